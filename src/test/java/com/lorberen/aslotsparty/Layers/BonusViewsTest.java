/*
 * Robolectric tests for the three bonus screens. Each screen is reached by landing bonus reels in
 * a 20-line game, played, checked to pay what it shows exactly once, and left with Collect, after
 * which the game must be able to spin again. The daily shuffle is instead checked from app start.
 */
package com.lorberen.aslotsparty.Layers;

import static com.lorberen.aslotsparty.Layers.GameLayerTest.land;
import static com.lorberen.aslotsparty.Layers.Robo.*;
import static org.junit.Assert.*;

import com.lorberen.aslotsparty.common.SharedPref;

import java.util.Calendar;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusViewsTest {

    static int coins() {
        return SharedPref.getIntValue("coins", 0);
    }

    /** Lands a bonus (with J pairs when withWin) until pushBonus opens the wanted screen. */
    static GameLayer bonusUntil(Class<?> screen, boolean withWin) {
        start();
        tap(running(), "GameClassic20");
        GameLayer game = (GameLayer) running();
        for (int i = 0; i < 60; i++) {
            if (withWin) {
                // These stops give J pairs along with a bonus, so a last win is stored before the
                // double screen opens.
                land(game, 1, 10, 13, 11, 14);
            } else {
                land(game, 3, 9, 12, 10, 19);
            }
            idle(1.5);
            if (screen.isInstance(running())) {
                return game;
            }
            CCDirector.sharedDirector().popScene();
        }
        throw new AssertionError("pushBonus never opened " + screen);
    }

    /** Taps Collect and checks that the game's spin works again. */
    static void collectAndSpin(GameLayer game) {
        tap(running(), "collect");
        assertSame(game, running());
        assertEquals(String.valueOf(coins()), text(game, "displayCoins"));
        // Waits out any count-up first; the spin costs 20 lines at bet 1, so coins drop by exactly
        // 20.
        idle(2);
        int before = coins();
        tap(game, "spin");
        assertEquals(before - 20, coins());
    }

    @Test
    public void prizeShufflePaysWhatItShowsOnce() {
        GameLayer game = bonusUntil(BonusView.class, false);
        BonusView bonus = (BonusView) running();
        int before = coins(), won = SharedPref.getIntValue("won", 0);
        tap(bonus, "spin");
        idle(1);
        // A second tap during the shuffle is ignored, and nothing is paid before the last tick.
        tap(bonus, "spin");
        assertEquals(before, coins());
        idle(3);
        String shown = text(bonus, "lblWin");
        int prize = coins() - before;
        assertTrue(prize > 0);
        assertEquals("You won " + prize + " coins", shown);
        assertEquals(won + prize, SharedPref.getIntValue("won", 0));
        assertEquals(0, prize % SharedPref.getIntValue("optionBet", 0));
        // At least 12 steps ran, and the highlight rests on prize counter % 6.
        assertTrue(bonus.prizeShuffleCounter >= 12);
        CCNode highlight = (CCNode) get(bonus, "highlight");
        assertEquals(((CCNode[]) get(bonus, "lblPrizes"))[bonus.prizeShuffleCounter % 6].getPosition().x, highlight.getPosition().x, 0);
        // A third tap after payment must not pay again.
        tap(bonus, "spin");
        idle(3);
        assertEquals(before + prize, coins());
        collectAndSpin(game);
    }

    @Test
    public void chestPaysWhatItShowsOnce() {
        GameLayer game = bonusUntil(BonusChestView.class, false);
        BonusChestView bonus = (BonusChestView) running();
        int before = coins();
        tagged(bonus, 1).activate();
        int prize = coins() - before;
        assertEquals("You won " + prize + " coins", text(bonus, "lblWin"));
        assertEquals(String.valueOf(prize), ((org.cocos2d.nodes.CCLabel[]) get(bonus, "lblPrizes"))[1].getString());
        // Chest prizes are bet × 10 × k, so they are a multiple of 10 at any bet.
        assertEquals(0, prize % 10);
        // Further taps on any chest change nothing.
        tagged(bonus, 0).activate();
        tagged(bonus, 1).activate();
        assertEquals(before + prize, coins());
        collectAndSpin(game);
    }

    @Test
    public void doubleAfterALineWinPaysWhatItShowsOnce() {
        GameLayer game = bonusUntil(BonusDoubleView.class, true);
        int lastWin = SharedPref.getIntValue("lastWin", 0); // 30 for the J pairs, with any level reward
        assertTrue(lastWin >= 30);
        BonusDoubleView bonus = (BonusDoubleView) running();
        int before = coins();
        tagged(bonus, 0).activate();
        int paid = coins() - before;
        assertEquals(paid == 0 ? "No win this time" : "Doubled! You won " + lastWin + " coins", text(bonus, "lblWin"));
        assertTrue(paid == 0 || paid == lastWin);
        tagged(bonus, 1).activate();
        tagged(bonus, 0).activate();
        assertEquals(before + paid, coins());
        collectAndSpin(game);
    }

    @Test
    public void doubleLosingCardPaysNothingAndTakesNothing() {
        start();
        SharedPref.putValue("lastWin", 40);
        for (int i = 0; i < 60; i++) {
            // Built directly, without a game, using the stored last win of 40: a win adds 40, a
            // loss leaves coins alone, and 60 even-odds picks all winning is vanishingly unlikely.
            BonusDoubleView bonus = new BonusDoubleView();
            int before = coins();
            tagged(bonus, 1).activate();
            if (coins() == before) {
                assertEquals("0", ((org.cocos2d.nodes.CCLabel[]) get(bonus, "lblCards"))[1].getString());
                tagged(bonus, 0).activate();
                assertEquals(before, coins());
                return;
            }
            assertEquals(before + 40, coins());
        }
        fail("no losing card in 60 picks");
    }

    @Test
    public void dailyPrizeShuffleOnALaterDayPaysAndReturnsToTheMenu() {
        start();
        // The first start stores today's date; the second, on the same day, must stay on the menu.
        start();
        assertTrue(running() instanceof MainMenuLayer);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Backdating the stored day makes the next start show the prize shuffle over the menu.
        SharedPref.putValue("bonusDay", String.format("%tF", yesterday));
        start();
        BonusView bonus = (BonusView) running();
        int before = coins();
        tap(bonus, "spin");
        idle(3);
        assertTrue(coins() > before);
        // Opened from the menu, Collect replaces the screen with a new main menu that shows the
        // stored coins.
        tap(bonus, "collect");
        assertEquals(String.valueOf(coins()), ((MainMenuLayer) running()).displayCoins.getString());
    }
}
