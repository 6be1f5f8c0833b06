package com.lorberen.aslotsparty.Layers;
import com.lorberen.aslotsparty.common.Global;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Layer that builds the pay-table and level-up overlays on top of the game. winSize must be set
 * before either creat method runs, because every position and size below is a fraction of it.
 */
public class GameLayer extends CCLayer {
	private CGSize winSize;
	private CCSprite imgA, imgK, imgQ, imgJ, imgDiamond, imgStar, imgLemon , 
			img7, imgWild, imgBonus;

	private CCSprite[] m_aLine;
	private CCSprite[] m_aWinBox;
	private CCColorLayer viewPayTable;
	private CCColorLayer viewLevelUp;

	CCLabel lblLevelUpLevel,lblLevelUp1, lblLevelUp2;

	/**
	 * Precondition: m_aLine and m_aWinBox must already hold at least 30 slots, or the loop throws
	 * partway through. Index i loads the file numbered i + 1, so slot 0 holds "30_line1" and
	 * "box_1".
	 */
	void loadImages() {
		for (int i = 0; i < 30; i++) {
			String filename = String.format("30_line%d@2x.png", i + 1);
			m_aLine[i] = CCSprite.sprite(filename);

			filename = String.format("box_%d@2x.png", i + 1);
			m_aWinBox[i] = CCSprite.sprite(filename);
		}

	}

	void creatPayTableView() {
		// Alpha 0 makes the layer itself draw nothing. Only its children show, and it serves as a
		// full-screen container that can be moved as one piece.
		viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width, winSize.height);

		CCSprite payTableBg = CCSprite.sprite("feature_overlay@2x.png");
		payTableBg.setPosition(winSize.width / 2, winSize.height / 2);
		// Z order inside the overlay is background 0, title and header 1, symbol cells 2. This
		// keeps every cell above the backdrop sprite.
		viewPayTable.addChild(payTableBg, 0);

		CCSprite pay_text = CCSprite.sprite("text_paytable@2x.png");
		pay_text.setPosition(winSize.width / 2, winSize.height * 0.88f);
		pay_text.setScaleX(Global.G_RY);
		viewPayTable.addChild(pay_text, 1);

		CCLabel payTableInfo = CCLabel.makeLabel(
				"All line payouts are multiplied by line bet", "Helvetica",
				20 * 1.2f);
		payTableInfo.setPosition(winSize.width / 2, winSize.height * 0.8f);
		viewPayTable.addChild(payTableInfo, 1);

