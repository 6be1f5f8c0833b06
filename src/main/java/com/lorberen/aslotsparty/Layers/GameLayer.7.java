package com.lorberen.aslotsparty.Layers;
import android.util.Log;
import com.lorberen.aslotsparty.common.SharedPref;
import com.lorberen.aslotsparty.common.SoundManager;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;

/**
 * The slot machine screen. It evaluates each spin's result, pays and awards XP, and opens the
 * bonus screens.
 */
public class GameLayer extends CCLayer {

    int autoSpinAmountCounter;
    boolean autoSpinStatus;

    int betAmount;
    private CCMenuItemImage btnBet;
    private CCMenuItemImage btnBetMax;
    private CCMenuItemImage btnBuyCoins;
    private CCMenuItemImage btnHome;
    private CCMenuItemImage btnLines;
    private CCMenuItemImage btnWon;
    boolean bonusDoubleStatus;

    private CCLabel displayCoins;
    private CCLabel lblAlert1;
    private CCLabel lblAlert2;
    private CCLabel lblAlert3;
    private CCLabel lblAutoSpin;
    private CCLabel lblSpin;

    CCLabel lblLevelUp1;
    CCLabel lblLevelUp2;

    CCLabel lblLevelUpLevel;

    CCMenuItemImage line1;
    CCMenuItemImage line10;
    CCMenuItemImage line11;
    CCMenuItemImage line12;
    CCMenuItemImage line13;
    CCMenuItemImage line14;
    CCMenuItemImage line15;
    CCMenuItemImage line16;
    CCMenuItemImage line17;
    CCMenuItemImage line18;
    CCMenuItemImage line19;
    CCMenuItemImage line2;
    CCMenuItemImage line20;
    CCMenuItemImage line3;
    CCMenuItemImage line30_1;
    CCMenuItemImage line30_10;
    CCMenuItemImage line30_11;
    CCMenuItemImage line30_12;
    CCMenuItemImage line30_13;
    CCMenuItemImage line30_14;
    CCMenuItemImage line30_15;
    CCMenuItemImage line30_16;
    CCMenuItemImage line30_17;
    CCMenuItemImage line30_18;
    CCMenuItemImage line30_19;
    CCMenuItemImage line30_2;
    CCMenuItemImage line30_20;
    CCMenuItemImage line30_21;
    CCMenuItemImage line30_22;
    CCMenuItemImage line30_23;
    CCMenuItemImage line30_24;
    CCMenuItemImage line30_25;
    CCMenuItemImage line30_26;
    CCMenuItemImage line30_27;
    CCMenuItemImage line30_28;
    CCMenuItemImage line30_29;
    CCMenuItemImage line30_3;
    CCMenuItemImage line30_30;
    CCMenuItemImage line30_4;
    CCMenuItemImage line30_5;
    CCMenuItemImage line30_6;
    CCMenuItemImage line30_7;
    CCMenuItemImage line30_8;
    CCMenuItemImage line30_9;
    CCMenuItemImage line4;
    CCMenuItemImage line5;
    CCMenuItemImage line6;
    CCMenuItemImage line7;
    CCMenuItemImage line8;
    CCMenuItemImage line9;

    /**
     * Only the first linesToSpin of the 30 paylines are scored.
     */
    int linesToSpin;
    private CCLabel optionLvl;
    private CCLabel optionWon;
    private CCLabel optionXP;
    /**
     * One "line,count" entry per winning payline. The line is 1-based and count is 2..5.
     */
    private ArrayList<String> showWinData;
    int showWinItems;
    boolean showWinStatus;
    /**
     * When false, neither the bonus trigger nor the big-win banner is checked after a spin.
     */
    public boolean kBonus;
    /**
     * One entry per reel, the strip index of the middle visible row, 1..20.
     */
    int[] rowPostion;
    int totalWinAmount;
    private CCColorLayer viewBigWin;
    private CCColorLayer viewBonusWin;
    private CCColorLayer viewLevelUp;

    boolean won;

    int wonCounter;
    boolean defaultMessages;
    private CGSize winSize;

