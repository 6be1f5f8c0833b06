package com.lorberen.aslotsparty.Layers;

import android.app.Activity;
import com.lorberen.aslotsparty.common.Global;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.social.Google.GoogleSocial;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class GameLayer extends CCLayer{
	private final String TAG = "MainActivity";
	public static Activity meActivity;
	static Activity s_act;
	 
	private CCSprite m_sprMenuTop,m_sprLogo;
    
	private CCColorLayer m_LayerBottomBar;
	private CCMenuItemImage btnLines,btnBet,btnBetMax,btnWon;
	private CCMenuItemToggle m_btnSound;
	private CCMenuItemImage btnHome;
	private CCMenuItemImage btnBuyCoins;
	
	private CCLabel lblLines,lblBet,lblMaxBet,lblWon,lblSpin,lblAutoSpin;
	
	private CCLabel optionLines,optionBet,optionMaxBet,optionWon,optionLvl,optionXP;
	private CCLabel displayCoins;
	private CCLabel lblAlert1,lblAlert2,lblAlert3;
	
	private CCSprite showLevel;
	private CCSprite showWin;
	
	public final int	MAX_SLOTCOUNT = 5;		//スロットマシンの列の数
	
	// 初期シンボル定義。 
	private CCSprite m_spNull;
	private CCSprite imgA,imgK,imgQ,imgJ,imgLemon,img7,imgDiamond,imgStar,imgWild,imgBonus;
	
	private CCSprite[] m_aWinBox =new CCSprite [30] ;
	private CCSprite[] m_aLine =new CCSprite [30] ;
	
	int autoSpinAmountCounter,betAmount,linesToSpin,showWinItems,showWinItemsCounter,
		totalWinAmount,coinsAdd ;
	int nudgeCounter,holdCounter,wonCounter ;
	float gameViewPosY,autoSpinMenuPosX,autoSpinMenuPosY;
	boolean play,showWinStatus,won,advertStatus;
	boolean addWinStatus,autoSpinStatus,nudgeStatus,nudgeLastTime;
	boolean autoSpinStatusMenu,defaultMessages;
	boolean cheatStatus,cheatInfo;
	boolean spinSafe;
	boolean winFlashStatus;
	boolean holdPressed1, holdPressed2, holdPressed3, holdPressed4, holdPressed5;
	boolean holdStatus1, holdStatus2, holdStatus3, holdStatus4, holdStatus5;
	boolean holdStatus,endNudgeStatus;
	 
    boolean chestWinStatus;
    
	int currentWinCoins,chestWin,prizeShuffleCounter;
	
	boolean bonusDoubleStatus;
	
	int lblCounter,winPostion;
    private ArrayList<String> showWinData;
	
    private CCColorLayer slot1Set1,slot1Set2,slot2Set1,slot2Set2,slot3Set1,slot3Set2,slot4Set1,slot4Set2,slot5Set1,slot5Set2;
    ArrayList<CCColorLayer> m_arrSlot1,m_arrSlot2;

	/**
	 * One entry per reel, matching MAX_SLOTCOUNT of 5.
	 */
	int[] moveRowAmount = new int[5];
	int[] moveRowCounter = new int[5];
	int[] rowPostion = new int[5];
	boolean[] finished= new boolean[5];
	int[] moveCoinBy = new int[9];
	
    private CCSprite winBox1,winBox2,winBox3,winBox4,winBox5,winBox6,winBox7,winBox8,winBox9,winBox10,winBox11,winBox12,winBox13,winBox14,winBox15;
    
    CCMenuItemImage line1,line2,line3,line4,line5,line6,line7,line8,line9,line10,line11,line12,line13,line14,line15,line16,line17,line18,line19,line20;
    CCMenuItemImage line30_1,line30_2,line30_3,line30_4,line30_5,line30_6,line30_7,line30_8,line30_9,line30_10,line30_11,line30_12,line30_13,line30_14,line30_15,line30_16,line30_17,line30_18,line30_19,line30_20,line30_21,line30_22,line30_23,line30_24,line30_25,line30_26,line30_27,line30_28,line30_29,line30_30;
    
    private CCColorLayer viewMoreCoins,viewPayTable,viewBonusWin,viewMain,viewBigWin,viewAutoSpinMenu,viewLevelUp;

    private CCColorLayer lines_30_right,lines_30_left,lines_20_left,lines_20_right;
    
    //popup
    CCLabel 
    lblLevelUp1,lblLevelUp2,lblLevelUpLevel;
    public boolean kFacebook = false;
	public boolean kBonus = true;
	public boolean kautoSpinOverride=false;
	
    private RewardedAd mRewardedAd;

	public GameLayer(){
	
		// Drops the director's cached data before this layer loads its own images.
		CCDirector.sharedDirector().purgeCachedData();
		// creatTopBar and creatBottomBar read winSize, so it has to be set before creatUI runs.
		winSize = CCDirector.sharedDirector().winSize();
		
		creatUI();
		init();
		GoogleSocial.hideBanner();
		GoogleSocial.loadRewardedAd();
	}
	private CGSize winSize;
	
	void creatUI()
	{
		// The background goes in at z 0 and both bars at z 3, so the bars draw over the
		// background.
		creatBasicUI();
		
		creatMainView();
	
		creatPayTableView();
		creatMoreCoinsView();
		creatBonusWinView();
		creatBigWinView();
		creatLevelUpView();
		creatAutoSpinMenuView();
		creatLines30Right();
		creatLines30Left();
		creatLines20Right();
		creatLines20Left();
		
	}
	
    void creatBasicUI()
    {
		winSize = CCDirector.sharedDirector().winSize();
 
		// 背景をfill させる
		CCColorLayer layer = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width, winSize.height);
		layer.setPosition(0,0);
		addChild(layer,0);

		creatTopBar();
		creatBottomBar();
    }

    void creatBottomBar()
    {
    	// Alpha 0 keeps the layer itself invisible, so only the bar sprite and the controls show.
    	// The layer is a quarter of the screen high, and every control below sits between 0.06 and
    	// 0.24 of the screen height, so all of them stay inside it.
    	m_LayerBottomBar = CCColorLayer.node (ccColor4B.ccc4(166,166,166,0) , CCDirector.sharedDirector().winSize().width,CCDirector.sharedDirector().winSize().height *0.25f);
    	
    	m_LayerBottomBar.setPosition(0,0);
    	
        // 空のバー表示。 
        CCSprite spBottomBar = CCSprite.sprite("menu_bottom@2x.png");
    	spBottomBar.setAnchorPoint(0,0);
    	spBottomBar.setPosition(0,0);
    	m_LayerBottomBar.addChild(spBottomBar, 0);
    	
    	CCMenu menu;
    	// Each selector string is looked up by name on this layer when the item is tapped.
    	// Renaming showMoreGames, spin, changeBet or the others without changing these strings
    	// only fails at run time.
    	CCMenuItemImage more_games = CCMenuItemImage.item("buttonPayTable5.png", "buttonPayTable@2x.png", this, "showMoreGames");
    	more_games.setPosition(winSize.width*0.17f, winSize.height*0.06f);
    	// The three wide bottom buttons share one y of 0.06 and sit at 0.17, 0.5 and 0.83 of the
    	// width, stretched 2 by 1.6.
    	more_games.setScaleX(2f);
    	more_games.setScaleY(1.6f);
    	
    	CCMenuItemImage free_coins = CCMenuItemImage.item("buttonPayTable3.png", "buttonPayTable@2x.png", this, "showFreeCoins");
    	free_coins.setPosition(winSize.width*0.5f, winSize.height*0.06f);
    	free_coins.setScaleX(2f);
    	free_coins.setScaleY(1.6f);
    	
    	CCMenuItemImage More_coins = CCMenuItemImage.item("buttonPayTable4.png", "buttonPayTable@2x.png", this, "coinsView");
    	More_coins.setPosition(winSize.width*0.83f, winSize.height*0.06f);
    	More_coins.setScaleX(2f);
    	More_coins.setScaleY(1.6f);

    	CCMenuItemImage btnPayTable = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "showPayTable");
    	btnPayTable.setPosition(winSize.width*0.09f, winSize.height*0.16f);
    	
    	CCLabel label;
    	label = CCLabel.makeLabel("Pay Table", "Helvetica", 20);
		label.setPosition(winSize.width*0.09f, winSize.height*0.16f);
        // Labels go in at z 2 and the menu at z 1, so each caption draws over the button it is
        // centred on.
        m_LayerBottomBar.addChild(label, 2);
        
        CCMenuItemImage autoSpin = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpin");
    	autoSpin.setPosition(winSize.width*0.09f, winSize.height*0.24f);
    	lblAutoSpin = CCLabel.makeLabel("Auto Spin", "Helvetica", 20);
    	lblAutoSpin.setPosition(winSize.width*0.09f, winSize.height*0.24f);
        m_LayerBottomBar.addChild(lblAutoSpin, 2);
        
        btnLines = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeAllLines");
        // Each option button sits at 0.20 of the height, with its title below it at 0.17 and its
        // value above it at 0.23.
        btnLines.setPosition(winSize.width*0.255f, winSize.height*0.20f);
        
        lblLines = CCLabel.makeLabel("Lines", "Helvetica", 20);
        lblLines.setPosition(winSize.width*0.255f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblLines, 2);
        
        optionLines = CCLabel.makeLabel("1", "Helvetica", 20);
        optionLines.setPosition(winSize.width*0.255f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionLines, 2);
        
        btnBet = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeBet");
        btnBet.setPosition(winSize.width*0.418f, winSize.height*0.20f);
        
        lblBet = CCLabel.makeLabel("Bet", "Helvetica", 20);
        lblBet.setPosition(winSize.width*0.418f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblBet, 2);
        
        optionBet = CCLabel.makeLabel("50", "Helvetica", 20);
        optionBet.setPosition(winSize.width*0.418f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionBet, 2);
        
        btnBetMax = CCMenuItemImage.item("buttonOptionGreen@2x.png", "buttonOptionGreen@2x.png", this, "maxBet");
        btnBetMax.setPosition(winSize.width*0.582f, winSize.height*0.20f);
        
        lblMaxBet = CCLabel.makeLabel("Max Bet", "Helvetica", 20);
        lblMaxBet.setPosition(winSize.width*0.582f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblMaxBet, 2);
        
        optionMaxBet = CCLabel.makeLabel("0", "Helvetica", 20);
        optionMaxBet.setPosition(winSize.width*0.582f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionMaxBet, 2);
        
        // btnWon gets no target or selector, so it only frames the won value and a tap calls
        // nothing.
        btnWon = CCMenuItemImage.item("buttonOptionBlue@2x.png", "buttonOptionBlue@2x.png");
        btnWon.setPosition(winSize.width*0.745f, winSize.height*0.20f);
        
        lblWon = CCLabel.makeLabel("Won", "Helvetica", 20);
        lblWon.setPosition(winSize.width*0.745f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblWon, 2);
        
        optionWon = CCLabel.makeLabel("3", "Helvetica", 20);
        optionWon.setPosition(winSize.width*0.745f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionWon, 2);
        
        
        CCMenuItemImage spin = CCMenuItemImage.item("buttonOptionGreen_Blank@2x.png", "buttonOptionGreen_Blank@2x.png", this, "spin");
        spin.setPosition(winSize.width*0.910f, winSize.height*0.20f);
        lblSpin = CCLabel.makeLabel("Spin!", "Helvetica", 30);
        lblSpin.setPosition(winSize.width*0.910f, winSize.height*0.20f);
        m_LayerBottomBar.addChild(lblSpin, 2);
        
        
        menu = CCMenu.menu(more_games,free_coins,More_coins,btnPayTable,autoSpin,btnLines,btnBet,btnBetMax,btnWon,spin);
        menu.setPosition(0,0);
        m_LayerBottomBar.addChild(menu, 1);
      
        addChild(m_LayerBottomBar, 3);
    }
    void creatTopBar()
    {
    	// 空のバー表示。 
        m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
    	// With anchor x 0 at x 0 and no scale set here, the bar's local x matches screen x. That
    	// is why the children below can use fractions of winSize.width.
    	m_sprMenuTop.setAnchorPoint(0,0.5f);
    	m_sprMenuTop.setPosition(0,winSize.height * 0.970f);
    	    	
        // ロゴ。 
    	float menuHeight = CGRect.height(m_sprMenuTop.getBoundingBox())/2;
        m_sprLogo = CCSprite.sprite("logo@2x.png");
    	m_sprLogo.setPosition(winSize.width*0.5f,menuHeight);
    	m_sprMenuTop.addChild(m_sprLogo, 0);

    	// The three alert labels share the logo's position, so any that show at the same time
    	// overlap each other and the logo.
    	lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
    	lblAlert1.setPosition(winSize.width*0.5f,menuHeight);
        m_sprMenuTop.addChild(lblAlert1, 1);
        
        lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert2.setPosition(winSize.width*0.5f,menuHeight);
        m_sprMenuTop.addChild(lblAlert2, 1);
        
        lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert3.setPosition(winSize.width*0.5f,menuHeight);
        m_sprMenuTop.addChild(lblAlert3, 1);
        
        showLevel = CCSprite.sprite("level_0@2x.png");
        showLevel.setPosition(winSize.width*0.8f,menuHeight);
        m_sprMenuTop.addChild(showLevel, 1);
        
        optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
        optionLvl.setPosition(winSize.width*0.72f,menuHeight);
        m_sprMenuTop.addChild(optionLvl, 2);
        
        optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
        optionXP.setPosition(winSize.width*0.85f,menuHeight);
        m_sprMenuTop.addChild(optionXP, 2);
        
        //setup coin sprite condition component
        CCSprite coinsimage = CCSprite.sprite("coin@2x.png");
        coinsimage.setScaleX(Global.G_RY);
        coinsimage.setPosition(winSize.width*0.11f,menuHeight);
        m_sprMenuTop.addChild(coinsimage, 2);
        
        btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
        // Anchored at its left edge on the coin's centre, this button spreads right, under the
        // coin and the count. It sits in the menu at z 1 while the coin and count are at z 2, so
        // both draw over it.
        btnBuyCoins.setAnchorPoint(0f, 0.5f);
        btnBuyCoins.setScaleX(Global.G_RY);
        btnBuyCoins.setPosition(coinsimage.getPosition().x,menuHeight);
        
        displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
        displayCoins.setPosition(winSize.width*0.20f,menuHeight);
        m_sprMenuTop.addChild(displayCoins, 2);
    	
        CCMenuItemImage itemOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
        CCMenuItemImage itemOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
        // itemOn is listed first, so the toggle starts on index 0, showing sound on. Each tap
        // switches the item and calls "sound".
        m_btnSound = CCMenuItemToggle.item(this, "sound", itemOn, itemOff);
    	
        m_btnSound.setPosition(winSize.width*0.95f,menuHeight);
    	m_btnSound.setScaleX(Global.G_RY);
    	
    	btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png", this, "home");
        btnHome.setPosition(winSize.width*0.05f,menuHeight);
    	btnHome.setScaleX(Global.G_RY);
    	
    	CCMenu menu = CCMenu.menu(btnBuyCoins, m_btnSound, btnHome);
        menu.setPosition(0,0);
        m_sprMenuTop.addChild(menu, 1);
    	
    	addChild(m_sprMenuTop, 3);
    	
    }
    
    
    
}
