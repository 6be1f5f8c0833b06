/*
 * Builds the double-or-nothing card screen over the shared bonus backdrop and pays through
 * BonusChestView.pay. The constructor reads the stored last win once and lays out two cards and
 * Collect. pickCard acts only on the first tap: it turns that card and either pays the last win
 * again or pays nothing. Collect leaves through BonusChestView.collect, using the opener captured
 * at construction.
 */
package com.lorberen.aslotsparty.Layers;

import com.lorberen.aslotsparty.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Double the last win: one of two face-down cards is turned. At random it pays lastWin again or
 * pays nothing; it never takes coins. Collect returns as BonusChestView's does.
 */
public class BonusDoubleView extends CCLayer {

	private CGSize winSize;
	private final CCLayer opener = BonusChestView.runningLayer();
	private final int lastWin;
	private final CCMenuItemImage[] cards = new CCMenuItemImage[2];
	private final CCLabel[] lblCards = new CCLabel[2];
	private CCLabel lblWin;
	/**
	 * Set by the first pickCard so that repeat taps pay nothing more.
	 */
	boolean picked;

	public BonusDoubleView() {
		winSize = CCDirector.sharedDirector().winSize();
		// Read only here; a last win of 0, the default, makes the doubled prize 0 as well.
		lastWin = SharedPref.getIntValue("lastWin", 0);

		BonusChestView.addBackground(this, winSize, String.format("Double your last win of %d!", lastWin));

		CCMenuItem[] items = new CCMenuItem[3];
		for (int i = 0; i < 2; i++) {
			cards[i] = CCMenuItemImage.item("bonus_card@2x.png", "bonus_card@2x.png", this, "pickCard");
			// Cards sit at 42 and 58 percent of the width; the tag tells pickCard which card was
			// tapped.
			cards[i].setPosition(winSize.width * (0.42f + 0.16f * i), winSize.height * 0.5f);
			cards[i].setTag(i);
			items[i] = cards[i];

			lblCards[i] = CCLabel.makeLabel(" ", "Helvetica", 24.0f);
			lblCards[i].setPosition(cards[i].getPosition());
			addChild(lblCards[i], 3);
		}
		items[2] = BonusChestView.button(this, "collect", "Collect", winSize.width * 0.5f, winSize.height * 0.2f);

		lblWin = CCLabel.makeLabel("Pick a card", "Helvetica", 20.0f);
		lblWin.setPosition(winSize.width * 0.5f, winSize.height * 0.3f);
		addChild(lblWin, 3);

		CCMenu menu = CCMenu.menu(items);
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}

	public void pickCard(Object sender) {
		if (picked) {
			return;
		}
		picked = true;
		int i = ((CCMenuItem) sender).getTag();
		CCSprite face = CCSprite.sprite("bonus_card_open@2x.png");
		cards[i].setNormalImage(face);
		cards[i].setSelectedImage(face);
		// Even odds. The other card is never turned, so only the picked card's label changes.
		if (Math.random() < 0.5) {
			lblCards[i].setString("x2");
			BonusChestView.pay(lastWin);
			lblWin.setString(String.format("Doubled! You won %d coins", lastWin));
		} else {
			lblCards[i].setString("0");
			lblWin.setString("No win this time");
		}
	}

	public void collect(Object sender) {
		BonusChestView.collect(this, opener);
	}
}