    /**
     * Scores the spin shown by rowPostion. It updates the coin and XP labels, handles a level-up,
     * re-enables the controls and starts the win, bonus or big-win displays.
     */
    private void checkIfWon() {
        final int bet = betAmount;

        // Reel strips
        ArrayList<String[]> reels = new ArrayList<>();
        // Each strip has 20 symbols, and rows wrap from the last index back to 0.
        String[] arrSymbols = { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q",
                "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7" };
        reels.add(arrSymbols);
        String[] arrSymbols2 = { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7",
                "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J" };
        reels.add(arrSymbols2);
        String[] arrSymbols3 = { "Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7",
                "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J" };
        reels.add(arrSymbols3);
        String[] arrSymbols4 = { "Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J",
                "Bonus", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q" };
        reels.add(arrSymbols4);
        String[] arrSymbols5 = { "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star",
                "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7" };
        reels.add(arrSymbols5);

        // Arrays
        int[] upRow = new int[5];
        int[] midRow = new int[5];
        int[] downRow = new int[5];
        String[] uItem = new String[5];
        String[] mItem = new String[5];
        String[] dItem = new String[5];

        // Read the visible symbols of each reel and count the bonus symbols
        totalWinAmount = 0;
        int labelWon = 0;

        for (int i = 0; i < 5; i++) {
            // Each reel's visible cells are indices p-1 (up), p (mid) and p-2 (down) of its
            // 20-symbol strip, with wraparound, where p is rowPostion[i]. p must lie in 1..20. For
            // example, p = 20 gives up 19, mid 0, down 18, and p = 1 gives up 0, mid 1, down 19. A
            // p of 0 would index -1.
            upRow[i] = rowPostion[i] - 1;
            String[] theReel = reels.get(i);
            uItem[i] = theReel[upRow[i]];

            midRow[i] = rowPostion[i];
            if (midRow[i] == 20) {
                midRow[i] = 0;
            }
            mItem[i] = theReel[midRow[i]];

            downRow[i] = rowPostion[i] - 2;
            if (downRow[i] == -1) {
                downRow[i] = 19;
            }
            dItem[i] = theReel[downRow[i]];

            // Bonus symbols are counted in all 15 visible cells, whether or not a payline covers
            // them or linesToSpin includes them.
            if (mItem[i].contentEquals("Bonus")) {
                labelWon = labelWon + 1;
            }
            if (uItem[i].contentEquals("Bonus")) {
                labelWon = labelWon + 1;
            }
            if (dItem[i].contentEquals("Bonus")) {
                labelWon = labelWon + 1;
            }
        }

        ArrayList<String> stringsList = new ArrayList<>(9);
        // The order of this list sets the column index into the pay tables below. For example,
        // "Diamond" is index 5, so three Diamonds pay three[5] = 100.
        String[] arrElements = { "J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7", "Bonus" };
        for (int i = 0; i < 9; i++) {
            stringsList.add(arrElements[i]);
        }

        // Each table gives a multiplier per symbol for that many matches from reel 1. Bonus always
        // pays 0. Only J, Q and Star have a nonzero pair value.
        int[] pair = { 2, 4, 0, 0, 10, 0, 0, 0, 0 };
        int[] three = { 4, 8, 5, 10, 30, 100, 20, 25, 0 };
        int[] four = { 8, 16, 10, 20, 60, 200, 40, 50, 0 };
        int[] five = { 16, 32, 20, 40, 120, 400, 80, 100, 0 };

        // Paylines 0..29 are fixed patterns of up, mid or down per reel. Lines at or above
        // linesToSpin stay empty and never pay.
        for (int i = 0; i < 30; i++) {
            String line1 = "";
            String line2 = "";
            String line3 = "";
            String line4 = "";
            String line5 = "";
            if (linesToSpin > i) {
                // Each case picks one visible cell per reel. For example, case 3 is mid, up, down,
                // up, mid.
                switch (i) {
                    case 0:
                        line1 = uItem[0];
                        line2 = uItem[1];
                        line3 = uItem[2];
                        line4 = uItem[3];
                        line5 = uItem[4];
                        break;
                    case 1:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                    case 2:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = dItem[4];
                        break;
                    case 3:
                        line1 = mItem[0];
                        line2 = uItem[1];
                        line3 = dItem[2];
                        line4 = uItem[3];
                        line5 = mItem[4];
                        break;
                    case 4:
                        line1 = dItem[0];
                        line2 = uItem[1];
                        line3 = mItem[2];
                        line4 = uItem[3];
                        line5 = dItem[4];
                        break;
                    case 5:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 6:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 7:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = dItem[4];
                        break;
                    case 8:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                    case 9:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 10:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 11:
                        line1 = mItem[0];
                        line2 = uItem[1];
                        line3 = uItem[2];
                        line4 = uItem[3];
                        line5 = mItem[4];
                        break;
                    case 12:
                        line1 = dItem[0];
                        line2 = uItem[1];
                        line3 = uItem[2];
                        line4 = uItem[3];
                        line5 = dItem[4];
                        break;
                    case 13:
                        line1 = mItem[0];
                        line2 = uItem[1];
                        line3 = mItem[2];
                        line4 = uItem[3];
                        line5 = mItem[4];
                        break;
                    case 14:
                        line1 = dItem[0];
                        line2 = uItem[1];
                        line3 = dItem[2];
                        line4 = uItem[3];
                        line5 = dItem[4];
                        break;
                    case 15:
                        line1 = uItem[0];
                        line2 = uItem[1];
                        line3 = mItem[2];
                        line4 = uItem[3];
                        line5 = uItem[4];
                        break;
                    case 16:
                        line1 = uItem[0];
                        line2 = uItem[1];
                        line3 = dItem[2];
                        line4 = uItem[3];
                        line5 = uItem[4];
                        break;
                    case 17:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                    case 18:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = dItem[4];
                        break;
                    case 19:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = mItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 20:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = dItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 21:
                        line1 = mItem[0];
                        line2 = dItem[1];
                        line3 = mItem[2];
                        line4 = dItem[3];
                        line5 = mItem[4];
                        break;
                    case 22:
                        line1 = dItem[0];
                        line2 = mItem[1];
                        line3 = dItem[2];
                        line4 = mItem[3];
                        line5 = dItem[4];
                        break;
                    case 23:
                        line1 = mItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = mItem[4];
                        break;
                    case 24:
                        line1 = dItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = dItem[4];
                        break;
                    case 25:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 26:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 27:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = mItem[4];
                        break;
                    case 28:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = dItem[4];
                        break;
                    case 29:
                        line1 = dItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                }

                // Each symbol after the first matches it or is Wild; the payout is keyed by the first symbol
                if ((line1.contentEquals(line2) || line2.contentEquals("Wild"))
                        && (line1.contentEquals(line3) || line3.contentEquals("Wild"))
                        && (line1.contentEquals(line4) || line4.contentEquals("Wild"))
                        && (line1.contentEquals(line5) || line5.contentEquals("Wild"))) {
                    // The first match found wins, so a line counts once, at its longest run from
                    // reel 1.
                    showWinData.add(String.format("%d,5",i+1));
                    totalWinAmount += five[stringsList.indexOf(line1)];
                } else if ((line1.contentEquals(line2) || line2.contentEquals("Wild"))
                        && (line1.contentEquals(line3) || line3.contentEquals("Wild"))
                        && (line1.contentEquals(line4) || line4.contentEquals("Wild"))) {
                    showWinData.add(String.format("%d,4",i+1));
                    totalWinAmount += four[stringsList.indexOf(line1)];
                } else if ((line1.contentEquals(line2) || line2.contentEquals("Wild"))
                        && (line1.contentEquals(line3) || line3.contentEquals("Wild"))) {
                    showWinData.add(String.format("%d,3",i+1));
                    totalWinAmount += three[stringsList.indexOf(line1)];
                } else if ((line1.contentEquals("J") || line1.contentEquals("Q") || line1.contentEquals("Star"))
                        && (line1.contentEquals(line2) || line2.contentEquals("Wild"))) {
                    // A two-symbol run pays only for J, Q and Star, in line with the pair table.
                    showWinData.add(String.format("%d,2",i+1));
                    totalWinAmount += pair[stringsList.indexOf(line1)];
                }
            }
        }

        if (totalWinAmount == 0) {
            optionWon.setString("0");
        } else {
            // Line payouts are summed as multipliers first and then scaled by the bet. For
            // example, three Diamonds (100) plus a J pair (2) at bet 5 gives 102 * 5 = 510.
            totalWinAmount = totalWinAmount * bet;
            optionWon.setString(String.format("%d", totalWinAmount));
            lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
        }

        int expCount = SharedPref.getIntValue("exp", 0);

        // XP per spin is (win / bet) / 6 + 5, using integer division, so every spin earns at least
        // 5. For example, a win of 510 at bet 5 gives 102 / 6 + 5 = 22. betAmount must not be zero
        // here.
        int expOLD = totalWinAmount / betAmount;
        expOLD = expOLD / 6;
        expOLD = expOLD + 5;
        expCount = expOLD + expCount;

        SharedPref.putValue("exp", expCount);

        optionXP.setString(String.format("%d", expCount));

        Log.i("optionLvl.string = ", optionLvl.toString());
        // The popup shows only when the new level is exactly one above the level still on screen.
        // That label is updated only later, so a jump of two or more levels raises the level
        // without the popup.
        if (Integer.valueOf(optionLvl.getString())+1 == Integer.valueOf(returnLevel(expCount))) {
            viewLevelUp.setPosition(0.0f, 0.0f);
            int levelScore = Integer.valueOf(returnLevel(expCount));
            int levelScoreReward = Integer.valueOf(returnLevel(expCount)) * 10;
            // The reward is level * 10, capped at 50. For example, level 3 gives 30 and level 7
            // gives 50.
            if (levelScoreReward > 50)
                levelScoreReward = 50;
            // The reward is added after XP is computed, so it earns no XP. It still goes to
            // manageWin, counts toward the big-win threshold and is saved as lastWin. It can also
            // make a spin with no line win non-zero.
            totalWinAmount = totalWinAmount + levelScoreReward;
            String levelReward = MainMenuLayer.isLevelUnlocked(levelScore);
            if (levelReward.contentEquals("NO")) {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(expCount))));
                lblLevelUp1.setString(String.format("You have been awarded %d coins", levelScoreReward));
                lblLevelUp2.setString(" ");
                String started = SharedPref.getStringValue("a", "");
                if (started.contentEquals("called")) {
                }
            } else {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(expCount))));
                lblLevelUp1.setString(levelReward);
                lblLevelUp2.setString("Go to Back Home to Play!");
                String started = SharedPref.getStringValue("a", "");
                if (started.contentEquals("called")) {
                }
            }

        }

        // Called only for a non-zero total, which can include the level-up reward.
        if (totalWinAmount != 0) {
            manageWin(totalWinAmount);
        }

        // The controls are re-enabled once the spin has been scored.
        btnHome.setIsEnabled(true);
        btnBet.setIsEnabled(true);
        btnLines.setIsEnabled(true);
        btnBetMax.setIsEnabled(true);
        btnWon.setIsEnabled(true);
        btnBuyCoins.setIsEnabled(true);

        line1.setIsEnabled(true);
        line2.setIsEnabled(true);
        line3.setIsEnabled(true);
        line4.setIsEnabled(true);
        line5.setIsEnabled(true);
        line6.setIsEnabled(true);
        line7.setIsEnabled(true);
        line8.setIsEnabled(true);
        line9.setIsEnabled(true);
        line10.setIsEnabled(true);
        line11.setIsEnabled(true);
        line12.setIsEnabled(true);
        line13.setIsEnabled(true);
        line14.setIsEnabled(true);
        line15.setIsEnabled(true);
        line16.setIsEnabled(true);
        line17.setIsEnabled(true);
        line18.setIsEnabled(true);
        line19.setIsEnabled(true);
        line20.setIsEnabled(true);
        line30_1.setIsEnabled(true);
        line30_2.setIsEnabled(true);
        line30_3.setIsEnabled(true);
        line30_4.setIsEnabled(true);
        line30_5.setIsEnabled(true);
        line30_6.setIsEnabled(true);
        line30_7.setIsEnabled(true);
        line30_8.setIsEnabled(true);
        line30_9.setIsEnabled(true);
        line30_10.setIsEnabled(true);
        line30_11.setIsEnabled(true);
        line30_12.setIsEnabled(true);
        line30_13.setIsEnabled(true);
        line30_14.setIsEnabled(true);
        line30_15.setIsEnabled(true);
        line30_16.setIsEnabled(true);
        line30_17.setIsEnabled(true);
        line30_18.setIsEnabled(true);
        line30_19.setIsEnabled(true);
        line30_20.setIsEnabled(true);
        line30_21.setIsEnabled(true);
        line30_22.setIsEnabled(true);
        line30_23.setIsEnabled(true);
        line30_24.setIsEnabled(true);
        line30_25.setIsEnabled(true);
        line30_26.setIsEnabled(true);
        line30_27.setIsEnabled(true);
        line30_28.setIsEnabled(true);
        line30_29.setIsEnabled(true);
        line30_30.setIsEnabled(true);

        // The level label is updated only after the level-up comparison above, which relies on the
        // old value.
        optionLvl.setString(returnLevel(expCount));
        sortLevelBar();

        if (showWinData.size() > 0) {
            won = true;
        } else {
            won = false;
        }

        if (won) {
            wonCounter = 0;
            schedule("removeBigWin", 3);

            // Sound plays only when the "sound" preference is true. The default is off.
            if (SharedPref.getBooleanValue("sound", false)) {
                SoundManager.sharedSoundManager().playEffect(1);
            }

            showWinItems = showWinData.size();
            // Only one highlight cycle runs at a time. The first set of lines draws at once, and
            // the rest follow every 0.6 s.
            if (!showWinStatus) {
                addShowWinLines(0.0f);
                schedule("addShowWinLines", 0.6f);
            }
            showWinStatus = true;
        }

        String coins = displayCoins.getString();
        if (coins.contentEquals("0")) {
        }

        // Bonus check
        if (kBonus) {
            // Three or more Bonus symbols stop auto spin and reset the labels. The bonus banner
            // then shows, and a bonus screen is pushed 1.4 s later.
            if (labelWon >= 3) {
                autoSpinStatus = true;
                unschedule("autoSpinTimer");
                autoSpinStatus = false;
                autoSpinAmountCounter = 0;

                defaultMessages = true;
                lblAlert1.setString(String.format("Tap Spin to Play"));
                lblAlert2.setString(String.format("Tap Spin to Play"));
                lblAlert3.setString(String.format("Tap Spin to Play"));
                lblAutoSpin.setString("Auto Spin");
                lblSpin.setString("Spin!");

                viewBonusWin.setPosition(0.0f, 0.0f);
                schedule("removeBigWin", 1.5f);

                // A bonus that comes with a line win saves the total and makes pushBonus choose
                // from three bonus screens instead of two.
                if (won) {
                    bonusDoubleStatus = true;
                    SharedPref.putValue("lastWin", totalWinAmount);
                }
                schedule("pushBonus", 1.4f);

            } else {
                // A big win needs more than 49 times the bet, counting any level-up reward. This
                // is checked only when kBonus is set and fewer than 3 Bonus symbols showed.
                if (totalWinAmount > (bet * 49)) {
                    viewBigWin.setPosition(0.0f, 0.0f);
                    schedule("removeBigWin", 2f);
                }
            }
        }
    }

    /**
     * Bonus screens are pushed on top, so this layer stays beneath and shows again when they are
     * popped.
     */
    private void showBonusDoubleView() {
        CCScene gameScene = CCScene.node();
        BonusDoubleView gameLayer = new BonusDoubleView();
        gameScene.addChild(gameLayer);
        CCDirector.sharedDirector().pushScene(gameScene);
    }

    private void showBonusChestView() {
        CCScene gameScene = CCScene.node();
        BonusChestView gameLayer = new BonusChestView();
        gameScene.addChild(gameLayer);
        CCDirector.sharedDirector().pushScene(gameScene);
    }

    private void showBonusView() {
        CCScene gameScene = CCScene.node();
        BonusView gameLayer = new BonusView();
        gameScene.addChild(gameLayer);
        CCDirector.sharedDirector().pushScene(gameScene);
    }

    public void pushBonus(float dt) {
        unschedule("pushBonus");
        // This moves the bonus banner off screen. Showing it places it at (0, 0).
        viewBonusWin.setPosition(winSize.width, winSize.height);

        if (bonusDoubleStatus) {
            // (int) of a value in [0, 100) gives 0..99. Taking that mod 3 gives 34 outcomes for
            // the double view, 33 for the chest and 33 for the plain bonus.
            float bonusDouble = (float) Math.random() * 100;
            int bonusOne = ((int) (bonusDouble) % 3);
            if (bonusOne == 0) {
                showBonusDoubleView();
            } else if (bonusOne == 2) {
                showBonusChestView();
            } else {
                showBonusView();
            }
            bonusDoubleStatus = false;
        } else {
            float bonusAd = (float) Math.random() * 100;
            // Mod 2 over 0..99 splits evenly between the chest and the plain bonus.
            int bonusTwo = ((int) (bonusAd) % 2);
            if (bonusTwo == 0) {
                showBonusChestView();
            } else {
                showBonusView();
            }
        }
    }

    /**
     * This is a one-shot task. It unschedules itself and moves the big-win banner off screen.
     */
    public void removeBigWin(float dt) {
        unschedule("removeBigWin");
        viewBigWin.setPosition(winSize.width, winSize.height);
    }
}
