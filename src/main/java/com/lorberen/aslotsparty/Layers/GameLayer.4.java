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

public class GameLayer extends CCLayer {
	float autoSpinMenuPosX;
	float autoSpinMenuPosY;
	float gameViewPosY;
	private CCColorLayer viewMoreCoins,viewBonusWin,viewBigWin,viewAutoSpinMenu,lines_30_right;
	private CGSize winSize;
	CCMenuItemImage line30_11,line30_12,line30_13,line30_14,line30_15,
	line30_16,line30_17,line30_18,line30_19,line30_20,
	line30_26,line30_27,line30_28,line30_29,line30_30;

	/**
	 * Builds the out-of-coins popup, hidden until moved on screen.
	 */
	void creatMoreCoinsView() {
		// Fully transparent, so the layer only groups its children and the overlay sprite does the
		// dimming.
		viewMoreCoins = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite over =CCSprite.sprite("feature_overlay@2x.png"); 
		over.setPosition(winSize.width * 0.5f,winSize.height * 0.5f);	
		viewMoreCoins.addChild(over,0);
			
		CCSprite bg =CCSprite.sprite("alertview@2x.png"); 
		bg.setPosition(winSize.width * 0.5f,winSize.height * 0.5f);	
		viewMoreCoins.addChild(bg,1);
		
		CCSprite moreCoins =CCSprite.sprite("text_morecoins@2x.png"); 
		moreCoins.setPosition(winSize.width * 0.5f,winSize.height * 0.6f);	
		viewMoreCoins.addChild(moreCoins,2);
		
		CCLabel msg = CCLabel.makeLabel("To play that move you need more coins you", "Helvetica", 18.0f);
		CCLabel msg1 = CCLabel.makeLabel("can wait until your daily coins or buy more!", "Helvetica", 18.0f);
		msg.setPosition(winSize.width * 0.5f, winSize.height * 0.52f);
		msg1.setPosition(winSize.width * 0.5f, winSize.height * 0.47f);
		viewMoreCoins.addChild(msg,2);
		viewMoreCoins.addChild(msg1,2);
		
		// The selector is found by name when tapped, so renaming that method breaks the button
		// without a compile error.
		CCMenuItemImage later = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png" ,this,"hideCoinPopup");
		later.setPosition(winSize.width * 0.42f,winSize.height * 0.37f);
		CCLabel laterLbl = CCLabel.makeLabel("Later", "Helvetica", 20.0f);
		// The label is a sibling over the button, not part of it; this works only because the menu
		// sits at the origin.
		laterLbl.setPosition(later.getPosition());
		// Z 3 keeps the caption above the menu at z 2.
		viewMoreCoins.addChild(laterLbl,3);
		
		CCMenuItemImage buy = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png" ,this,"coinsView");
		buy.setPosition(winSize.width * 0.58f,winSize.height * 0.37f);
		CCLabel buyLbl = CCLabel.makeLabel("Buy", "Helvetica", 20.0f);
		buyLbl.setPosition(buy.getPosition());
		viewMoreCoins.addChild(buyLbl,3);
		
		
		// Close and Later both run the same hide handler.
		CCMenuItemImage close = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png" ,this,"hideCoinPopup");
		close.setPosition(winSize.width * 0.75f,winSize.height * 0.7f);
		
		CCMenu menu = CCMenu.menu(later,buy,close);
		menu.setPosition(0.0f, 0.0f);
		viewMoreCoins.addChild(menu,2);

		// Z 100 puts popups above the auto-spin menu (2) and the line panel (1).
		this.addChild(viewMoreCoins, 100);
		// Putting the origin at the top-right corner moves the whole screen-sized layer off view;
		// showing it means moving it back.
		viewMoreCoins.setPosition(winSize.width, winSize.height);
	}

