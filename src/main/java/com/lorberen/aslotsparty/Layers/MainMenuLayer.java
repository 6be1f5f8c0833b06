/*
 * Builds and runs the main menu of a slot-machine app on cocos2d-android: a top bar with coins,
 * level and rotating alerts, a bottom bar, a three-page scroll of twelve game tiles, falling
 * decorative coins, and hidden settings, profile and Facebook panels. The constructor first builds
 * every node, then init seeds or loads player data from SharedPref and starts two scheduled
 * callbacks, then viewWillAppear refreshes labels, the Facebook prompt and game unlocks. Panels
 * are built once and shown or hidden by moving them between the origin and a spot two screen
 * widths to the right. Player level comes from XP through one square-root formula shared by
 * returnLevel, returnExp and sortLevelBar. Tapping an unlocked tile stores the chosen game in
 * SharedPref and hands over to GameLayer.
 */
package com.lorberen.aslotsparty.Layers;

import android.app.Notification;
import android.util.Log;

import com.lorberen.aslotsparty.MainActivity;
import com.lorberen.aslotsparty.common.Global;
import com.lorberen.aslotsparty.common.Macros;
import com.lorberen.aslotsparty.common.SharedPref;
import com.social.Facebook.FacebookSocial;
import com.social.Google.GoogleSocial;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * Implements FacebookSocial.Listener so that FacebookSocial.login(this) reports its result back
 * through onLoginFinished.
 */
public class MainMenuLayer extends CCLayer implements FacebookSocial.Listener {
	String loadAdStatus;
    String nudgeStatus;
    String addWinStatus;
    String chestWinStatus;
    String cheatStatus;
    String showWinStatus;
    String winFlashStatus;
    String cheatInfo;
    String holdStatus1;
    String holdStatus2;
    String holdStatus3;
    String holdStatus4;
    String holdStatus5;
    String holdStatus;
    String spinSafe;
    String advertStatus;
    String endNudgeStatus;
    String autoSpinStatus;
    String nudgeLastTime;
    String holdPressed1;
    String holdPressed2;
    String holdPressed3;
    String holdPressed4;
    String holdPressed5;
    String finished1;
    String finished2;
    String finished3;
    String finished4;
    String finished5;
    String won;
    String play;
	// BUTTONS
	CCMenuItem btnHome;
	CCMenuItem btnCoin;

    // BUTTONS game move
    CCMenuItem btnMoveLeft;
    CCMenuItem btnMoveRight;

	CCSprite m_sprOverLay;
	CCSprite m_sprLogo;
    CCSprite m_sprMenuTop;
    CCMenuItemToggle m_btnSound;
	CCColorLayer m_LayerBottomBar;
	private CCColorLayer m_LayerBottomBar1;
    /**
     * The twelve game tiles in grid order; index i is tile game(i+1), and viewWillAppear's unlock
     * table uses the same index.
     */
    ArrayList<CCMenuItem> m_arrGameButton;

	/**
	 * Like viewProfile and viewFacebook, hidden by parking at (2 * width, height) and shown by
	 * moving to (0, 0).
	 */
	CCColorLayer viewSettings;
	CCColorLayer viewProfile;
	/**
	 * The profile panel's rows: name, level and XP, coins, spins played, coins won.
	 */
	CCLabel[] lblProfile = new CCLabel[5];
	CCColorLayer viewScroll;
	CCSprite showLevel;
	CCLabel lblAlert1;
	CCLabel lblAlert2;
	CCLabel lblAlert3;
	CCLabel displayCoins;
	CCLabel optionLvl;
	CCLabel optionXP;
	CCMenuItemToggle switchSound;
	CCMenuItemToggle switchNotif;
	CCMenuItemToggle switchPublic;
	// Facebook view
	CCColorLayer viewFacebook;
	CCColorLayer viewFBLoggedIn;
	CCColorLayer viewFBNotLoggedIn;
	CCLabel lblDisplayName;
	CCLabel lblDisplayLevel;
	// logic
	int betAmount;
	int linesToSpin;
	/**
	 * Which alert label changeLbl shows on its next tick: it cycles 0, 1, 2, then back to 0.
	 */
	int lblCounter;
	/**
	 * Index of the visible page of viewScroll, 0 to 2; moveLeft and moveRight change it by one and
	 * manageSlide hides the arrow that would leave that range.
	 */
	int moveSlides;
	int nudgeCounter;
	int wonCounter;
	int totalWInAmount;
	int winPostiion;
	int moveRow1Amount, moveRow2Amount, moveRow3Amount, moveRow4Amount, moveRow5Amount;
	int moveRow1Counter, moveRow2Counter, moveRow3Counter, moveRow4Counter, moveRow5Counter;

	// falling coins
	ArrayList<CCSprite> m_arrMoveCoin;
	CCSprite moveCoin1, moveCoin2, moveCoin3, moveCoin4, moveCoin5, moveCoin6, moveCoin7, moveCoin8, moveCoin9;
	/**
	 * Fall speed of each coin in pixels per tick, one of 11, 21, 31 or 41.
	 */
	int[] moveCoinBy = new int[9];

	// Game details
    CCMenuItem game1, game2, game3, game4, game5, game6, game7, game8, game9, game10, game11, game12;

	CCLabel lblDisplayNameNOT;
	CCLabel lblDisplayLevelNOT;
	/**
	 * X of the first tile's center on page 0, chosen so that a row of four tiles is centered on
	 * the screen.
	 */
	float scrollFirstPosX;

	boolean bSound;
	boolean bNotif;
	boolean defaultMessages;
	boolean bPublic;
	/**
	 * Set in creatBasicUI before any other builder runs, because they all position nodes from it.
	 */
	CGSize winSize;
	/**
	 * The order matters: creatUI builds every node that init and viewWillAppear write to, and init
	 * sets the stored values that viewWillAppear reads.
	 */
	public MainMenuLayer() {
		setIsTouchEnabled(true);
		// Clears the director's cached data before this layer loads its sprites.
		CCDirector.sharedDirector().purgeCachedData();
		creatUI();
		init();
		viewWillAppear();
	}

