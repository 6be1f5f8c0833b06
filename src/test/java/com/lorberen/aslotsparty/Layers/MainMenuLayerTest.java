/*
 * Exercises MainMenuLayer through Robolectric: each test starts MainActivity with the Robo
 * helpers, takes the running layer, then taps controls, advances the looper clock or rewrites
 * preferences, and checks labels, textures, positions and stored SharedPref values. Preferences
 * persist across start() calls within one test, so a second start() is a later launch reading what
 * the first wrote. Panels count as shown at x 0 and hidden at twice the screen width.
 */
package com.lorberen.aslotsparty.Layers;

import static com.lorberen.aslotsparty.Layers.Robo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorberen.aslotsparty.MainActivity;
import com.lorberen.aslotsparty.common.SharedPref;
import com.social.Facebook.FacebookSocial;

import java.util.Locale;

import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuLayerTest {

    @After
    public void signedOut() {
        // FacebookSocial keeps its answer in static fields, so a user signed in by one test would
        // otherwise still answer the next test's login.
        FacebookSocial.answerSignedIn(null, null, null);
    }

    static String image(CCNode tile) {
        // Assumes each game tile is a CCMenuItemSprite whose normal image is a CCSprite; any other
        // tile fails with ClassCastException.
        return ((CCSprite) ((CCMenuItemSprite) tile).getNormalImage()).getTexture().getName();
    }

    @Test
    public void firstLaunchStoresAndShowsTheDefaults() {
        // The first start sees empty preferences, so these are the defaults the app writes on
        // first launch; sound index 0 goes with the stored flag true.
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        assertEquals("300", menu.displayCoins.getString());
        assertEquals("1", menu.optionLvl.getString());
        assertTrue(SharedPref.getBooleanValue("sound", false));
        assertEquals(0, menu.m_btnSound.getSelectedIndex());
        assertEquals(300, SharedPref.getIntValue("coins", 0));
        assertEquals(200, SharedPref.getIntValue("bet", 0));
        assertEquals(20, SharedPref.getIntValue("optionLines", 0));
        assertEquals(1, SharedPref.getIntValue("optionBet", 0));
        assertEquals(0, SharedPref.getIntValue("exp", -1));
        assertEquals("Guest", SharedPref.getStringValue("username", ""));
        assertTrue(SharedPref.getBooleanValue("notif", false) && SharedPref.getBooleanValue("public", false));
    }

    @Test
    public void laterLaunchShowsTheStoredValues() {
        start();
        SharedPref.putValue("coins", 1234);
        SharedPref.putValue("exp", 160);
        SharedPref.putValue("sound", false);
        // This start builds a new activity that reads the values written above; exp 160 is level 3
        // because level L begins at 25·L·(L−1) XP, and 150 ≤ 160 < 300; index 1 matches sound off.
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        assertEquals("1234", menu.displayCoins.getString());
        assertEquals("160", menu.optionXP.getString());
        assertEquals("3", menu.optionLvl.getString());
        assertEquals(1, menu.m_btnSound.getSelectedIndex());
        assertEquals(1234, SharedPref.getIntValue("coins", 0));
    }

    @Test
    public void commaDecimalLocaleOpensTheMenuAndGameWithTheLevelBar() {
        Locale locale = Locale.getDefault();
        // This locale writes decimals with a comma, so locale-dependent number formatting on the
        // way to the level image or XP message shows up here; finally restores the old default for
        // later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            start();
            // exp 100 is level 2 (50 ≤ 100 < 150), leaving 150 − 100 = 50 XP to go; the game layer
            // opened by GameClassic20 must show the same level image.
            SharedPref.putValue("exp", 100);
            start();
            MainMenuLayer menu = (MainMenuLayer) running();
            assertEquals("level_6@2x.png", menu.showLevel.getTexture().getName());
            assertEquals("50 XP for Next Level", menu.lblAlert3.getString());
            tap(menu, "GameClassic20");
            assertEquals("level_6@2x.png", ((CCSprite) get(running(), "showLevel")).getTexture().getName());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void topMessagesRotateAndCoinsFall() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        float y = menu.moveCoin9.getPosition().y;
        idle(0.15);
        assertTrue(menu.moveCoin9.getPosition().y < y);
        // At 4.05 s the second alert has taken over; at 6.05 s the third shows, still 50 XP short
        // of level 2 from 0 XP.
        idle(3.9);
        assertEquals(255, menu.lblAlert2.getOpacity());
        assertEquals(0, menu.lblAlert1.getOpacity());
        idle(2);
        assertEquals(255, menu.lblAlert3.getOpacity());
        assertEquals("50 XP for Next Level", menu.lblAlert3.getString());
        // 60 ticks of 11 to 41 points: every coin has passed the bottom and come back from the top
        for (CCSprite coin : menu.m_arrMoveCoin) {
            // The lower bound allows one full 41-point step past −1% of the height; the upper
            // bound is 1.2 screen heights.
            assertTrue(coin.getPosition().y > -0.01f * menu.winSize.height - 41);
            assertTrue(coin.getPosition().y <= menu.winSize.height * 1.2f);
        }
    }

    @Test
    public void arrowsMoveBetweenThePagesAndHideAtTheEnds() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        // Pages sit at viewScroll x 0, −width and −2·width; on the first page the left arrow is
        // hidden and disabled.
        assertFalse(menu.btnMoveLeft.getVisible());
        assertFalse(menu.btnMoveLeft.isEnabled());
        menu.btnMoveRight.activate();
        assertTrue(menu.btnMoveLeft.getVisible() && menu.btnMoveRight.getVisible());
        assertEquals(-menu.winSize.width, menu.viewScroll.getPosition().x, 0);
        menu.btnMoveRight.activate();
        assertFalse(menu.btnMoveRight.getVisible());
        assertFalse(menu.btnMoveRight.isEnabled());
        // The right arrow is disabled on the last page, so this tap does nothing and the scroll
        // stays at −2·width.
        menu.btnMoveRight.activate();
        assertEquals(-2 * menu.winSize.width, menu.viewScroll.getPosition().x, 0);
        menu.btnMoveLeft.activate();
        menu.btnMoveLeft.activate();
        assertEquals(0, menu.viewScroll.getPosition().x, 0);
        assertFalse(menu.btnMoveLeft.getVisible());
    }

    @Test
    public void gamesUnlockAtTheirLevels() {
        int[] opensAt = { 1, 1, 3, 5, 7, 9, 11, 15, 20, 24, 28, 32 };
        start();
        for (int level : new int[] { 1, 2, 3, 4, 5, 14, 15, 31, 32 }) {
            // 25·L·(L−1) is the first XP of level L, e.g. 500 for level 5; the levels tested
            // straddle the thresholds 15 and 32, and viewWillAppear refreshes the same menu
            // without a restart.
            SharedPref.putValue("exp", 25 * level * (level - 1));
            MainMenuLayer menu = (MainMenuLayer) running();
            menu.viewWillAppear();
            for (int i = 0; i < 12; i++) {
                boolean open = level >= opensAt[i];
                CCNode tile = menu.m_arrGameButton.get(i);
                assertEquals("game " + (i + 1) + " at level " + level, open, menu.m_arrGameButton.get(i).isEnabled());
                assertEquals(String.format(open ? "game%d@2x.png" : "game%d_locked@2x.png", i + 1), image(tile));
            }
        }
    }

    @Test
    public void openTileStoresTheGameAndReplacesTheMenu() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        menu.game2.activate();
        assertEquals("horse (20)", SharedPref.getStringValue("game_name", ""));
        assertEquals(20, SharedPref.getIntValue("game_lines", 0));
        assertEquals("horse", SharedPref.getStringValue("game_id", ""));
        assertTrue(running() instanceof GameLayer);
        // menu still points at the replaced layer; its falling coins hold still once it is no
        // longer running.
        float y = menu.moveCoin1.getPosition().y;
        idle(1);
        assertEquals(y, menu.moveCoin1.getPosition().y, 0);
    }

    @Test
    public void soundButtonFlipsTheStoredFlagAndItsImage() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        menu.m_btnSound.activate();
        assertFalse(SharedPref.getBooleanValue("sound", true));
        assertEquals(1, menu.m_btnSound.getSelectedIndex());
        menu.m_btnSound.activate();
        assertTrue(SharedPref.getBooleanValue("sound", false));
        assertEquals(0, menu.m_btnSound.getSelectedIndex());
    }

    @Test
    public void buyCoinsPushesTheCoinStoreOverTheMenu() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        menu.btnCoin.activate();
        assertTrue(running() instanceof CoinsView);
        // popScene giving back the very same menu shows the store was pushed over it, not put in
        // its place.
        CCDirector.sharedDirector().popScene();
        assertSame(menu, running());
    }

    @Test
    public void bottomBarShowsWithTheProfileBarForTheStoredFacebookId() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        // On first launch no Facebook id is stored, so the not-logged-in bar is shown at x 0 and
        // the logged-in one parked at 2·width.
        assertSame(menu, menu.m_LayerBottomBar.getParent());
        assertSame(menu.m_LayerBottomBar, menu.viewFBNotLoggedIn.getParent());
        assertSame(menu.m_LayerBottomBar, menu.viewFBLoggedIn.getParent());
        assertEquals(0, menu.viewFBNotLoggedIn.getPosition().x, 0);
        assertEquals(2 * menu.winSize.width, menu.viewFBLoggedIn.getPosition().x, 0);
        tap(menu.m_LayerBottomBar, "coinsView");
        assertTrue(running() instanceof CoinsView);
    }

    @Test
    public void settingsShowAndHide() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        tap(menu.m_LayerBottomBar, "showSettings");
        assertEquals(0, menu.viewSettings.getPosition().x, 0);
        tap(menu.viewSettings, "hideSettings");
        assertEquals(2 * menu.winSize.width, menu.viewSettings.getPosition().x, 0);
    }

    @Test
    public void moreGamesOpensThePublishersGamesInTheStore() {
        MainActivity activity = start();
        tap(((MainMenuLayer) running()).m_LayerBottomBar, "moreGamesView");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void connectToFacebookStoresTheUserAndSwapsTheBarsOnlyWhenSignedIn() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        // With no answer set, the FacebookSocial login reports not signed in, so nothing is stored
        // and both bars stay where they were.
        tap(menu.viewFBNotLoggedIn, "registerWithFacebook");
        assertNull(SharedPref.getStringValue("FBid", null));
        assertEquals(0, menu.viewFBNotLoggedIn.getPosition().x, 0);
        assertEquals(2 * menu.winSize.width, menu.viewFBLoggedIn.getPosition().x, 0);

        FacebookSocial.answerSignedIn("1234567", "Ann", "ann@example.com");
        // Once signed in, the popup's own register button stores id, name and email, sets the key
        // "a" to "called", swaps the bars and hides the popup.
        tap(menu.viewFacebook, "registerWithFacebook");
        assertEquals("1234567", SharedPref.getStringValue("FBid", ""));
        assertEquals("Ann", SharedPref.getStringValue("FBname", ""));
        assertEquals("ann@example.com", SharedPref.getStringValue("FBemail", ""));
        assertEquals("called", SharedPref.getStringValue("a", ""));
        assertEquals(0, menu.viewFBLoggedIn.getPosition().x, 0);
        assertEquals(2 * menu.winSize.width, menu.viewFBNotLoggedIn.getPosition().x, 0);
        assertEquals(2 * menu.winSize.width, menu.viewFacebook.getPosition().x, 0);
        assertEquals("Ann", menu.lblDisplayName.getString());
    }

    @Test
    public void facebookPopupShowsOnTheFirstLaunchAndEveryNinthAppearanceAfter() {
        start();
        MainMenuLayer menu = (MainMenuLayer) running();
        assertEquals(0, menu.viewFacebook.getPosition().x, 0);
        tap(menu.viewFacebook, "hideFacebook");
        assertEquals(2 * menu.winSize.width, menu.viewFacebook.getPosition().x, 0);
        // The first launch is appearance 1; starts 1 to 8 are appearances 2 to 9 and keep the
        // popup hidden, and the ninth start, appearance 10, shows it again.
        for (int i = 1; i <= 9; i++) {
            start();
            menu = (MainMenuLayer) running();
            assertEquals("appearance " + (i + 1), i == 9, menu.viewFacebook.getPosition().x == 0);
        }
    }

    @Test
    public void freeCoinsOnTheLoggedInBarAsksForARewardedAd() {
        start();
        tap(((MainMenuLayer) running()).viewFBLoggedIn, "friendsView");
        // GoogleSocial here only logs, so the request shows up as a captured log entry starting
        // with RewardMe under its tag.
        assertTrue(ShadowLog.getLogsForTag("GoogleSocial").stream().anyMatch(l -> l.msg.startsWith("RewardMe")));
    }

    @Test
    public void profileShowsTheStoredPlayerAndCloses() {
        start();
        // One spin on Classic20, with six seconds to finish, gives the profile exactly one spin to
        // count before going home.
        tap(running(), "GameClassic20");
        GameLayer game = (GameLayer) running();
        tap(game, "spin");
        idle(6);
        tap(game, "home");
        MainMenuLayer menu = (MainMenuLayer) running();
        tap(menu.viewFBNotLoggedIn, "showProfile");
        assertEquals(0, menu.viewProfile.getPosition().x, 0);
        int exp = SharedPref.getIntValue("exp", 0);
        // Level, coins and won are read back from preferences rather than fixed, since the spin
        // may change them; the level text reuses returnLevel on the stored XP.
        assertEquals("Guest", menu.lblProfile[0].getString());
        assertEquals("Level " + menu.returnLevel(exp) + " (" + exp + " XP)", menu.lblProfile[1].getString());
        assertEquals("Coins: " + SharedPref.getIntValue("coins", 0), menu.lblProfile[2].getString());
        assertEquals("Spins: 1", menu.lblProfile[3].getString());
        assertEquals("Won: " + SharedPref.getIntValue("won", 0), menu.lblProfile[4].getString());
        tap(menu.viewProfile, "hideProfile");
        assertEquals(2 * menu.winSize.width, menu.viewProfile.getPosition().x, 0);
    }
}
