/*
 * Builds the prize shuffle screen over the shared backdrop. The constructor fixes six prizes from
 * the stored bet and places the highlight on the first. spin starts a 0.1-second timer;
 * shufflePrize steps the highlight and, on its last tick, stops the timer, pays once and shows the
 * win. The shuffling and paid flags make spin ignore taps both during and after a shuffle.
 */
package com.lorberen.aslotsparty.Layers;

import com.lorberen.aslotsparty.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Prize shuffle: Spin moves a highlight along six prizes, each a multiple of the line bet, and
 * pays the one it stops on. Collect returns as BonusChestView's does.
 */
public class BonusView extends CCLayer {

	private CGSize winSize;
	private final CCLayer opener = BonusChestView.runningLayer();
	private final int[] prizes = new int[6];
	private final CCLabel[] lblPrizes = new CCLabel[6];
	private CCSprite highlight;
	private CCLabel lblWin;

	int prizeShuffleCounter, shuffleSteps;
	boolean shuffling, paid;

	public BonusView() {
		winSize = CCDirector.sharedDirector().winSize();
		int bet = Math.max(1, SharedPref.getIntValue("optionBet", 1));

		BonusChestView.addBackground(this, winSize, "Pick your prize!");

		// At bet 3 the prizes read 30, 150, 60, 300, 15 and 90, left to right from 25 to 75
		// percent of the width.
		int[] multipliers = { 10, 50, 20, 100, 5, 30 };
		for (int i = 0; i < 6; i++) {
			prizes[i] = multipliers[i] * bet;
			lblPrizes[i] = CCLabel.makeLabel(String.format("%d", prizes[i]), "Helvetica", 24.0f);
			lblPrizes[i].setPosition(winSize.width * (0.25f + 0.1f * i), winSize.height * 0.52f);
			addChild(lblPrizes[i], 3);
		}

		highlight = CCSprite.sprite("box_1@2x.png");
		highlight.setPosition(lblPrizes[0].getPosition());
		addChild(highlight, 2);

		lblWin = CCLabel.makeLabel("Tap Spin to shuffle", "Helvetica", 20.0f);
		lblWin.setPosition(winSize.width * 0.5f, winSize.height * 0.38f);
		addChild(lblWin, 3);

		CCMenu menu = CCMenu.menu(BonusChestView.button(this, "spin", "Spin", winSize.width * 0.4f, winSize.height * 0.25f),
				BonusChestView.button(this, "collect", "Collect", winSize.width * 0.6f, winSize.height * 0.25f));
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}

	public void spin(Object sender) {
		if (shuffling || paid) {
			return;
		}
		shuffling = true;
		prizeShuffleCounter = 0;
		// Two to three rounds of the six prizes, ending on a random one.
		shuffleSteps = 12 + (int) (Math.random() * 12);
		// At 0.1 s per tick the shuffle lasts 1.2 to 2.3 s, and it pays only on its final tick.
		schedule("shufflePrize", 0.1f);
	}

	/**
	 * One tick moves the highlight to the next prize; the last pays the prize it stops on.
	 */
	public void shufflePrize(float dt) {
		prizeShuffleCounter++;
		// The counter rises before use, so the first tick already leaves prize 0 and the last one
		// lands on shuffleSteps % 6: 14 steps stop on index 2, which pays 20 times the bet.
		int index = prizeShuffleCounter % 6;
		highlight.setPosition(lblPrizes[index].getPosition());
		if (prizeShuffleCounter >= shuffleSteps) {
			unschedule("shufflePrize");
			shuffling = false;
			paid = true;
			BonusChestView.pay(prizes[index]);
			lblWin.setString(String.format("You won %d coins", prizes[index]));
		}
	}

	public void collect(Object sender) {
		BonusChestView.collect(this, opener);
	}
}
