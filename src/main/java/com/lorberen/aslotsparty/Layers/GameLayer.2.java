package com.lorberen.aslotsparty.Layers;
import com.lorberen.aslotsparty.common.Global;
import com.lorberen.aslotsparty.common.SharedPref;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Slot-machine screen with five reel columns, each built from two stacked 20-symbol strips, plus
 * the overlay, side spacers and a 5x3 grid of win boxes.
 */
public class GameLayer extends CCLayer {

	/**
	 * Must be set before creatMainView runs; every position and the size of viewMain come from it.
	 */
	private CGSize winSize;
	
	private CCColorLayer viewMain;

	/**
	 * Index 0 to 4 is the reel column from left to right; m_arrSlot2 at the same index holds the
	 * strip stacked directly above that column's strip here.
	 */
	ArrayList<CCColorLayer> m_arrSlot1;
	ArrayList<CCColorLayer> m_arrSlot2;
	
	private CCColorLayer slot1Set1;
	private CCColorLayer slot1Set2;
	private CCColorLayer slot2Set1;
	private CCColorLayer slot2Set2;
	private CCColorLayer slot3Set1;
	private CCColorLayer slot3Set2;
	private CCColorLayer slot4Set1;
	private CCColorLayer slot4Set2;
	private CCColorLayer slot5Set1;
	private CCColorLayer slot5Set2;
	
	/**
	 * Bottom edge of the reel area: the strips, overlay, spacers and the bottom win-box row are
	 * all placed from this y.
	 */
	float gameViewPosY;
	private CCSprite m_spNull;
	
	private CCSprite winBox1;
	private CCSprite winBox2;
	private CCSprite winBox3;
	private CCSprite winBox4;
	private CCSprite winBox5;
	private CCSprite winBox6;
	private CCSprite winBox7;
	private CCSprite winBox8;
	private CCSprite winBox9;
	private CCSprite winBox10;
	private CCSprite winBox11;
	private CCSprite winBox12;
	private CCSprite winBox13;
	private CCSprite winBox14;
	private CCSprite winBox15;
	
	private CCSprite showWin;
	