	void creatBonusWinView() {
		viewBonusWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
			
		CCSprite over =CCSprite.sprite("bonus_popup@2x.png"); 
		over.setPosition(winSize.width * 0.5f,winSize.height * 0.5f);
		over.setScaleX(Global.G_RY);
		viewBonusWin.addChild(over,0);
		
		this.addChild(viewBonusWin, 100);
		viewBonusWin.setPosition(winSize.width, winSize.height);
	}
	void creatBigWinView()
	{
		viewBigWin=CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite bWin=CCSprite.sprite("bigwin_popup@2x.png");
		bWin.setPosition(winSize.width/2, winSize.height/2);
		bWin.setScaleX(Global.G_RY);
		viewBigWin.addChild(bWin);
		
		this.addChild(viewBigWin,100);
		viewBigWin.setPosition(winSize.width, winSize.height);
		
	}
	/**
	 * Builds the auto-spin choice menu, a panel 20% of screen width by 30% of height, parked off
	 * screen.
	 */
	void creatAutoSpinMenuView() {
		viewAutoSpinMenu = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.2f,winSize.height *0.3f );

		float width = viewAutoSpinMenu.getContentSize().width;
		float height = viewAutoSpinMenu.getContentSize().height;
		// The on-screen spot for this menu: left edge and gameViewPosY, read before it is set.
		autoSpinMenuPosX = 0;
		autoSpinMenuPosY = gameViewPosY;
		CCSprite autoSpinBg = CCSprite.sprite("menu_autospin@2x.png");
		autoSpinBg.setPosition(width * 0.5f , height * 0.5f);
		viewAutoSpinMenu.addChild(autoSpinBg, 0);

		CCMenuItemImage _40Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png","buttonAutoSpin@2x.png",this, "autoSpinByAmount");
		// Buttons sit at 15%, 39%, 63% and 87% of the panel height, 24% apart, largest count at
		// the bottom.
		_40Spins.setPosition(width * 0.5f , height * 0.15f);
		// The tag is the spin count passed through the shared "autoSpinByAmount" selector.
		_40Spins.setTag(40);
		CCLabel _40 = CCLabel.makeLabel("40 Spins", "Heletica", 30.0f);
		_40.setPosition(_40Spins.getPosition());
		// Captions at z 2 stay above the menu at z 1.
		viewAutoSpinMenu.addChild(_40, 2);

		CCMenuItemImage _20Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		_20Spins.setPosition(width * 0.5f , height * 0.39f);
		_20Spins.setTag(20);
		CCLabel _20 = CCLabel.makeLabel("20 Spins", "Heletica", 30.0f);
		_20.setPosition(_20Spins.getPosition());
		viewAutoSpinMenu.addChild(_20, 2);

		CCMenuItemImage _10Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		_10Spins.setPosition(width * 0.5f , height * 0.63f);
		_10Spins.setTag(10);
		CCLabel _10 = CCLabel.makeLabel("10 Spins", "Heletica", 30.0f);
		_10.setPosition(_10Spins.getPosition());
		viewAutoSpinMenu.addChild(_10, 2);

		CCMenuItemImage _5Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		_5Spins.setPosition(width * 0.5f , height * 0.87f);
		_5Spins.setTag(5);
		CCLabel _5 = CCLabel.makeLabel("5 Spins", "Heletica", 30.0f);
		_5.setPosition(_5Spins.getPosition());
		viewAutoSpinMenu.addChild(_5, 2);

		CCMenu menu = CCMenu.menu(_40Spins, _20Spins, _10Spins, _5Spins);
		menu.setPosition(0.0f, 0.0f);
		viewAutoSpinMenu.addChild(menu, 1);