		// A ------------------------------------------
		CCColorLayer viewA = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.25f, winSize.height * 0.25f);
		// These sizes are read once from viewA and reused for the K, Q, J, Diamond, 7, Lemon and
		// Star cells. That only holds while every one of those cells is built as 0.25 by 0.25 of
		// the screen; a cell with another size needs its own reads.
		float vWidth = viewA.getContentSize().width;
		float vHeight = viewA.getContentSize().height;

		imgA = CCSprite.sprite("slotitem_A@2x.png");
		imgA.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		// Each symbol icon gets the same horizontal scale from Global.G_RY, with vertical scale
		// left at 1.
		imgA.setScaleX(Global.G_RY);
		viewA.addChild(imgA, 1);

		// Each row pairs the value at 0.55 of the cell width with the value at 0.70. Three rows
		// sit at heights 0.3, 0.5 and 0.7, centred on the icon at 0.5.
		CCLabel lblA1 = CCLabel.makeLabel("3", "Helvetica", 20);
		lblA1.setPosition(vWidth * 0.55f, vHeight * 0.3f);
		viewA.addChild(lblA1, 1);

		CCLabel lblA2 = CCLabel.makeLabel("10", "Helvetica", 20);
		lblA2.setPosition(vWidth * 0.70f, vHeight * 0.3f);
		viewA.addChild(lblA2, 1);

		CCLabel lblA3 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblA3.setPosition(vWidth * 0.55f, vHeight * 0.5f);
		viewA.addChild(lblA3, 1);

		CCLabel lblA4 = CCLabel.makeLabel("20", "Helvetica", 20);
		lblA4.setPosition(vWidth * 0.70f, vHeight * 0.5f);
		viewA.addChild(lblA4, 1);

		CCLabel lblA5 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblA5.setPosition(vWidth * 0.55f, vHeight * 0.7f);
		viewA.addChild(lblA5, 1);

		CCLabel lblA6 = CCLabel.makeLabel("40", "Helvetica", 20);
		lblA6.setPosition(vWidth * 0.70f, vHeight * 0.7f);
		viewA.addChild(lblA6, 1);

		// A layer's position is its lower-left corner. Cells start at x = 0.05, 0.28, 0.51, 0.74
		// of the width, and rows at y = 0.3 and 0.55. For example, 0.3 + 0.25 = 0.55, so the upper
		// row begins where the lower row ends.
		viewA.setPosition(winSize.width * 0.05f, winSize.height * 0.3f);
		viewPayTable.addChild(viewA, 2);

		// K ------------------------------------------
		CCColorLayer viewK = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.25f, winSize.height * 0.25f);

		imgK = CCSprite.sprite("slotitem_K@2x.png");
		imgK.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		imgK.setScaleX(Global.G_RY);
		viewK.addChild(imgK, 1);

		CCLabel lblK1 = CCLabel.makeLabel("3", "Helvetica", 20);
		lblK1.setPosition(vWidth * 0.55f, vHeight * 0.3f);
		viewK.addChild(lblK1, 1);

		CCLabel lblK2 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblK2.setPosition(vWidth * 0.70f, vHeight * 0.3f);
		viewK.addChild(lblK2, 1);

		CCLabel lblK3 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblK3.setPosition(vWidth * 0.55f, vHeight * 0.5f);
		viewK.addChild(lblK3, 1);

		CCLabel lblK4 = CCLabel.makeLabel("10", "Helvetica", 20);
		lblK4.setPosition(vWidth * 0.70f, vHeight * 0.5f);
		viewK.addChild(lblK4, 1);

		CCLabel lblK5 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblK5.setPosition(vWidth * 0.55f, vHeight * 0.7f);
		viewK.addChild(lblK5, 1);

		CCLabel lblK6 = CCLabel.makeLabel("20", "Helvetica", 20);
		lblK6.setPosition(vWidth * 0.70f, vHeight * 0.7f);
		viewK.addChild(lblK6, 1);

		viewK.setPosition(winSize.width * 0.28f, winSize.height * 0.3f);
		viewPayTable.addChild(viewK, 2);
		// Q ------------------------------------------
		CCColorLayer viewQ = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.25f, winSize.height * 0.25f);

		imgQ = CCSprite.sprite("slotitem_Q@2x.png");
		imgQ.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		imgQ.setScaleX(Global.G_RY);
		viewQ.addChild(imgQ, 1);

		// Q, J and Star have four rows, at 0.2, 0.4, 0.6 and 0.8. They stay centred on the icon at
		// 0.5, just like the three-row cells.
		CCLabel lblQ1 = CCLabel.makeLabel("2", "Helvetica", 20);
		lblQ1.setPosition(vWidth * 0.55f, vHeight * 0.2f);
		viewQ.addChild(lblQ1, 1);

		CCLabel lblQ2 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblQ2.setPosition(vWidth * 0.70f, vHeight * 0.2f);
		viewQ.addChild(lblQ2, 1);

		CCLabel lblQ3 = CCLabel.makeLabel("3", "Helvetica", 20);
		lblQ3.setPosition(vWidth * 0.55f, vHeight * 0.4f);
		viewQ.addChild(lblQ3, 1);

		CCLabel lblQ4 = CCLabel.makeLabel("8", "Helvetica", 20);
		lblQ4.setPosition(vWidth * 0.70f, vHeight * 0.4f);
		viewQ.addChild(lblQ4, 1);

		CCLabel lblQ5 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblQ5.setPosition(vWidth * 0.55f, vHeight * 0.6f);
		viewQ.addChild(lblQ5, 1);

		CCLabel lblQ6 = CCLabel.makeLabel("16", "Helvetica", 20);
		lblQ6.setPosition(vWidth * 0.70f, vHeight * 0.6f);
		viewQ.addChild(lblQ6, 1);

		CCLabel lblQ7 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblQ7.setPosition(vWidth * 0.55f, vHeight * 0.8f);
		viewQ.addChild(lblQ7, 1);

		CCLabel lblQ8 = CCLabel.makeLabel("32", "Helvetica", 20);
		lblQ8.setPosition(vWidth * 0.70f, vHeight * 0.8f);
		viewQ.addChild(lblQ8, 1);

		viewQ.setPosition(winSize.width * 0.51f, winSize.height * 0.3f);
		viewPayTable.addChild(viewQ, 2);
		// J ------------------------------------------
		CCColorLayer viewJ = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.25f, winSize.height * 0.25f);

		imgJ = CCSprite.sprite("slotitem_J@2x.png");
		imgJ.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		imgJ.setScaleX(Global.G_RY);
		viewJ.addChild(imgJ, 1);

		CCLabel lblJ1 = CCLabel.makeLabel("2", "Helvetica", 20);
		lblJ1.setPosition(vWidth * 0.55f, vHeight * 0.2f);
		viewJ.addChild(lblJ1, 1);

		CCLabel lblJ2 = CCLabel.makeLabel("2", "Helvetica", 20);
		lblJ2.setPosition(vWidth * 0.70f, vHeight * 0.2f);
		viewJ.addChild(lblJ2, 1);

		CCLabel lblJ3 = CCLabel.makeLabel("3", "Helvetica", 20);
		lblJ3.setPosition(vWidth * 0.55f, vHeight * 0.4f);
		viewJ.addChild(lblJ3, 1);

		CCLabel lblJ4 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblJ4.setPosition(vWidth * 0.70f, vHeight * 0.4f);
		viewJ.addChild(lblJ4, 1);

		CCLabel lblJ5 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblJ5.setPosition(vWidth * 0.55f, vHeight * 0.6f);
		viewJ.addChild(lblJ5, 1);

		CCLabel lblJ6 = CCLabel.makeLabel("8", "Helvetica", 20);
		lblJ6.setPosition(vWidth * 0.70f, vHeight * 0.6f);
		viewJ.addChild(lblJ6, 1);

		CCLabel lblJ7 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblJ7.setPosition(vWidth * 0.55f, vHeight * 0.8f);
		viewJ.addChild(lblJ7, 1);

		CCLabel lblJ8 = CCLabel.makeLabel("16", "Helvetica", 20);
		lblJ8.setPosition(vWidth * 0.70f, vHeight * 0.8f);
		viewJ.addChild(lblJ8, 1);

		viewJ.setPosition(winSize.width * 0.74f, winSize.height * 0.3f);
		viewPayTable.addChild(viewJ, 2);

		// DIAMOND ------------------------------------------
		CCColorLayer viewDiamond = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgDiamond = CCSprite.sprite("slotitem_Diamond@2x.png");
		imgDiamond.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		imgDiamond.setScaleX(Global.G_RY);
		viewDiamond.addChild(imgDiamond, 1);

		CCLabel lblDiamond1 = CCLabel.makeLabel("3", "Helvetica", 20);
		lblDiamond1.setPosition(vWidth * 0.55f, vHeight * 0.3f);
		viewDiamond.addChild(lblDiamond1, 1);

		CCLabel lblDiamond2 = CCLabel.makeLabel("100", "Helvetica", 20);
		lblDiamond2.setPosition(vWidth * 0.70f, vHeight * 0.3f);
		viewDiamond.addChild(lblDiamond2, 1);

		CCLabel lblDiamond3 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblDiamond3.setPosition(vWidth * 0.55f, vHeight * 0.5f);
		viewDiamond.addChild(lblDiamond3, 1);

		CCLabel lblDiamond4 = CCLabel.makeLabel("200", "Helvetica", 20);
		lblDiamond4.setPosition(vWidth * 0.70f, vHeight * 0.5f);
		viewDiamond.addChild(lblDiamond4, 1);

		CCLabel lblDiamond5 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblDiamond5.setPosition(vWidth * 0.55f, vHeight * 0.7f);
		viewDiamond.addChild(lblDiamond5, 1);

		CCLabel lblDiamond6 = CCLabel.makeLabel("400", "Helvetica", 20);
		lblDiamond6.setPosition(vWidth * 0.70f, vHeight * 0.7f);
		viewDiamond.addChild(lblDiamond6, 1);

		viewDiamond.setPosition(winSize.width * 0.05f, winSize.height * 0.55f);
		viewPayTable.addChild(viewDiamond, 2);

		// 7 ------------------------------------------
		CCColorLayer view7 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.25f, winSize.height * 0.25f);

		img7 = CCSprite.sprite("slotitem_7@2x.png");
		img7.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		img7.setScaleX(Global.G_RY);
		view7.addChild(img7, 1);

		CCLabel lbl71 = CCLabel.makeLabel("3", "Helvetica", 20);
		lbl71.setPosition(vWidth * 0.55f, vHeight * 0.3f);
		view7.addChild(lbl71, 1);

		CCLabel lbl72 = CCLabel.makeLabel("25", "Helvetica", 20);
		lbl72.setPosition(vWidth * 0.70f, vHeight * 0.3f);
		view7.addChild(lbl72, 1);

		CCLabel lbl73 = CCLabel.makeLabel("4", "Helvetica", 20);
		lbl73.setPosition(vWidth * 0.55f, vHeight * 0.5f);
		view7.addChild(lbl73, 1);

		CCLabel lbl74 = CCLabel.makeLabel("50", "Helvetica", 20);
		lbl74.setPosition(vWidth * 0.70f, vHeight * 0.5f);
		view7.addChild(lbl74, 1);

		CCLabel lbl75 = CCLabel.makeLabel("5", "Helvetica", 20);
		lbl75.setPosition(vWidth * 0.55f, vHeight * 0.7f);
		view7.addChild(lbl75, 1);

		CCLabel lbl76 = CCLabel.makeLabel("100", "Helvetica", 20);
		lbl76.setPosition(vWidth * 0.70f, vHeight * 0.7f);
		view7.addChild(lbl76, 1);

		view7.setPosition(winSize.width * 0.28f, winSize.height * 0.55f);
		viewPayTable.addChild(view7, 2);

		// LEMON ------------------------------------------
		CCColorLayer viewLemon = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.25f, winSize.height * 0.25f);

		imgLemon = CCSprite.sprite("slotitem_Lemon@2x.png");
		imgLemon.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		imgLemon.setScaleX(Global.G_RY);
		viewLemon.addChild(imgLemon, 1);

		CCLabel lblLemon1 = CCLabel.makeLabel("3", "Helvetica", 20);
		lblLemon1.setPosition(vWidth * 0.55f, vHeight * 0.3f);
		viewLemon.addChild(lblLemon1, 1);

		CCLabel lblLemon2 = CCLabel.makeLabel("20", "Helvetica", 20);
		lblLemon2.setPosition(vWidth * 0.70f, vHeight * 0.3f);
		viewLemon.addChild(lblLemon2, 1);

		CCLabel lblLemon3 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblLemon3.setPosition(vWidth * 0.55f, vHeight * 0.5f);
		viewLemon.addChild(lblLemon3, 1);

		CCLabel lblLemon4 = CCLabel.makeLabel("40", "Helvetica", 20);
		lblLemon4.setPosition(vWidth * 0.70f, vHeight * 0.5f);
		viewLemon.addChild(lblLemon4, 1);

		CCLabel lblLemon5 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblLemon5.setPosition(vWidth * 0.55f, vHeight * 0.7f);
		viewLemon.addChild(lblLemon5, 1);

		CCLabel lblLemon6 = CCLabel.makeLabel("80", "Helvetica", 20);
		lblLemon6.setPosition(vWidth * 0.70f, vHeight * 0.7f);
		viewLemon.addChild(lblLemon6, 1);

		viewLemon.setPosition(winSize.width * 0.51f, winSize.height * 0.55f);
		viewPayTable.addChild(viewLemon, 2);
		// STAR ------------------------------------------
		CCColorLayer viewStar = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.25f, winSize.height * 0.25f);

		imgStar = CCSprite.sprite("slotitem_Star@2x.png");
		imgStar.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		imgStar.setScaleX(Global.G_RY);
		viewStar.addChild(imgStar, 1);

		CCLabel lblStar1 = CCLabel.makeLabel("2", "Helvetica", 20);
		lblStar1.setPosition(vWidth * 0.55f, vHeight * 0.2f);
		viewStar.addChild(lblStar1, 1);

		CCLabel lblStar2 = CCLabel.makeLabel("10", "Helvetica", 20);
		lblStar2.setPosition(vWidth * 0.70f, vHeight * 0.2f);
		viewStar.addChild(lblStar2, 1);

		CCLabel lblStar3 = CCLabel.makeLabel("3", "Helvetica", 20);
		lblStar3.setPosition(vWidth * 0.55f, vHeight * 0.4f);
		viewStar.addChild(lblStar3, 1);

		CCLabel lblStar4 = CCLabel.makeLabel("30", "Helvetica", 20);
		lblStar4.setPosition(vWidth * 0.70f, vHeight * 0.4f);
		viewStar.addChild(lblStar4, 1);

		CCLabel lblStar5 = CCLabel.makeLabel("4", "Helvetica", 20);
		lblStar5.setPosition(vWidth * 0.55f, vHeight * 0.6f);
		viewStar.addChild(lblStar5, 1);

		CCLabel lblStar6 = CCLabel.makeLabel("60", "Helvetica", 20);
		lblStar6.setPosition(vWidth * 0.70f, vHeight * 0.6f);
		viewStar.addChild(lblStar6, 1);

		CCLabel lblStar7 = CCLabel.makeLabel("5", "Helvetica", 20);
		lblStar7.setPosition(vWidth * 0.55f, vHeight * 0.8f);
		viewStar.addChild(lblStar7, 1);

		CCLabel lblStar8 = CCLabel.makeLabel("120", "Helvetica", 20);
		lblStar8.setPosition(vWidth * 0.70f, vHeight * 0.8f);
		viewStar.addChild(lblStar8, 1);

		viewStar.setPosition(winSize.width * 0.74f, winSize.height * 0.55f);
		viewPayTable.addChild(viewStar, 2);

		// WILD ------------------------------------------
		CCColorLayer viewWild = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.50f, winSize.height * 0.25f);

		// The Wild cell is twice as wide (0.50 of the screen), so its sizes are re-read here. The
		// Bonus cell has the same size and reuses these values along with x1 and x2.
		vWidth = viewWild.getContentSize().width;
		vHeight = viewWild.getContentSize().height;
		float x1 = vWidth * 0.25f;
		float x2 = vWidth * 0.4f;

		imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
		imgWild.setPosition(x1, vHeight * 0.5f);
		imgWild.setScaleX(Global.G_RY);
		viewWild.addChild(imgWild, 1);

		// Descriptive text is 30 points (20 * 1.5). The Back label uses the same size.
		float fsize = 20 * 1.5f;
		CCLabel lblWild1 = CCLabel.makeLabel("Wild counts any", "Heltecia",
				fsize);
		CCLabel lblWild2 = CCLabel.makeLabel("symbol expect Bonus",
				"Helvetica", fsize);

		// With the anchor at x = 0, each line starts at x2 and grows to the right. In a cell 0.5
		// screens wide, x2 = 0.4 * 0.5 = 0.2 of the screen width, clear of the icon at 0.125.
		lblWild1.setAnchorPoint(0, 0.5f);
		lblWild2.setAnchorPoint(0, 0.5f);

		lblWild1.setPosition(x2, vHeight * 0.6f);
		lblWild2.setPosition(x2, vHeight * 0.4f);

		viewWild.addChild(lblWild1, 1);
		viewWild.addChild(lblWild2, 1);

		// The Wild cell spans x 0 to 0.5 of the width and the Bonus cell spans 0.45 to 0.95. Both
		// start at y = 0.12.
		viewWild.setPosition(winSize.width * 0.0f, winSize.height * 0.12f);
		viewPayTable.addChild(viewWild, 2);
		// Bonus ------------------------------------------
		CCColorLayer viewBonus = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.50f, winSize.height * 0.25f);

		imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
		imgBonus.setPosition(x1, vHeight * 0.5f);
		imgBonus.setScaleX(Global.G_RY);
		viewBonus.addChild(imgBonus, 1);

		CCLabel lblBonus1 = CCLabel.makeLabel("3 or more 'Bonus'", "Heltecia",
				fsize);
		CCLabel lblBonus2 = CCLabel.makeLabel("plays Bonus Games", "Helvetica",
				fsize);

		lblBonus1.setAnchorPoint(0, 0.5f);
		lblBonus2.setAnchorPoint(0, 0.5f);

		lblBonus1.setPosition(x2, vHeight * 0.6f);
		lblBonus2.setPosition(x2, vHeight * 0.4f);

		viewBonus.addChild(lblBonus1, 1);
		viewBonus.addChild(lblBonus2, 1);

		viewBonus.setPosition(winSize.width * 0.45f, winSize.height * 0.12f);
		viewPayTable.addChild(viewBonus, 2);

		CCMenuItemImage btnBack = CCMenuItemImage.item("tinyButton@2x.png",
				"tinyButton@2x.png", this, "hidePayTable");
		btnBack.setScaleX(Global.G_RY);
		btnBack.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);
		btnBack.setScaleY(1.2f);

		CCMenu menu = CCMenu.menu(btnBack);
		// A menu is centred on the screen by default. Setting it to (0, 0) lets the button's own
		// position be read in the overlay's coordinates.
		menu.setPosition(0, 0);
		viewPayTable.addChild(menu, 1);

		CCLabel lblBackgame = CCLabel.makeLabel("Back to Game",
				"Heltevica", fsize);
		
		// The label sits on the same point as btnBack and at z 2, above the menu at z 1, so its
		// text draws over the button image.
		lblBackgame.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);

		viewPayTable.addChild(lblBackgame, 2);

		// Both overlays are added at z 100. When z is equal, the one added later draws on top.
		addChild(viewPayTable, 100);

		// Starts off screen until the pay table is shown
		viewPayTable.setPosition(winSize.width, winSize.height);
	}

	void creatLevelUpView() {
		// Alpha 0 container, like the pay table, so only its children are visible.
		viewLevelUp = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width, winSize.height);

		CCSprite spbg = CCSprite.sprite("feature_overlay@2x.png");
		spbg.setPosition(winSize.width / 2, winSize.height / 2);
		viewLevelUp.addChild(spbg, 0);

		CCSprite spAlertview = CCSprite.sprite("alertview@2x.png");
		spAlertview.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		spAlertview.setScaleY(1.2f);
		viewLevelUp.addChild(spAlertview, 1);

		CCSprite spLevelUp = CCSprite.sprite("text_levelup@2x.png");
		spLevelUp.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		viewLevelUp.addChild(spLevelUp, 2);

		CCSprite spPlus = CCSprite.sprite("text_plus1@2x.png");
		spPlus.setPosition(winSize.width * 0.5f, winSize.height * 0.65f);
		viewLevelUp.addChild(spPlus, 2);

		// These three labels are kept in fields, unlike the pay-table labels, so they stay
		// reachable after this method returns.
		lblLevelUpLevel = CCLabel.makeLabel(
				"Congratulations on Level 22", "Helvetica",
				20);
		lblLevelUpLevel.setPosition(winSize.width * 0.5f,
				winSize.height * 0.42f);
		viewLevelUp.addChild(lblLevelUpLevel, 2);

		lblLevelUp1 = CCLabel.makeLabel(
				"You have been awarded 200 coins", "Helvetica",
				20);

		lblLevelUp1.setPosition(winSize.width * 0.5f,
				winSize.height * 0.35f);
		viewLevelUp.addChild(lblLevelUp1, 2);

		lblLevelUp2 = CCLabel.makeLabel(
				"and unlocked all 20 lines", "Helvetica",
				20);

		lblLevelUp2.setPosition(winSize.width * 0.5f,
				winSize.height * 0.31f);
		viewLevelUp.addChild(lblLevelUp2, 2);

		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png",
				"buttonClose@2x.png", this, "hideLevel");
		btnClose.setPosition(winSize.width*0.755f, winSize.height*0.74f);

		CCMenu menu = CCMenu.menu(btnClose);
		menu.setPosition(0, 0);
		viewLevelUp.addChild(menu, 2);

		addChild(viewLevelUp, 100);
		// Unlike the pay table, this overlay is placed on screen at once, so it shows as soon as
		// it is created.
		viewLevelUp.setPosition(0, 0);
	}
}