	/**
	 * Builds the whole reel view. Column i (0 to 4) has its left edge at winSize.width / 2 + (i -
	 * 2.5) * fRowSpacing + fPosX, so the five columns are centred on the screen.
	 */
	void creatMainView() {
		m_arrSlot1 = new ArrayList<CCColorLayer>();
		m_arrSlot2 = new ArrayList<CCColorLayer>();

		viewMain = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		m_spNull = CCSprite.sprite("null.png");

		loadImages();

		// Used only for its size: every reel column is this image's width, and each symbol cell is
		// this image's height.
		CCSprite temp = CCSprite.sprite("slot/7_slot.png");

		// Symbol art is looked up in a folder named by the stored game id, with the id repeated in
		// each file name, as in "<id>/7_<id>.png".
		String gameId = SharedPref.getStringValue("game_id", "");
		String sp7 = gameId + "/7_" + gameId + ".png";
		String spA = gameId + "/A_" + gameId + ".png";
		String spBonus = gameId + "/Bonus_" + gameId + ".png";
		String spDiamond = gameId + "/Diamond_" + gameId + ".png";
		String spJ = gameId + "/J_" + gameId + ".png";
		String spK = gameId + "/K_" + gameId + ".png";
		String spLemon = gameId + "/Lemon_" + gameId + ".png";
		String spQ = gameId + "/Q_" + gameId + ".png";
		String spStar = gameId + "/Star_" + gameId + ".png";
		String spWild = gameId + "/Wild_" + gameId + ".png";

		float fSlotWidth = temp.getContentSize().width;
		float fSlotHeight = temp.getContentSize().height;
		
		// For example, a screen 800 high puts the reel bottom at y = 224.
		gameViewPosY = winSize.height * 0.28f;

		// creating first set of reels and background layer......................
		float fRowSpacing = fSlotWidth * 1.175f;
		// Centres each column inside its spacing slot: (1.175 - 1) / 2 = 0.0875. With fSlotWidth
		// 100 on an 800-wide screen, the columns start at 115, 232.5, 350, 467.5 and 585, and the
		// last one ends at 685, so the span from 115 to 685 is centred on 400.
		float fPosX = fSlotWidth * 0.0875f;
		// Both strips are exactly 20 cells high. The loop bound, the list size and the offset to
		// the second strip must all stay at 20.
		slot1Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		slot1Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		// List order sets the reel order: entry 0 is the bottom cell and entry 19 is the top cell.
		ArrayList<CCSprite> spriteList = new ArrayList<CCSprite>(20);

		CCSprite temp1 = CCSprite.sprite(spJ);
		CCSprite temp2 = CCSprite.sprite(sp7);
		CCSprite temp3 = CCSprite.sprite(spStar);
		CCSprite temp4 = CCSprite.sprite(spA);
		CCSprite temp5 = CCSprite.sprite(spLemon);
		CCSprite temp6 = CCSprite.sprite(spDiamond);
		CCSprite temp7 = CCSprite.sprite(spQ);
		CCSprite temp8 = CCSprite.sprite(spLemon);
		CCSprite temp9 = CCSprite.sprite(spJ);
		CCSprite temp10 = CCSprite.sprite(spK);
		CCSprite temp11 = CCSprite.sprite(spK);
		CCSprite temp12 = CCSprite.sprite(spQ);
		CCSprite temp13 = CCSprite.sprite(spStar);
		CCSprite temp14 = CCSprite.sprite(spLemon);
		CCSprite temp15 = CCSprite.sprite(spJ);
		CCSprite temp16 = CCSprite.sprite(spA);
		CCSprite temp17 = CCSprite.sprite(spStar);
		CCSprite temp18 = CCSprite.sprite(spDiamond);
		CCSprite temp19 = CCSprite.sprite(sp7);
		CCSprite temp20 = CCSprite.sprite(spJ);

		spriteList.add(temp1);
		spriteList.add(temp2);
		spriteList.add(temp3);
		spriteList.add(temp4);
		spriteList.add(temp5);
		spriteList.add(temp6);
		spriteList.add(temp7);
		spriteList.add(temp8);
		spriteList.add(temp9);
		spriteList.add(temp10);
		spriteList.add(temp11);
		spriteList.add(temp12);
		spriteList.add(temp13);
		spriteList.add(temp14);
		spriteList.add(temp15);
		spriteList.add(temp16);
		spriteList.add(temp17);
		spriteList.add(temp18);
		spriteList.add(temp19);
		spriteList.add(temp20);

		for (int index = 0; index < 20; index++) {

			CCSprite sprite = spriteList.get(index);
			// Cell index sits at (index + 0.5) * fSlotHeight, so cells tile with no gap. Only x is
			// scaled, so the vertical layout keeps the unscaled height.
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * ((float) index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			slot1Set1.addChild(sprite);
			slot1Set2.addChild(sprite);
		}


		slot1Set1.setPosition(winSize.width * 0.5f - fRowSpacing * 2.5f + fPosX, this.gameViewPosY);
		// Stacks the second strip exactly one strip height above the first, so the column shows
		// one continuous 40-cell band.
		slot1Set2.setPosition(CGPoint.ccpAdd(slot1Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * (float) 20)));

		m_arrSlot1.add(slot1Set1);
		m_arrSlot2.add(slot1Set2);

		// Reels are drawn at z 2, above the overlay and spacers at 0 and below the win boxes at 3.
		viewMain.addChild(slot1Set1, 2);
		viewMain.addChild(slot1Set2, 2);

		// Slot 2................
		slot2Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		slot2Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		spriteList = new ArrayList<CCSprite>(20);

		// Each reel reuses the same temp variables and a fresh list. Only the symbol order differs
		// between reels.
		temp1 = CCSprite.sprite(spStar);
		temp2 = CCSprite.sprite(spJ);
		temp3 = CCSprite.sprite(spLemon);
		temp4 = CCSprite.sprite(spJ);
		temp5 = CCSprite.sprite(spQ);
		temp6 = CCSprite.sprite(spK);
		temp7 = CCSprite.sprite(spDiamond);
		temp8 = CCSprite.sprite(sp7);
		temp9 = CCSprite.sprite(spWild);
		temp10 = CCSprite.sprite(spK);
		temp11 = CCSprite.sprite(spStar);
		temp12 = CCSprite.sprite(sp7);
		temp13 = CCSprite.sprite(spBonus);
		temp14 = CCSprite.sprite(spA);
		temp15 = CCSprite.sprite(spDiamond);
		temp16 = CCSprite.sprite(spJ);
		temp17 = CCSprite.sprite(spLemon);
		temp18 = CCSprite.sprite(spQ);
		temp19 = CCSprite.sprite(spStar);
		temp20 = CCSprite.sprite(spK);

		spriteList.add(temp1);
		spriteList.add(temp2);
		spriteList.add(temp3);
		spriteList.add(temp4);
		spriteList.add(temp5);
		spriteList.add(temp6);
		spriteList.add(temp7);
		spriteList.add(temp8);
		spriteList.add(temp9);
		spriteList.add(temp10);
		spriteList.add(temp11);
		spriteList.add(temp12);
		spriteList.add(temp13);
		spriteList.add(temp14);
		spriteList.add(temp15);
		spriteList.add(temp16);
		spriteList.add(temp17);
		spriteList.add(temp18);
		spriteList.add(temp19);
		spriteList.add(temp20);

		for (int index = 0; index < 20; index++) {
			CCSprite sprite = spriteList.get(index);
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * ((float) index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot2Set1.addChild(sprite);
			slot2Set2.addChild(sprite);
		}


		slot2Set1.setPosition(winSize.width * 0.5f - fRowSpacing * 1.5f + fPosX, this.gameViewPosY);
		slot2Set2.setPosition(CGPoint.ccpAdd(slot2Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * (float) 20)));

		m_arrSlot1.add(slot2Set1);
		m_arrSlot2.add(slot2Set2);

		viewMain.addChild(slot2Set1, 2);
		viewMain.addChild(slot2Set2, 2);


		// Slot 3................
		slot3Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		slot3Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		spriteList = new ArrayList<CCSprite>(20);

		temp1 = CCSprite.sprite(spWild);
		temp2 = CCSprite.sprite(spJ);
		temp3 = CCSprite.sprite(spLemon);
		temp4 = CCSprite.sprite(spDiamond);
		temp5 = CCSprite.sprite(spK);
		temp6 = CCSprite.sprite(spQ);
		temp7 = CCSprite.sprite(spA);
		temp8 = CCSprite.sprite(spK);
		temp9 = CCSprite.sprite(sp7);
		temp10 = CCSprite.sprite(spLemon);
		temp11 = CCSprite.sprite(spJ);
		temp12 = CCSprite.sprite(sp7);
		temp13 = CCSprite.sprite(spStar);
		temp14 = CCSprite.sprite(spA);
		temp15 = CCSprite.sprite(spBonus);
		temp16 = CCSprite.sprite(spDiamond);
		temp17 = CCSprite.sprite(spQ);
		temp18 = CCSprite.sprite(spLemon);
		temp19 = CCSprite.sprite(spJ);
		temp20 = CCSprite.sprite(spK);

		spriteList.add(temp1);
		spriteList.add(temp2);
		spriteList.add(temp3);
		spriteList.add(temp4);
		spriteList.add(temp5);
		spriteList.add(temp6);
		spriteList.add(temp7);
		spriteList.add(temp8);
		spriteList.add(temp9);
		spriteList.add(temp10);
		spriteList.add(temp11);
		spriteList.add(temp12);
		spriteList.add(temp13);
		spriteList.add(temp14);
		spriteList.add(temp15);
		spriteList.add(temp16);
		spriteList.add(temp17);
		spriteList.add(temp18);
		spriteList.add(temp19);
		spriteList.add(temp20);

		for (int index = 0; index < 20; index++) {
			CCSprite sprite = spriteList.get(index);
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * ((float) index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot3Set1.addChild(sprite);
			slot3Set2.addChild(sprite);
		}


		slot3Set1.setPosition(winSize.width * 0.5f - fRowSpacing * 0.5f + fPosX, this.gameViewPosY);
		slot3Set2.setPosition(CGPoint.ccpAdd(slot3Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * (float) 20)));

		m_arrSlot1.add(slot3Set1);
		m_arrSlot2.add(slot3Set2);

		viewMain.addChild(slot3Set1, 2);
		viewMain.addChild(slot3Set2, 2);

		// Slot 4................
		slot4Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		slot4Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		spriteList = new ArrayList<CCSprite>(20);

		temp1 = CCSprite.sprite(spK);
		temp2 = CCSprite.sprite(spQ);
		temp3 = CCSprite.sprite(spStar);
		temp4 = CCSprite.sprite(spWild);
		temp5 = CCSprite.sprite(spJ);
		temp6 = CCSprite.sprite(spA);
		temp7 = CCSprite.sprite(spBonus);
		temp8 = CCSprite.sprite(spDiamond);
		temp9 = CCSprite.sprite(sp7);
		temp10 = CCSprite.sprite(spJ);
		temp11 = CCSprite.sprite(spStar);
		temp12 = CCSprite.sprite(spJ);
		temp13 = CCSprite.sprite(spBonus);
		temp14 = CCSprite.sprite(spDiamond);
		temp15 = CCSprite.sprite(spK);
		temp16 = CCSprite.sprite(spQ);
		temp17 = CCSprite.sprite(spA);
		temp18 = CCSprite.sprite(spK);
		temp19 = CCSprite.sprite(sp7);
		temp20 = CCSprite.sprite(spLemon);

		spriteList.add(temp1);
		spriteList.add(temp2);
		spriteList.add(temp3);
		spriteList.add(temp4);
		spriteList.add(temp5);
		spriteList.add(temp6);
		spriteList.add(temp7);
		spriteList.add(temp8);
		spriteList.add(temp9);
		spriteList.add(temp10);
		spriteList.add(temp11);
		spriteList.add(temp12);
		spriteList.add(temp13);
		spriteList.add(temp14);
		spriteList.add(temp15);
		spriteList.add(temp16);
		spriteList.add(temp17);
		spriteList.add(temp18);
		spriteList.add(temp19);
		spriteList.add(temp20);

		for (int index = 0; index < 20; index++) {
			CCSprite sprite = spriteList.get(index);
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * ((float) index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot4Set1.addChild(sprite);
			slot4Set2.addChild(sprite);
		}


		slot4Set1.setPosition(winSize.width * 0.5f + fRowSpacing * 0.5f + fPosX, this.gameViewPosY);
		slot4Set2.setPosition(CGPoint.ccpAdd(slot4Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * (float) 20)));

		m_arrSlot1.add(slot4Set1);
		m_arrSlot2.add(slot4Set2);

		viewMain.addChild(slot4Set1, 2);
		viewMain.addChild(slot4Set2, 2);

		// Slot 5................
		slot5Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		slot5Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		spriteList = new ArrayList<CCSprite>(20);

		temp1 = CCSprite.sprite(spStar);
		temp2 = CCSprite.sprite(sp7);
		temp3 = CCSprite.sprite(spBonus);
		temp4 = CCSprite.sprite(spA);
		temp5 = CCSprite.sprite(spDiamond);
		temp6 = CCSprite.sprite(spJ);
		temp7 = CCSprite.sprite(spLemon);
		temp8 = CCSprite.sprite(spQ);
		temp9 = CCSprite.sprite(spStar);
		temp10 = CCSprite.sprite(spK);
		temp11 = CCSprite.sprite(spStar);
		temp12 = CCSprite.sprite(spWild);
		temp13 = CCSprite.sprite(spLemon);
		temp14 = CCSprite.sprite(spJ);
		temp15 = CCSprite.sprite(spQ);
		temp16 = CCSprite.sprite(spK);
		temp17 = CCSprite.sprite(spDiamond);
		temp18 = CCSprite.sprite(sp7);
		temp19 = CCSprite.sprite(spA);
		temp20 = CCSprite.sprite(spBonus);

		spriteList.add(temp1);
		spriteList.add(temp2);
		spriteList.add(temp3);
		spriteList.add(temp4);
		spriteList.add(temp5);
		spriteList.add(temp6);
		spriteList.add(temp7);
		spriteList.add(temp8);
		spriteList.add(temp9);
		spriteList.add(temp10);
		spriteList.add(temp11);
		spriteList.add(temp12);
		spriteList.add(temp13);
		spriteList.add(temp14);
		spriteList.add(temp15);
		spriteList.add(temp16);
		spriteList.add(temp17);
		spriteList.add(temp18);
		spriteList.add(temp19);
		spriteList.add(temp20);

		for (int index = 0; index < 20; index++) {
			CCSprite sprite = spriteList.get(index);
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * ((float) index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot5Set1.addChild(sprite);
			slot5Set2.addChild(sprite);
		}


		slot5Set1.setPosition(winSize.width * 0.5f + fRowSpacing * 1.5f + fPosX, this.gameViewPosY);
		slot5Set2.setPosition(CGPoint.ccpAdd(slot5Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * (float) 20)));

		m_arrSlot1.add(slot5Set1);
		m_arrSlot2.add(slot5Set2);

		viewMain.addChild(slot5Set1, 2);
		viewMain.addChild(slot5Set2, 2);
		
		CCSprite gameOverlay = CCSprite.sprite("game_overlay@2x.png");
		// The anchor is bottom-centre, so the overlay's bottom edge sits on the reel baseline,
		// centred horizontally.
		gameOverlay.setAnchorPoint(0.5f, 0.0f);
		gameOverlay.setPosition(winSize.width * 0.5f, gameViewPosY);
		viewMain.addChild(gameOverlay, 0);
		
		CCSprite spacer_left = CCSprite.sprite("spacer_left@2x.png");
		spacer_left.setAnchorPoint(0.0f, 0.0f);
		// With anchor (0, 0), the left spacer's bottom-left corner is at the screen's left edge on
		// the reel baseline.
		spacer_left.setPosition(0.0f, gameViewPosY);
		viewMain.addChild(spacer_left, 0);
		
		CCSprite spacer_right = CCSprite.sprite("spacer_left@2x.png");
		// With anchor (1, 0), this spacer's bottom-right corner lines up with the screen's right
		// edge.
		spacer_right.setAnchorPoint(1.0f, 0.0f);
		spacer_right.setPosition(winSize.width, gameViewPosY);
		viewMain.addChild(spacer_right, 0);
		
		showWin = CCSprite.sprite("30_line20@2x.png");
		showWin.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
		// z 5 keeps this above the reels and the win boxes.
		viewMain.addChild(showWin, 5);
		
		// The row spacing of the win boxes comes from this image's height, not from fSlotHeight.
		float winBoxBaseHeight = CCSprite.sprite("box_1@2x.png").getContentSize().height;
		winBox1 = CCSprite.sprite("box_1@2x.png");
		// x is the column's left edge plus half a column, which is the column centre. Boxes 1 to 5
		// form the top row, centred 2.5 box heights above the baseline.
		winBox1.setPosition(slot1Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*2.5f);
		winBox1.setScaleX(Global.G_RY);
		viewMain.addChild(winBox1, 3);
		
		winBox2 = CCSprite.sprite("box_1@2x.png");
		winBox2.setPosition(slot2Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*2.5f);
		winBox2.setScaleX(Global.G_RY);
		viewMain.addChild(winBox2, 3);
		
		winBox3 = CCSprite.sprite("box_1@2x.png");
		winBox3.setPosition(slot3Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*2.5f);
		winBox3.setScaleX(Global.G_RY);
		viewMain.addChild(winBox3, 3);
		
		winBox4 = CCSprite.sprite("box_1@2x.png");
		winBox4.setPosition(slot4Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*2.5f);
		winBox4.setScaleX(Global.G_RY);
		viewMain.addChild(winBox4, 3);
		
		winBox5 = CCSprite.sprite("box_1@2x.png");
		winBox5.setPosition(slot5Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*2.5f);
		winBox5.setScaleX(Global.G_RY);
		viewMain.addChild(winBox5, 3);

		winBox6 = CCSprite.sprite("box_1@2x.png");
		// Boxes 6 to 10 form the middle row, 1.5 box heights above the baseline.
		winBox6.setPosition(slot1Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*1.5f);
		winBox6.setScaleX(Global.G_RY);
		viewMain.addChild(winBox6, 3);
		
		winBox7 = CCSprite.sprite("box_1@2x.png");
		winBox7.setPosition(slot2Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*1.5f);
		winBox7.setScaleX(Global.G_RY);
		viewMain.addChild(winBox7, 3);
		
		winBox8 = CCSprite.sprite("box_1@2x.png");
		winBox8.setPosition(slot3Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*1.5f);
		winBox8.setScaleX(Global.G_RY);
		viewMain.addChild(winBox8, 3);
		
		winBox9 = CCSprite.sprite("box_1@2x.png");
		winBox9.setPosition(slot4Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*1.5f);
		winBox9.setScaleX(Global.G_RY);
		viewMain.addChild(winBox9, 3);
		
		winBox10 = CCSprite.sprite("box_1@2x.png");
		winBox10.setPosition(slot5Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*1.5f);
		winBox10.setScaleX(Global.G_RY);
		viewMain.addChild(winBox10, 3);
		
		winBox11 = CCSprite.sprite("box_1@2x.png");
		// Boxes 11 to 15 form the bottom row, half a box height above the baseline.
		winBox11.setPosition(slot1Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*0.5f);
		winBox11.setScaleX(Global.G_RY);
		viewMain.addChild(winBox11, 3);
		
		winBox12 = CCSprite.sprite("box_1@2x.png");
		winBox12.setPosition(slot2Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*0.5f);
		winBox12.setScaleX(Global.G_RY);
		viewMain.addChild(winBox12, 3);
		
		winBox13 = CCSprite.sprite("box_1@2x.png");
		winBox13.setPosition(slot3Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*0.5f);
		winBox13.setScaleX(Global.G_RY);
		viewMain.addChild(winBox13, 3);
		
		winBox14 = CCSprite.sprite("box_1@2x.png");
		winBox14.setPosition(slot4Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*0.5f);
		winBox14.setScaleX(Global.G_RY);
		viewMain.addChild(winBox14, 3);
		
		winBox15 = CCSprite.sprite("box_1@2x.png");
		winBox15.setPosition(slot5Set1.getPosition().x+fSlotWidth * 0.5f, gameViewPosY+1 * winBoxBaseHeight*0.5f);
		winBox15.setScaleX(Global.G_RY);
		viewMain.addChild(winBox15, 3);
		
		// add the main view on this layer
		this.addChild(viewMain, 1);
		// The children were placed in screen coordinates, so viewMain must stay at the origin for
		// them to line up.
		viewMain.setPosition(0, 0);

	}
}
