/*
 * Robolectric tests for the slot game layer, from the main menu onward. Helpers open a game tile,
 * optionally with stored XP, and land forces the reels onto chosen strip positions so that
 * scoring, payouts, level-ups and bonuses can be checked without random reels. Timed behaviour
 * such as reel runs, win count-up, banners, auto spin and the top-bar rotation is stepped with
 * idle. The app starts with 300 coins, 20 lines and bet 1, as the first test checks.
 */
package com.lorberen.aslotsparty.Layers;

import static com.lorberen.aslotsparty.Layers.Robo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import com.lorberen.aslotsparty.MainActivity;
import com.lorberen.aslotsparty.R;
import com.lorberen.aslotsparty.common.SharedPref;
import com.lorberen.aslotsparty.common.SoundManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameLayerTest {
    MainActivity activity;

    /** Starts the app and taps a game tile; exp is stored first when given. */
    GameLayer open(String tile, int exp) {
        activity = start();
        // Refreshing the menu after storing exp lets the tile tap run against the new value; tests
        // open the 30-line game with 500.
        if (exp > 0) {
            SharedPref.putValue("exp", exp);
            ((MainMenuLayer) running()).viewWillAppear();
        }
        tap(running(), tile);
        return (GameLayer) running();
    }

    GameLayer open() {
        return open("GameClassic20", 0);
    }

    /** Stops the reels on the given strip positions, as moveRow does at the end of a spin. */
    static void land(GameLayer g, int... stops) {
        // Zero remaining movement and counters staggered by 20 per reel, followed by one moveRow
        // call, settle all five reels on the given stops in one step, so results can be asserted
        // right after land returns.
        for (int i = 0; i < 5; i++) {
            g.rowPostion[i] = stops[i];
            g.moveRowAmount[i] = 0;
            g.moveRowCounter[i] = i * 20;
        }
        g.moveRow(0);
    }

    static int coins() {
        return SharedPref.getIntValue("coins", 0);
    }

    static boolean shown(Object g, String view) {
        // A panel counts as shown when it is placed at the origin; hidden panels sit elsewhere.
        CCNode v = (CCNode) get(g, view);
        return v.getPosition().x == 0 && v.getPosition().y == 0;
    }

    @Test
    public void openShowsGameSymbolsPanelsAndStoredValues() {
        GameLayer g = open();
        assertEquals("slot (20)", SharedPref.getStringValue("game_name", ""));
        CCNode reel = g.m_arrSlot1.get(0);
        assertEquals("slot/J_slot.png", ((CCSprite) reel.getChildren().get(0)).getTexture().getName());
        assertEquals("slot/J_slot.png", ((CCSprite) g.m_arrSlot2.get(0).getChildren().get(0)).getTexture().getName());
        // Every reel has two strips of 20 cells each, and each cell is parented to its strip.
        for (int i = 0; i < 5; i++) {
            for (CCNode strip : new CCNode[] { g.m_arrSlot1.get(i), g.m_arrSlot2.get(i) }) {
                assertEquals(20, strip.getChildren().size());
                for (CCNode cell : strip.getChildren()) assertSame(strip, cell.getParent());
            }
        }
        assertEquals("slotitem_A@2x.png", ((CCSprite) get(g, "imgA")).getTexture().getName());
        assertTrue(((CCNode) get(g, "lines_20_left")).getVisible());
        assertFalse(((CCNode) get(g, "lines_30_right")).getVisible());
        // The defaults are 300 coins, 20 lines and bet 1, so the max bet reads 20 × 1 = 20, with 0
        // XP and level 1.
        assertEquals("300", text(g, "displayCoins"));
        assertEquals("20", text(g, "optionLines"));
        assertEquals("1", text(g, "optionBet"));
        assertEquals("20", text(g, "optionMaxBet"));
        assertEquals("0", text(g, "optionXP"));
        assertEquals("1", text(g, "optionLvl"));
    }

    @Test
    public void thirtyLineGameShowsItsThirtyLinePanels() {
        // Opened with 500 XP stored; it shows the 30-line panels and plays 30 lines.
        GameLayer g = open("GameClassic30", 500);
        assertTrue(((CCNode) get(g, "lines_30_left")).getVisible());
        assertFalse(((CCNode) get(g, "lines_20_right")).getVisible());
        assertEquals("30", text(g, "optionLines"));
    }

    @Test
    public void storedLinesAboveTheGamesMaximumAreLowered() {
        activity = start();
        // 30 stored lines exceed a 20-line game's maximum, so the game lowers both the label and
        // the stored value to 20.
        SharedPref.putValue("optionLines", 30);
        tap(running(), "GameHorse20");
        GameLayer g = (GameLayer) running();
        assertEquals("20", text(g, "optionLines"));
        assertEquals(20, SharedPref.getIntValue("optionLines", 0));
        assertEquals("horse/7_horse.png", ((CCSprite) g.m_arrSlot1.get(0).getChildren().get(1)).getTexture().getName());
    }

    @Test
    public void spinTakesTheBetRunsTheReelsAndPaysTheWin() {
        GameLayer g = open();
        tap(g, "spin");
        // 20 lines at bet 1 cost 20, leaving 280 of 300; one spin is counted, and the bet and line
        // controls stay locked until the reels stop.
        assertEquals(280, coins());
        assertEquals(220, SharedPref.getIntValue("bet", 0));
        assertEquals(1, SharedPref.getIntValue("spins", 0));
        assertFalse(((CCMenuItem) get(g, "btnBet")).isEnabled());
        assertFalse(g.line7.isEnabled());
        idle(2.5);
        assertTrue(g.play);
        assertTrue(((CCMenuItem) get(g, "btnBet")).isEnabled());
        assertTrue(g.line7.isEnabled());
        idle(3);
        // A level-up here reaches level 2, whose 20-coin reward lands in coins alongside the win.
        int won = Integer.parseInt(text(g, "optionWon")) + (shown(g, "viewLevelUp") ? 20 : 0);
        if (running() == g) { // a bonus screen would pause the count-up
            assertEquals(280 + won, coins());
            assertEquals(String.valueOf(280 + won), text(g, "displayCoins"));
            assertEquals(won, SharedPref.getIntValue("won", 0));
        }
        assertTrue(SharedPref.getIntValue("exp", 0) >= 5);
        assertEquals(text(g, "optionXP"), String.valueOf(SharedPref.getIntValue("exp", 0)));
        SoundPool pool = (SoundPool) get(SoundManager.sharedSoundManager(), "soundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.reel_stop));
    }

    @Test
    public void spinThatCoinsDontCoverShowsThePopupAndTakesNothing() {
        GameLayer g = open();
        // 19 coins cannot cover the 20 needed, so the spin is refused: nothing is taken, no spin
        // is counted and the more-coins popup shows.
        SharedPref.putValue("coins", 19);
        tap(g, "spin");
        assertEquals(19, coins());
        assertEquals(0, SharedPref.getIntValue("spins", 0));
        assertTrue(shown(g, "viewMoreCoins"));
        assertTrue(g.play);
        CCNode popup = (CCNode) get(g, "viewMoreCoins");
        tap(popup, "hideCoinPopup");
        assertFalse(shown(g, "viewMoreCoins"));
        tap(g, "spin");
        // The popup's store button opens the coin store and hides the popup.
        tap(popup, "coinsView");
        assertTrue(running() instanceof CoinsView);
        assertFalse(shown(g, "viewMoreCoins"));
    }

    @Test
    public void linesButtonStepsToTheMaximumAndBackToOne() {
        GameLayer g = open();
        // From the maximum of 20 the button wraps to 1, then steps to 2; max bet follows as lines
        // × bet = 2.
        tap(g, "changeAllLines");
        assertEquals("1", text(g, "optionLines"));
        assertEquals(1, g.linesToSpin);
        tap(g, "changeAllLines");
        assertEquals("2", text(g, "optionLines"));
        assertEquals("2", text(g, "optionMaxBet"));
        assertEquals("30_bundle_2@2x.png", ((CCSprite) get(g, "showWin")).getTexture().getName());
        g.line5.activate();
        assertEquals("5", text(g, "optionLines"));
        // Buttons up to the chosen line count are at full opacity; those above it are dimmed to
        // 100.
        assertEquals(255, g.line5.getOpacity());
        assertEquals(100, g.line6.getOpacity());
        // A 25-line button does nothing in a 20-line game.
        g.line30_25.activate();
        assertEquals("5", text(g, "optionLines"));
    }

    @Test
    public void thirtyLineGameStepsPastTwentyAndTakesLineButtonsAboveIt() {
        GameLayer g = open("GameClassic30", 500);
        g.line30_25.activate();
        assertEquals("25", text(g, "optionLines"));
        tap(g, "changeBet");
        // 25 lines at bet 2 give a max bet of 50.
        assertEquals("50", text(g, "optionMaxBet"));
        g.line30_30.activate();
        // From 30, the most this game allows, the button wraps to 1.
        tap(g, "changeAllLines");
        assertEquals("1", text(g, "optionLines"));
    }

    @Test
    public void betStepsThroughItsValuesAndBackToOne() {
        GameLayer g = open();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            tap(g, "changeBet");
            seen.add(text(g, "optionBet") + "/" + text(g, "optionMaxBet"));
        }
        // Bets step through 1, 2, 5, 10, 25 and 50, then wrap to 1; each max bet is the bet times
        // the 20 lines.
        assertEquals(Arrays.asList("2/40", "5/100", "10/200", "25/500", "50/1000", "1/20"), seen);
        assertEquals(1, g.betAmount);
    }

    @Test
    public void maxBetPlaysAllLinesAndSpins() {
        GameLayer g = open();
        tap(g, "changeAllLines");
        // Max bet restores all 20 lines and spins at once, taking 20 × 1 from 300.
        tap(g, "maxBex");
        assertEquals("20", text(g, "optionLines"));
        assertEquals(280, coins());
        assertFalse(((CCMenuItem) get(g, "btnBet")).isEnabled());
        assertSame(item(g, "maxBex"), get(g, "btnBetMax"));
    }

    @Test
    public void autoSpinMenuOpensAndClosesAndRunsTheChosenSpins() {
        GameLayer g = open();
        g.kBonus = false;
        // The first tap opens the spin-count menu, the second closes it, and the third opens it
        // again.
        tap(g, "autoSpin");
        assertEquals("Close", text(g, "lblAutoSpin"));
        CCNode menu = (CCNode) get(g, "viewAutoSpinMenu");
        assertEquals(g.autoSpinMenuPosY, menu.getPosition().y, 0);
        tap(g, "autoSpin");
        assertEquals("Auto Spin", text(g, "lblAutoSpin"));
        tap(g, "autoSpin");
        // Tag 5 asks for five spins; the spin button now reads Stop and the menu moves off its
        // open position.
        tagged(menu, 5).activate();
        assertEquals("Stop", text(g, "lblSpin"));
        assertNotEquals(g.autoSpinMenuPosY, menu.getPosition().y, 0);
        idle(3.5);
        assertEquals(1, SharedPref.getIntValue("spins", 0));
        assertEquals("4 Spin Remaining", text(g, "lblAlert1"));
        // Each later spin takes about 3.4 s, so four more finish within 3.4 × 4 + 0.5 s, and a
        // further 7 s adds none.
        idle(3.4 * 4 + 0.5);
        assertEquals(5, SharedPref.getIntValue("spins", 0));
        idle(7);
        assertEquals(5, SharedPref.getIntValue("spins", 0));
        assertEquals("Auto Spin", text(g, "lblAutoSpin"));
        assertEquals("Spin!", text(g, "lblSpin"));
    }

    @Test
    public void stopOnEitherButtonEndsAutoSpin() {
        for (String stop : new String[] { "spin", "autoSpin" }) {
            GameLayer g = open();
            int spins = SharedPref.getIntValue("spins", 0);
            g.kBonus = false;
            tap(g, "autoSpin");
            tagged((CCNode) get(g, "viewAutoSpinMenu"), 5).activate();
            idle(3.5);
            // Stopping mid-run lets the current spin finish but starts no more, so exactly one
            // spin is counted.
            tap(g, stop);
            assertEquals("Spin!", text(g, "lblSpin"));
            idle(8);
            assertEquals(spins + 1, SharedPref.getIntValue("spins", 0));
            assertFalse(g.autoSpinStatus);
        }
    }

    @Test
    public void payTableOpensAndCloses() {
        GameLayer g = open();
        tap(g, "showPayTable");
        assertTrue(shown(g, "viewPayTable"));
        tap((CCNode) get(g, "viewPayTable"), "hidePayTable");
        assertFalse(shown(g, "viewPayTable"));
    }

    @Test
    public void levelUpShowsItsRewardAndUnlockAndCloses() {
        GameLayer g = open("GameClassic20", 145);
        g.betAmount = 1;
        land(g, 5, 19, 3, 9, 4); // no win: 5 XP
        // 145 + 5 = 150 XP reaches level 3, whose reward of 30 coins is counted in over 2 s.
        assertEquals(150, SharedPref.getIntValue("exp", 0));
        assertTrue(shown(g, "viewLevelUp"));
        assertEquals("Congratulations! Reached Level 3", text(g, "lblLevelUpLevel"));
        assertEquals("Unlocked New Level! (20 Lines)", text(g, "lblLevelUp1"));
        idle(2);
        assertEquals(300 + 30, coins());
        tap((CCNode) get(g, "viewLevelUp"), "hideLevel");
        assertFalse(shown(g, "viewLevelUp"));
    }

    @Test
    public void levelRewardIsLevelTimesTenAtMostFifty() {
        GameLayer g = open("GameClassic20", 45);
        land(g, 5, 19, 3, 9, 4);
        // 45 + 5 = 50 XP reaches level 2 and pays 2 × 10 = 20.
        assertEquals("You have been awarded 20 coins", text(g, "lblLevelUp1"));
        assertEquals("2", text(g, "optionLvl"));
        g = open("GameClassic20", 745);
        land(g, 5, 19, 3, 9, 4);
        assertEquals("Congratulations! Reached Level 6", text(g, "lblLevelUpLevel"));
        // 745 + 5 = 750 XP reaches level 6, where 6 × 10 = 60 is capped at 50.
        assertEquals("You have been awarded 50 coins", text(g, "lblLevelUp1"));
        g = open("GameClassic20", 100);
        land(g, 5, 19, 3, 9, 4);
        assertFalse(shown(g, "viewLevelUp"));
        // 100 + 5 = 105 XP stays at level 2; level 3 needs 150, which is 45 more.
        assertEquals("45 XP for Next Level", text(g, "lblAlert3"));
    }

    @Test
    public void lineScoringFollowsThePayTable() {
        GameLayer g = open();
        g.betAmount = 1;
        land(g, 17, 10, 19, 7, 10); // five 7s on line 1
        assertEquals(Arrays.asList("1,5"), get(g, "showWinData"));
        assertEquals("100", text(g, "optionWon"));
        g = open();
        g.betAmount = 5;
        land(g, 17, 10, 19, 7, 10);
        // The same line at bet 5 pays five times as much, 500.
        assertEquals("500", text(g, "optionWon"));
        g = open();
        land(g, 14, 12, 19, 1, 7); // three A, the third a Wild
        assertEquals(Arrays.asList("1,3"), get(g, "showWinData"));
        assertEquals("10", text(g, "optionWon"));
        g = open();
        g.linesToSpin = 6;
        land(g, 13, 1, 3, 6, 19); // J pair on line 6
        assertEquals(Arrays.asList("6,2"), get(g, "showWinData"));
        assertEquals("2", text(g, "optionWon"));
        g = open();
        land(g, 7, 17, 13, 17, 12); // K pair pays nothing
        // A K pair adds no entry, so there is no win.
        assertEquals(0, ((List<?>) get(g, "showWinData")).size());
        assertEquals("0", text(g, "optionWon"));
    }

    @Test
    public void linesBeyondThoseInPlayAreIgnored() {
        GameLayer g = open("GameClassic30", 500);
        land(g, 7, 9, 4, 9, 17); // three on line 24
        assertEquals(Arrays.asList("24,3"), get(g, "showWinData"));
        g = open("GameClassic30", 500);
        g.line30_20.activate();
        land(g, 7, 9, 4, 9, 17);
        assertEquals(0, ((List<?>) get(g, "showWinData")).size());
    }

    @Test
    public void winsAreShownLineAfterLine() {
        GameLayer g = open();
        g.betAmount = 1;
        land(g, 1, 10, 13, 11, 14); // J pairs on lines 7, 11 and 20, with a bonus
        assertEquals("30_line7@2x.png", ((CCSprite) get(g, "showWin")).getTexture().getName());
        idle(0.65);
        assertEquals("30_line11@2x.png", ((CCSprite) get(g, "showWin")).getTexture().getName());
    }

    @Test
    public void smallWinIsCountedUpCoinByCoin() {
        GameLayer g = open();
        g.linesToSpin = 6;
        g.betAmount = 1;
        land(g, 13, 1, 3, 6, 19);
        assertEquals(300, coins());
        idle(1);
        // A 2-coin win is counted up, reaching 302 coins and 2 won within a second.
        assertEquals(302, coins());
        assertEquals(2, SharedPref.getIntValue("won", 0));
        assertEquals("302", text(g, "displayCoins"));
    }

    @Test
    public void winAboveThirtyPaysTheRestAtOnceAndCountsThirtyUp() {
        GameLayer g = open();
        g.betAmount = 1;
        land(g, 17, 10, 19, 7, 10);
        // Of a 100 win, 70 is paid at once (300 + 70) and the last 30 is counted up, reaching 400.
        assertEquals(370, coins());
        idle(2);
        assertEquals(400, coins());
        assertEquals(100, SharedPref.getIntValue("won", 0));
        assertFalse(g.addWinStatus);
        g.linesToSpin = 6;
        // Once the count-up has ended, a new 2-coin win is counted from 400 to 402.
        land(g, 13, 1, 3, 6, 19);
        idle(1);
        assertEquals(402, coins());
    }

    @Test
    public void bigWinShowsItsBannerForAWhile() {
        GameLayer g = open();
        g.betAmount = 1;
        land(g, 17, 10, 19, 7, 10);
        // The 100 win brings up the big-win banner, which is hidden again within 2.5 s.
        assertTrue(shown(g, "viewBigWin"));
        idle(2.5);
        assertFalse(shown(g, "viewBigWin"));
    }

    @Test
    public void bonusStopsAutoSpinAndPushesABonusScreen() {
        GameLayer g = open();
        tap(g, "autoSpin");
        // Tag 40 starts 40 auto spins; landing bonus reels must cancel them at once.
        tagged((CCNode) get(g, "viewAutoSpinMenu"), 40).activate();
        land(g, 3, 9, 12, 10, 19);
        assertFalse(g.autoSpinStatus);
        assertEquals("Auto Spin", text(g, "lblAutoSpin"));
        assertTrue(shown(g, "viewBonusWin"));
        idle(1.5);
        // With no line win, the screen that follows is either the prize shuffle or the chest pick.
        assertTrue(running() instanceof BonusView || running() instanceof BonusChestView);
        assertFalse(shown(g, "viewBonusWin"));
    }

    @Test
    public void homeReturnsToTheMainMenu() {
        GameLayer g = open();
        tap(g, "home");
        assertTrue(running() instanceof MainMenuLayer);
    }

    @Test
    public void coinButtonsPushTheCoinStoreOverTheGame() {
        GameLayer g = open();
        CCNode gameScene = CCDirector.sharedDirector().getRunningScene();
        tap((CCNode) get(g, "m_sprMenuTop"), "coinsView");
        assertTrue(running() instanceof CoinsView);
        // Popping each store returns to the same game scene object, so both buttons push the store
        // rather than replace the game.
        CCDirector.sharedDirector().popScene();
        tap((CCNode) get(g, "m_LayerBottomBar"), "coinsView");
        assertTrue(running() instanceof CoinsView);
        CCDirector.sharedDirector().popScene();
        assertSame(gameScene, CCDirector.sharedDirector().getRunningScene());
    }

    @Test
    public void moreGamesAndFreeCoinsReachTheActivity() {
        GameLayer g = open();
        tap(g, "showMoreGames");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The started intent views a store link, which is checked only by its scheme.
        assertEquals("market", intent.getData().getScheme());
        tap(g, "showFreeCoins");
        // The free-coins call is observed through the social class's log.
        assertTrue(ShadowLog.getLogsForTag("GoogleSocial").stream().anyMatch(l -> l.msg.startsWith("RewardMe")));
    }

    @Test
    public void soundButtonFlipsTheStoredFlagAndItsImage() {
        GameLayer g = open();
        CCMenuItemToggle sound = (CCMenuItemToggle) get(g, "m_btnSound");
        sound.activate();
        // The first tap turns sound off and shows the second image; the next tap turns it back on.
        assertFalse(SharedPref.getBooleanValue("sound", true));
        assertEquals(1, sound.getSelectedIndex());
        sound.activate();
        assertTrue(SharedPref.getBooleanValue("sound", false));
        assertEquals(0, sound.getSelectedIndex());
    }

    @Test
    public void topBarRotatesItsMessagesEveryTwoSeconds() {
        GameLayer g = open();
        // Messages rotate every two seconds: just past 4 s lblAlert2 is shown and lblAlert1 is
        // hidden, and 2 s later lblAlert3 is shown.
        idle(4.05);
        assertEquals(255, ((org.cocos2d.nodes.CCLabel) get(g, "lblAlert2")).getOpacity());
        assertEquals(0, ((org.cocos2d.nodes.CCLabel) get(g, "lblAlert1")).getOpacity());
        idle(2);
        assertEquals(255, ((org.cocos2d.nodes.CCLabel) get(g, "lblAlert3")).getOpacity());
        // From 0 XP, level 2 needs 50.
        assertEquals("50 XP for Next Level", text(g, "lblAlert3"));
    }
}