	void init() {
		// banner
		GoogleSocial.showBanner();


		winSize = CCDirector.sharedDirector().winSize();

		moveSlides = 0;
		prizeShuffleCounter = 0;
		showWinItemsCounter = 1;
		// Needs showLevel and lblAlert3, which creatTopBar has already made, and sets lblAlert3's
		// "XP for Next Level" text.
		sortLevelBar();
		viewSettings.setPosition(winSize.width * 2, winSize.height);
		// initialize
		
		if (SharedPref.getStringValue("id1", null) == null) {
			SharedPref.putValue("bet", 200);
			SharedPref.putValue("won", 0);
			SharedPref.putValue("coins", 300);
			SharedPref.putValue("sound",true);
			SharedPref.putValue("optionLines", 20);
			SharedPref.putValue("optionBet", 1);
			SharedPref.putValue("exp", 0);
			SharedPref.putValue("notif", true);
			SharedPref.putValue("public", true);
			SharedPref.putValue("username", "Guest");
			// Shows the seeded balance directly instead of reading it back from the store.
			displayCoins.setString("300");
			SharedPref.putValue("id1", String.format("%s", new Date().toString()));

		} else {
			displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
		}

		SharedPref.getBooleanValue("notif", false);
		SharedPref.getBooleanValue("public", false);
		
		// Toggle index 0 shows the sound_on image and 1 shows sound_off, in the order they were
		// passed to CCMenuItemToggle.item.
		if (SharedPref.getBooleanValue("sound", false)) {
			m_btnSound.setSelectedIndex(0);
		} else {
			m_btnSound.setSelectedIndex(1);
		}
		// update options view
		int xp = SharedPref.getIntValue("exp", 0);

		optionXP.setString(String.format("%d", xp));
		optionLvl.setString(returnLevel(xp));

		lblDisplayLevel.setString(String.format("Level %s", returnLevel(xp)));
		lblDisplayLevelNOT.setString(String.format("Level %s", returnLevel(xp)));

        // Both fall back to 0 when unset; the first-run branch above stores 20 lines and a bet of
        // 1.
        linesToSpin = SharedPref.getIntValue("optionLines", 0);

        betAmount = SharedPref.getIntValue("optionBet", 0);

		row1Position = 20;
		row2Position = 20;
		row3Position = 20;
		row4Position = 20;
		row5Position = 20;

		// lblAlert2's text is replaced by a random hint on changeLbl's second tick, so "Tap Spin
		// to Play" shows only until then.
		lblAlert1.setString("Welcome!");
		lblAlert2.setString("Tap Spin to Play");

		lblAlert1.setOpacity(255);
		lblAlert2.setOpacity(0);
		lblAlert3.setOpacity(0);
		defaultMessages = true;

		// moveSlides is 0 here, so the left arrow starts hidden and disabled.
		manageSlide();
		lblCounter = 0;
		// The callback is found by name, so changeLbl must stay public with a single float
		// parameter. Since lblCounter starts at 0, the first tick keeps lblAlert1 visible, so the
		// welcome shows for about 4 s and each label after that for 2 s.
		schedule("changeLbl", 2.0f);

        // Facebook view
		String temp = SharedPref.getStringValue("FBid", "");
		// An empty FBid means no Facebook login has been stored, so the "Connect to Facebook" half
		// of the bottom bar is shown and the logged-in half is parked off screen.
		if (temp.contentEquals("") || temp.length() == 0) {
			viewFBLoggedIn.setPosition(winSize.width * 2, winSize.height);
			viewFBNotLoggedIn.setPosition(0, 0);
		} else {
			viewFBLoggedIn.setPosition(0, 0);
			viewFBNotLoggedIn.setPosition(winSize.width * 2, winSize.height);

		}

		// Random fly coins
        schedule("handleDropCoins", 0.1f);

	}// init()

	/**
	 * creatBasicUI must run first because it sets winSize, which every later builder uses.
	 */
	void creatUI() {
		creatBasicUI();
		creatFacebookLayer();
		creatSettingUI();
		creatProfileUI();
		creatScrollUI();
	}

	void creatBasicUI() {
		winSize = CCDirector.sharedDirector().winSize();
		// background
		m_sprOverLay = CCSprite.sprite("feature_overlay@2x.png");
		m_sprOverLay.setPosition(0.5f * winSize.width, 0.5f * winSize.height);
		addChild(m_sprOverLay, 0);

        // Menu items call their selector by name with one Object argument, so moveLeft and
        // moveRight must keep that name and signature.
        btnMoveLeft = CCMenuItemImage.item("move_left@2x.png", "move_left@2x.png", this, "moveLeft");
        btnMoveRight = CCMenuItemImage.item("move_right@2x.png", "move_right@2x.png", this, "moveRight");
        btnMoveLeft.setPosition(winSize.width * 0.05f, winSize.height * 0.5f);
        btnMoveRight.setPosition(winSize.width * 0.95f, winSize.height * 0.5f);

        // A menu at (0, 0) lets the item positions above act as screen coordinates.
        CCMenu menuSwitch = CCMenu.menu(btnMoveLeft, btnMoveRight);
        menuSwitch.setPosition(0, 0);
        addChild(menuSwitch, 4);

        // MoveCoin
        creatMoveCoin();

        creatTopBar();
        creatBottomBar();

	}


    /**
     * Creates nine coins at fixed x positions and staggered heights from 1.1 to 0.3 of the screen
     * height, so they are already spread out when handleDropCoins starts moving them.
     */
    void creatMoveCoin(){
        m_arrMoveCoin = new ArrayList<CCSprite>(9);
        moveCoin1 = CCSprite.sprite("move_coin@2x.png");
        moveCoin2 = CCSprite.sprite("move_coin@2x.png");
        moveCoin3 = CCSprite.sprite("move_coin@2x.png");
        moveCoin4 = CCSprite.sprite("move_coin@2x.png");
        moveCoin5 = CCSprite.sprite("move_coin@2x.png");
        moveCoin6 = CCSprite.sprite("move_coin@2x.png");
        moveCoin7 = CCSprite.sprite("move_coin@2x.png");
        moveCoin8 = CCSprite.sprite("move_coin@2x.png");
        moveCoin9 = CCSprite.sprite("move_coin@2x.png");

        moveCoin1.setScale(1.0f);
        moveCoin2.setScale(1.0f);
        moveCoin3.setScale(0.5f);
        moveCoin4.setScale(0.5f);
        moveCoin5.setScale(0.5f);
        moveCoin6.setScale(0.5f);
        moveCoin7.setScale(0.5f);
        moveCoin8.setScale(0.56f);
        moveCoin9.setScale(0.56f);

        moveCoin1.setPosition(winSize.width * 0.3f, winSize.height * 1.1f);
        moveCoin2.setPosition(winSize.width * 0.82f, winSize.height * 1.0f);
        moveCoin3.setPosition(winSize.width * 0.2f, winSize.height * 0.9f);
        moveCoin4.setPosition(winSize.width * 0.45f, winSize.height * 0.8f);
        moveCoin5.setPosition(winSize.width * 0.63f, winSize.height * 0.7f);
        moveCoin6.setPosition(winSize.width * 0.7f, winSize.height * 0.6f);
        moveCoin7.setPosition(winSize.width * 0.92f, winSize.height * 0.5f);
        moveCoin8.setPosition(winSize.width * 0.1f, winSize.height * 0.4f);
        moveCoin9.setPosition(winSize.width * 0.55f, winSize.height * 0.3f);

        addChild(moveCoin1, 1);
        m_arrMoveCoin.add(moveCoin1);
        addChild(moveCoin2, 1);
        m_arrMoveCoin.add(moveCoin2);
        addChild(moveCoin3, 1);
        m_arrMoveCoin.add(moveCoin3);
        addChild(moveCoin4, 1);
        m_arrMoveCoin.add(moveCoin4);
        addChild(moveCoin5, 1);
        m_arrMoveCoin.add(moveCoin5);
        addChild(moveCoin6, 1);
        m_arrMoveCoin.add(moveCoin6);
        addChild(moveCoin7, 1);
        m_arrMoveCoin.add(moveCoin7);
        addChild(moveCoin8, 1);
        m_arrMoveCoin.add(moveCoin8);
        addChild(moveCoin9, 1);
        m_arrMoveCoin.add(moveCoin9);

        // Same speed formula as a respawn in handleDropCoins: giveRandom(4) returns 1 to 4, which
        // gives 11, 21, 31 or 41.
        for (int i = 0; i < moveCoinBy.length; ++i){
            moveCoinBy[i] = giveRandom(4) * 10 + 1;
        }
    }

