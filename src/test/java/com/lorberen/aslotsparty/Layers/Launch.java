/*
 * Starts MainActivity under Robolectric, lets three seconds of main-looper time pass, then prints
 * the menu's coins, level and XP, sound state and the top message now visible; it checks nothing
 * and only reports.
 */
package com.lorberen.aslotsparty.Layers;

import static com.lorberen.aslotsparty.Layers.Robo.*;

import org.cocos2d.nodes.CCLabel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: runs MainActivity under Robolectric for a few seconds and prints the main menu. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void mainMenu() {
        start();
        idle(3);
        MainMenuLayer menu = (MainMenuLayer) running();
        // The first of the three alerts with nonzero opacity is taken; when neither of the first
        // two shows, the third is used without checking it.
        CCLabel top = menu.lblAlert1.getOpacity() > 0 ? menu.lblAlert1 : menu.lblAlert2.getOpacity() > 0 ? menu.lblAlert2 : menu.lblAlert3;
        System.out.println("Main menu");
        System.out.println("  coins:       " + menu.displayCoins.getString());
        System.out.println("  level:       " + menu.optionLvl.getString() + " (XP " + menu.optionXP.getString() + ")");
        System.out.println("  top message: " + top.getString());
        System.out.println("  sound:       " + (menu.m_btnSound.getSelectedIndex() == 0 ? "on" : "off"));
    }
}
