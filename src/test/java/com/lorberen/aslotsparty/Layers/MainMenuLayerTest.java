package com.lorberen.aslotsparty.Layers;

import static com.lorberen.aslotsparty.Layers.Robo.*;
import static org.junit.Assert.*;

import com.lorberen.aslotsparty.common.SharedPref;

import org.cocos2d.menus.CCMenuItemToggle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuLayerTest {

    @Test
    public void firstLaunchShowsDefaults() {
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
        assertEquals("Guest", SharedPref.getStringValue("username", ""));
        assertTrue(SharedPref.getBooleanValue("notif", false) && SharedPref.getBooleanValue("public", false));
    }
}
