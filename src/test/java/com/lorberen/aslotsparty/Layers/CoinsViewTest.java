/*
 * Robolectric tests that the coin store returns to either opener with the stored coins shown, and
 * credits packs only when billing answers paid.
 */
package com.lorberen.aslotsparty.Layers;

import static com.lorberen.aslotsparty.Layers.Robo.*;
import static org.junit.Assert.*;

import com.lorberen.aslotsparty.common.SharedPref;
import com.social.Google.GoogleBilling;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinsViewTest {

    @After
    public void unpaid() {
        // Resets the billing answer so that a paid answer set by one test does not carry into the
        // next.
        GoogleBilling.answerPaid(false);
    }

    @Test
    public void backFromTheMenuShowsTheStoredCoins() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        menu.btnCoin.activate();
        CoinsView store = (CoinsView) running();
        // Changed while the store is up, so Back must refresh the menu from storage.
        SharedPref.putValue("coins", 777);
        tap(store, "back");
        assertSame(menu, running());
        assertEquals("777", menu.displayCoins.getString());
    }

    @Test
    public void backFromTheGameShowsTheStoredCoins() {
        start();
        tap(running(), "GameClassic20");
        GameLayer game = (GameLayer) running();
        tap(game, "coinsView");
        // After Back the game's label must show 555, not the count from before the store opened.
        SharedPref.putValue("coins", 555);
        tap(running(), "back");
        assertSame(game, running());
        assertEquals("555", text(game, "displayCoins"));
    }

    @Test
    public void unpaidPurchaseChangesNothing() {
        start();
        ((MainMenuLayer) running()).btnCoin.activate();
        CoinsView store = (CoinsView) running();
        tagged(store, 5000).activate();
        // 300 is the starting coin count; an unpaid answer leaves both it and the label as they
        // were.
        assertEquals(300, SharedPref.getIntValue("coins", 0));
        assertEquals("300", text(store, "displayCoins"));
        assertEquals("The purchase did not complete", text(store, "lblMessage"));
    }

    @Test
    public void paidPurchaseAddsThePack() {
        start();
        ((MainMenuLayer) running()).btnCoin.activate();
        CoinsView store = (CoinsView) running();
        GoogleBilling.answerPaid(true);
        tagged(store, 20000).activate();
        // 300 + 20000 = 20300, and the 1000 pack then makes 21300.
        assertEquals(20300, SharedPref.getIntValue("coins", 0));
        assertEquals("20300", text(store, "displayCoins"));
        tagged(store, 1000).activate();
        assertEquals(21300, SharedPref.getIntValue("coins", 0));
    }
}
