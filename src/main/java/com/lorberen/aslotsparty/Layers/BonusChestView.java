/*
 * Builds the pick-a-chest bonus screen and holds the helpers that all three bonus screens share.
 * The constructor rolls three prizes from the stored line bet and lays out the chests, blank prize
 * labels, a win label and Collect. openChest pays once and reveals every prize. The static helpers
 * draw the common backdrop and captioned buttons, credit coins to SharedPref, and decide how
 * Collect leaves: runningLayer captures the opener while the screen is built, and collect later
 * pops back to a game or replaces a main menu.
 */
package com.lorberen.aslotsparty.Layers;

import com.lorberen.aslotsparty.common.Macros;
import com.lorberen.aslotsparty.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Pick a chest: each of three chests hides a random multiple of the line bet. The one tapped pays,
 * the others show what they held. Collect returns to the opener (see collect).
 */
public class BonusChestView extends CCLayer {

	private CGSize winSize;
	/**
	 * Field initializers run during construction, before any scene holding this layer runs, so
	 * this captures the layer the bonus was opened over.
	 */
	private final CCLayer opener = BonusChestView.runningLayer();
	private final int[] prizes = new int[3];
	private final CCMenuItemImage[] chests = new CCMenuItemImage[3];
	private final CCLabel[] lblPrizes = new CCLabel[3];
	private CCLabel lblWin;
	/**
	 * Set by the first openChest; later taps on any chest return early, so only one prize is ever
	 * paid.
	 */
	boolean opened;

	public BonusChestView() {
		winSize = CCDirector.sharedDirector().winSize();
		// A missing bet or one below 1 is raised to 1, so no prize can be zero or negative.
		int bet = Math.max(1, SharedPref.getIntValue("optionBet", 1));

		addBackground(this, winSize, "Pick a chest!");

		CCMenuItem[] items = new CCMenuItem[4];
		for (int i = 0; i < 3; i++) {
			// A multiple of ten line bets, from 10 to 100 times the bet: at bet 2, a roll of 0.37
			// gives 2 × 10 × (1 + 3) = 80.
			prizes[i] = bet * 10 * (1 + (int) (Math.random() * 10));
			chests[i] = CCMenuItemImage.item("bonus_chest@2x.png", "bonus_chest@2x.png", this, "openChest");
			// Chests sit at 35, 50 and 65 percent of the width; the tag is the index openChest
			// uses to find the tapped chest.
			chests[i].setPosition(winSize.width * (0.35f + 0.15f * i), winSize.height * 0.52f);
			chests[i].setTag(i);
			items[i] = chests[i];

			// Blank until openChest writes the prize; z 3 keeps the labels above the menu at z 2.
			lblPrizes[i] = CCLabel.makeLabel(" ", "Helvetica", 24.0f);
			lblPrizes[i].setPosition(chests[i].getPosition());
			addChild(lblPrizes[i], 3);
		}
		items[3] = button(this, "collect", "Collect", winSize.width * 0.5f, winSize.height * 0.25f);

		lblWin = CCLabel.makeLabel("Tap a chest", "Helvetica", 20.0f);
		lblWin.setPosition(winSize.width * 0.5f, winSize.height * 0.36f);
		addChild(lblWin, 3);

		CCMenu menu = CCMenu.menu(items);
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}

	public void openChest(Object sender) {
		if (opened) {
			return;
		}
		opened = true;
		int picked = ((CCMenuItem) sender).getTag();
		for (int i = 0; i < 3; i++) {
			if (i == picked) {
				CCSprite open = CCSprite.sprite("bonus_chest_open@2x.png");
				chests[i].setNormalImage(open);
				chests[i].setSelectedImage(open);
			} else {
				// Unpicked chests are dimmed to 100 of 255 opacity but still show their prize.
				chests[i].setOpacity(100);
			}
			lblPrizes[i].setString(String.format("%d", prizes[i]));
		}
		pay(prizes[picked]);
		lblWin.setString(String.format("You won %d coins", prizes[picked]));
	}

	public void collect(Object sender) {
		BonusChestView.collect(this, opener);
	}

	/**
	 * The layer that was running when a bonus screen was made: the game, which pushes it, or the
	 * main menu, which the daily prize shuffle replaces.
	 */
	static CCLayer runningLayer() {
		// Assumes the layer is the scene's first child; the scenes built in MainActivity and
		// Macros.REPLACE_LAYER hold exactly one layer each.
		return (CCLayer) CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/**
	 * Over the game Collect pops and has the game show the stored coins; in place of the main menu
	 * it runs a new main menu, as the game's Home does.
	 */
	static void collect(CCLayer bonus, CCLayer opener) {
		if (opener instanceof GameLayer) {
			CCDirector.sharedDirector().popScene();
			((GameLayer) opener).viewWillAppear();
		} else {
			Macros.REPLACE_LAYER(bonus, new MainMenuLayer());
		}
	}

	/**
	 * Adds a bonus prize to the stored coins and to the total won.
	 */
	static void pay(int prize) {
		SharedPref.putValue("coins", SharedPref.getIntValue("coins", 0) + prize);
		SharedPref.putValue("won", SharedPref.getIntValue("won", 0) + prize);
	}

	/**
	 * The overlay, alert and title that every bonus screen shows.
	 */
	static void addBackground(CCLayer layer, CGSize winSize, String title) {
		CCSprite over = CCSprite.sprite("feature_overlay@2x.png");
		over.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		layer.addChild(over, 0);

		CCSprite bg = CCSprite.sprite("alertview@2x.png");
		bg.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		bg.setScaleX(1.4f);
		bg.setScaleY(1.6f);
		layer.addChild(bg, 1);

		CCSprite popup = CCSprite.sprite("bonus_popup@2x.png");
		popup.setPosition(winSize.width * 0.5f, winSize.height * 0.78f);
		popup.setScale(0.5f);
		layer.addChild(popup, 2);

		CCLabel lblTitle = CCLabel.makeLabel(title, "Helvetica", 26.0f);
		lblTitle.setPosition(winSize.width * 0.5f, winSize.height * 0.68f);
		layer.addChild(lblTitle, 3);
	}

	/**
	 * A spin-button image with its caption over it.
	 */
	static CCMenuItemSprite button(CCLayer layer, String selector, String caption, float x, float y) {
		// The caption goes on the layer, not on the item, at the same point, so the item's menu
		// must sit at (0, 0) for the two to line up, as every caller sets it.
		CCMenuItemImage item = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", layer, selector);
		item.setPosition(x, y);
		CCLabel lbl = CCLabel.makeLabel(caption, "Helvetica", 20.0f);
		lbl.setPosition(x, y);
		layer.addChild(lbl, 3);
		return item;
	}
}