    void creatBottomBar(){
        // A full-width bar 15% of the screen high, pinned to the bottom.
        m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 255), CCDirector.sharedDirector().winSize().width, CCDirector.sharedDirector().winSize().height * 0.15f);
        m_LayerBottomBar.setPosition(0, 0);
        float _x, _y, _z;
        // Half the bar height is its vertical center; the two-line captions sit at 1.2 and 0.8 of
        // it.
        _z = CGRect.height(m_LayerBottomBar.getBoundingBox()) / 2;
        // Transparent (alpha 0) holder for the logged-in controls; it and viewFBNotLoggedIn share
        // the left 48% of the bar, and init or onLoginFinished parks one of them off screen.
        viewFBLoggedIn = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width * 0.48f, CCDirector.sharedDirector().winSize().height*0.15f);
        viewFBLoggedIn.setPosition(0, 0);
        CCMenuItem btnProfile = CCMenuItemImage.item("menu_bottom_profile@2x.png", "menu_bottom_profile@2x.png", this, "showProfile");
        btnProfile.setPosition(winSize.width*0.18f, _z);
        lblDisplayName = CCLabel.makeLabel("Guest", "Helvetica", 15);
        _x = winSize.width * 0.21f;
        _y = _z * 1.2f;
        lblDisplayName.setPosition(_x, _y);
        viewFBLoggedIn.addChild(lblDisplayName, 3);

        lblDisplayLevel = CCLabel.makeLabel("Level 1", "Helvetica", 15);
        lblDisplayLevel.setPosition(winSize.width * 0.21f, _z * 0.8f);
        viewFBLoggedIn.addChild(lblDisplayLevel, 3);

        CCMenuItem btnFreeCoins = CCMenuItemImage.item("menu_botton_freecoins@2x.png", "menu_botton_freecoins@2x.png", this, "friendsView");
        btnFreeCoins.setPosition(winSize.width*0.39f, _z);
        CCLabel lblFree = CCLabel.makeLabel("Free", "Helvetica", 15);
        lblFree.setPosition(winSize.width * 0.41f, _y);
        viewFBLoggedIn.addChild(lblFree, 3);
        CCLabel lblCoins = CCLabel.makeLabel("Coins", "Helvetica", 15);
        lblCoins.setPosition(winSize.width * 0.41f, _z * 0.8f);
        viewFBLoggedIn.addChild(lblCoins, 3);
        CCMenu menuLogged = CCMenu.menu(btnProfile, btnFreeCoins);
        menuLogged.setPosition(0, 0);
        viewFBLoggedIn.addChild(menuLogged, 2);
        viewFBLoggedIn.setIsTouchEnabled(false);

        viewFBNotLoggedIn = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width * 0.48f, CCDirector.sharedDirector().winSize().height * 0.15f);
        viewFBNotLoggedIn.setPosition(0, 0);
        CCMenuItem btnEmpty = CCMenuItemImage.item("menu_botton_empty@2x.png", "menu_botton_empty@2x.png", this, "showProfile");
        btnEmpty.setPosition(winSize.width*0.15f, _z);
        lblDisplayNameNOT = CCLabel.makeLabel("Guest", "Helvetica", 15);
        lblDisplayNameNOT.setPosition(winSize.width * 0.18f, _y);
        viewFBNotLoggedIn.addChild(lblDisplayNameNOT, 3);
        lblDisplayLevelNOT = CCLabel.makeLabel("Level 1", "Helvetica", 15);
        lblDisplayLevelNOT.setPosition(winSize.width * 0.18f, _z * 0.8f);
        viewFBNotLoggedIn.addChild(lblDisplayLevelNOT, 3);
        CCMenuItem btnSecond = CCMenuItemImage.item("menu_connect_facebook@2x.png", "menu_connect_facebook@2x.png", this, "registerWithFacebook");
        btnSecond.setPosition(winSize.width*0.36f, _z);
        CCLabel lblR1 = CCLabel.makeLabel("Connect to", "Helvetica", 15);
        lblR1.setPosition(winSize.width * 0.38f, _y);
        viewFBNotLoggedIn.addChild(lblR1, 3);
        CCLabel lblR2 = CCLabel.makeLabel("Facebook", "Helvetica", 15);
        lblR2.setPosition(winSize.width * 0.38f, _z * 0.8f);
        viewFBNotLoggedIn.addChild(lblR2, 3);
        CCMenu menuNotLogged = CCMenu.menu(btnEmpty, btnSecond);
        menuNotLogged.setPosition(0, 0);
        viewFBNotLoggedIn.addChild(menuNotLogged, 2);
        viewFBNotLoggedIn.setIsTouchEnabled(true);

        CCMenuItem btnBuy = CCMenuItemImage.item("menu_botton_buycoins@2x.png", "menu_botton_buycoins@2x.png", this, "coinsView");
        btnBuy.setPosition(winSize.width*0.2f, _z);
        m_LayerBottomBar.addChild(btnBuy, 2);
        CCLabel lblBuy = CCLabel.makeLabel("Buy", "Helvetica", 15);
        lblBuy.setPosition(winSize.width * 0.21f, _y);
        m_LayerBottomBar.addChild(lblBuy, 3);
        CCLabel lblCoin2 = CCLabel.makeLabel("Coins", "Helvetica", 15);
        lblCoin2.setPosition(winSize.width * 0.2f, _z * 0.8f);
        m_LayerBottomBar.addChild(lblCoin2, 3);

        CCMenuItem btnModGame = CCMenuItemImage.item("menu_botton_moregames@2x.png", "menu_botton_moregames@2x.png", this, "moreGamesView");
        btnModGame.setPosition(winSize.width*0.8f, _z);
        m_LayerBottomBar.addChild(btnModGame, 2);
        CCLabel lblMore = CCLabel.makeLabel("More", "Helvetica", 15);
        lblMore.setPosition(winSize.width * 0.85f, _y);
        m_LayerBottomBar.addChild(lblMore, 3);
        CCLabel lblGame = CCLabel.makeLabel("Games", "Helvetica", 15);
        lblGame.setPosition(winSize.width * 0.85f, _z * 0.8f);
        m_LayerBottomBar.addChild(lblGame, 3);

        CCMenuItem btnSetting = CCMenuItemImage.item("menu_bottom_settings@2x.png", "menu_bottom_settings@2x.png", this, "showSettings");
        btnSetting.setPosition(winSize.width*0.888f, _z);
        m_LayerBottomBar.addChild(btnSetting, 2);

        CCMenu bottomBarMenu = CCMenu.menu(btnBuy, btnModGame, btnSetting);
        bottomBarMenu.setPosition(0, 0);
        m_LayerBottomBar.addChild(bottomBarMenu, 2);

        m_LayerBottomBar.setIsTouchEnabled(true);
        // Both Facebook halves are added at (0, 0); which one stays visible is decided later from
        // FBid.
        m_LayerBottomBar.addChild(viewFBLoggedIn, 1);
        m_LayerBottomBar.addChild(viewFBNotLoggedIn, 1);
        addChild(m_LayerBottomBar, 3);
    }
	
	void creatBottomBar1(){
		m_LayerBottomBar1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), CCDirector.sharedDirector().winSize().width, CCDirector.sharedDirector().winSize().height*0.15f);
		m_LayerBottomBar1.setPosition(0, 0);
		float _x = CGRect.height(m_LayerBottomBar1.getBoundingBox()) / 2;
		CCMenuItem btnLeaderBoard = CCMenuItemImage.item("displayCoins@2x.png", "displayCoins@2x.png", this, "showLeaderboard");
		btnLeaderBoard.setPosition(winSize.width*0.2f, _x);
		m_LayerBottomBar1.addChild(btnLeaderBoard, 2);
		CCLabel lblLeader = CCLabel.makeLabel("Leaderboard", "Helvetica", 24);
		lblLeader.setPosition(winSize.width*0.2f, _x);
		lblLeader.setColor(ccColor3B.ccWHITE);
		m_LayerBottomBar1.addChild(lblLeader, 3);
		
		CCMenuItem btnFreeGames = CCMenuItemImage.item("displayCoins@2x.png", "displayCoins@2x.png", this, "moreGamesView");
		btnFreeGames.setPosition(winSize.width*0.8f, _x);
		m_LayerBottomBar1.addChild(btnFreeGames, 2);
		CCLabel lblMoreGames = CCLabel.makeLabel("More Games", "Helvetica", 24);
		lblMoreGames.setPosition(winSize.width*0.8f, _x);
		lblMoreGames.setColor(ccColor3B.ccWHITE);
		m_LayerBottomBar1.addChild(lblMoreGames, 3);
		
		CCMenu bottomBarMenu = CCMenu.menu(btnLeaderBoard, btnFreeGames);
		bottomBarMenu.setPosition(0, 0);
		m_LayerBottomBar1.addChild(bottomBarMenu, 2);
		
		m_LayerBottomBar1.setIsTouchEnabled(true);
		addChild(m_LayerBottomBar1, 3);
	}

    /**
     * Children of m_sprMenuTop are placed in the sprite's own coordinates, and _z is its vertical
     * center.
     */
    void creatTopBar(){
        m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
        m_sprMenuTop.setAnchorPoint(0, 0.5f);
        m_sprMenuTop.setPosition(0, winSize.height * 0.97f);

        float _z = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2;

        m_sprLogo = CCSprite.sprite("logo@2x.png");
        m_sprLogo.setPosition(winSize.width * 0.5f, _z);
        m_sprMenuTop.addChild(m_sprLogo, 0);

        // The three alert labels sit at the same point; changeLbl shows one at a time by switching
        // opacity between 255 and 0.
        lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert1.setPosition(winSize.width * 0.5f, _z);
        m_sprMenuTop.addChild(lblAlert1, 1);
        lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert2.setPosition(winSize.width * 0.5f, _z);
        m_sprMenuTop.addChild(lblAlert2, 1);
        lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert3.setPosition(winSize.width * 0.5f, _z);
        m_sprMenuTop.addChild(lblAlert3, 1);

        // Placeholder texture; sortLevelBar replaces it with level_1 to level_9 or level_full.
        showLevel = CCSprite.sprite("level_0@2x.png");
        showLevel.setPosition(winSize.width*0.8f, _z);
        m_sprMenuTop.addChild(showLevel, 1);

        optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
        optionLvl.setPosition(winSize.width*0.72f, _z);
        m_sprMenuTop.addChild(optionLvl, 2);
        optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
        optionXP.setPosition(winSize.width*0.85f, _z);
        m_sprMenuTop.addChild(optionXP, 2);

        CCSprite coin1 = CCSprite.sprite("coin@2x.png");
        coin1.setScaleX(Global.G_RY);
        coin1.setPosition(winSize.width * 0.11f, _z);

        m_sprMenuTop.addChild(coin1, 2);

        // The coin backing acts as a button that opens the coin store, like Buy Coins in the
        // bottom bar.
        btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
        btnCoin.setAnchorPoint(0, 0.5f);
        btnCoin.setScaleX(Global.G_RY);
        btnCoin.setPosition(coin1.getPosition().x, _z);
        displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
        displayCoins.setPosition(winSize.width * 0.2f, _z);
        m_sprMenuTop.addChild(displayCoins, 2);

        CCMenuItem im_SoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
        CCMenuItem im_SoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");

        // The "sound" selector is called on each tap and sets the shown index from the stored
        // flag.
        m_btnSound = CCMenuItemToggle.item(this, "sound", im_SoundOn, im_SoundOff);
        m_btnSound.setPosition(winSize.width * 0.95f, _z);
        m_btnSound.setScaleX(Global.G_RY);
        btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png");
        btnHome.setPosition(winSize.width * 0.05f, _z);
        btnHome.setScaleX(Global.G_RY);

        CCMenu menuTopBar = CCMenu.menu(btnCoin, m_btnSound, btnHome);
        menuTopBar.setPosition(0, 0);
        m_sprMenuTop.addChild(menuTopBar, 1);
        addChild(m_sprMenuTop, 2);
    }

	/**
	 * Builds the "connect with Facebook" prompt: a dimmed overlay, an alert box with two lines of
	 * text, a close button, and Later and Connect buttons.
	 */
	void creatFacebookLayer() {
		viewFacebook = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				CCDirector.sharedDirector().winSize().width,
				CCDirector.sharedDirector().winSize().height);
		viewFacebook.setPosition(winSize.width * 2, winSize.height);
		CCSprite temp = CCSprite.sprite("feature_overlay@2x.png");
		temp.setPosition(winSize.width / 2, winSize.height / 2);
		// Opacity 200 of 255 leaves the menu behind faintly visible.
		temp.setOpacity(200);
		viewFacebook.addChild(temp, 0);
		// background
		temp = CCSprite.sprite("alertview@2x.png");
		temp.setPosition(winSize.width / 2, winSize.height * 0.6f);
		viewFacebook.addChild(temp, 0);
		// Half the alert's width and height, used to put the close button on its top-right corner.
		float x = CGRect.width(temp.getBoundingBox()) / 2;
		float y = CGRect.height(temp.getBoundingBox()) / 2;
		CCSprite temp1 = CCSprite.sprite("text_syncwithfacebook@2x.png");
		temp1.setPosition(winSize.width / 2, winSize.height * 0.72f);
		viewFacebook.addChild(temp1, 1);
		CCLabel lblTxt1 = CCLabel.makeLabel(
				"Connect with Facebook friends and earn", "Helvetica", 20);
		lblTxt1.setPosition(winSize.width / 2, winSize.height * 0.62f);
		viewFacebook.addChild(lblTxt1, 2);

		CCLabel lblTxt2 = CCLabel.makeLabel("Free Coins, Highscores and More!",
				"Helvetica", 20);
		lblTxt2.setPosition(winSize.width / 2, winSize.height * 0.58f);
		viewFacebook.addChild(lblTxt2, 2);

		CCMenuItem facebookCloseBtn = CCMenuItemImage.item("buttonClose@2x.png",
				"buttonClose@2x.png",this, "hideFacebook");
		facebookCloseBtn.setPosition(winSize.width / 2 + x,
				winSize.height * 0.6f + y);

		CCMenuItem facebookLaterBtn = CCMenuItemImage.item("spinButton@2x.png",
				"spinButton@2x.png",this, "hideFacebook");
		facebookLaterBtn.setPosition(winSize.width * 0.40f,
				winSize.height * 0.48f);
		// The button captions are added to viewFacebook at z 3, above the menu at z 2, so they
		// draw on top of the button images.
		CCLabel btnLabel1 = CCLabel.makeLabel("Later", "Helvetica", 20);
		btnLabel1
				.setPosition(winSize.width * 0.40f, winSize.height * 0.48f);
		viewFacebook.addChild(btnLabel1, 3);
		CCMenuItem connectinBtn = CCMenuItemImage.item("spinButton@2x.png",
				"spinButton@2x.png",this, "registerWithFacebook");
		connectinBtn.setPosition(winSize.width * 0.6f,
				winSize.height * 0.48f);
		CCLabel btnFacebook = CCLabel.makeLabel("Connect", "Helvetica", 20);
		btnFacebook
				.setPosition(winSize.width * 0.6f, winSize.height * 0.48f);
		viewFacebook.addChild(btnFacebook, 3);

		CCMenu fbMenu = CCMenu.menu(facebookCloseBtn, facebookLaterBtn, connectinBtn);

		fbMenu.setPosition(0, 0);

		viewFacebook.addChild(fbMenu, 2);

		addChild(viewFacebook, 4);
		viewFacebook.setPosition(winSize.width * 2, winSize.height);
	}// creatFacebookLayer()

	/**
	 * Builds the settings panel: a dimmed overlay, an alert box with a close button, and three
	 * captions.
	 */
	void creatSettingUI() {

		viewSettings = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				CCDirector.sharedDirector().winSize().width,
				CCDirector.sharedDirector().winSize().height);
		viewSettings.setPosition(0, 0);

		CCSprite temp = CCSprite.sprite("feature_overlay@2x.png");
		temp.setPosition(winSize.width / 2, winSize.height / 2);
		temp.setOpacity(200);
		viewSettings.addChild(temp, 0);

		// Settings Background
		temp = CCSprite.sprite("alertview@2x.png");
		temp.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		viewSettings.addChild(temp, 1);

		CGRect tempRect = temp.getBoundingBox();

		// Close Button
		CCMenuItem btnX = CCMenuItemImage.item(
				"buttonClose@2x.png",
				"buttonClose@2x.png", this, "hideSettings");
		// 0.49 of the width and 0.48 of the height from the center put the close button just
		// inside the alert box's top-right corner.
		btnX.setPosition(winSize.width * 0.5f
				+ 0.49f * (CGRect.width(tempRect)), winSize.height
				* 0.5f + 0.48f * (CGRect.height(tempRect)));

		CCMenu tempMenu = CCMenu.menu(btnX);
		tempMenu.setPosition(0, 0);
		viewSettings.addChild(tempMenu, 2);

		// Settings Title
		CCLabel lblTemp1 = CCLabel.makeLabel("Sound", "Helvetica", 20);
		CCLabel lblTemp2 = CCLabel.makeLabel("Notifications", "Helvetica", 20);
		CCLabel lblTemp3 = CCLabel.makeLabel("Public profile", "Helvetica", 20);


        // A left anchor lines the three captions up at 20% of the box width; they are children of
        // the alert sprite, so the coordinates are relative to its box.
        lblTemp1.setAnchorPoint(0, 0.5f);
        lblTemp2.setAnchorPoint(0, 0.5f);
        lblTemp3.setAnchorPoint(0, 0.5f);
        lblTemp1.setPosition(CGRect.width(tempRect) * 0.20f,
                CGRect.height(tempRect) * 0.77f);
        lblTemp2.setPosition(CGRect.width(tempRect) * 0.20f,
                CGRect.height(tempRect) * 0.50f);
        lblTemp3.setPosition(CGRect.width(tempRect) * 0.20f,
                CGRect.height(tempRect) * 0.23f);


		// Settings Title - Labels
		temp.addChild(lblTemp1, 2);
		temp.addChild(lblTemp2, 2);
		temp.addChild(lblTemp3, 2);

		addChild(viewSettings, 4);
		viewSettings.setPosition(winSize.width * 2, winSize.height);
	}

	/**
	 * Builds the profile panel; its rows start as blank labels and showProfile fills them each
	 * time it opens.
	 */
	void creatProfileUI() {
		viewProfile = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);

		CCSprite temp = CCSprite.sprite("feature_overlay@2x.png");
		temp.setPosition(winSize.width / 2, winSize.height / 2);
		temp.setOpacity(200);
		viewProfile.addChild(temp, 0);

		temp = CCSprite.sprite("alertview@2x.png");
		temp.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		viewProfile.addChild(temp, 1);
		CGRect tempRect = temp.getBoundingBox();

		CCMenuItem btnX = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideProfile");
		btnX.setPosition(winSize.width * 0.5f + 0.49f * CGRect.width(tempRect),
				winSize.height * 0.5f + 0.48f * CGRect.height(tempRect));
		CCMenu tempMenu = CCMenu.menu(btnX);
		tempMenu.setPosition(0, 0);
		viewProfile.addChild(tempMenu, 2);

		// Children of the alert sprite: rows from 80% down to 20% of its height.
		for (int i = 0; i < lblProfile.length; i++) {
			lblProfile[i] = CCLabel.makeLabel(" ", "Helvetica", 20);
			// For example, row 2 sits at 0.8 - 0.3 = 0.5 of the box height.
			lblProfile[i].setPosition(CGRect.width(tempRect) * 0.5f, CGRect.height(tempRect) * (0.8f - 0.15f * i));
			temp.addChild(lblProfile[i], 2);
		}

		addChild(viewProfile, 4);
		viewProfile.setPosition(winSize.width * 2, winSize.height);
	}

	/**
	 * Lays out the twelve game tiles on a layer three screens wide, four tiles per page, and
	 * leaves it at (0, 0) so page 0 shows first.
	 */
	void creatScrollUI() {
		CCSprite tileSprite = CCSprite.sprite("game1@2x.png");
		float x = CGRect.width(tileSprite.getBoundingBox());
		// Centering four tiles of width x means the first center is 1.5 tile widths left of the
		// middle.
		scrollFirstPosX = winSize.width / 2 - x * 1.5f;
		viewScroll = CCColorLayer.node(ccColor4B.ccc4(255, 255, 255, 0),
				winSize.width * 3, winSize.height);

        game1 = CCMenuItemImage.item("game1@2x.png",
  				"game1@2x.png",this, "GameClassic20");
		game2 = CCMenuItemImage.item("game2@2x.png",
				"game2@2x.png",this, "GameHorse20");
		// Tiles 3 to 12 start with their locked images; viewWillAppear swaps in the plain image
		// and enables each tile once the level allows it.
		game3 = CCMenuItemImage.item("game3_locked@2x.png",
				"game3_locked@2x.png",this, "GameMega20");
		game4 = CCMenuItemImage.item("game4_locked@2x.png",
				"game4_locked@2x.png",this, "GameClassic30");
		game5 = CCMenuItemImage.item("game5_locked@2x.png",
				"game5_locked@2x.png",this, "GameHorse30");
		game6 = CCMenuItemImage.item("game6_locked@2x.png",
				"game6_locked@2x.png",this, "GameGem30");
		game7 = CCMenuItemImage.item("game7_locked@2x.png",
				"game7_locked@2x.png",this, "GameMega30");
		game8 = CCMenuItemImage.item("game8_locked@2x.png",
				"game8_locked@2x.png",this, "GameBingo30");
		game9 = CCMenuItemImage.item("game9_locked@2x.png",
				"game9_locked@2x.png",this, "GameZoo30");
		game10 = CCMenuItemImage.item("game10_locked@2x.png",
				"game10_locked@2x.png",this, "GameKings30");
		game11 = CCMenuItemImage.item("game11_locked@2x.png",
				"game11_locked@2x.png",this, "GameSports30");
		game12 = CCMenuItemImage.item("game12_locked@2x.png",
				"game12_locked@2x.png",this, "GameSnacks30");
        m_arrGameButton = new ArrayList<CCMenuItem>();
        m_arrGameButton.add(game1);
        m_arrGameButton.add(game2);
        m_arrGameButton.add(game3);
        m_arrGameButton.add(game4);
        m_arrGameButton.add(game5);
        m_arrGameButton.add(game6);
        m_arrGameButton.add(game7);
        m_arrGameButton.add(game8);
        m_arrGameButton.add(game9);
        m_arrGameButton.add(game10);
        m_arrGameButton.add(game11);
        m_arrGameButton.add(game12);

        // four games per screen page
        for (int i = 0; i < 12; ++i) {
            // Page i / 4 shifts a tile by whole screen widths and i % 4 picks its slot; for
            // example, i = 5 lands at width + x + scrollFirstPosX, the second slot of page 1.
            m_arrGameButton.get(i).setPosition(
                    winSize.width * (i / 4) + (i % 4) * x
                            + scrollFirstPosX, winSize.height * 0.5f);
        }

		CCMenu menuGames = CCMenu.menu(game1, game2, game3, game4, game5,
				game6, game7, game8, game9, game10, game11, game12);
		menuGames.setPosition(0, 0);
		viewScroll.addChild(menuGames);

		viewScroll.setPosition(0, 0);

		addChild(viewScroll, 3);
	}

	// ( UPDATE DATA UI )

	public void DailyBonus(Notification note) {
		prizeShuffleCounter = 0;
		pushLoadPrize();
	}

	/**
	 * Has the float-argument shape of a scheduled callback; it refreshes the balance, XP, level
	 * and name labels from the store, then runs viewWillAppear.
	 */
	public void updateCoins(float dt){
		int coins=SharedPref.getIntValue("coins", 0);
		displayCoins.setString(String.format("%d", coins));

		int xp = SharedPref.getIntValue("exp", 0);
		optionXP.setString(String.format("%d", xp));
		optionLvl.setString(returnLevel(xp));

		lblDisplayName.setString(SharedPref.getStringValue("username", ""));
		lblDisplayLevel.setString(String.format("Level %s", returnLevel(xp)));
		lblDisplayNameNOT.setString(SharedPref.getStringValue("username", ""));
		lblDisplayLevelNOT.setString(String.format("Level %s", returnLevel(xp)));
		viewWillAppear();
	}

	/**
	 * Refreshes the labels from the store, decides whether to show the Facebook prompt, and
	 * re-checks which game tiles the current level unlocks.
	 */
	void viewWillAppear() {
		prizeShuffleCounter = 0;
		int coins=SharedPref.getIntValue("coins", 0);
		// When the stored balance is 0 these labels keep whatever they showed before.
		if (coins != 0) {
			displayCoins.setString(String.format("%d", coins));

			int xp = SharedPref.getIntValue("exp", 0);
			optionXP.setString(String.format("%d", xp));
			optionLvl.setString(returnLevel(xp));

			lblDisplayLevel.setString(String.format("Level %s", returnLevel(xp)));
			lblDisplayLevelNOT.setString(String.format("Level %s", returnLevel(xp)));

		}// if()
		String temp = SharedPref.getStringValue("FBid", null);

		// "a" is set to "called" by onLoginFinished; after that the prompt stays hidden and the
		// stored id, email and name are copied to the efb keys, with the id reformatted through a
		// float that has no decimals.
		if (SharedPref.getStringValue("a", "").contentEquals("called")) {
			viewFacebook.setPosition(winSize.width * 2, winSize.height);
			SharedPref.putValue("efbid", String.format("%.0f", Float.valueOf(temp)));
			SharedPref.putValue("efbemail", SharedPref.getStringValue("FBemail", ""));
			SharedPref.putValue("efbname", SharedPref.getStringValue("FBname", ""));
		} else {

			// Counts calls through this branch: the stored value runs 1, 2, … 8, then 0, then 1
			// again. viewFacebook is parked off screen on every call except the one that finds 0,
			// which shows it.
			int fbcalling = SharedPref.getIntValue("fbcalling", 0);

			if (fbcalling != 0) {
				viewFacebook.setPosition(winSize.width * 2, winSize.height);
				fbcalling=(fbcalling==8)?0:fbcalling + 1;
			} else {
				viewFacebook.setPosition(0, 0);
				fbcalling++;
			}
			SharedPref.putValue("fbcalling", fbcalling);
		}

		// A stored Facebook name replaces the "Guest" text on both halves of the bottom bar.
		temp = SharedPref.getStringValue("FBname", null);

		if (temp != null) {
			lblDisplayName.setString(temp);
			lblDisplayNameNOT.setString(temp);
		}

		// returnLevel gives a decimal string, so it is parsed back to an int for the comparisons
		// below.
		int level =Integer.valueOf(returnLevel(SharedPref.getIntValue("exp", 0)));
		for (int i = 0; i < 12; i++) {
            // The tiles come from CCMenuItemImage.item, which yields CCMenuItemSprite, the type
            // that provides setNormalImage.
            CCMenuItemSprite btnGame = (CCMenuItemSprite)m_arrGameButton.get(i);
            // Each tile is disabled first and re-enabled only when unlocked, so a tile that no
            // longer qualifies stays inert.
            btnGame.setIsEnabled(false);
            boolean bUnlocked = false;
            switch (i) {
                case 0:
                    bUnlocked = true;
                    break;
                case 1:
                    bUnlocked = true;
                    break;
                // "level > 2" means the tile opens on reaching level 3; the thresholds 3, 5, 7, 9,
                // 11, 15, 20, 24, 28 and 32 match the counters in isLevelUnlocked.
                case 2:
                    bUnlocked = (level > 2);
                    break;
                case 3:
                    bUnlocked = (level > 4);
                    break;
                case 4:
                    bUnlocked = (level > 6);
                    break;
                case 5:
                    bUnlocked = (level > 8);
                    break;
                case 6:
                    bUnlocked = (level > 10);
                    break;
                case 7:
                    bUnlocked = (level > 14);
                    break;
                case 8:
                    bUnlocked = (level > 19);
                    break;
                case 9:
                    bUnlocked = (level > 23);
                    break;
                case 10:
                    bUnlocked = (level > 27);
                    break;
                case 11:
                    bUnlocked = (level > 31);
                    break;
                default:
                    break;
            }
            String new_name = "";
            if (bUnlocked){
                new_name = String.format("game%d@2x.png", i + 1);
                btnGame.setIsEnabled(true);
            }
			else
                new_name = String.format("game%d_locked@2x.png", i + 1);
            CCSprite temp1 = CCSprite.sprite(new_name);
            btnGame.setNormalImage(temp1);
            btnGame.setSelectedImage(temp1);

			SharedPref.putValue("alertpromo", "DONE");
			SharedPref.putValue("alertpromo0", "DONE");
			String temp2 = SharedPref.getStringValue("adrelease", "");
			if (!(SharedPref.getStringValue(String.format("alertpromo%s", temp2), "").contentEquals("DONE"))) {
	            SharedPref.putValue(String.format("alertpromo%s", temp2), "DONE");
			}
		}// for()
	}// viewwillAppear

	void pushLoadPrize() {
		Macros.REPLACE_LAYER(this, new BonusView());
	}

	/**
	 * Level is floor((sqrt(100 * xp + 625) + 25) / 50): 0 XP gives (25 + 25) / 50 = 1, 50 XP gives
	 * (75 + 25) / 50 = 2, and 150 XP gives (125 + 25) / 50 = 3.
	 */
	public String returnLevel(int fexp){
		return String.format("%d", (int)Math.floor(((float) Math.sqrt(fexp*100+625)+25)/50));
	}

	/**
	 * Page 0 hides the left arrow, page 2 hides the right arrow, and page 1 shows both, so the
	 * scroll cannot move past its three pages.
	 */
	public void manageSlide(){
		if (moveSlides == 0){
            btnMoveLeft.setIsEnabled(false);
            btnMoveLeft.setVisible(false);

            btnMoveRight.setIsEnabled(true);
            btnMoveRight.setVisible(true);
        }else if (moveSlides == 2){
            btnMoveLeft.setIsEnabled(true);
            btnMoveLeft.setVisible(true);

            btnMoveRight.setIsEnabled(false);
            btnMoveRight.setVisible(false);
        }
        else{
            btnMoveLeft.setIsEnabled(true);
            btnMoveLeft.setVisible(true);

            btnMoveRight.setIsEnabled(true);
            btnMoveRight.setVisible(true);
        }
	}

    /**
     * Runs every 2 s and shows one of the three stacked alert labels: the welcome, a random hint,
     * then the XP-to-next-level text set by sortLevelBar.
     */
    public void changeLbl(float dt){
        if (lblCounter == 0) {
            lblCounter = 1;
            lblAlert1.setOpacity(255);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(0);
        } else if (lblCounter == 1) {
            ArrayList<String> messages = new ArrayList<String>(5);
            messages.add("Tap Spin to Play");
            messages.add("3 'Bonus' for Bonus Game");
            messages.add("Wild plays anything!");
            messages.add("Bet More, Win More!");
            messages.add("Play more Lines and win more!");
            // A random number from 0 to 99 mod 5 gives each of the five hints an equal chance.
            String rand = messages.get(((int) (Math.random() * 100)) % messages.size());
            if (defaultMessages) {
                lblAlert2.setString(rand);
            }

            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(255);
            lblAlert3.setOpacity(0);
            lblCounter = 2;
        } else if (lblCounter == 2) {
            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(255);
            lblCounter = 0;
        }
    }

	/**
	 * Pushes a new scene holding a CoinsView onto the director's stack, so this menu stays
	 * underneath and comes back when that scene is popped.
	 */
	public void coinsView(Object sender) {

		CCScene pScene = CCScene.node();
		CoinsView coinStore = new CoinsView(this, 0);
		pScene.addChild(coinStore);
		CCDirector.sharedDirector().pushScene(pScene);
	}
	
    /**
     * Called by both the close and Later buttons of the Facebook prompt.
     */
    public void hideFacebook(Object sender) {
		viewFacebook.setPosition(winSize.width * 2, winSize.height);
		Log.i("closebutton", "Clicked");
	}// hideFacebook()

    /**
     * Requires the running activity to be MainActivity; the cast throws otherwise.
     */
    public void friendsView(Object sender) {
		((MainActivity)CCDirector.sharedDirector().getActivity()).showFreeCoins();
	}// friendsView()

    public void moreGamesView(Object sender) {
		((MainActivity)CCDirector.sharedDirector().getActivity()).moreGames();
	}

    public void registerWithFacebook(Object sender) {
		registerFacebook();
		Log.i("facebookbutton", "Clicked");
	}// registerWithFacebook()

	/**
	 * Passes this layer as the listener, so the outcome arrives in onLoginFinished.
	 */
	void registerFacebook(){
		FacebookSocial.login(this);
	}

	/**
	 * Signed in: stores what init and viewWillAppear read and shows the logged-in bar. Not signed
	 * in: nothing changes.
	 */
	@Override
	public void onLoginFinished(boolean signedIn, String id, String name, String email) {
		if (!signedIn) {
			return;
		}
		SharedPref.putValue("FBid", id);
		SharedPref.putValue("FBname", name);
		SharedPref.putValue("FBemail", email);
		SharedPref.putValue("a", "called");
		viewFBLoggedIn.setPosition(0, 0);
		viewFBNotLoggedIn.setPosition(winSize.width * 2, winSize.height);
		// With "a" now "called", this pass keeps the prompt hidden and copies the new Facebook
		// details to the efb keys.
		viewWillAppear();
	}

 	public void hideSettings(Object sender) {
		Log.i("closebutton", "clicked");
		viewSettings.setPosition(winSize.width * 2, winSize.height);
	}

    public void showSettings(Object sender) {
		SharedPref.getBooleanValue("notif", false);
		SharedPref.getBooleanValue("public", false);
		SharedPref.getBooleanValue("sound", false);
		viewSettings.setPosition(0, 0);
	}
	public void changePublic(Object sender) {
		if (SharedPref.getBooleanValue("public", false)) {
			SharedPref.putValue("public",false);
			switchPublic.setSelectedIndex(1);
		} else {
            SharedPref.putValue("public",true);
			switchPublic.setSelectedIndex(0);
		}

		if (SharedPref.getBooleanValue("notif", false)) {
            SharedPref.putValue("notif",false);
			switchNotif.setSelectedIndex(1);
		} else {
            SharedPref.putValue("notif",true);
			switchNotif.setSelectedIndex(0);
		}

		if (SharedPref.getBooleanValue("sound", false)) {
            SharedPref.putValue("sound", false);
			switchSound.setSelectedIndex(1);
			m_btnSound.setSelectedIndex(1);
		} else {
            SharedPref.putValue("sound", true);
			switchSound.setSelectedIndex(0);
			m_btnSound.setSelectedIndex(0);
		}
	}
	/**
	 * Flips the stored sound flag and sets the toggle to match it: index 0 shows sound_on and
	 * index 1 shows sound_off.
	 */
	public void sound(Object sender) {
		if (SharedPref.getBooleanValue("sound", false)) {
            SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		} else {
            SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
	}
    /**
     * Shifting the scroll right by one screen width shows the previous page; with the layer
     * starting at x = 0, its x stays at -moveSlides * width.
     */
    public void moveLeft(Object sender) {
		moveSlides--;
        viewScroll.setPosition(CGPoint.ccpAdd(viewScroll.getPosition(), CGPoint.ccp( winSize.width, 0)));
		manageSlide();
	}
    /**
     * The mirror of moveLeft: one screen width left shows the next page; manageSlide hides the
     * right arrow once page 2 is reached.
     */
    public void moveRight(Object sender) {
        moveSlides++;
        viewScroll.setPosition(CGPoint.ccpSub(viewScroll.getPosition(), CGPoint.ccp( winSize.width, 0)));
		manageSlide();
	}

    CCSprite image;
    int row1Position, row2Position, row3Position, row4Position, row5Position;

	int showWinItems;
	int showWinItemsCounter;
	int prizeShuffleCounter;
	int holdCounter;
	int chestWin;
	int currentWinCoins;
	int coinsAdd;
	public String returnExp(int fexp){
		// Returns the two digits after the decimal point of the level value. For xp 100 the value
		// is 2.5616, formatted "2.56", giving "56". Locale.US always formats with '.'.
		return String.format(Locale.US, "%.2f", ((float) Math.sqrt(fexp*100+625)+25)/50).split("\\.")[1];
	}

	/**
	 * Picks the progress-bar image from the fractional part of the level and writes how much XP
	 * remains until the next level.
	 */
	void sortLevelBar(){
		int temp2=SharedPref.getIntValue("exp", 0);
		// The same level formula as returnLevel, kept as a float so the part after the decimal
		// point measures progress within the level.
		float sfexp=((float) Math.sqrt(temp2*100+625)+25)/50;
		// Locale.US always prints '.', whatever the device's decimal separator.
		String strTemp=String.format(Locale.US, "%.2f", sfexp);
		// fractional part of the level picks the progress bar image
		int temp=0;
		for (int i=0;i<strTemp.length();i++){
			if (strTemp.charAt(i)=='.'){
				// The hundredths of the level, 0 to 99.
				temp = Integer.valueOf(strTemp.substring(i + 1));
				break;
			}
		}
        // Each tenth of progress selects an image: hundredths 0 to 9 give level_1, 50 to 59 give
        // level_6, and 90 to 99 give level_full. For 100 XP, 2.5616 formats as "2.56" and gives
        // level_6.
        image = CCSprite.sprite(String.format("level_%s@2x.png",(temp < 10) ? "1" : (temp < 20) ? "2" : (temp < 30) ? "3"
                : (temp < 40) ? "4" : (temp < 50) ? "5"
                : (temp < 60) ? "6" : (temp < 70) ? "7"
                : (temp < 80) ? "8" : (temp < 90) ? "9"
                : "full"));

        // The new sprite is made only to borrow its texture for showLevel.
        showLevel.setTexture(image.getTexture());

		// level L starts at 25 * L * (L - 1) XP
		int tempx=(int)Math.floor(Float.valueOf(String.format(Locale.US, "%.2f", sfexp)))+1;
		// For 100 XP, tempx is 3 and levelStep 75, so 3 * 75 - 75 - 100 = 50 XP remain; level 3
		// starts at 150 XP.
		int levelStep=tempx*25;
        lblAlert3.setString(String.format("%d XP for Next Level",tempx*levelStep-levelStep-temp2));
	}

    /**
     * Returns 1 to max inclusive; max must be positive, because a 0 makes the modulo throw
     * ArithmeticException.
     */
    int giveRandom(int max){
        return (int) (Math.random() * 10000) % max + 1;
    }

    /**
     * Each of the three coin images is picked about a third of the time.
     */
    String randomCoinImg(){
        int rand = giveRandom(3);
        if (rand == 1) {
            return "move_coin_left@2x.png";
        }
        if (rand == 2) {
            return "move_coin_right@2x.png";
        }
        return "move_coin@2x.png";
    }

    /**
     * Moves each coin down by its own speed every tick; a coin that has dropped below 1% of the
     * screen height under the bottom edge gets a new speed, opacity and image and restarts 5 to 75
     * pixels above the top at the same x.
     */
    public void handleDropCoins(float dt){
        int bottom = (int) (-winSize.height * 0.01f);
        for (int i = 0; i < 9; i++) {
            CCSprite coin = m_arrMoveCoin.get(i);
            // coin fell below the screen: respawn it above the top
            if (coin.getPosition().y < bottom) {
                moveCoinBy[i] = giveRandom(4) * 10 + 1;
                // giveRandom(255) gives an opacity from 1 to 255, so a respawned coin is never
                // fully transparent.
                coin.setOpacity(giveRandom(255));
                coin.setPosition(coin.getPosition().x, winSize.height + giveRandom(15) * 5);
                CCSprite newCoin = CCSprite.sprite(randomCoinImg());
                coin.cleanup();
                coin.setTexture(newCoin.getTexture());
            }
            // Also runs for a coin that has just respawned, so it starts its fall on the same
            // tick.
            coin.setPosition(coin.getPosition().x, coin.getPosition().y - moveCoinBy[i]);
        }
    }

    /**
     * Each tile handler passes a game id and a line count to gameengine; the selector names match
     * those given to the tiles in creatScrollUI.
     */
    public void GameMega20(Object sender) {
		gameengine("mega", "20");
	}
    public void GameMega30(Object sender) {
		gameengine("mega", "30");
	}
    public void GameClassic20(Object sender) {
		gameengine("slot", "20");
	}
    public void GameClassic30(Object sender) {
		gameengine("slot", "30");
	}
    public void GameGem30(Object sender) {
		gameengine("gems", "30");
	}
    public void GameHorse20(Object sender) {
		gameengine("horse", "20");
	}
    public void GameHorse30(Object sender) {
		gameengine("horse", "30");
	}
    public void GameBingo30(Object sender) {
		gameengine("bingo", "30");
	}
    public void GameSports30(Object sender) {
		gameengine("sports", "30");
	}
    public void GameSnacks30(Object sender) {
		gameengine("snacks", "30");
	}
    public void GameKings30(Object sender) {
		gameengine("kings", "30");
	}
    public void GameZoo30(Object sender) {
		gameengine("zoo", "30");
	}
	/**
	 * Stores the chosen game for GameLayer: GameHorse30, for example, writes game_name "horse
	 * (30)", game_lines 30 and game_id "horse". lname must hold only digits, or Integer.valueOf
	 * throws.
	 */
	public void gameengine(String id,String lname){
        SharedPref.putValue("game_name", String.format("%s (%s)", id, lname));
        SharedPref.putValue("game_lines", Integer.valueOf(lname));
        SharedPref.putValue("game_id", id);
		// Stops the coin animation before this layer is replaced.
		unschedule("handleDropCoins");

        Macros.REPLACE_LAYER(this, new GameLayer());

        GoogleSocial.showAd();
    }

	/**
	 * Maps a level number to an unlock message: levels 3, 5, 7, 9, 11, 15, 20, 24, 28 and 32 are
	 * where viewWillAppear enables a new tile, with only level 3's tile being a 20-line game. Any
	 * other level returns "NO".
	 */
	public static String isLevelUnlocked(int counter){
		if (counter==3){
			return "Unlocked New Level! (20 Lines)";
		}else if (counter==5){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==7){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==9){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==11){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==15){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==20){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==24){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==28){
			return "Unlocked New Level! (30 Lines)";
		}else if (counter==32){
			return "Unlocked New Level! (30 Lines)";
		}
		return "NO";
	}

	public void downloadCancel(Object sender){
	}

	public void downloadNow(Object sender){
	}
	
	public void showLeaderboard(Object sender){
	}
	
	/**
	 * Fills the profile rows from the stored values and shows the panel.
	 */
	public void showProfile(Object sender){
		int xp = SharedPref.getIntValue("exp", 0);
		// Falls back to the username when no Facebook name is stored; unset counts show 0.
		lblProfile[0].setString(SharedPref.getStringValue("FBname", SharedPref.getStringValue("username", "")));
		lblProfile[1].setString(String.format("Level %s (%d XP)", returnLevel(xp), xp));
		lblProfile[2].setString(String.format("Coins: %d", SharedPref.getIntValue("coins", 0)));
		lblProfile[3].setString(String.format("Spins: %d", SharedPref.getIntValue("spins", 0)));
		lblProfile[4].setString(String.format("Won: %d", SharedPref.getIntValue("won", 0)));
		viewProfile.setPosition(0, 0);
	}

	public void hideProfile(Object sender) {
		viewProfile.setPosition(winSize.width * 2, winSize.height);
	}
	
}// class