		this.addChild(viewAutoSpinMenu, 2);
		viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
	}


	/**
	 * Builds the right-hand panel of line buttons 11 to 30, in two staggered columns, and pins it
	 * to the right screen edge.
	 */
	void creatLines30Right() {
		// This sprite is only measured, never added; every button is laid out as if it had the
		// size of this image.
		CCSprite lineButton = CCSprite.sprite("line_button_11@2x.png");
		float lineX = lineButton.getContentSize().width * 1.8f;
		float lineY = lineButton.getContentSize().height ;
		// Left column centres at 0.5 button widths and right column at 1.3, inside a panel 1.8
		// widths wide.
		float _11_12X = lineButton.getContentSize().width * 1.3f;
		float _13_11X = lineButton.getContentSize().width * 0.5f;
		float incrementY = lineButton.getContentSize().height * 1.3f ;
		// The right column starts 0.65 heights above the left, half of the 1.3 step, so rows
		// interleave. With a height of 20: left 16, 42 … 198; right 29, 55 … 185.
		float Y_12 = lineButton.getContentSize().height * 1.45f;
		float Y_13 = lineButton.getContentSize().height * 0.8f;
		// Eleven button heights tall, so the top left button (0.8 + 7 × 1.3 = 9.9 heights) stays
		// inside.
		lines_30_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), lineX,  lineY*11);

		CCSprite line30bg =CCSprite.sprite("line_cover@2x.png"); 
		// 5.5 heights is the vertical centre of the 11-height panel.
		line30bg.setPosition(lineX * 0.5f,lineY *5.5f);
		line30bg.setScaleX(Global.G_RY);
		lines_30_right.addChild(line30bg,0);
		
		line30_15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
		line30_15.setPosition(_13_11X, Y_13);
		line30_15.setScaleX(Global.G_RY);
		// The tag equals the line number on the label, so the single "changeLines" selector can
		// tell the fifteen buttons apart.
		line30_15.setTag(15);
		CCLabel _15 = CCLabel.makeLabel("15", "Helvetica", 15.0f);		
		_15.setPosition(line30_15.getPosition());
		lines_30_right.addChild(_15,2);

		line30_29 = CCMenuItemImage.item("line_button_29@2x.png", "line_button_29@2x.png", this, "changeLines");
		line30_29.setPosition(_11_12X, Y_12);
		line30_29.setScaleX(Global.G_RY);
		line30_29.setTag(29);
		CCLabel _29 = CCLabel.makeLabel("29", "Helvetica", 15.0f);
		_29.setPosition(line30_29.getPosition());
		lines_30_right.addChild(_29,2);

		line30_13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines");
		line30_13.setPosition(_13_11X, Y_13 + incrementY);
		line30_13.setScaleX(Global.G_RY);
		line30_13.setTag(13);
		CCLabel _13 = CCLabel.makeLabel("13", "Helvetica", 15.0f);				
		_13.setPosition(line30_13.getPosition());
		lines_30_right.addChild(_13,2);

		line30_19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines");
		line30_19.setPosition(_11_12X, Y_12 + incrementY);
		line30_19.setScaleX(Global.G_RY);
		line30_19.setTag(19);
		CCLabel _19 = CCLabel.makeLabel("19", "Helvetica", 15.0f);			
		_19.setPosition(line30_19.getPosition());
		lines_30_right.addChild(_19,2);

		line30_27 = CCMenuItemImage.item("line_button_27@2x.png", "line_button_27@2x.png", this, "changeLines");
		line30_27.setPosition(_13_11X, Y_13 + 2 * incrementY );
		line30_27.setScaleX(Global.G_RY);
		line30_27.setTag(27);
		CCLabel _27 = CCLabel.makeLabel("27", "Helvetica", 15.0f);	
		_27.setPosition(line30_27.getPosition());
		lines_30_right.addChild(_27,2);

		line30_17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines");
		line30_17.setPosition(_11_12X,  Y_12 + 2 * incrementY);
		line30_17.setScaleX(Global.G_RY);
		line30_17.setTag(17);
		CCLabel _17 = CCLabel.makeLabel("17", "Helvetica", 15.0f);			
		_17.setPosition(line30_17.getPosition());
		lines_30_right.addChild(_17,2);

		line30_20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines");
		line30_20.setPosition(_13_11X, Y_13 + 3 * incrementY);
		line30_20.setScaleX(Global.G_RY);
		line30_20.setTag(20);
		CCLabel _20 = CCLabel.makeLabel("20", "Helvetica", 15.0f);		
		_20.setPosition(line30_20.getPosition());
		lines_30_right.addChild(_20,2);

		line30_26 = CCMenuItemImage.item("line_button_26@2x.png", "line_button_26@2x.png", this, "changeLines");
		line30_26.setPosition(_11_12X, Y_12 + 3 * incrementY);
		line30_26.setScaleX(Global.G_RY);
		line30_26.setTag(26);
		CCLabel _26 = CCLabel.makeLabel("26", "Helvetica", 15.0f);	
		_26.setPosition(line30_26.getPosition());
		lines_30_right.addChild(_26,2);

		line30_11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines");
		line30_11.setPosition(_13_11X, Y_13 + 4 * incrementY);
		line30_11.setScaleX(Global.G_RY);
		line30_11.setTag(11);
		CCLabel _11 = CCLabel.makeLabel("11", "Helvetica", 15.0f);	
		_11.setPosition(line30_11.getPosition());
		lines_30_right.addChild(_11,2);

		line30_30 = CCMenuItemImage.item("line_button_30@2x.png", "line_button_30@2x.png", this, "changeLines");
		line30_30.setPosition(_11_12X,  Y_12 + 4 * incrementY);
		line30_30.setScaleX(Global.G_RY);
		line30_30.setTag(30);
		CCLabel _30 = CCLabel.makeLabel("30", "Helvetica", 15.0f);
		_30.setPosition(line30_30.getPosition());
		lines_30_right.addChild(_30,2);

		line30_16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines");
		line30_16.setPosition(_13_11X , Y_13 + 5 * incrementY);
		line30_16.setScaleX(Global.G_RY);
		line30_16.setTag(16);
		CCLabel _16 = CCLabel.makeLabel("16", "Helvetica", 15.0f);				
		_16.setPosition(line30_16.getPosition());
		lines_30_right.addChild(_16,2);

		line30_28 = CCMenuItemImage.item("line_button_28@2x.png", "line_button_28@2x.png", this, "changeLines");
		line30_28.setPosition(_11_12X,  Y_12 + 5 * incrementY);
		line30_28.setScaleX(Global.G_RY);
		line30_28.setTag(28);
		CCLabel _28 = CCLabel.makeLabel("28", "Helvetica", 15.0f);
		_28.setPosition(line30_28.getPosition());
		lines_30_right.addChild(_28,2);

		line30_12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines");
		line30_12.setPosition(_13_11X, Y_13 + 6 * incrementY);
		line30_12.setScaleX(Global.G_RY);
		line30_12.setTag(12);
		CCLabel _12 = CCLabel.makeLabel("12", "Helvetica", 15.0f);
		_12.setPosition(line30_12.getPosition());
		lines_30_right.addChild(_12,2);

		line30_18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines");
		line30_18.setPosition(_11_12X,  Y_12 + 6 * incrementY);
		line30_18.setScaleX(Global.G_RY);
		line30_18.setTag(18);
		CCLabel _18 = CCLabel.makeLabel("18", "Helvetica", 15.0f);
		_18.setPosition(line30_18.getPosition());
		lines_30_right.addChild(_18,2);

		line30_14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines");
		line30_14.setPosition(_13_11X, Y_13 + 7 * incrementY);
		line30_14.setScaleX(Global.G_RY);
		line30_14.setTag(14);				
		CCLabel _14 = CCLabel.makeLabel("14", "Helvetica", 15.0f);
		_14.setPosition(line30_14.getPosition());
		lines_30_right.addChild(_14,2);



		// Menu order only sets the children's order; each button's place comes from its own
		// position.
		CCMenu righLinesMenu = CCMenu.menu(line30_15, line30_29, line30_13, line30_19, 
				line30_27, line30_17, line30_20, line30_26, line30_11, 
				line30_30, line30_16, line30_28, line30_12, line30_18, line30_14);
		// A menu is centred on screen by default; at the origin its items use the panel's
		// coordinates, which the labels copy.
		righLinesMenu.setPosition(0.0f, 0.0f);
		lines_30_right.addChild(righLinesMenu,1);

		this.addChild(lines_30_right, 1);
		// Right edge flush with the screen, bottom at gameViewPosY, which must be set before this
		// call.
		lines_30_right.setPosition(winSize.width - lineX, gameViewPosY);

	}

}
