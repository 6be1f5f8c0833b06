/*
 * Shows the coin store and credits bought packs. The constructor draws the panel with the stored
 * coin count and a Buy button per pack. buyCoins asks the billing class to purchase an id built
 * from the pack's tag; the listener callback onPurchaseFinished parses the pack size back from
 * that id, adds it to the stored coins and updates the labels. Back pops this scene and refreshes
 * the opener, whose type is chosen by from.
 */
package com.lorberen.aslotsparty.Layers;

import com.lorberen.aslotsparty.common.SharedPref;
import com.social.Google.GoogleBilling;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Coin store, pushed over the main menu (from 0) or the game (from 1). Back pops it and has the
 * opener show the stored coins again.
 */
public class CoinsView extends CCLayer implements GoogleBilling.Listener {

	private final CCLayer opener;
	private final int from;
	private CGSize winSize;

	private CCLabel displayCoins;
	private CCLabel lblMessage;

	public CoinsView(CCLayer opener, int from) {
		this.opener = opener;
		// from must match the opener's type: 0 for a MainMenuLayer, anything else for a GameLayer,
		// or the cast in back fails.
		this.from = from;
		winSize = CCDirector.sharedDirector().winSize();

		CCSprite over = CCSprite.sprite("feature_overlay@2x.png");
		over.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		addChild(over, 0);

		CCSprite bg = CCSprite.sprite("alertview@2x.png");
		bg.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		addChild(bg, 1);

		CCSprite moreCoins = CCSprite.sprite("text_morecoins@2x.png");
		moreCoins.setPosition(winSize.width * 0.5f, winSize.height * 0.68f);
		addChild(moreCoins, 2);

		displayCoins = CCLabel.makeLabel(String.format("%d", SharedPref.getIntValue("coins", 0)), "Helvetica", 20.0f);
		displayCoins.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
		addChild(displayCoins, 2);

		lblMessage = CCLabel.makeLabel(" ", "Helvetica", 18.0f);
		lblMessage.setPosition(winSize.width * 0.5f, winSize.height * 0.33f);
		addChild(lblMessage, 2);

		// One pack a column; the tag is the number of coins the pack gives.
		int[] packs = { 1000, 5000, 20000 };
		CCMenuItem[] items = new CCMenuItem[4];
		for (int i = 0; i < 3; i++) {
			// Columns sit at 38, 50 and 62 percent of the width.
			float x = winSize.width * (0.38f + 0.12f * i);

			// %,d groups digits by the default locale, so 20000 shows as 20,000 in an English
			// locale.
			CCLabel lblPack = CCLabel.makeLabel(String.format("%,d", packs[i]), "Helvetica", 20.0f);
			lblPack.setPosition(x, winSize.height * 0.51f);
			addChild(lblPack, 2);

			CCMenuItemImage buy = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "buyCoins");
			buy.setPosition(x, winSize.height * 0.43f);
			buy.setTag(packs[i]);
			items[i] = buy;

			CCLabel buyLbl = CCLabel.makeLabel("Buy", "Helvetica", 20.0f);
			buyLbl.setPosition(buy.getPosition());
			addChild(buyLbl, 3);
		}

		CCMenuItemImage back = CCMenuItemImage.item("tinyButton@2x.png", "tinyButton@2x.png", this, "back");
		back.setPosition(winSize.width * 0.5f, winSize.height * 0.22f);
		items[3] = back;
		CCLabel backLbl = CCLabel.makeLabel("Back", "Helvetica", 20.0f);
		backLbl.setPosition(back.getPosition());
		addChild(backLbl, 3);

		CCMenu menu = CCMenu.menu(items);
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}

	public void buyCoins(Object sender) {
		// A tag of 5000 gives the product id coins_5000.
		GoogleBilling.purchase(String.format("coins_%d", ((CCMenuItem) sender).getTag()), this);
	}

	@Override
	public void onPurchaseFinished(String product, boolean paid) {
		if (!paid) {
			lblMessage.setString("The purchase did not complete");
			return;
		}
		// Works only for ids shaped as coins_ followed by a number, so coins_20000 yields 20000;
		// any other id makes Integer.valueOf throw.
		int pack = Integer.valueOf(product.substring("coins_".length()));
		// Adds to the coins stored at callback time, not those shown when the store opened, so
		// coins changed in the meantime are kept.
		int coins = SharedPref.getIntValue("coins", 0) + pack;
		SharedPref.putValue("coins", coins);
		displayCoins.setString(String.format("%d", coins));
		lblMessage.setString(String.format("%,d coins added", pack));
	}

	public void back(Object sender) {
		// Popping first returns to the opener's scene; viewWillAppear then shows coins that may
		// have changed while the store was up.
		CCDirector.sharedDirector().popScene();
		if (from == 0) {
			((MainMenuLayer) opener).viewWillAppear();
		} else {
			((GameLayer) opener).viewWillAppear();
		}
	}
}
