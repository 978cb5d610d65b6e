/*
 * Holds seven integer values as a mutable bean with getters and setters, plus in-place helpers for
 * twinValue and reelValueChange. It does no validation, synchronization or cross-field checking,
 * and every field starts at 0.
 */
package com.evvelio.egyptianbook;

public class RiskGameController {
    private int riskGame;
    private int dubleGame;
    private int twinValue;
    private int reelValueChange;
    private int riskModeVal;
    private int bonusSymbol;
    private int doubleCard;

    public int getRiskGame() { return riskGame; }
    public void setRiskGame(int riskGame) { this.riskGame = riskGame; }

    public int getDubleGame() { return dubleGame; }
    public void setDubleGame(int dubleGame) { this.dubleGame = dubleGame; }

    public int getTwinValue() { return twinValue; }
    public void setTwinValue(int twinValue) { this.twinValue = twinValue; }
    /**
     * The add and multiply helpers change the stored value in place, so their order matters: from
     * 10, adding 5 then multiplying by 2 gives 30, but multiplying first gives 25; results beyond
     * int range wrap.
     */
    public void addTwinValue(int delta) { this.twinValue += delta; }
    public void multiplyTwinValue(int factor) { this.twinValue *= factor; }

    public int getReelValueChange() { return reelValueChange; }
    public void setReelValueChange(int reelValueChange) { this.reelValueChange = reelValueChange; }
    /**
     * Only counts up by one; setReelValueChange is the only way to reset it.
     */
    public void incrementReelValueChange() { this.reelValueChange++; }

    public int getRiskModeVal() { return riskModeVal; }
    public void setRiskModeVal(int riskModeVal) { this.riskModeVal = riskModeVal; }

    public int getBonusSymbol() { return bonusSymbol; }
    public void setBonusSymbol(int bonusSymbol) { this.bonusSymbol = bonusSymbol; }

    public int getDoubleCard() { return doubleCard; }
    public void setDoubleCard(int doubleCard) { this.doubleCard = doubleCard; }
}
