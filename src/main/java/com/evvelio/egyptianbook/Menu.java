/*
 * Runs the fullscreen start menu that leads into Game. Button presses play a click from a
 * SoundPool set up in onCreate. Saved state lives in the total_scores shared preferences: onStart
 * reads the credit to decide whether the info button shows, Play resets the credit to 1000 as it
 * opens Game, and Exit or the back key set the visit count to 0 before closing. Immersive mode is
 * applied on creation and again whenever the window regains focus.
 */
package com.evvelio.egyptianbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Menu extends Activity implements OnClickListener {

	private Button playButton;
	private Button exitButton;
	private Button infoButton; 
	private int visit;
	private int credit;
	private Animation buttonAnimation;
	private SharedPreferences preferences;
	/**
	 * Keys in the total_scores preferences file. Changing a string here leaves previously saved
	 * values under the old key.
	 */
	private static final String KEY_VISIT = "visit";
	private static final String KEY_CREDIT = "credit";
	private static final String PREF_TOTAL_SCORES = "total_scores";
	private SoundPool soundPool;
	private int menuClickSoundId;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.menu);
		hideSystemUI();

		// Lets the hardware volume keys adjust the same stream that the click sound plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows up to 10 simultaneous streams on the music stream. The trailing 0 is the
		// source-quality argument.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		menuClickSoundId = soundPool.load(this, R.raw.s_menu_ckick, 1);

		playButton = findViewById(R.id.button_play);
		playButton.setOnClickListener(this);
		// System click sounds are disabled so that a press plays only the SoundPool click.
		playButton.setSoundEffectsEnabled(false);

		exitButton = findViewById(R.id.button_exit);
		exitButton.setOnClickListener(this);
		exitButton.setSoundEffectsEnabled(false);

		infoButton = findViewById(R.id.button_info);
		infoButton.setOnClickListener(this);
		infoButton.setSoundEffectsEnabled(false);


		buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.myscale);
		loadVisit();
	}
		@Override
		public void onStart() {
			super.onStart();
			//LOAD CREDIT
			loadCredit();
			// The info button shows for any credit except exactly 0 or exactly 1000. Since
			// loadCredit defaults to 0 when the key is missing, the button starts hidden when no
			// credit has been saved yet.
			if (credit > 1000){
				infoButton.setVisibility(View.VISIBLE);
			} else if (credit == 0){
				infoButton.setVisibility(View.INVISIBLE);
			} else if (credit < 1000){
				infoButton.setVisibility(View.VISIBLE);
			} else if (credit == 1000){
				infoButton.setVisibility(View.INVISIBLE);
			}
	}




	//СБРОС КРЕДИТА ДО 1000
	public void resetCredit(){
		preferences = getSharedPreferences(PREF_TOTAL_SCORES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_CREDIT, 1000);
		editor.apply();
	}

	//ПОЛУЧЕНИЕ КРЕДИТА
	public void loadCredit() {
		preferences = getSharedPreferences(PREF_TOTAL_SCORES, Context.MODE_PRIVATE);
		credit = preferences.getInt(KEY_CREDIT, 0);
	}



	@Override
	public void onStop() {
		super.onStop();
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		soundPool.release();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	
	@Override
	public void onClick(View v) {
		v.startAnimation(buttonAnimation);
		int id = v.getId();
		if (id == R.id.button_info) {
			// The info button also opens Game, but unlike Play it leaves the stored credit as it
			// is.
			soundPool.play(menuClickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
			Intent rules = new Intent(this, Game.class);
			startActivity(rules);
			return;
		}
		if (id == R.id.button_play) {
			soundPool.play(menuClickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
			Intent game = new Intent(this, Game.class);
			startActivity(game);
			// startActivity only queues the launch, so this reset still runs before onClick
			// returns. apply updates the in-memory preferences at once and writes to disk in the
			// background.
			resetCredit();
			return;
		}
		//ВЫХОД ИЗ ИГРЫ
		if (id == R.id.button_exit) {
			soundPool.play(menuClickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
			preferences = getSharedPreferences(PREF_TOTAL_SCORES, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			// The visit count is cleared on exit. loadVisit reads it back into visit during
			// onCreate.
			editor.putInt(KEY_VISIT, 0);
			editor.apply();
			finish();
			return;
		}
	}

	// ПОЛУЧЕНИЕ КОЛИЧЕСТВА ВИЗИТОВ
	public void loadVisit() {
		preferences = getSharedPreferences(PREF_TOTAL_SCORES, Context.MODE_PRIVATE);
		visit = preferences.getInt(KEY_VISIT, 0);
	}

	/**
	 * Обработчик нажатий клавиш
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// BACK KEY PRESSED
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back does the same visit reset as the exit button before finishing.
			preferences = getSharedPreferences(PREF_TOTAL_SCORES, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt(KEY_VISIT, 0);
			editor.apply();

			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Re-applied on regaining focus because the hidden-bar flags can be cleared while another
		// window, such as a dialog, has focus.
		if (hasFocus) {
			hideSystemUI();
		}
	}

	private void hideSystemUI() {
		Window window = getWindow();
		View decor = window.getDecorView();
		// The layout flags keep content laid out as if the bars were hidden, so it does not shift
		// when they appear. The sticky immersive flag lets a swipe reveal the bars only briefly.
		decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

}
