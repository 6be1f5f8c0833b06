/*
 * Runs each spin as a chain of calls and scheduled callbacks. spin charges lines times bet.
 * setSpinTo picks a stop index on each strip, and rowPostion moves to that stop. moveRow then
 * scrolls the strips one cell per tick until every reel has run its count, and calls checkIfWon.
 * checkIfWon reads three symbols per reel from rowPostion, scores the active lines into
 * showWinData and totalWinAmount, adds XP, and hands the payout to manageWin, which counts coins
 * in through addWinCoins. The play flag is false while reels move, and spin charges nothing until
 * it is true again; the controls stay disabled for the same span. The constructor builds every
 * node in creatUI before init restores the saved lines, bet, coins, XP and sound state into them,
 * and popups are shown and hidden only by moving them between (0,0) and the top-right corner.
 */
package com.lorberen.aslotsparty.Layers;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lorberen.aslotsparty.MainActivity;
import com.lorberen.aslotsparty.common.Global;
import com.lorberen.aslotsparty.common.Macros;
import com.lorberen.aslotsparty.common.SharedPref;
import com.lorberen.aslotsparty.common.SoundManager;
import com.social.Google.GoogleSocial;

import java.util.ArrayList;
import java.util.Locale;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Slot-machine screen with five reel columns, each built from two stacked 20-symbol strips, plus
 * the overlay, side spacers and a 5x3 grid of win boxes. It evaluates each spin's result, pays and
 * awards XP, and opens the bonus screens. Coins, total bet, total won, spins and XP are kept
 * in SharedPref.
 * <p>
 * The pay-table and level-up overlays lie on top of the game. winSize must be set before
 * creatPayTableView and creatLevelUpView run, because every position and size in them is a
 * fraction of it.
 * <p>
 * Each line-selection panel is a transparent CCColorLayer holding a CCMenu of numbered buttons,
 * with a text label drawn over each button.
 * <p>
 * The win display cycles a list of win entries onto fixed sprites: one line image (showWin) and
 * fifteen highlight boxes. The boxes form three groups of five (winBox1-5, 6-10 and 11-15). Every
 * line lists exactly one box for each position k from 1 to 5, in that order, and that box is
 * numbered k, k+5 or k+10.
 */
public class GameLayer extends CCLayer{
	private final String TAG = "MainActivity";
	public static Activity meActivity;
	static Activity s_act;
	 
	/**
	 * The top bar sprite is the parent of the logo, alert labels, level bar, coin display and top
	 * menu, so all of those are placed in its local coordinates.
	 */
	private CCSprite m_sprMenuTop,m_sprLogo;
    
	/**
	 * Bottom control strip, a quarter of the screen high, holding the bar image, the option labels
	 * and the main menu; it is added at z 3 so it draws above viewMain.
	 */
	private CCColorLayer m_LayerBottomBar;
	// Main Menu Buttons
	private CCMenuItemImage btnLines,btnBet,btnBetMax,btnWon;
	/**
	 * Selected index 0 shows the sound-on image and 1 the sound-off image; init and sound keep it
	 * in step with the stored "sound" flag.
	 */
	private CCMenuItemToggle m_btnSound;
	/**
	 * btnHome and btnBuyCoins are disabled by spin and enabled again in checkIfWon, so neither can
	 * be used while reels move.
	 */
	private CCMenuItemImage btnHome;
	private CCMenuItemImage btnBuyCoins;
	
	/**
	 * The text of lblSpin and lblAutoSpin doubles as state: spin(Object) and autoSpin test whether
	 * it contains "Stop" to decide whether a tap cancels auto spin.
	 */
	private CCLabel lblLines,lblBet,lblMaxBet,lblWon,lblSpin,lblAutoSpin;
	
	/**
	 * optionLvl holds the level as a plain number, and checkIfWon parses it back with
	 * Integer.valueOf to detect a level-up, so it must only ever hold digits.
	 */
	private CCLabel optionLines,optionBet,optionMaxBet,optionWon,optionLvl,optionXP;
	/**
	 * Mirrors the stored "coins" value; each place in this class that changes that value also
	 * rewrites this label.
	 */
	private CCLabel displayCoins;
	/**
	 * Three labels share one spot on the top bar; changeLbl shows one at a time by setting the
	 * others' opacity to 0.
	 */
	private CCLabel lblAlert1,lblAlert2,lblAlert3;
	
	/**
	 * Level progress bar; sortLevelBar picks its texture from ten images by the fraction of the
	 * current level.
	 */
	private CCSprite showLevel;
	// Show win line and pattern related variables
	private CCSprite showWin;
	
	/**
	 * Sizes the per-reel arrays and bounds the loops in moveRow, checkIfWon and spin, while the
	 * finished test and setSpinTo still name reels 0 to 4 one by one.
	 */
	public final int	MAX_SLOTCOUNT = 5;		//スロットマシンの列の数
	
	// 初期シンボル定義。 
	private CCSprite m_spNull;
	/**
	 * Pay-table symbol sprites: creatPayTableView creates them, and init swaps each texture for
	 * the file named after the stored game_id.
	 */
	private CCSprite imgA,imgK,imgQ,imgJ,imgLemon,img7,imgDiamond,imgStar,imgWild,imgBonus;
	/**
	 * Texture sources only: loadImages fills all 30 from box_1 to box_30, and addShowWinLines
	 * copies entry box-1's texture onto the fifteen highlight boxes.
	 */
	private CCSprite[] m_aWinBox =new CCSprite [30] ;
	// array to hold winline and winpattern images
	private CCSprite[] m_aLine =new CCSprite [30] ;
	//Counter
	int autoSpinAmountCounter,betAmount,
		totalWinAmount ;
	/**
	 * Number of active lines, kept by sortLines; checkIfWon scores line i only while i is below
	 * it, and spin charges linesToSpin times betAmount.
	 */
	int linesToSpin;
	/**
	 * Entry count of showWinData taken when the last win was shown; addShowWinLines returns at
	 * once when it is 0.
	 */
	int showWinItems;
	/**
	 * 1-based cursor into showWinData for the next line to display; it goes back to 1 after the
	 * last entry.
	 */
	int showWinItemsCounter;
	/**
	 * Coins already counted in by addWinCoins in the current count; the count stops when this
	 * equals currentWinCoins.
	 */
	int coinsAdd;
	// Counter
	int nudgeCounter,holdCounter,wonCounter ;
	/**
	 * Shown position of the auto-spin menu; its hidden position is the same x with winSize.height
	 * added to y.
	 */
	float autoSpinMenuPosX,autoSpinMenuPosY;
	/**
	 * Bottom edge of the reel area: the strips, overlay, spacers and the bottom win-box row are
	 * all placed from this y, and so is the bottom edge of every line panel. It must be set
	 * before the creatLines methods run.
	 */
	float gameViewPosY;
	/**
	 * play is true while no reel is moving, and spin charges and starts a spin only then; won
	 * records whether the last checkIfWon found any winning line.
	 */
	boolean play,showWinStatus,won,advertStatus;
	// Boolean
	boolean addWinStatus,autoSpinStatus,nudgeStatus,nudgeLastTime;
	/**
	 * autoSpinStatusMenu is true while the count menu is on screen; defaultMessages lets changeLbl
	 * replace lblAlert2 with a random tip.
	 */
	boolean autoSpinStatusMenu,defaultMessages;
	boolean cheatStatus,cheatInfo;
	/**
	 * spin(Object) clears this flag and returns without spinning when it is true.
	 */
	boolean spinSafe;
	boolean winFlashStatus;
	boolean holdPressed1, holdPressed2, holdPressed3, holdPressed4, holdPressed5;
	boolean holdStatus1, holdStatus2, holdStatus3, holdStatus4, holdStatus5;
	boolean holdStatus,endNudgeStatus;
	 
    boolean chestWinStatus;
    
	/**
	 * currentWinCoins is the number of coins the running addWinCoins pass must reach; manageWin
	 * adds to it and addWinCoins resets it to 0 when done.
	 */
	int currentWinCoins,chestWin,prizeShuffleCounter;
	
	/**
	 * Set when a bonus trigger comes with a line win; pushBonus then picks among three bonus
	 * scenes instead of two and clears it.
	 */
	boolean bonusDoubleStatus;
	int winPostion;
	/**
	 * Which alert label changeLbl shows next: 0 for lblAlert1, 1 for lblAlert2, 2 for lblAlert3.
	 */
	int lblCounter;
    /**
     * One "line,count" entry per winning payline. The line is 1-based and count is 2..5.
     * Only indexes 0 to showWinItems-1 are ever read, so this must hold at least showWinItems
     * entries.
     */
    private ArrayList<String> showWinData;
    // Reel strips
    private CCColorLayer slot1Set1,slot1Set2,slot2Set1,slot2Set2,slot3Set1,slot3Set2,slot4Set1,slot4Set2,slot5Set1,slot5Set2;
    /**
     * Lower strip of each reel, index 0 to 4 from left to right, in the order creatMainView adds
     * them.
     */
    ArrayList<CCColorLayer> m_arrSlot1;
    /**
     * The strip stacked above each lower strip; moveRow always moves both strips of a reel
     * together.
     */
    ArrayList<CCColorLayer> m_arrSlot2;

	int[] moveRowAmount = new int[MAX_SLOTCOUNT];
	/**
	 * Ticks already run per reel; moveRow stops reel i when this reaches its steps plus 20 times
	 * i.
	 */
	int[] moveRowCounter = new int[MAX_SLOTCOUNT];
	/**
	 * Per reel, index 0 to 4. rowPostion is the 1-based current stop, the strip index of the
	 * middle visible row, 1..20; moveRowAmount is the steps to the next stop times ten, and
	 * moveRowCounter is reset to 0 each spin.
	 */
	int[] rowPostion = new int[MAX_SLOTCOUNT];
	/**
	 * Per reel, true once that reel has stopped; moveRow ends the spin only when all five are
	 * true.
	 */
	boolean[] finished= new boolean[MAX_SLOTCOUNT];
	int[] moveCoinBy = new int[9];
    //win pattern
    //Win Boxes
    private CCSprite winBox1,winBox2,winBox3,winBox4,winBox5,winBox6,winBox7,winBox8,winBox9,winBox10,winBox11,winBox12,winBox13,winBox14,winBox15;
    // Line Menu Buttons [ Line 1-20 ]
    CCMenuItemImage line1,line2,line3,line4,line5,line6,line7,line8,line9,line10,line11,line12,line13,line14,line15,line16,line17,line18,line19,line20;
    // Line Menu Buttons [ Line 30 - 1 to 30 ]
    CCMenuItemImage line30_1,line30_2,line30_3,line30_4,line30_5,line30_6,line30_7,line30_8,line30_9,line30_10,line30_11,line30_12,line30_13,line30_14,line30_15,line30_16,line30_17,line30_18,line30_19,line30_20,line30_21,line30_22,line30_23,line30_24,line30_25,line30_26,line30_27,line30_28,line30_29,line30_30;
    //Pay Table
    //Level Up
    //Big Win
    //Bonus Win
    //Out of Coins
    // Show Win Layer
    private CCColorLayer viewMoreCoins,viewPayTable,viewBonusWin,viewMain,viewBigWin,viewAutoSpinMenu,viewLevelUp;
    /**
     * All four line panels always exist, and init shows the 20-line pair unless game_lines is 30;
     * sortLines and the enable loops touch every button in all four.
     */
    private CCColorLayer lines_30_right,lines_20_left,lines_20_right;
    private CCColorLayer lines_30_left;
    
    //popup
    CCLabel 
    lblLevelUp1,lblLevelUp2,lblLevelUpLevel;
    public boolean kFacebook = false;
	/**
	 * When false, checkIfWon skips both the bonus trigger and the big-win popup, which sit inside
	 * the same test.
	 */
	public boolean kBonus = true;
	/**
	 * When true, autoSpinByAmount ignores the tapped button and queues 50000 spins.
	 */
	public boolean kautoSpinOverride=false;
	
    private RewardedAd mRewardedAd;

	/**
	 * Builds the whole scene first and only then runs init, because init writes saved state into
	 * labels, buttons, panels and popups that creatUI creates.
	 */
	public GameLayer(){
	
		// The director's caches are cleared before this screen creates its sprites.
		CCDirector.sharedDirector().purgeCachedData();
		// Set here because creatUI reads winSize at once; creatBasicUI assigns it again from the
		// same source.
		winSize = CCDirector.sharedDirector().winSize();
		
		creatUI();
		init();
		// The banner is hidden and a rewarded ad is requested once for each GameLayer made.
		GoogleSocial.hideBanner();
		GoogleSocial.loadRewardedAd();
	}
	/**
	 * Must be set before creatMainView runs; every position and the size of viewMain come from it.
	 * Read by creatLines20Left and creatLines20Right for horizontal placement, so it must be
	 * assigned before either runs.
	 */
	private CGSize winSize;
	
	/**
	 * Order matters: creatBasicUI sets winSize, creatMainView sets gameViewPosY, and the auto-spin
	 * menu and all four line panels read gameViewPosY, so they must come after creatMainView.
	 */
	void creatUI()
	{
		creatBasicUI();
		
		creatMainView();
	
		// Every popup is built here at a fixed position; init then parks them off screen, so none
		// shows at start.
		creatPayTableView();
		creatMoreCoinsView();
		creatBonusWinView();
		creatBigWinView();
		creatLevelUpView();
		creatAutoSpinMenuView();
		// All four panels are built even though init shows only one pair, because sortLines and
		// the enable and disable loops call methods on all fifty buttons.
		creatLines30Right();
		creatLines30Left();
		creatLines20Right();
		creatLines20Left();
		
	}
	
    /**
     * Builds the background fill and both bars; the bars are parented to this layer at z 3.
     */
    void creatBasicUI()
    {
		winSize = CCDirector.sharedDirector().winSize();
 
		// 背景をfill させる
		CCColorLayer layer = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width, winSize.height);
		layer.setPosition(0,0);
		// z 0 puts the grey fill under viewMain and the line panels (1), the auto-spin menu (2),
		// the bars (3) and the popups (100).
		addChild(layer,0);

		// The top bar is built before the bottom bar; both read winSize, which is set just above.
		creatTopBar();
		creatBottomBar();
    }

    /**
     * Builds the bottom strip: one menu of ten buttons at z 1, with text labels added to the layer
     * at z 2 so they draw over the button images.
     */
    void creatBottomBar()
    {
    	// Transparent layer a quarter of the screen high; children use fractions of the full
    	// screen size, so items at 0.16 to 0.24 of the height land inside it.
    	m_LayerBottomBar = CCColorLayer.node (ccColor4B.ccc4(166,166,166,0) , CCDirector.sharedDirector().winSize().width,CCDirector.sharedDirector().winSize().height *0.25f);
    	
    	m_LayerBottomBar.setPosition(0,0);
    	
        // 空のバー表示。 
        CCSprite spBottomBar = CCSprite.sprite("menu_bottom@2x.png");
    	spBottomBar.setAnchorPoint(0,0);
    	spBottomBar.setPosition(0,0);
    	m_LayerBottomBar.addChild(spBottomBar, 0);
    	
    	CCMenu menu;
    	// The three wide buttons along the bottom share a selected image and are stretched 2 wide
    	// by 1.6 high; their selectors call into MainActivity or open CoinsView.
    	CCMenuItemImage more_games = CCMenuItemImage.item("buttonPayTable5.png", "buttonPayTable@2x.png", this, "showMoreGames");
    	more_games.setPosition(winSize.width*0.17f, winSize.height*0.06f);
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

    	// Pay Table and Auto Spin sit in the left column, each with its text as a separate label
    	// at the same point.
    	CCMenuItemImage btnPayTable = CCMenuItemImage.item("buttonPayTable@2x.png", "buttonPayTable@2x.png", this, "showPayTable");
    	btnPayTable.setPosition(winSize.width*0.09f, winSize.height*0.16f);
    	
    	CCLabel label;
    	label = CCLabel.makeLabel("Pay Table", "Helvetica", 20);
		label.setPosition(winSize.width*0.09f, winSize.height*0.16f);
        m_LayerBottomBar.addChild(label, 2);
        
        CCMenuItemImage autoSpin = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpin");
    	autoSpin.setPosition(winSize.width*0.09f, winSize.height*0.24f);
    	// lblAutoSpin's text moves between Auto Spin, Close and Stop, and autoSpin and
    	// spin(Object) read it back.
    	lblAutoSpin = CCLabel.makeLabel("Auto Spin", "Helvetica", 20);
    	lblAutoSpin.setPosition(winSize.width*0.09f, winSize.height*0.24f);
        m_LayerBottomBar.addChild(lblAutoSpin, 2);
        
        // Each option button has three parts at one x: the button at 0.20 of the screen height,
        // its caption at 0.17 and its value at 0.23.
        btnLines = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeAllLines");
        btnLines.setPosition(winSize.width*0.255f, winSize.height*0.20f);
        
        lblLines = CCLabel.makeLabel("Lines", "Helvetica", 20);
        lblLines.setPosition(winSize.width*0.255f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblLines, 2);
        
        // Placeholder text; init replaces it through sortLines with the stored optionLines.
        optionLines = CCLabel.makeLabel("1", "Helvetica", 20);
        optionLines.setPosition(winSize.width*0.255f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionLines, 2);
        
        btnBet = CCMenuItemImage.item("buttonoptionyellow@2x.png", "buttonoptionyellow@2x.png", this, "changeBet");
        btnBet.setPosition(winSize.width*0.418f, winSize.height*0.20f);
        
        lblBet = CCLabel.makeLabel("Bet", "Helvetica", 20);
        lblBet.setPosition(winSize.width*0.418f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblBet, 2);
        
        // Placeholder text; init replaces it with the stored optionBet.
        optionBet = CCLabel.makeLabel("50", "Helvetica", 20);
        optionBet.setPosition(winSize.width*0.418f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionBet, 2);
        
        // The selector string must match the public method name maxBex exactly, because the menu
        // calls its target by that name.
        btnBetMax = CCMenuItemImage.item("buttonOptionGreen@2x.png", "buttonOptionGreen@2x.png", this, "maxBex");
        btnBetMax.setPosition(winSize.width*0.582f, winSize.height*0.20f);
        
        lblMaxBet = CCLabel.makeLabel("Max Bet", "Helvetica", 20);
        lblMaxBet.setPosition(winSize.width*0.582f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblMaxBet, 2);
        
        // Placeholder; calBet writes bet times lines here each time sortLines or changeBet runs.
        optionMaxBet = CCLabel.makeLabel("0", "Helvetica", 20);
        optionMaxBet.setPosition(winSize.width*0.582f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionMaxBet, 2);
        
        // Created without a target or selector, so a tap calls nothing; it only frames the Won
        // value.
        btnWon = CCMenuItemImage.item("buttonOptionBlue@2x.png", "buttonOptionBlue@2x.png");
        btnWon.setPosition(winSize.width*0.745f, winSize.height*0.20f);
        
        lblWon = CCLabel.makeLabel("Won", "Helvetica", 20);
        lblWon.setPosition(winSize.width*0.745f, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblWon, 2);
        
        // Placeholder; init sets it to 0 and checkIfWon writes each spin's payout.
        optionWon = CCLabel.makeLabel("3", "Helvetica", 20);
        optionWon.setPosition(winSize.width*0.745f, winSize.height*0.23f);
        m_LayerBottomBar.addChild(optionWon, 2);
        
        
        // The "spin" selector resolves to the public spin(Object), which decides between stopping
        // auto spin and calling the private spin.
        CCMenuItemImage spin = CCMenuItemImage.item("buttonOptionGreen_Blank@2x.png", "buttonOptionGreen_Blank@2x.png", this, "spin");
        spin.setPosition(winSize.width*0.910f, winSize.height*0.20f);
        lblSpin = CCLabel.makeLabel("Spin!", "Helvetica", 30);
        lblSpin.setPosition(winSize.width*0.910f, winSize.height*0.20f);
        m_LayerBottomBar.addChild(lblSpin, 2);
        
        
        // Only the menu passes touches to its items, which is why the labels are added to the
        // layer separately.
        menu = CCMenu.menu(more_games,free_coins,More_coins,btnPayTable,autoSpin,btnLines,btnBet,btnBetMax,btnWon,spin);
        menu.setPosition(0,0);
        m_LayerBottomBar.addChild(menu, 1);
      
        addChild(m_LayerBottomBar, 3);
    }
    /**
     * Builds the top bar sprite and parents every top-bar node to it, so their positions are local
     * to the sprite.
     */
    void creatTopBar()
    {
    	// 空のバー表示。 
        m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
    	// Anchored at its left middle with x 0, so a child's local x equals its screen x; the
    	// bar's centre line sits at 97% of the screen height.
    	m_sprMenuTop.setAnchorPoint(0,0.5f);
    	m_sprMenuTop.setPosition(0,winSize.height * 0.970f);
    	    	
        // ロゴ。 
    	float menuHeight = CGRect.height(m_sprMenuTop.getBoundingBox())/2;
        m_sprLogo = CCSprite.sprite("logo@2x.png");
    	m_sprLogo.setPosition(winSize.width*0.5f,menuHeight);
    	m_sprMenuTop.addChild(m_sprLogo, 0);

    	// The three alert labels start at one spot with placeholder text; init sets the first two
    	// and sortLevelBar the third.
    	lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
    	lblAlert1.setPosition(winSize.width*0.5f,menuHeight);
        m_sprMenuTop.addChild(lblAlert1, 1);
        
        lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert2.setPosition(winSize.width*0.5f,menuHeight);
        m_sprMenuTop.addChild(lblAlert2, 1);
        
        lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert3.setPosition(winSize.width*0.5f,menuHeight);
        m_sprMenuTop.addChild(lblAlert3, 1);
        
        // level_0 is only a starting image; init calls sortLevelBar, which sets the real bar
        // texture.
        showLevel = CCSprite.sprite("level_0@2x.png");
        showLevel.setPosition(winSize.width*0.8f,menuHeight);
        m_sprMenuTop.addChild(showLevel, 1);
        
        // Placeholder; init writes returnLevel of the stored exp here.
        optionLvl = CCLabel.makeLabel("33", "Helvetica", 15);
        optionLvl.setPosition(winSize.width*0.72f,menuHeight);
        m_sprMenuTop.addChild(optionLvl, 2);
        
        optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
        optionXP.setPosition(winSize.width*0.85f,menuHeight);
        m_sprMenuTop.addChild(optionXP, 2);
        
        //setup coin sprite condition component
        CCSprite coinsimage = CCSprite.sprite("coin@2x.png");
        // The coin and the two menu buttons are scaled in x by Global.G_RY, like the reel symbols.
        coinsimage.setScaleX(Global.G_RY);
        coinsimage.setPosition(winSize.width*0.11f,menuHeight);
        m_sprMenuTop.addChild(coinsimage, 2);
        
        // Anchored at its left edge and placed at the coin's centre, so it extends right from the
        // coin; a tap opens coinsView.
        btnBuyCoins = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
        btnBuyCoins.setAnchorPoint(0f, 0.5f);
        btnBuyCoins.setScaleX(Global.G_RY);
        btnBuyCoins.setPosition(coinsimage.getPosition().x,menuHeight);
        
        // Placeholder; init writes the stored coins here.
        displayCoins = CCLabel.makeLabel("0", "Helvetica", 15);
        displayCoins.setPosition(winSize.width*0.20f,menuHeight);
        m_sprMenuTop.addChild(displayCoins, 2);
    	
        CCMenuItemImage itemOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
        CCMenuItemImage itemOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
        // The toggle switches its image on each tap and then calls sound, which sets the index
        // again from the stored flag.
        m_btnSound = CCMenuItemToggle.item(this, "sound", itemOn, itemOff);
    	
        m_btnSound.setPosition(winSize.width*0.95f,menuHeight);
    	m_btnSound.setScaleX(Global.G_RY);
    	
    	btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png", this, "home");
        btnHome.setPosition(winSize.width*0.05f,menuHeight);
    	btnHome.setScaleX(Global.G_RY);
    	
    	// btnBuyCoins, the sound toggle and home are the only touchable items on the top bar.
    	CCMenu menu = CCMenu.menu(btnBuyCoins, m_btnSound, btnHome);
        menu.setPosition(0,0);
        m_sprMenuTop.addChild(menu, 1);
    	
    	// z 3 keeps the top bar above viewMain and the line panels.
    	addChild(m_sprMenuTop, 3);
    	
    }
	
	/**
	 * Builds viewMain with five reels of two stacked 20-symbol strips, the overlay and side
	 * spacers, the line image and fifteen win boxes, and sets gameViewPosY, which later builders
	 * read.
	 */
	void creatMainView() {
		m_arrSlot1 = new ArrayList<CCColorLayer>();
		m_arrSlot2 = new ArrayList<CCColorLayer>();

		viewMain = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		// Blank texture used to clear showWin and every win box.
		m_spNull = CCSprite.sprite("null.png");

		// loadImages fills m_aLine and m_aWinBox before anything can show a win.
		loadImages();

		// Used only to measure one symbol cell; every strip size, column spacing and offset below
		// comes from its size.
		CCSprite temp = CCSprite.sprite("slot/7_slot.png");

		// Symbol images come from a folder named by the stored game_id, with the id also in each
		// file name.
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

		// fSlotWidth and fSlotHeight are one cell; a strip is one cell wide and 20 cells tall.
		float fSlotWidth = temp.getContentSize().width;
		float fSlotHeight = temp.getContentSize().height;
		
		// The reel area begins 28% up the screen, just above the bottom bar, which ends at 25%.
		gameViewPosY = winSize.height * 0.28f;

		// creating first set of reels and background layer......................
		float fRowSpacing = fSlotWidth * 1.175f;
		// fPosX moves every reel right by 0.0875 cells; with the 1.175 spacing this centres the
		// middle reel, whose left edge is at w/2 - 0.5875 cell + 0.0875 cell, so its centre is
		// exactly w/2.
		float fPosX = fSlotWidth * 0.0875f;
		// A strip is 20 cells tall, so moveRow can get the cell height back as the content height
		// divided by 20.
		slot1Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		slot1Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		// The order added here is the strip's image order from the bottom, index 0 lowest.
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

		// Sprite k sits at (k + 0.5) cells, so the symbols stack upward from the strip's bottom
		// edge, and each gets a copy on the second strip.
		for (int index = 0; index < 20; index++) {

			CCSprite sprite = spriteList.get(index);
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * (index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			slot1Set1.addChild(sprite);
			slot1Set2.addChild(copySprite(sprite));
		}


		// Reel 1's left edge is 2.5 spacings left of centre; reels 2 to 5 use 1.5 and 0.5 left,
		// then 0.5 and 1.5 right, one spacing apart.
		slot1Set1.setPosition(winSize.width * 0.5f - fRowSpacing * 2.5f + fPosX, this.gameViewPosY);
		// The second strip starts exactly 20 cells higher, so the pair forms one continuous
		// 40-cell column that moveRow wraps.
		slot1Set2.setPosition(CGPoint.ccpAdd(slot1Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * 20)));

		// List index 0 is reel 1; moveRow and the per-reel arrays rely on this order.
		m_arrSlot1.add(slot1Set1);
		m_arrSlot2.add(slot1Set2);

		// Strips go in at z 2, above the overlay and spacers at z 0 and below the boxes at z 3.
		viewMain.addChild(slot1Set1, 2);
		viewMain.addChild(slot1Set2, 2);

		// Slot 2................
		slot2Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		slot2Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fSlotWidth, fSlotHeight * 20);
		spriteList = new ArrayList<CCSprite>(20);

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
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * (index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot2Set1.addChild(sprite);
			slot2Set2.addChild(copySprite(sprite));
		}


		// One spacing to the right of reel 1.
		slot2Set1.setPosition(winSize.width * 0.5f - fRowSpacing * 1.5f + fPosX, this.gameViewPosY);
		slot2Set2.setPosition(CGPoint.ccpAdd(slot2Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * 20)));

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
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * (index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot3Set1.addChild(sprite);
			slot3Set2.addChild(copySprite(sprite));
		}


		// Half a spacing left of centre, which with fPosX centres this reel.
		slot3Set1.setPosition(winSize.width * 0.5f - fRowSpacing * 0.5f + fPosX, this.gameViewPosY);
		slot3Set2.setPosition(CGPoint.ccpAdd(slot3Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * 20)));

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
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * (index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot4Set1.addChild(sprite);
			slot4Set2.addChild(copySprite(sprite));
		}


		// Half a spacing right of centre.
		slot4Set1.setPosition(winSize.width * 0.5f + fRowSpacing * 0.5f + fPosX, this.gameViewPosY);
		slot4Set2.setPosition(CGPoint.ccpAdd(slot4Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * 20)));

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
			sprite.setPosition(fSlotWidth * 0.5f, fSlotHeight * (index + 0.5f));
			sprite.setScaleX(Global.G_RY);
			
			slot5Set1.addChild(sprite);
			slot5Set2.addChild(copySprite(sprite));
		}


		// One and a half spacings right of centre, the last column.
		slot5Set1.setPosition(winSize.width * 0.5f + fRowSpacing * 1.5f + fPosX, this.gameViewPosY);
		slot5Set2.setPosition(CGPoint.ccpAdd(slot5Set1.getPosition(), CGPoint.ccp(0f, fSlotHeight * 20)));

		m_arrSlot1.add(slot5Set1);
		m_arrSlot2.add(slot5Set2);

		viewMain.addChild(slot5Set1, 2);
		viewMain.addChild(slot5Set2, 2);
		
		// The overlay is anchored at its bottom centre on gameViewPosY and drawn at z 0, beneath
		// the strips.
		CCSprite gameOverlay = CCSprite.sprite("game_overlay@2x.png");
		gameOverlay.setAnchorPoint(0.5f, 0.0f);
		gameOverlay.setPosition(winSize.width * 0.5f, gameViewPosY);
		viewMain.addChild(gameOverlay, 0);
		
		// Both spacers use the same image, at the two screen edges; the right one is anchored at
		// its right edge so it ends at winSize.width.
		CCSprite spacer_left = CCSprite.sprite("spacer_left@2x.png");
		spacer_left.setAnchorPoint(0.0f, 0.0f);
		spacer_left.setPosition(0.0f, gameViewPosY);
		viewMain.addChild(spacer_left, 0);
		
		CCSprite spacer_right = CCSprite.sprite("spacer_left@2x.png");
		spacer_right.setAnchorPoint(1.0f, 0.0f);
		spacer_right.setPosition(winSize.width, gameViewPosY);
		viewMain.addChild(spacer_right, 0);
		
		// Starts with a line image, but init replaces it with the blank texture; addShowWinLines
		// and the line buttons swap it later, and z 5 puts it above boxes and strips.
		showWin = CCSprite.sprite("30_line20@2x.png");
		showWin.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
		viewMain.addChild(showWin, 5);
		
		// Box centres sit 0.5, 1.5 and 2.5 box heights above gameViewPosY: winBox1-5 form the top
		// row, 6-10 the middle and 11-15 the bottom.
		float winBoxBaseHeight = CCSprite.sprite("box_1@2x.png").getContentSize().height;
		winBox1 = CCSprite.sprite("box_1@2x.png");
		// A box's x is its reel's left edge plus half a cell, the reel's centre, so box k lies
		// over reel k within each row.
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
		// Middle row; checkIfWon's uItem symbols are the ones lit here.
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
		// Bottom row; checkIfWon's dItem symbols are the ones lit here.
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
		viewMain.setPosition(0, 0);

	}

	/**
	 * A node has one parent, so the strip stacked above gets its own sprite with the same image,
	 * place and scale.
	 */
	private CCSprite copySprite(CCSprite sprite) {
		CCSprite copy = CCSprite.sprite(sprite.getTexture());
		copy.setPosition(sprite.getPosition());
		copy.setScaleX(Global.G_RY);
		return copy;
	}

	/**
	 * Loads 30 line images and 30 box images as texture sources; they are not added to the scene,
	 * only read by addShowWinLines.
	 */
	void loadImages() {
		for (int i = 0; i < 30; i++) {
			// Line n's image is 30_line(n)@2x.png, so m_aLine[box-1] holds the image for line
			// number box.
			String filename = String.format("30_line%d@2x.png", i + 1);
			m_aLine[i] = CCSprite.sprite(filename);

			filename = String.format("box_%d@2x.png", i + 1);
			m_aWinBox[i] = CCSprite.sprite(filename);
		}

	}

	/**
	 * Builds the full-screen pay table: eight symbol panels with count and multiplier labels, text
	 * panels for Wild and Bonus, and a back button. The multipliers shown match the pair, three,
	 * four and five arrays in checkIfWon, so a change to one needs the same change to the other.
	 */
	void creatPayTableView() {
		viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width, winSize.height);

		// The overlay covers the whole screen under the pay table's content.
		CCSprite payTableBg = CCSprite.sprite("feature_overlay@2x.png");
		payTableBg.setPosition(winSize.width / 2, winSize.height / 2);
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
		// vWidth and vHeight come from viewA and are reused for the seven other quarter-size
		// panels, which all have this size.
		float vWidth = viewA.getContentSize().width;
		float vHeight = viewA.getContentSize().height;

		imgA = CCSprite.sprite("slotitem_A@2x.png");
		imgA.setPosition(vWidth * 0.25f, vHeight * 0.5f);
		imgA.setScaleX(Global.G_RY);
		viewA.addChild(imgA, 1);

		// Each panel shows the count at x 0.55 and the line multiplier at 0.70; the rows for 3, 4
		// and 5 sit at 0.3, 0.5 and 0.7 of the panel height.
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

		// Four panels per row at x 0.05, 0.28, 0.51 and 0.74 of the screen; this lower row is at y
		// 0.3 and the upper row at 0.55.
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

		// Q, J and Star also pay for two of a kind, so their panels have four rows at 0.2, 0.4,
		// 0.6 and 0.8.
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

		// Diamond's 100, 200 and 400 are the largest multipliers in checkIfWon's tables.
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

		// The Wild and Bonus panels are twice as wide, so vWidth and vHeight are read again;
		// viewBonus reuses x1 and vHeight because it has the same size.
		vWidth = viewWild.getContentSize().width;
		vHeight = viewWild.getContentSize().height;
		float x1 = vWidth * 0.25f;
		float x2 = vWidth * 0.4f;

		imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
		imgWild.setPosition(x1, vHeight * 0.5f);
		imgWild.setScaleX(Global.G_RY);
		viewWild.addChild(imgWild, 1);

		// Text lines are anchored at their left edge at x2, so they start at 40% of the panel
		// width whatever their length.
		float fsize = 20 * 1.5f;
		CCLabel lblWild1 = CCLabel.makeLabel("Wild counts any", "Helvetica",
				fsize);
		CCLabel lblWild2 = CCLabel.makeLabel("symbol expect Bonus",
				"Helvetica", fsize);

		lblWild1.setAnchorPoint(0, 0.5f);
		lblWild2.setAnchorPoint(0, 0.5f);

		lblWild1.setPosition(x2, vHeight * 0.6f);
		lblWild2.setPosition(x2, vHeight * 0.4f);

		viewWild.addChild(lblWild1, 1);
		viewWild.addChild(lblWild2, 1);

		viewWild.setPosition(winSize.width * 0.0f, winSize.height * 0.12f);
		viewPayTable.addChild(viewWild, 2);
		// Bonus ------------------------------------------
		CCColorLayer viewBonus = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width * 0.50f, winSize.height * 0.25f);

		imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
		imgBonus.setPosition(x1, vHeight * 0.5f);
		imgBonus.setScaleX(Global.G_RY);
		viewBonus.addChild(imgBonus, 1);

		CCLabel lblBonus1 = CCLabel.makeLabel("3 or more 'Bonus'", "Helvetica",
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

		// The back button calls hidePayTable, and its label goes in at z 2 over the menu at z 1.
		CCMenuItemImage btnBack = CCMenuItemImage.item("tinyButton@2x.png",
				"tinyButton@2x.png", this, "hidePayTable");
		btnBack.setScaleX(Global.G_RY);
		btnBack.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);
		btnBack.setScaleY(1.2f);

		CCMenu menu = CCMenu.menu(btnBack);
		menu.setPosition(0, 0);
		viewPayTable.addChild(menu, 1);

		CCLabel lblBackgame = CCLabel.makeLabel("Back to Game",
				"Helvetica", fsize);
		
		lblBackgame.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);

		viewPayTable.addChild(lblBackgame, 2);

		// z 100 puts the pay table above every game node.
		addChild(viewPayTable, 100);

		// Starts off screen until the pay table is shown
		viewPayTable.setPosition(winSize.width, winSize.height);
	}

	/**
	 * Builds the level-up popup; checkIfWon rewrites its three labels and moves it to (0,0), and
	 * hideLevel or the next spin parks it again.
	 */
	void creatLevelUpView() {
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

		// All three labels hold placeholders until checkIfWon sets them on a level-up.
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

		// The close button calls hideLevel.
		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png",
				"buttonClose@2x.png", this, "hideLevel");
		btnClose.setPosition(winSize.width*0.755f, winSize.height*0.74f);

		CCMenu menu = CCMenu.menu(btnClose);
		menu.setPosition(0, 0);
		viewLevelUp.addChild(menu, 2);

		addChild(viewLevelUp, 100);
		// Placed on screen here, but init parks it off screen straight after creatUI.
		viewLevelUp.setPosition(0, 0);
	}

	/**
	 * Builds the out-of-coins popup that spin shows when the stored coins cannot cover lines times
	 * bet; Later and close call hideCoinPopup and Buy opens coinsView.
	 */
	void creatMoreCoinsView() {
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
		
		CCMenuItemImage later = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png" ,this,"hideCoinPopup");
		later.setPosition(winSize.width * 0.42f,winSize.height * 0.37f);
		// Each label is a sibling placed at its button's point, since these menu items carry only
		// images.
		CCLabel laterLbl = CCLabel.makeLabel("Later", "Helvetica", 20.0f);
		laterLbl.setPosition(later.getPosition());
		viewMoreCoins.addChild(laterLbl,3);
		
		CCMenuItemImage buy = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png" ,this,"coinsView");
		buy.setPosition(winSize.width * 0.58f,winSize.height * 0.37f);
		CCLabel buyLbl = CCLabel.makeLabel("Buy", "Helvetica", 20.0f);
		buyLbl.setPosition(buy.getPosition());
		viewMoreCoins.addChild(buyLbl,3);
		
		
		CCMenuItemImage close = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png" ,this,"hideCoinPopup");
		close.setPosition(winSize.width * 0.75f,winSize.height * 0.7f);
		
		CCMenu menu = CCMenu.menu(later,buy,close);
		menu.setPosition(0.0f, 0.0f);
		viewMoreCoins.addChild(menu,2);

		this.addChild(viewMoreCoins, 100);
		// Parked at the top-right corner until spin needs it.
		viewMoreCoins.setPosition(winSize.width, winSize.height);
	}

	/**
	 * A full-screen layer holding only the bonus image; checkIfWon moves it on screen when three
	 * or more Bonus symbols show, and pushBonus moves it away.
	 */
	void creatBonusWinView() {
		viewBonusWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
			
		CCSprite over =CCSprite.sprite("bonus_popup@2x.png"); 
		over.setPosition(winSize.width * 0.5f,winSize.height * 0.5f);
		over.setScaleX(Global.G_RY);
		viewBonusWin.addChild(over,0);
		
		this.addChild(viewBonusWin, 100);
		viewBonusWin.setPosition(winSize.width, winSize.height);
	}
	/**
	 * Big-win popup: checkIfWon shows it when a spin without a bonus trigger pays more than 49
	 * times the bet, and removeBigWin hides it.
	 */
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
	 * Builds the auto-spin count menu, a panel 20% wide and 30% high; each button's tag is the
	 * spin count that autoSpinByAmount reads.
	 */
	void creatAutoSpinMenuView() {
		viewAutoSpinMenu = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.2f,winSize.height *0.3f );

		float width = viewAutoSpinMenu.getContentSize().width;
		float height = viewAutoSpinMenu.getContentSize().height;
		// Needs gameViewPosY, which creatMainView set earlier in creatUI; the shown position puts
		// the menu's corner at the left edge of the reel bottom.
		autoSpinMenuPosX = 0;
		autoSpinMenuPosY = gameViewPosY;
		CCSprite autoSpinBg = CCSprite.sprite("menu_autospin@2x.png");
		autoSpinBg.setPosition(width * 0.5f , height * 0.5f);
		viewAutoSpinMenu.addChild(autoSpinBg, 0);

		CCMenuItemImage _40Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png","buttonAutoSpin@2x.png",this, "autoSpinByAmount");
		_40Spins.setPosition(width * 0.5f , height * 0.15f);
		// The tag is the number of spins this button queues.
		_40Spins.setTag(40);
		CCLabel _40 = CCLabel.makeLabel("40 Spins", "Helvetica", 30.0f);
		_40.setPosition(_40Spins.getPosition());
		viewAutoSpinMenu.addChild(_40, 2);

		CCMenuItemImage _20Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		_20Spins.setPosition(width * 0.5f , height * 0.39f);
		_20Spins.setTag(20);
		CCLabel _20 = CCLabel.makeLabel("20 Spins", "Helvetica", 30.0f);
		_20.setPosition(_20Spins.getPosition());
		viewAutoSpinMenu.addChild(_20, 2);

		CCMenuItemImage _10Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		_10Spins.setPosition(width * 0.5f , height * 0.63f);
		_10Spins.setTag(10);
		CCLabel _10 = CCLabel.makeLabel("10 Spins", "Helvetica", 30.0f);
		_10.setPosition(_10Spins.getPosition());
		viewAutoSpinMenu.addChild(_10, 2);

		CCMenuItemImage _5Spins = CCMenuItemImage.item("buttonAutoSpin@2x.png", "buttonAutoSpin@2x.png", this, "autoSpinByAmount");
		_5Spins.setPosition(width * 0.5f , height * 0.87f);
		_5Spins.setTag(5);
		CCLabel _5 = CCLabel.makeLabel("5 Spins", "Helvetica", 30.0f);
		_5.setPosition(_5Spins.getPosition());
		viewAutoSpinMenu.addChild(_5, 2);

		CCMenu menu = CCMenu.menu(_40Spins, _20Spins, _10Spins, _5Spins);
		menu.setPosition(0.0f, 0.0f);
		viewAutoSpinMenu.addChild(menu, 1);

		// z 2 draws the menu over viewMain and the line panels at z 1 but under the bars.
		this.addChild(viewAutoSpinMenu, 2);
		// init moves it one screen height above its shown position instead of leaving it here.
		viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
	}


	/**
	 * Builds the right 30-line panel: two interleaved columns, eight buttons on the left and seven
	 * on the right, with each button's tag being its line number.
	 */
	void creatLines30Right() {
		CCSprite lineButton = CCSprite.sprite("line_button_11@2x.png");
		// The panel is 1.8 button widths wide and 11 button heights tall; column centres sit at
		// 0.5 and 1.3 widths.
		float lineX = lineButton.getContentSize().width * 1.8f;
		float lineY = lineButton.getContentSize().height ;
		float rightColumnX = lineButton.getContentSize().width * 1.3f;
		float leftColumnX = lineButton.getContentSize().width * 0.5f;
		// Rows step by 1.3 button heights, and the right column starts 0.65 heights above the
		// left, so the buttons interleave.
		float incrementY = lineButton.getContentSize().height * 1.3f ;
		float rightColumnY = lineButton.getContentSize().height * 1.45f;
		float leftColumnY = lineButton.getContentSize().height * 0.8f;
		lines_30_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), lineX,  lineY*11);

		// The cover image sits at the panel's centre, under the buttons at z 1 and labels at z 2.
		CCSprite line30bg =CCSprite.sprite("line_cover@2x.png"); 
		line30bg.setPosition(lineX * 0.5f,lineY *5.5f);
		line30bg.setScaleX(Global.G_RY);
		lines_30_right.addChild(line30bg,0);
		
		// The tag is what changeLines reads; the label shows the same number over the image.
		line30_15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
		line30_15.setPosition(leftColumnX, leftColumnY);
		line30_15.setScaleX(Global.G_RY);
		line30_15.setTag(15);
		CCLabel _15 = CCLabel.makeLabel("15", "Helvetica", 15.0f);		
		_15.setPosition(line30_15.getPosition());
		lines_30_right.addChild(_15,2);

		line30_29 = CCMenuItemImage.item("line_button_29@2x.png", "line_button_29@2x.png", this, "changeLines");
		line30_29.setPosition(rightColumnX, rightColumnY);
		line30_29.setScaleX(Global.G_RY);
		line30_29.setTag(29);
		CCLabel _29 = CCLabel.makeLabel("29", "Helvetica", 15.0f);
		_29.setPosition(line30_29.getPosition());
		lines_30_right.addChild(_29,2);

		line30_13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines");
		line30_13.setPosition(leftColumnX, leftColumnY + incrementY);
		line30_13.setScaleX(Global.G_RY);
		line30_13.setTag(13);
		CCLabel _13 = CCLabel.makeLabel("13", "Helvetica", 15.0f);				
		_13.setPosition(line30_13.getPosition());
		lines_30_right.addChild(_13,2);

		line30_19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines");
		line30_19.setPosition(rightColumnX, rightColumnY + incrementY);
		line30_19.setScaleX(Global.G_RY);
		line30_19.setTag(19);
		CCLabel _19 = CCLabel.makeLabel("19", "Helvetica", 15.0f);			
		_19.setPosition(line30_19.getPosition());
		lines_30_right.addChild(_19,2);

		line30_27 = CCMenuItemImage.item("line_button_27@2x.png", "line_button_27@2x.png", this, "changeLines");
		line30_27.setPosition(leftColumnX, leftColumnY + 2 * incrementY );
		line30_27.setScaleX(Global.G_RY);
		line30_27.setTag(27);
		CCLabel _27 = CCLabel.makeLabel("27", "Helvetica", 15.0f);	
		_27.setPosition(line30_27.getPosition());
		lines_30_right.addChild(_27,2);

		line30_17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines");
		line30_17.setPosition(rightColumnX,  rightColumnY + 2 * incrementY);
		line30_17.setScaleX(Global.G_RY);
		line30_17.setTag(17);
		CCLabel _17 = CCLabel.makeLabel("17", "Helvetica", 15.0f);			
		_17.setPosition(line30_17.getPosition());
		lines_30_right.addChild(_17,2);

		line30_20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines");
		line30_20.setPosition(leftColumnX, leftColumnY + 3 * incrementY);
		line30_20.setScaleX(Global.G_RY);
		line30_20.setTag(20);
		CCLabel _20 = CCLabel.makeLabel("20", "Helvetica", 15.0f);		
		_20.setPosition(line30_20.getPosition());
		lines_30_right.addChild(_20,2);

		line30_26 = CCMenuItemImage.item("line_button_26@2x.png", "line_button_26@2x.png", this, "changeLines");
		line30_26.setPosition(rightColumnX, rightColumnY + 3 * incrementY);
		line30_26.setScaleX(Global.G_RY);
		line30_26.setTag(26);
		CCLabel _26 = CCLabel.makeLabel("26", "Helvetica", 15.0f);	
		_26.setPosition(line30_26.getPosition());
		lines_30_right.addChild(_26,2);

		line30_11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines");
		line30_11.setPosition(leftColumnX, leftColumnY + 4 * incrementY);
		line30_11.setScaleX(Global.G_RY);
		line30_11.setTag(11);
		CCLabel _11 = CCLabel.makeLabel("11", "Helvetica", 15.0f);	
		_11.setPosition(line30_11.getPosition());
		lines_30_right.addChild(_11,2);

		line30_30 = CCMenuItemImage.item("line_button_30@2x.png", "line_button_30@2x.png", this, "changeLines");
		line30_30.setPosition(rightColumnX,  rightColumnY + 4 * incrementY);
		line30_30.setScaleX(Global.G_RY);
		line30_30.setTag(30);
		CCLabel _30 = CCLabel.makeLabel("30", "Helvetica", 15.0f);
		_30.setPosition(line30_30.getPosition());
		lines_30_right.addChild(_30,2);

		line30_16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines");
		line30_16.setPosition(leftColumnX , leftColumnY + 5 * incrementY);
		line30_16.setScaleX(Global.G_RY);
		line30_16.setTag(16);
		CCLabel _16 = CCLabel.makeLabel("16", "Helvetica", 15.0f);				
		_16.setPosition(line30_16.getPosition());
		lines_30_right.addChild(_16,2);

		line30_28 = CCMenuItemImage.item("line_button_28@2x.png", "line_button_28@2x.png", this, "changeLines");
		line30_28.setPosition(rightColumnX,  rightColumnY + 5 * incrementY);
		line30_28.setScaleX(Global.G_RY);
		line30_28.setTag(28);
		CCLabel _28 = CCLabel.makeLabel("28", "Helvetica", 15.0f);
		_28.setPosition(line30_28.getPosition());
		lines_30_right.addChild(_28,2);

		line30_12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines");
		line30_12.setPosition(leftColumnX, leftColumnY + 6 * incrementY);
		line30_12.setScaleX(Global.G_RY);
		line30_12.setTag(12);
		CCLabel _12 = CCLabel.makeLabel("12", "Helvetica", 15.0f);
		_12.setPosition(line30_12.getPosition());
		lines_30_right.addChild(_12,2);

		line30_18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines");
		line30_18.setPosition(rightColumnX,  rightColumnY + 6 * incrementY);
		line30_18.setScaleX(Global.G_RY);
		line30_18.setTag(18);
		CCLabel _18 = CCLabel.makeLabel("18", "Helvetica", 15.0f);
		_18.setPosition(line30_18.getPosition());
		lines_30_right.addChild(_18,2);

		line30_14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines");
		line30_14.setPosition(leftColumnX, leftColumnY + 7 * incrementY);
		line30_14.setScaleX(Global.G_RY);
		line30_14.setTag(14);				
		CCLabel _14 = CCLabel.makeLabel("14", "Helvetica", 15.0f);
		_14.setPosition(line30_14.getPosition());
		lines_30_right.addChild(_14,2);



		// Only menu items get touches; the labels were added to the panel at z 2 so they draw over
		// the buttons.
		CCMenu rightLinesMenu = CCMenu.menu(line30_15, line30_29, line30_13, line30_19, 
				line30_27, line30_17, line30_20, line30_26, line30_11, 
				line30_30, line30_16, line30_28, line30_12, line30_18, line30_14);
		rightLinesMenu.setPosition(0.0f, 0.0f);
		lines_30_right.addChild(rightLinesMenu,1);

		this.addChild(lines_30_right, 1);
		// Placed flush with the right screen edge, with its bottom at gameViewPosY.
		lines_30_right.setPosition(winSize.width - lineX, gameViewPosY);

	}
		
	
		// Builds the left line-selection panel for 30 lines: two staggered columns of buttons.
		void creatLines30Left(){

			// Same sizes as the right panel, but the start heights are swapped: here the right
			// column starts at 0.8 heights and holds eight buttons, the left at 1.45 and holds
			// seven.
			float sh;
			float sw;
			float rightColumnX;
			float leftColumnX;
			float leftColumnY;
			float incrementY;
			float rightColumnY;
			
			CCSprite button =  CCSprite.sprite("line_button_1@2x.png");
			sw=button.getContentSize().width*1.8f;
			sh=button.getContentSize().height;

			rightColumnX=button.getContentSize().width*1.3f;
			leftColumnX=button.getContentSize().width*0.5f;
			incrementY=button.getContentSize().height*1.3f;
			rightColumnY=button.getContentSize().height*0.8f;
			leftColumnY=button.getContentSize().height*1.45f;
			
			lines_30_left=CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),sw,sh*11);
					
			CCSprite line_cover =  CCSprite.sprite("line_cover@2x.png");
			line_cover.setPosition(sw*0.5f,sh*5.5f);
			line_cover.setScaleX(Global.G_RY);
			lines_30_left.addChild(line_cover,0);
			
			// This panel holds tags 1 to 10 and 21 to 25; the right panel holds 11 to 20 and 26 to
			// 30.
			line30_5 = CCMenuItemImage.item("line_button_5@2x.png", "line_button_5@2x.png", this, "changeLines" );
			line30_5.setPosition(rightColumnX, rightColumnY);
			line30_5.setScaleX(Global.G_RY);
			line30_5.setTag(5);
			CCLabel label = CCLabel.makeLabel("5", "Helvetica", 15);
			label.setPosition(line30_5.getPosition());
			lines_30_left.addChild(label,2);

			line30_23 = CCMenuItemImage.item("line_button_23@2x.png", "line_button_23@2x.png", this, "changeLines" );
			line30_23.setPosition(leftColumnX, leftColumnY);
			line30_23.setScaleX(Global.G_RY);
			line30_23.setTag(23);
			CCLabel label23 = CCLabel.makeLabel("23", "Helvetica", 15);
			label23.setPosition(line30_23.getPosition());
			lines_30_left.addChild(label23,2);

			
			line30_3 = CCMenuItemImage.item("line_button_3@2x.png", "line_button_3@2x.png", this, "changeLines" );
			line30_3.setPosition(rightColumnX, (rightColumnY+incrementY));
			line30_3.setScaleX(Global.G_RY);
			line30_3.setTag(3);
			CCLabel label3 = CCLabel.makeLabel("3", "Helvetica", 15);
			label3.setPosition(line30_3.getPosition());
			lines_30_left.addChild(label3,2);

			line30_25 = CCMenuItemImage.item("line_button_25@2x.png", "line_button_25@2x.png", this, "changeLines" );
			line30_25.setPosition(leftColumnX, leftColumnY+incrementY);
			line30_25.setScaleX(Global.G_RY);
			line30_25.setTag(25);
			CCLabel label25 = CCLabel.makeLabel("25", "Helvetica", 15);
			label25.setPosition(line30_25.getPosition());
			lines_30_left.addChild(label25,2);

			
			line30_9 = CCMenuItemImage.item("line_button_9@2x.png", "line_button_9@2x.png", this, "changeLines" );
			line30_9.setPosition(rightColumnX, (rightColumnY+incrementY*2));
			line30_9.setScaleX(Global.G_RY);
			line30_9.setTag(9);
			CCLabel label9 = CCLabel.makeLabel("9", "Helvetica", 15);
			label9.setPosition(line30_9.getPosition());
			lines_30_left.addChild(label9,2);

			line30_7 = CCMenuItemImage.item("line_button_7@2x.png", "line_button_7@2x.png", this, "changeLines" );
			line30_7.setPosition(leftColumnX, leftColumnY+incrementY*2);
			line30_7.setScaleX(Global.G_RY);
			line30_7.setTag(7);
			CCLabel label7 = CCLabel.makeLabel("7", "Helvetica", 15);
			label7.setPosition(line30_7.getPosition());
			lines_30_left.addChild(label7,2);

			
			line30_10 = CCMenuItemImage.item("line_button_10@2x.png", "line_button_10@2x.png", this, "changeLines" );
			line30_10.setPosition(rightColumnX, (rightColumnY+incrementY*3));
			line30_10.setScaleX(Global.G_RY);
			line30_10.setTag(10);
			CCLabel label10 = CCLabel.makeLabel("10", "Helvetica", 15);
			label10.setPosition(line30_10.getPosition());
			lines_30_left.addChild(label10,2);

			line30_21 = CCMenuItemImage.item("line_button_21@2x.png", "line_button_21@2x.png", this, "changeLines" );
			line30_21.setPosition(leftColumnX, leftColumnY+incrementY*3);
			line30_21.setScaleX(Global.G_RY);
			line30_21.setTag(21);
			CCLabel label21 = CCLabel.makeLabel("21", "Helvetica", 15);
			label21.setPosition(line30_21.getPosition());
			lines_30_left.addChild(label21,2);

			
			
			line30_1 = CCMenuItemImage.item("line_button_1@2x.png", "line_button_1@2x.png", this, "changeLines" );
			line30_1.setPosition(rightColumnX, (rightColumnY+incrementY*4));
			line30_1.setScaleX(Global.G_RY);
			line30_1.setTag(1);
			CCLabel label1 = CCLabel.makeLabel("1", "Helvetica", 15);
			label1.setPosition(line30_1.getPosition());
			lines_30_left.addChild(label1,2);

			line30_24 = CCMenuItemImage.item("line_button_24@2x.png", "line_button_24@2x.png", this, "changeLines" );
			line30_24.setPosition(leftColumnX, leftColumnY+incrementY*4);
			line30_24.setScaleX(Global.G_RY);
			line30_24.setTag(24);
			CCLabel label24 = CCLabel.makeLabel("24", "Helvetica", 15);
			label24.setPosition(line30_24.getPosition());
			lines_30_left.addChild(label24,2);

			
			line30_6 = CCMenuItemImage.item("line_button_6@2x.png", "line_button_6@2x.png", this, "changeLines" );
			line30_6.setPosition(rightColumnX, (rightColumnY+incrementY*5));
			line30_6.setScaleX(Global.G_RY);
			line30_6.setTag(6);
			CCLabel label6 = CCLabel.makeLabel("6", "Helvetica", 15);
			label6.setPosition(line30_6.getPosition());
			lines_30_left.addChild(label6,2);

			line30_22 = CCMenuItemImage.item("line_button_22@2x.png", "line_button_22@2x.png", this, "changeLines" );
			line30_22.setPosition(leftColumnX, leftColumnY+incrementY*5);
			line30_22.setScaleX(Global.G_RY);
			line30_22.setTag(22);
			CCLabel label22 = CCLabel.makeLabel("22", "Helvetica", 15);
			label22.setPosition(line30_22.getPosition());
			lines_30_left.addChild(label22,2);

			
			line30_8 = CCMenuItemImage.item("line_button_8@2x.png", "line_button_8@2x.png", this, "changeLines" );
			line30_8.setPosition(rightColumnX, (rightColumnY+incrementY*6));
			line30_8.setScaleX(Global.G_RY);
			line30_8.setTag(8);
			CCLabel label8 = CCLabel.makeLabel("8", "Helvetica", 15);
			label8.setPosition(line30_8.getPosition());
			lines_30_left.addChild(label8,2);

			line30_2 = CCMenuItemImage.item("line_button_2@2x.png", "line_button_2@2x.png", this, "changeLines" );
			line30_2.setPosition(leftColumnX, leftColumnY+incrementY*6);
			line30_2.setScaleX(Global.G_RY);
			line30_2.setTag(2);
			CCLabel label2 = CCLabel.makeLabel("2", "Helvetica", 15);
			label2.setPosition(line30_2.getPosition());
			lines_30_left.addChild(label2,2);

			line30_4 = CCMenuItemImage.item("line_button_4@2x.png", "line_button_4@2x.png", this, "changeLines" );
			line30_4.setPosition(rightColumnX, (rightColumnY+incrementY*7));
			line30_4.setScaleX(Global.G_RY);
			line30_4.setTag(4);
			CCLabel label4 = CCLabel.makeLabel("4", "Helvetica", 15);
			label4.setPosition(line30_4.getPosition());
			lines_30_left.addChild(label4,2);

			
		
			CCMenu menuLeft= CCMenu.menu( line30_5,line30_23, line30_3,line30_25, line30_9,line30_7, 
					line30_10,line30_21, line30_1,line30_24, line30_6,line30_22, line30_8,line30_2, line30_4); 
			menuLeft.setPosition(0,0);
			
			lines_30_left.addChild(menuLeft,1);
			addChild(lines_30_left,1);
			// Placed flush with the left screen edge, bottom at gameViewPosY.
			lines_30_left.setPosition(0,gameViewPosY);
		}
		
		// Builds the left line-selection column (lines 1-10) for 20 lines.
		void creatLines20Left(){
			
			float sh;
			float sw;
			
			CCSprite button =  CCSprite.sprite("line_button_1@2x.png");
			sw=button.getContentSize().width;
			sh=button.getContentSize().height;

			lines_20_left=CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),sw,sh*11);

			line5 = CCMenuItemImage.item("line_button_5@2x.png", "line_button_5@2x.png", this, "changeLines" );
			line5.setPosition(sw*0.5f,sh*0.5f);
			line5.setScaleX(Global.G_RY);
			line5.setTag(5);
			CCLabel labelL5 = CCLabel.makeLabel("5", "Helvetica", 15);
			labelL5.setPosition(line5.getPosition());
			lines_20_left.addChild(labelL5,2);


			line3 = CCMenuItemImage.item("line_button_3@2x.png", "line_button_3@2x.png", this, "changeLines" );
			line3.setPosition(sw*0.5f,sh*1.5f);
			line3.setScaleX(Global.G_RY);
			line3.setTag(3);
			CCLabel labelL3 = CCLabel.makeLabel("3", "Helvetica", 15);
			labelL3.setPosition(line3.getPosition());
			lines_20_left.addChild(labelL3,2);


			line9 = CCMenuItemImage.item("line_button_9@2x.png", "line_button_9@2x.png", this, "changeLines" );
			line9.setPosition(sw*0.5f,sh*2.5f);
			line9.setScaleX(Global.G_RY);
			line9.setTag(9);
			CCLabel labelL9 = CCLabel.makeLabel("9", "Helvetica", 15);
			labelL9.setPosition(line9.getPosition());
			lines_20_left.addChild(labelL9,2);

			line7 = CCMenuItemImage.item("line_button_7@2x.png", "line_button_7@2x.png", this, "changeLines" );
			line7.setPosition(sw*0.5f,sh*3.5f);
			line7.setScaleX(Global.G_RY);
			line7.setTag(7);
			CCLabel labelL7 = CCLabel.makeLabel("7", "Helvetica", 15);
			labelL7.setPosition(line7.getPosition());
			lines_20_left.addChild(labelL7,2);

			line10 = CCMenuItemImage.item("line_button_10@2x.png", "line_button_10@2x.png", this, "changeLines" );
			line10.setPosition(sw*0.5f, sh*4.5f);
			line10.setScaleX(Global.G_RY);
			line10.setTag(10);
			CCLabel label10 = CCLabel.makeLabel("10", "Helvetica", 15);
			label10.setPosition(line10.getPosition());
			lines_20_left.addChild(label10,2);
			
			line1 = CCMenuItemImage.item("line_button_1@2x.png", "line_button_1@2x.png", this, "changeLines" );
			line1.setPosition(sw*0.5f, sh*5.5f);
			line1.setScaleX(Global.G_RY);
			line1.setTag(1);
			CCLabel label1 = CCLabel.makeLabel("1", "Helvetica", 15);
			label1.setPosition(line1.getPosition());
			lines_20_left.addChild(label1,2);

			
			line6 = CCMenuItemImage.item("line_button_6@2x.png", "line_button_6@2x.png", this, "changeLines" );
			line6.setPosition(sw*0.5f, sh*6.5f);
			line6.setScaleX(Global.G_RY);
			line6.setTag(6);
			CCLabel label6 = CCLabel.makeLabel("6", "Helvetica", 15);
			label6.setPosition(line6.getPosition());
			lines_20_left.addChild(label6,2);

			line8 = CCMenuItemImage.item("line_button_8@2x.png", "line_button_8@2x.png", this, "changeLines" );
			line8.setPosition(sw*0.5f, sh*7.5f);
			line8.setScaleX(Global.G_RY);
			line8.setTag(8);
			CCLabel label8 = CCLabel.makeLabel("8", "Helvetica", 15);
			label8.setPosition(line8.getPosition());
			lines_20_left.addChild(label8,2);
			
			line2 = CCMenuItemImage.item("line_button_2@2x.png", "line_button_2@2x.png", this, "changeLines" );
			line2.setPosition(sw*0.5f, sh*8.5f);
			line2.setScaleX(Global.G_RY);
			line2.setTag(2);
			CCLabel label2 = CCLabel.makeLabel("2", "Helvetica", 15);
			label2.setPosition(line2.getPosition());
			lines_20_left.addChild(label2,2);
			
			line4 = CCMenuItemImage.item("line_button_4@2x.png", "line_button_4@2x.png", this, "changeLines" );
			line4.setPosition(sw*0.5f, sh*9.5f);
			line4.setScaleX(Global.G_RY);
			line4.setTag(4);
			CCLabel label4 = CCLabel.makeLabel("4", "Helvetica", 15);
			label4.setPosition(line4.getPosition());
			lines_20_left.addChild(label4,2);
			
			
			// The menu's item order differs from the layout; the positions were already set on
			// each item.
			CCMenu menuLeft= CCMenu.menu( line1,line2, line3,line4, line5,line6, line7,line8, line9,line10); 
			menuLeft.setPosition(0,0);
			
			lines_20_left.addChild(menuLeft,1);
			addChild(lines_20_left,1);
			// Placed 2% in from the left edge.
			lines_20_left.setPosition(winSize.width*0.02f,gameViewPosY);
		}
		
		
		// Builds the right line-selection column (lines 11-20) for 20 lines.
		void creatLines20Right(){
			

			float sh;
			float sw;
			
			CCSprite button =  CCSprite.sprite("line_button_11@2x.png");
			sw=button.getContentSize().width;
			sh=button.getContentSize().height;

			lines_20_right=CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),sw,sh*11);
			
			line15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines" );
			line15.setPosition(sw*0.5f,sh*0.5f);
			line15.setScaleX(Global.G_RY);
			line15.setTag(15);
			CCLabel labelL15 = CCLabel.makeLabel("15", "Helvetica", 15);
			labelL15.setPosition(line15.getPosition());
			lines_20_right.addChild(labelL15,2);
			
			line13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines" );
			line13.setPosition(sw*0.5f,sh*1.5f);
			line13.setScaleX(Global.G_RY);
			line13.setTag(13);
			CCLabel labelL13 = CCLabel.makeLabel("13", "Helvetica", 15);
			labelL13.setPosition(line13.getPosition());
			lines_20_right.addChild(labelL13,2);

			line19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines" );
			line19.setPosition(sw*0.5f,sh*2.5f);
			line19.setScaleX(Global.G_RY);
			line19.setTag(19);
			CCLabel labelL19 = CCLabel.makeLabel("19", "Helvetica", 15);
			labelL19.setPosition(line19.getPosition());
			lines_20_right.addChild(labelL19,2);

			line17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines" );
			line17.setPosition(sw*0.5f,sh*3.5f);
			line17.setScaleX(Global.G_RY);
			line17.setTag(17);
			CCLabel labelL17 = CCLabel.makeLabel("17", "Helvetica", 15);
			labelL17.setPosition(line17.getPosition());
			lines_20_right.addChild(labelL17,2);

			
			line20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines" );
			line20.setPosition(sw*0.5f, sh*4.5f);
			line20.setScaleX(Global.G_RY);
			line20.setTag(20);
			CCLabel label20 = CCLabel.makeLabel("20", "Helvetica", 15);
			label20.setPosition(line20.getPosition());
			lines_20_right.addChild(label20,2);
			
			line11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines" );
			line11.setPosition(sw*0.5f, sh*5.5f);
			line11.setScaleX(Global.G_RY);
			line11.setTag(11);
			CCLabel label11 = CCLabel.makeLabel("11", "Helvetica", 15);
			label11.setPosition(line11.getPosition());
			lines_20_right.addChild(label11,2);
			
			
			line16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines" );
			line16.setPosition(sw*0.5f, sh*6.5f);
			line16.setScaleX(Global.G_RY);
			line16.setTag(16);
			CCLabel label16 = CCLabel.makeLabel("16", "Helvetica", 15);
			label16.setPosition(line16.getPosition());
			lines_20_right.addChild(label16,2);
			
			line18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines" );
			line18.setPosition(sw*0.5f, sh*7.5f);
			line18.setScaleX(Global.G_RY);
			line18.setTag(18);
			CCLabel label18 = CCLabel.makeLabel("18", "Helvetica", 15);
			label18.setPosition(line18.getPosition());
			lines_20_right.addChild(label18,2);
			
			line12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines" );
			line12.setPosition(sw*0.5f, sh*8.5f);
			line12.setScaleX(Global.G_RY);
			line12.setTag(12);
			CCLabel label12 = CCLabel.makeLabel("12", "Helvetica", 15);
			label12.setPosition(line12.getPosition());
			lines_20_right.addChild(label12,2);
			
			line14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines" );
			line14.setPosition(sw*0.5f, sh*9.5f);
			line14.setScaleX(Global.G_RY);
			line14.setTag(14);
			CCLabel label14 = CCLabel.makeLabel("14", "Helvetica", 15);
			label14.setPosition(line14.getPosition());
			lines_20_right.addChild(label14,2);
			
			
			CCMenu menuRight= CCMenu.menu( line11,line12, line13,line14, line15,line16, line17,line18, line19,line20); 
			menuRight.setPosition(0,0);
			
			lines_20_right.addChild(menuRight,1);
			addChild(lines_20_right,1);
			lines_20_right.setPosition(winSize.width*0.98f-sw,gameViewPosY);
		}
	
	/**
	 * Restores saved state into the built scene and must run after creatUI, since it touches
	 * labels, panels and popups that creatUI makes.
	 */
	void init()
	{
		// sortLevelBar reads the stored exp and needs showLevel and lblAlert3, built in
		// creatTopBar.
		sortLevelBar();
		
		// Blank line image and blank boxes, so no win shows at start.
		showWin.setTexture(m_spNull.getTexture());
		setWinBoxNull();
		
		// A fresh list each time; spin clears it before every spin and checkIfWon appends one
		// entry per winning line.
		showWinData=new ArrayList<String>();

		// No reel is moving yet, so the first Spin tap may start.
		play=true;
	    autoSpinStatusMenu=false;
	    
	    // Hidden position of the auto-spin menu, one screen height above its shown position;
	    // autoSpin moves it between the two.
	    viewAutoSpinMenu.setPosition(autoSpinMenuPosX,autoSpinMenuPosY+winSize.height);
    	
    	// park the popup views off screen
    	viewMoreCoins.setPosition(winSize.width,winSize.height);
    	viewPayTable.setPosition(winSize.width,winSize.height);
    	viewLevelUp.setPosition(winSize.width,winSize.height);
    	viewBigWin.setPosition(winSize.width,winSize.height);
    	viewBonusWin.setPosition(winSize.width,winSize.height);
    	
    	prizeShuffleCounter=0;
		
		// Starts at 1 because addShowWinLines reads index showWinItemsCounter - 1.
		showWinItemsCounter=1;

		CCSprite t;
		 t=CCSprite.sprite(String.format("%sitem_A@2x.png",SharedPref.getStringValue("game_id", "")));
    	imgA.setTexture(t.getTexture());
    	
		 t=CCSprite.sprite(String.format("%sitem_K@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgK.setTexture(t.getTexture());
	    	
		 t=CCSprite.sprite(String.format("%sitem_Q@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgQ.setTexture(t.getTexture());
	    	
		 t=CCSprite.sprite(String.format("%sitem_J@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgJ.setTexture(t.getTexture());
	    	
		 t=CCSprite.sprite(String.format("%sitem_Lemon@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgLemon.setTexture(t.getTexture());
	    
		 t=CCSprite.sprite(String.format("%sitem_Diamond@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgDiamond.setTexture(t.getTexture());
	    	
		 t=CCSprite.sprite(String.format("%sitem_Star@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgStar.setTexture(t.getTexture());
	    	
		 t=CCSprite.sprite(String.format("%sitem_7@2x.png",SharedPref.getStringValue("game_id", "")));
	    img7.setTexture(t.getTexture());
	    	
		 t=CCSprite.sprite(String.format("%sitem_Wild@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgWild.setTexture(t.getTexture());
	    	
		 t=CCSprite.sprite(String.format("%sitem_Bonus@2x.png",SharedPref.getStringValue("game_id", "")));
	    imgBonus.setTexture(t.getTexture());
	    
	    // A 30-line game shows the 30-line panels; any other game_lines value, including the 0
	    // default, shows the 20-line panels.
	    if(SharedPref.getIntValue("game_lines", 0)==30)
	    {
	    	lines_20_left.setVisible(false);
	    	lines_20_right.setVisible(false);
	    	
	    	lines_30_left.setVisible(true);
	    	lines_30_right.setVisible(true);
	    }
	    else
	    {
	    	lines_20_left.setVisible(true);
	    	lines_20_right.setVisible(true);
	    	
	    	lines_30_left.setVisible(false);
	    	lines_30_right.setVisible(false);
	    }
	    	
	    // The coin label starts from the stored balance.
	    displayCoins.setString(String.format("%d",SharedPref.getIntValue("coins", 0)));
	    	
	// Toggle index 0 is the on image and 1 the off image, matching the item order in creatTopBar.
	if(SharedPref.getBooleanValue("sound", false)==true)
	    	{
	    		m_btnSound.setSelectedIndex(0);
	    	}
	    	else
	    	{
	    		m_btnSound.setSelectedIndex(1);
	    	}
	    	
	    	// XP label and level text both come from the stored exp.
	    	int exp=SharedPref.getIntValue("exp", 0);
	    	
	    	 optionXP.setString(String.format("%d",exp));
	    	 optionLvl.setString(returnLevel(exp));
	    	 
	    	 optionLines.setString(String.format("%d",SharedPref.getIntValue("optionLines", 0)));
	    	 
	    	 // Keeps the stored line count within the game: an optionLines above game_lines drops
	    	 // to it, e.g. 30 to 20, and a 30-line game still holding 20 is raised to 30.
	    	 if(SharedPref.getIntValue("game_lines", 0)<SharedPref.getIntValue("optionLines", 0))
	    	 {
	    		 SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
	    		 optionLines.setString(String.format("%d",SharedPref.getIntValue("game_lines", 0)));
	    	 }
	    	 else if(SharedPref.getIntValue("game_lines", 0)==30&&SharedPref.getIntValue("optionLines", 0)==20)
	    	 {
	    		 SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
	    		 optionLines.setString(String.format("%d",SharedPref.getIntValue("game_lines", 0)));
	    	 }
	    	 
	    	 // Bet calc
	    	 optionBet.setString(String.format("%d",SharedPref.getIntValue("optionBet", 0)));
	    	 
	    	 // No win has happened on this screen yet.
	    	 optionWon.setString("0");
	    	 
	    	//Bet calc END
	    	 
	    	 linesToSpin=SharedPref.getIntValue("optionLines", 0);
	    	
	    	 // betAmount is what spin charges per line and checkIfWon multiplies by.
	    	 betAmount=SharedPref.getIntValue("optionBet", 0);
	    	
	    		// sortLines stores linesToSpin again, sets the button opacities and the line
	    		// label, and refreshes the max-bet label through calBet.
	    		sortLines(linesToSpin);
	    	
	    		// Every reel starts at stop 20, and setSpinTo measures the first move from it.
	    		for(int i=0;i<MAX_SLOTCOUNT;i++)
	    		rowPostion[i]=20;
	    		
	    		lblAlert1.setString("Welcome!");
	  		    lblAlert2.setString("Tap Spin to Play");
	    		 
	    		 // Only the first alert is visible, matching lblCounter 0.
	    		 lblAlert1.setOpacity(255);
	    		 lblAlert2.setOpacity(0);
	    		 lblAlert3.setOpacity(0);
	    		  	
	    		  	currentWinCoins=0;
	    		  	defaultMessages=true;
	    		  	
	    		  	lblCounter=0;
	    		  	
	    		  	// changeLbl runs every 2 seconds from here on, rotating the three alert
	    		  	// labels.
	    		  	schedule("changeLbl",2.0f);
	}
	
	/**
	 * Forwards a reward request to GoogleSocial.RewardMe.
	 */
	public void gimmeCoin()
	{
		GoogleSocial.RewardMe();
	}
	
	/**
	 * Scheduled every 0.005 s by spin: each tick moves every unfinished reel down one cell and
	 * wraps its strips, and once all five have stopped it unschedules itself, sets play and calls
	 * checkIfWon.
	 */
	public void moveRow(float dt)
	{
		 // One cell height, since each strip holds 20 cells.
		 float itemHeight=slot1Set1.getContentSize().height/20;
		 
		 for(int i=0;i<MAX_SLOTCOUNT;i++)
		 {
			 CCColorLayer slotLayer1=m_arrSlot1.get(i);
			 CCColorLayer slotLayer2=m_arrSlot2.get(i);
			 
					 // Reel i runs its steps plus 20 per earlier reel, so reels stop left to right
					 // a full strip apart: with 6 steps each, reel 1 stops after 6 ticks, reel 2
					 // after 26 and reel 5 after 86. Twenty cells is a whole strip, so the extra
					 // laps leave the stop symbols unchanged.
					 int stops=moveRowAmount[i]/10+i*20;
					 
					 if(moveRowCounter[i]==stops)
					 {
						 // The stop sound plays only on the tick a reel first reaches its count;
						 // later ticks only keep finished true.
						 if( finished[i]==false)
						 {
							 if(SharedPref.getBooleanValue("sound", false)==true)
								{
									SoundManager.sharedSoundManager().playEffect(0);
								}
							 finished[i]=true;
						 }
						 else
						 {
							 finished[i]=true;
						 }
					 }
					 else
					 {
						 // play is cleared on every moving tick, so spin refuses a new spin until
						 // all reels stop.
						 moveRowCounter[i]++;
						 play=false;
						 
						 finished[i]=false;
						 
						 // Both strips move by the same amount, keeping the second exactly 20
						 // cells above the first.
						 slotLayer1.setPosition(slotLayer1.getPosition().x,slotLayer1.getPosition().y-itemHeight);
						 
						 slotLayer2.setPosition(slotLayer2.getPosition().x,slotLayer2.getPosition().y-itemHeight);
					 }
					 
					 	// wrap the reel strips around once one scrolls below the view
						if(slotLayer2.getPosition().y<=gameViewPosY)
							slotLayer1.setPosition(CGPoint.ccpAdd(slotLayer2.getPosition(), CGPoint.ccp(0, slotLayer2.getContentSize().height)));
					
						// A strip that reaches the reel bottom is placed directly on top of the
						// other, so the 40-cell column never runs out above the view.
						if(slotLayer1.getPosition().y<=gameViewPosY)
							slotLayer2.setPosition(CGPoint.ccpAdd(slotLayer1.getPosition(), CGPoint.ccp(0, slotLayer1.getContentSize().height)));
		 }
		 
		 // The spin ends only when every reel reports finished on the same tick.
		 if ((finished[0]==true)&&(finished[1]==true)&&(finished[2]==true)&&(finished[3]==true)&&(finished[4]==true))
		 {
        	// Unscheduling first makes checkIfWon run once per spin, although finished stays true
        	// afterwards.
        	unschedule("moveRow");
        	play=true;
        	
        	checkIfWon();
		 }
	}
	
	/**
	 * Called by checkIfWon with a nonzero payout, level-up reward included; it starts addWinCoins
	 * only when no count is already running, which addWinStatus tracks.
	 */
	private void manageWin(int value)
	{
		// Only the first 30 coins are counted up through currentWinCoins; the rest are credited to
		// stored coins at once. A win of 50 stores 20 now and counts the other 30 up.
		if(value>30)
		{
			SharedPref.putValue("won", SharedPref.getIntValue("won", 0)+(value-30));
			
			SharedPref.putValue("coins", SharedPref.getIntValue("coins", 0)+(value-30));
			
			// The label shows the credited part at once, and the count then adds from that total.
			displayCoins.setString(String.format("%d",SharedPref.getIntValue("coins", 0)));
			
			currentWinCoins+=30;
			
			// coinsAdd restarts at 0, and addWinCoins counts it up to currentWinCoins.
			coinsAdd=0;
			if(addWinStatus==false)
			{
				// 0.001 s asks for a tick as often as the scheduler runs, so the count adds one
				// coin per tick.
				schedule("addWinCoins",0.001f);
				addWinStatus=true;
			}
		}
		else
		{
		// A payout of 30 or less is counted in coin by coin in full.
		currentWinCoins+=value;
		coinsAdd=0;
		
		if(addWinStatus==false)
		{
			schedule("addWinCoins",0.001f);
			addWinStatus=true;
		}
		}
	}

    /**
     * Scores the stopped reels: reads three visible symbols per reel from rowPostion, checks each
     * active line from the left, records winners in showWinData, multiplies by the bet, adds XP
     * and any level-up reward, pays through manageWin, re-enables the controls, and starts the win
     * display and the bonus or big-win popups.
     */
    private void checkIfWon() {
        // The bet used for the payout and the big-win threshold.
        final int bet = betAmount;

        // Reel strips
        ArrayList<String[]> reels = new ArrayList<>();
        // These strip orders match the arrays in spinMoveToRow1 to 5, so the index chosen there is
        // the index read here.
        String[] arrSymbols = { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q",
                "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7" };
        reels.add(arrSymbols);
        String[] arrSymbols2 = { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7",
                "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J" };
        reels.add(arrSymbols2);
        String[] arrSymbols3 = { "Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7",
                "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J" };
        reels.add(arrSymbols3);
        String[] arrSymbols4 = { "Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J",
                "Bonus", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q" };
        reels.add(arrSymbols4);
        String[] arrSymbols5 = { "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star",
                "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7" };
        reels.add(arrSymbols5);

        // Arrays
        int[] upRow = new int[MAX_SLOTCOUNT];
        int[] midRow = new int[MAX_SLOTCOUNT];
        int[] downRow = new int[MAX_SLOTCOUNT];
        String[] uItem = new String[MAX_SLOTCOUNT];
        String[] mItem = new String[MAX_SLOTCOUNT];
        String[] dItem = new String[MAX_SLOTCOUNT];

        // Read the visible symbols of each reel and count the bonus symbols
        totalWinAmount = 0;
        int bonusCount = 0;

        for (int i = 0; i < MAX_SLOTCOUNT; i++) {
            // For stop r the three indexes are r - 1, r and r - 2, wrapped into 0 to 19: stop 20
            // reads 19, 0 and 18, and stop 1 reads 0, 1 and 19. The index setSpinTo chose lands in
            // uItem, since the stop becomes that index plus 1.
            upRow[i] = rowPostion[i] - 1;
            String[] theReel = reels.get(i);
            uItem[i] = theReel[upRow[i]];

            midRow[i] = rowPostion[i];
            // Stop 20 would read index 20, past the end of the strip, so it wraps to 0.
            if (midRow[i] == 20) {
                midRow[i] = 0;
            }
            mItem[i] = theReel[midRow[i]];

            downRow[i] = rowPostion[i] - 2;
            // Stop 1 gives -1, which wraps to the last index, 19.
            if (downRow[i] == -1) {
                downRow[i] = 19;
            }
            dItem[i] = theReel[downRow[i]];

            // Bonus symbols are counted on all fifteen cells, whatever lines are active, so three
            // anywhere trigger the bonus.
            if (mItem[i].contentEquals("Bonus")) {
                bonusCount = bonusCount + 1;
            }
            if (uItem[i].contentEquals("Bonus")) {
                bonusCount = bonusCount + 1;
            }
            if (dItem[i].contentEquals("Bonus")) {
                bonusCount = bonusCount + 1;
            }
        }

        // A name's position in this list is its column in the payout arrays: J 0, Q 1, K 2, A 3,
        // Star 4, Diamond 5, Lemon 6, 7 at 7, Bonus 8.
        ArrayList<String> stringsList = new ArrayList<>(9);
        String[] arrElements = { "J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7", "Bonus" };
        for (int i = 0; i < 9; i++) {
            stringsList.add(arrElements[i]);
        }

        // Line multipliers per symbol; a pair pays only for J (2), Q (4) and Star (10), and Bonus
        // pays 0 in every column.
        int[] pair = { 2, 4, 0, 0, 10, 0, 0, 0, 0 };
        int[] three = { 4, 8, 5, 10, 30, 100, 20, 25, 0 };
        int[] four = { 8, 16, 10, 20, 60, 200, 40, 50, 0 };
        int[] five = { 16, 32, 20, 40, 120, 400, 80, 100, 0 };

        for (int i = 0; i < 30; i++) {
            String line1 = "";
            String line2 = "";
            String line3 = "";
            String line4 = "";
            String line5 = "";
            if (linesToSpin > i) {
                switch (i) {
                    case 0:
                        line1 = uItem[0];
                        line2 = uItem[1];
                        line3 = uItem[2];
                        line4 = uItem[3];
                        line5 = uItem[4];
                        break;
                    case 1:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                    case 2:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = dItem[4];
                        break;
                    case 3:
                        line1 = mItem[0];
                        line2 = uItem[1];
                        line3 = dItem[2];
                        line4 = uItem[3];
                        line5 = mItem[4];
                        break;
                    case 4:
                        line1 = dItem[0];
                        line2 = uItem[1];
                        line3 = mItem[2];
                        line4 = uItem[3];
                        line5 = dItem[4];
                        break;
                    case 5:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 6:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 7:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = dItem[4];
                        break;
                    case 8:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                    case 9:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 10:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 11:
                        line1 = mItem[0];
                        line2 = uItem[1];
                        line3 = uItem[2];
                        line4 = uItem[3];
                        line5 = mItem[4];
                        break;
                    case 12:
                        line1 = dItem[0];
                        line2 = uItem[1];
                        line3 = uItem[2];
                        line4 = uItem[3];
                        line5 = dItem[4];
                        break;
                    case 13:
                        line1 = mItem[0];
                        line2 = uItem[1];
                        line3 = mItem[2];
                        line4 = uItem[3];
                        line5 = mItem[4];
                        break;
                    case 14:
                        line1 = dItem[0];
                        line2 = uItem[1];
                        line3 = dItem[2];
                        line4 = uItem[3];
                        line5 = dItem[4];
                        break;
                    case 15:
                        line1 = uItem[0];
                        line2 = uItem[1];
                        line3 = mItem[2];
                        line4 = uItem[3];
                        line5 = uItem[4];
                        break;
                    case 16:
                        line1 = uItem[0];
                        line2 = uItem[1];
                        line3 = dItem[2];
                        line4 = uItem[3];
                        line5 = uItem[4];
                        break;
                    case 17:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                    case 18:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = dItem[4];
                        break;
                    case 19:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = mItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 20:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = dItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 21:
                        line1 = mItem[0];
                        line2 = dItem[1];
                        line3 = mItem[2];
                        line4 = dItem[3];
                        line5 = mItem[4];
                        break;
                    case 22:
                        line1 = dItem[0];
                        line2 = mItem[1];
                        line3 = dItem[2];
                        line4 = mItem[3];
                        line5 = dItem[4];
                        break;
                    case 23:
                        line1 = mItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = mItem[4];
                        break;
                    case 24:
                        line1 = dItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = dItem[4];
                        break;
                    case 25:
                        line1 = uItem[0];
                        line2 = mItem[1];
                        line3 = uItem[2];
                        line4 = mItem[3];
                        line5 = uItem[4];
                        break;
                    case 26:
                        line1 = uItem[0];
                        line2 = dItem[1];
                        line3 = uItem[2];
                        line4 = dItem[3];
                        line5 = uItem[4];
                        break;
                    case 27:
                        line1 = dItem[0];
                        line2 = dItem[1];
                        line3 = dItem[2];
                        line4 = dItem[3];
                        line5 = mItem[4];
                        break;
                    case 28:
                        line1 = mItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = dItem[4];
                        break;
                    case 29:
                        line1 = dItem[0];
                        line2 = mItem[1];
                        line3 = mItem[2];
                        line4 = mItem[3];
                        line5 = mItem[4];
                        break;
                }

                // Each symbol after the first matches it or is Wild; the payout is keyed by the first symbol
                if ((line1.contentEquals(line2) || line2.contentEquals("Wild"))
                        && (line1.contentEquals(line3) || line3.contentEquals("Wild"))
                        && (line1.contentEquals(line4) || line4.contentEquals("Wild"))
                        && (line1.contentEquals(line5) || line5.contentEquals("Wild"))) {
                    // The longest run from the left wins, and each line records one count: a 5-run
                    // adds "i+1,5" and skips the shorter tests. Example: K, K, Wild, K, Q passes
                    // three tests and pays four[2] = 10.
                    showWinData.add(String.format("%d,5",i+1));
                    totalWinAmount += five[stringsList.indexOf(line1)];
                } else if ((line1.contentEquals(line2) || line2.contentEquals("Wild"))
                        && (line1.contentEquals(line3) || line3.contentEquals("Wild"))
                        && (line1.contentEquals(line4) || line4.contentEquals("Wild"))) {
                    // A 4-run is recorded only when the 5-run test failed.
                    showWinData.add(String.format("%d,4",i+1));
                    totalWinAmount += four[stringsList.indexOf(line1)];
                } else if ((line1.contentEquals(line2) || line2.contentEquals("Wild"))
                        && (line1.contentEquals(line3) || line3.contentEquals("Wild"))) {
                    showWinData.add(String.format("%d,3",i+1));
                    totalWinAmount += three[stringsList.indexOf(line1)];
                } else if ((line1.contentEquals("J") || line1.contentEquals("Q") || line1.contentEquals("Star"))
                        && (line1.contentEquals(line2) || line2.contentEquals("Wild"))) {
                    // Only J, Q and Star pay for two; any other pair falls through with no entry.
                    showWinData.add(String.format("%d,2",i+1));
                    totalWinAmount += pair[stringsList.indexOf(line1)];
                }
            }
        }

        if (totalWinAmount == 0) {
            optionWon.setString("0");
        } else {
            // Multipliers are summed over all winning lines and the sum is multiplied by the bet:
            // lines paying 10 and 4 at bet 5 give 70 coins.
            totalWinAmount = totalWinAmount * bet;
            optionWon.setString(String.format("%d", totalWinAmount));
            lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
        }

        int expCount = SharedPref.getIntValue("exp", 0);

        // XP is the multiplier sum divided by 6, plus 5 per spin: a 70-coin win at bet 5 gives 14
        // / 6 = 2, so 7 XP, and a losing spin still gives 5.
        int expGained = totalWinAmount / betAmount;
        expGained = expGained / 6;
        expGained = expGained + 5;
        expCount = expGained + expCount;

        SharedPref.putValue("exp", expCount);

        optionXP.setString(String.format("%d", expCount));

        Log.i("optionLvl.string = ", optionLvl.toString());
        // The level before this spin is read back from optionLvl, which still shows it; the popup
        // appears only when the new level is exactly one higher.
        if (Integer.valueOf(optionLvl.getString())+1 == Integer.valueOf(returnLevel(expCount))) {
            viewLevelUp.setPosition(0.0f, 0.0f);
            int levelScore = Integer.valueOf(returnLevel(expCount));
            // The reward is 10 coins per level, capped at 50: level 3 gives 30, level 6 and above
            // give 50. It is added to totalWinAmount, so manageWin pays it with the spin's win,
            // while optionWon keeps the line payout only.
            int levelScoreReward = Integer.valueOf(returnLevel(expCount)) * 10;
            if (levelScoreReward > 50)
                levelScoreReward = 50;
            totalWinAmount = totalWinAmount + levelScoreReward;
            // When isLevelUnlocked returns "NO", the popup shows the coin reward; otherwise its
            // returned text replaces that line and the last line points back home.
            String levelReward = MainMenuLayer.isLevelUnlocked(levelScore);
            if (levelReward.contentEquals("NO")) {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(expCount))));
                lblLevelUp1.setString(String.format("You have been awarded %d coins", levelScoreReward));
                lblLevelUp2.setString(" ");
                String started = SharedPref.getStringValue("a", "");
                if (started.contentEquals("called")) {
                }
            } else {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(expCount))));
                lblLevelUp1.setString(levelReward);
                lblLevelUp2.setString("Go to Back Home to Play!");
                String started = SharedPref.getStringValue("a", "");
                if (started.contentEquals("called")) {
                }
            }

        }

        // A payout of 0 skips manageWin, so no coin count starts.
        if (totalWinAmount != 0) {
            manageWin(totalWinAmount);
        }

        // Controls that spin disabled come back only here, after the reels have stopped.
        btnHome.setIsEnabled(true);
        btnBet.setIsEnabled(true);
        btnLines.setIsEnabled(true);
        btnBetMax.setIsEnabled(true);
        btnWon.setIsEnabled(true);
        btnBuyCoins.setIsEnabled(true);

        line1.setIsEnabled(true);
        line2.setIsEnabled(true);
        line3.setIsEnabled(true);
        line4.setIsEnabled(true);
        line5.setIsEnabled(true);
        line6.setIsEnabled(true);
        line7.setIsEnabled(true);
        line8.setIsEnabled(true);
        line9.setIsEnabled(true);
        line10.setIsEnabled(true);
        line11.setIsEnabled(true);
        line12.setIsEnabled(true);
        line13.setIsEnabled(true);
        line14.setIsEnabled(true);
        line15.setIsEnabled(true);
        line16.setIsEnabled(true);
        line17.setIsEnabled(true);
        line18.setIsEnabled(true);
        line19.setIsEnabled(true);
        line20.setIsEnabled(true);
        line30_1.setIsEnabled(true);
        line30_2.setIsEnabled(true);
        line30_3.setIsEnabled(true);
        line30_4.setIsEnabled(true);
        line30_5.setIsEnabled(true);
        line30_6.setIsEnabled(true);
        line30_7.setIsEnabled(true);
        line30_8.setIsEnabled(true);
        line30_9.setIsEnabled(true);
        line30_10.setIsEnabled(true);
        line30_11.setIsEnabled(true);
        line30_12.setIsEnabled(true);
        line30_13.setIsEnabled(true);
        line30_14.setIsEnabled(true);
        line30_15.setIsEnabled(true);
        line30_16.setIsEnabled(true);
        line30_17.setIsEnabled(true);
        line30_18.setIsEnabled(true);
        line30_19.setIsEnabled(true);
        line30_20.setIsEnabled(true);
        line30_21.setIsEnabled(true);
        line30_22.setIsEnabled(true);
        line30_23.setIsEnabled(true);
        line30_24.setIsEnabled(true);
        line30_25.setIsEnabled(true);
        line30_26.setIsEnabled(true);
        line30_27.setIsEnabled(true);
        line30_28.setIsEnabled(true);
        line30_29.setIsEnabled(true);
        line30_30.setIsEnabled(true);

        // optionLvl is updated only after the level-up test above, which needs the old value.
        optionLvl.setString(returnLevel(expCount));
        sortLevelBar();

        // won is true when at least one line paid.
        if (showWinData.size() > 0) {
            won = true;
        } else {
            won = false;
        }

        if (won) {
            wonCounter = 0;
            // The big-win popup is hidden after 3 seconds; showing it is left to the test at the
            // end.
            schedule("removeBigWin", 3);

            if (SharedPref.getBooleanValue("sound", false)) {
                SoundManager.sharedSoundManager().playEffect(1);
            }

            // showWinItems is fixed here; addShowWinLines cycles over exactly these entries.
            showWinItems = showWinData.size();
            // The first line is drawn at once, then addShowWinLines repeats every 0.6 seconds;
            // showWinStatus keeps it from being scheduled twice.
            if (!showWinStatus) {
                addShowWinLines(0.0f);
                schedule("addShowWinLines", 0.6f);
            }
            showWinStatus = true;
        }

        String coins = displayCoins.getString();
        if (coins.contentEquals("0")) {
        }

        // Bonus check
        if (kBonus) {
            // Three or more Bonus cells stop auto spin, reset the labels, show the bonus popup and
            // schedule pushBonus after 1.4 seconds.
            if (bonusCount >= 3) {
                // The timer and the auto-spin state are cleared, so autoSpinByAmount starts a
                // fresh run next time.
                autoSpinStatus = true;
                unschedule("autoSpinTimer");
                autoSpinStatus = false;
                autoSpinAmountCounter = 0;

                defaultMessages = true;
                lblAlert1.setString(String.format("Tap Spin to Play"));
                lblAlert2.setString(String.format("Tap Spin to Play"));
                lblAlert3.setString(String.format("Tap Spin to Play"));
                lblAutoSpin.setString("Auto Spin");
                lblSpin.setString("Spin!");

                viewBonusWin.setPosition(0.0f, 0.0f);
                // removeBigWin only parks the big-win popup; the bonus popup is moved away by
                // pushBonus.
                schedule("removeBigWin", 1.5f);

                if (won) {
                    // With a line win as well, the payout is saved as "lastWin" and pushBonus
                    // picks from three bonus scenes.
                    bonusDoubleStatus = true;
                    SharedPref.putValue("lastWin", totalWinAmount);
                }
                schedule("pushBonus", 1.4f);

            } else {
                // A big win is a payout over 49 times the bet, e.g. over 245 at bet 5; it is
                // tested only when no bonus was triggered.
                if (totalWinAmount > (bet * 49)) {
                    viewBigWin.setPosition(0.0f, 0.0f);
                    schedule("removeBigWin", 2f);
                }
            }
        }
    }

    /**
     * Each bonus view is pushed as a new scene over this one, so this layer keeps its state while
     * the bonus runs.
     */
    private void showBonusDoubleView() {
        CCScene gameScene = CCScene.node();
        BonusDoubleView gameLayer = new BonusDoubleView();
        gameScene.addChild(gameLayer);
        CCDirector.sharedDirector().pushScene(gameScene);
    }

    /**
     * Pushes the chest bonus scene over this one.
     */
    private void showBonusChestView() {
        CCScene gameScene = CCScene.node();
        BonusChestView gameLayer = new BonusChestView();
        gameScene.addChild(gameLayer);
        CCDirector.sharedDirector().pushScene(gameScene);
    }

    /**
     * Pushes the plain bonus scene over this one.
     */
    private void showBonusView() {
        CCScene gameScene = CCScene.node();
        BonusView gameLayer = new BonusView();
        gameScene.addChild(gameLayer);
        CCDirector.sharedDirector().pushScene(gameScene);
    }

    /**
     * Runs once, 1.4 s after a bonus trigger: unschedules itself, hides the bonus popup and pushes
     * one bonus scene chosen at random.
     */
    public void pushBonus(float dt) {
        unschedule("pushBonus");
        viewBonusWin.setPosition(winSize.width, winSize.height);

        if (bonusDoubleStatus) {
            float bonusDouble = (float) Math.random() * 100;
            // With a line win, (int)(r * 100) % 3 picks: 0 the double view, 2 the chest view, 1
            // the plain bonus view.
            int bonusOne = ((int) (bonusDouble) % 3);
            if (bonusOne == 0) {
                showBonusDoubleView();
            } else if (bonusOne == 2) {
                showBonusChestView();
            } else {
                showBonusView();
            }
            // Cleared so the next bonus trigger without a line win uses the two-way pick.
            bonusDoubleStatus = false;
        } else {
            float bonusAd = (float) Math.random() * 100;
            // Without a line win the pick is two-way: 0 the chest view, 1 the plain bonus view.
            int bonusTwo = ((int) (bonusAd) % 2);
            if (bonusTwo == 0) {
                showBonusChestView();
            } else {
                showBonusView();
            }
        }
    }

    /**
     * One-shot timer target: unschedules itself and parks the big-win popup; checkIfWon schedules
     * it after wins and bonus triggers.
     */
    public void removeBigWin(float dt) {
        unschedule("removeBigWin");
        viewBigWin.setPosition(winSize.width, winSize.height);
    }
	
	/**
	 * Shows one winning line per call: clears all boxes, sets showWin to that line's image, and
	 * lights the first count boxes along the line with the line's own box image. checkIfWon calls
	 * it once directly and then every 0.6 s until spin, a line change or cleanUpOnClose
	 * unschedules it.
	 */
	public void addShowWinLines(float dt) {
		
		//return if there are no win lines to show
		if (showWinItems == 0) {
			Log.v("GameLayer", ">>>>>> addShowWinLines() showWinData.size = 0");
			return;
		}
		
		setWinBoxNull();

		// each entry is "line,count"
		String[]line =showWinData.get(showWinItemsCounter-1).split(",");
		int box = Integer.valueOf(line[0]);
		int pattern = Integer.valueOf(line[1]);

		//display line
		CCSprite tempLine = m_aLine[box-1];
		// showWin takes the full line image, while the boxes mark only the matched part of it.
		showWin.setTexture(tempLine.getTexture());

		// cycle through the win lines
		if (showWinItems == showWinItemsCounter)
			showWinItemsCounter = 1;
		else 
			showWinItemsCounter++;


		CCSprite tempWinBox = m_aWinBox[box-1];

		Log.v("GameLayer", ">>>>> box=, line="+box);

		// highlight the first "pattern" boxes along the winning line
		if (box == 1) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 2) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 3) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}

		//v shape
		else if (box == 4) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 5) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 6) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 7) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 8) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 9) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 10) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 11) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 12) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 13) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 14) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 15) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 16) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 17) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox9.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox7.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 18) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 19) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 20) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 21) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 22) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 23) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 24) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 25) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 26) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 27) {
			if (pattern == 5) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox10.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox8.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox6.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 28) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
				winBox14.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
				winBox13.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox12.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 29) {
			if (pattern == 5) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox15.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox1.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
		else if (box == 30) {
			if (pattern == 5) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
				winBox5.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 4) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
				winBox4.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 3) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
				winBox3.setTexture(tempWinBox.getTexture());
			}
			else if (pattern == 2) {
				winBox11.setTexture(tempWinBox.getTexture());
				winBox2.setTexture(tempWinBox.getTexture());
			}
		}
	}

	/**
	 * Row 1 strip of 20 symbols. Returns a random index among the positions that hold _str. The
	 * strip has no Bonus or Wild; a symbol not on the strip leaves positions empty, and
	 * positions.get throws IndexOutOfBoundsException.
	 */
	private int spinMoveToRow1(String _str) {
		String[] arrCards = { "Star", "A", "Lemon", "Diamond", "Q", "Lemon",
				"J", "K", "K", "Q", "Star", "Lemon", "J", "A", "Star",
				"Diamond", "7", "J", "J", "7" };
		ArrayList<Integer> positions = new ArrayList<Integer>();
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				positions.add(i);
			}
		}

		int loc = (int) ((Math.random() * 100.0f) % positions.size());

		return positions.get(loc);
	}

	/**
	 * Same search as spinMoveToRow1 on reel 2's strip, which holds every symbol setSpinTo can
	 * pass, including one Wild and one Bonus.
	 */
	private int spinMoveToRow2(String _str) {
		String[] arrCards = { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild",
				"K", "Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q",
				"Star", "K", "Star", "J" };
		ArrayList<Integer> positions = new ArrayList<Integer>();
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				positions.add(i);
			}
		}
		// (r * 100) % size picks a position: K sits at 3, 7 and 17, so a draw of 41.3 gives 41.3 %
		// 3 = 2.3, loc 2 and index 17.
		int loc = (int) ((Math.random() * 100.0f) % positions.size());

		return positions.get(loc);
	}

	/**
	 * Reel 3's strip, also holding every symbol setSpinTo can pass, with one Wild and one Bonus.
	 */
	private int spinMoveToRow3(String _str) {
		String[] arrCards = { "Lemon", "Diamond", "K", "Q", "A", "K", "7",
				"Lemon", "J", "7", "Star", "A", "Bonus", "Diamond", "Q",
				"Lemon", "J", "K", "Wild", "J" };
		ArrayList<Integer> positions = new ArrayList<Integer>();
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				positions.add(i);
			}
		}
		int loc = (int) ((Math.random() * 100.0f) % positions.size());

		return positions.get(loc);
	}

	/**
	 * Reel 4's strip, with one Wild and two Bonus symbols, at 4 and 10.
	 */
	private int spinMoveToRow4(String _str) {
		String[] arrCards = { "Star", "Wild", "J", "A", "Bonus", "Diamond",
				"7", "J", "Star", "J", "Bonus", "Diamond", "K", "Q", "A", "K",
				"7", "Lemon", "K", "Q" };
		ArrayList<Integer> positions = new ArrayList<Integer>();
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				positions.add(i);
			}
		}
		int loc = (int) ((Math.random() * 100.0f) % positions.size());

		return positions.get(loc);
	}

	/**
	 * Reel 5's strip, with one Wild and two Bonus symbols, at 0 and 17.
	 */
	private int spinMoveToRow5(String _str) {
		String[] arrCards = { "Bonus", "A", "Diamond", "J", "Lemon", "Q",
				"Star", "K", "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond",
				"7", "A", "Bonus", "Star", "7" };
		ArrayList<Integer> positions = new ArrayList<Integer>();
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				positions.add(i);
			}
		}
		int loc = (int) ((Math.random() * 100.0f) % positions.size());

		return positions.get(loc);
	}

	/**
	 * Chooses the symbol each reel should stop on, then sets moveRowAmount so each reel lands on a
	 * random strip position holding it; spin passes only "diff" or "random".
	 */
	private void setSpinTo(String row1, String row2, String row3, String row4,
			String row5) {
		if (row1.contains("diff") || row2.contains("diff")
				|| row3.contains("diff") || row4.contains("diff")
				|| row5.contains("diff")) {
			// Reels 2 and 3 draw from these eight symbols, which leave out J and Wild; J can still
			// reach reel 1 through the fallback below.
			ArrayList<String> row2Choices = new ArrayList<String>();
			ArrayList<String> row3Choices = new ArrayList<String>();
			String[] arrCards = { "A", "K", "Q", "7", "Bonus", "Diamond",
					"Lemon", "Star" };
			for (int i = 0; i < 8; i++) {
				row2Choices.add(arrCards[i]);
				row3Choices.add(arrCards[i]);
			}

			// loc 4 has no branch, so it falls to J with the other unmatched values; reel 1 never
			// gets Bonus or Wild here.
			int loc = (int) ((Math.random() * 100.0f) % 8);

			if (loc == 0) {
				row1 = "A";
			} else if (loc == 1) {
				row1 = "K";
			} else if (loc == 2) {
				row1 = "Q";
			} else if (loc == 3) {
				row1 = "7";
			} else if (loc == 5) {
				row1 = "Diamond";
			} else if (loc == 6) {
				row1 = "Lemon";
			} else if (loc == 7) {
				row1 = "Star";
			} else {
				row1 = "J";
			}

			// Removing reel 1's symbol from both lists keeps reels 2 and 3 from matching it; the
			// call changes nothing when reel 1 got J, which neither list holds.
			row2Choices.remove(row1);
			row3Choices.remove(row1);

			loc = (int) ((Math.random() * 100.0f) % row2Choices.size());
			row2 = row2Choices.get(loc);
			// Removing reel 2's symbol keeps reel 3 from matching it too.
			row3Choices.remove(row2);

			loc = (int) ((Math.random() * 100.0f) % row3Choices
					.size());
			row3 = row3Choices.get(loc);

			// Reels 4 and 5 may get any of ten symbols, Bonus and Wild included.
			loc = (int) ((Math.random() * 100.0f) % 10);

			if (loc == 0) {
				row4 = "A";
			} else if (loc == 1) {
				row4 = "K";
			} else if (loc == 2) {
				row4 = "Q";
			} else if (loc == 3) {
				row4 = "7";
			} else if (loc == 4) {
				row4 = "Bonus";
			} else if (loc == 5) {
				row4 = "Diamond";
			} else if (loc == 6) {
				row4 = "Lemon";
			} else if (loc == 7) {
				row4 = "Star";
			} else if (loc == 8) {
				row4 = "Wild";
			} else {
				row4 = "J";
			}

			loc = (int) ((Math.random() * 100.0f) % 10);

			if (loc == 0) {
				row5 = "A";
			} else if (loc == 1) {
				row5 = "K";
			} else if (loc == 2) {
				row5 = "Q";
			} else if (loc == 3) {
				row5 = "7";
			} else if (loc == 4) {
				row5 = "Bonus";
			} else if (loc == 5) {
				row5 = "Diamond";
			} else if (loc == 6) {
				row5 = "Lemon";
			} else if (loc == 7) {
				row5 = "Star";
			} else if (loc == 8) {
				row5 = "Wild";
			} else {
				row5 = "J";
			}
		} else {
			// Each reel named "random" gets its own draw: reel 1 uses the eight-way pick with loc
			// 4 falling to J, and reels 2 to 5 a ten-way pick that includes Bonus and Wild.
			if (row1.contains("random")) {
				int loc = (int) ((Math.random() * 100.0f) % 8);

				if (loc == 0) {
					row1 = "A";
				} else if (loc == 1) {
					row1 = "K";
				} else if (loc == 2) {
					row1 = "Q";
				} else if (loc == 3) {
					row1 = "7";
				} else if (loc == 5) {
					row1 = "Diamond";
				} else if (loc == 6) {
					row1 = "Lemon";
				} else if (loc == 7) {
					row1 = "Star";
				} else {
					row1 = "J";
				}
			}

			if (row2.contains("random")) {
				int loc2 = (int) ((Math.random() * 100.0f) % 10);

				if (loc2 == 0) {
					row2 = "A";
				} else if (loc2 == 1) {
					row2 = "K";
				} else if (loc2 == 2) {
					row2 = "Q";
				} else if (loc2 == 3) {
					row2 = "7";
				} else if (loc2 == 4) {
					row2 = "Bonus";
				} else if (loc2 == 5) {
					row2 = "Diamond";
				} else if (loc2 == 6) {
					row2 = "Lemon";
				} else if (loc2 == 7) {
					row2 = "Star";
				} else if (loc2 == 8) {
					row2 = "Wild";
				} else {
					row2 = "J";
				}
			}

			if (row3.contains("random")) {
				int loc3 = (int) ((Math.random() * 100.0f) % 10);

				if (loc3 == 0) {
					row3 = "A";
				} else if (loc3 == 1) {
					row3 = "K";
				} else if (loc3 == 2) {
					row3 = "Q";
				} else if (loc3 == 3) {
					row3 = "7";
				} else if (loc3 == 4) {
					row3 = "Bonus";
				} else if (loc3 == 5) {
					row3 = "Diamond";
				} else if (loc3 == 6) {
					row3 = "Lemon";
				} else if (loc3 == 7) {
					row3 = "Star";
				} else if (loc3 == 8) {
					row3 = "Wild";
				} else {
					row3 = "J";
				}
			}

			if (row4.contains("random")) {
				int loc4 = (int) ((Math.random() * 100.0f) % 10);

				if (loc4 == 0) {
					row4 = "A";
				} else if (loc4 == 1) {
					row4 = "K";
				} else if (loc4 == 2) {
					row4 = "Q";
				} else if (loc4 == 3) {
					row4 = "7";
				} else if (loc4 == 4) {
					row4 = "Bonus";
				} else if (loc4 == 5) {
					row4 = "Diamond";
				} else if (loc4 == 6) {
					row4 = "Lemon";
				} else if (loc4 == 7) {
					row4 = "Star";
				} else if (loc4 == 8) {
					row4 = "Wild";
				} else {
					row4 = "J";
				}
			}

			if (row5.contains("random")) {
				int loc5 = (int) ((Math.random() * 100.0f) % 10);

				if (loc5 == 0) {
					row5 = "A";
				} else if (loc5 == 1) {
					row5 = "K";
				} else if (loc5 == 2) {
					row5 = "Q";
				} else if (loc5 == 3) {
					row5 = "7";
				} else if (loc5 == 4) {
					row5 = "Bonus";
				} else if (loc5 == 5) {
					row5 = "Diamond";
				} else if (loc5 == 6) {
					row5 = "Lemon";
				} else if (loc5 == 7) {
					row5 = "Star";
				} else if (loc5 == 8) {
					row5 = "Wild";
				} else {
					row5 = "J";
				}
			}
		}

		// Steps from current stop r to chosen index k are 20 - r + k + 1: from stop 20 to index 5
		// that is 6 steps, and spin then sets the stop to 26 - 20 = 6, i.e. k + 1, where
		// checkIfWon reads k as uItem. Steps range from 1 to 39, so each reel moves at least one
		// cell.
		moveRowCounter[0] = 0;
		// The counter must be back at 0 before spin schedules moveRow, which counts it up to the
		// new amount.
		moveRowAmount[0] = 0;
		int one = 20 - rowPostion[0] + spinMoveToRow1(row1) + 1;
		moveRowAmount[0] = one * 10;

		moveRowCounter[1] = 0;
		moveRowAmount[1] = 0;
		int two = 20 - rowPostion[1] + spinMoveToRow2(row2) + 1;
		moveRowAmount[1] = two * 10;

		moveRowCounter[2] = 0;
		moveRowAmount[2] = 0;
		int three = 20 - rowPostion[2] + spinMoveToRow3(row3) + 1;
		moveRowAmount[2] = three * 10;

		moveRowCounter[3] = 0;
		moveRowAmount[3] = 0;
		int four = 20 - rowPostion[3] + spinMoveToRow4(row4) + 1;
		moveRowAmount[3] = four * 10;

		moveRowCounter[4] = 0;
		moveRowAmount[4] = 0;
		int five = 20 - rowPostion[4] + spinMoveToRow5(row5) + 1;
		moveRowAmount[4] = five * 10;
	}

	/**
	 * Sets the level bar image and the "XP for Next Level" text from the stored exp.
	 */
	private void sortLevelBar() {
		int p = SharedPref.getIntValue("exp", 0); // current exp
		float cLevel;

		// get current level from experience points
		cLevel = ((float) Math.sqrt(p * 100 + 625) + 25.0f) / 50.0f;
		// The two digits after the point pick one of ten bar images: 2.56 gives x = 56 and
		// level_6. Locale.US always prints '.', whatever the device's decimal separator.
		String currentLevel = String.format(Locale.US, "%.2f", cLevel);
		int x = 0;

		// Reads the digits after the point: 0 XP gives 1.00, so x = 0 and level_1.
		for (int i = 0; i < currentLevel.length(); i++) {
			if (currentLevel.charAt(i) == '.') {
				x = Integer.valueOf(currentLevel.substring(i + 1));
				break;
			}
		}

		CCSprite txtr;
		// Each band of ten in x picks the next image; 90 to 99 picks level_full.
		if (x < 10) {
			txtr = CCSprite.sprite("level_1@2x.png");

		} else if (x >= 10 && x < 20) {

			txtr = CCSprite.sprite("level_2@2x.png");

		} else if (x >= 20 && x < 30) {

			txtr = CCSprite.sprite("level_3@2x.png");

		} else if (x >= 30 && x < 40) {
			txtr = CCSprite.sprite("level_4@2x.png");
		} else if (x >= 40 && x < 50) {
			txtr = CCSprite.sprite("level_5@2x.png");
		} else if (x >= 50 && x < 60) {
			txtr = CCSprite.sprite("level_6@2x.png");
		} else if (x >= 60 && x < 70) {
			txtr = CCSprite.sprite("level_7@2x.png");
		} else if (x >= 70 && x < 80) {
			txtr = CCSprite.sprite("level_8@2x.png");
		} else if (x >= 80 && x < 90) {
			txtr = CCSprite.sprite("level_9@2x.png");
		} else {
			txtr = CCSprite.sprite("level_full@2x.png");
		}

		showLevel.setTexture(txtr.getTexture());

		// ------Next level xp points
		int y = (int) Math.floor(cLevel) + 1;
		// Level L begins at 25 L (L - 1) XP, so level y needs 25 y (y - 1) - p more: at 100 XP
		// (level 2) y = 3, temp 75, x = 225 - 75 - 100 = 50.
		int temp = y * 25;

		x = y * temp;

		x = x - temp - p;
		// This text stays until autoSpinTimer or a bonus trigger writes over lblAlert3.
		lblAlert3.setString(String.format("%d XP for Next Level", x));

	}

	/**
	 * Level as text, the floor of (sqrt(100 p + 625) + 25) / 50: 1 at 0 XP, 2 from 50 XP, 3 from
	 * 150 and 4 from 300.
	 */
	private String returnLevel(int p) {
		// get current level from experience points
		float cLevel = ((float) Math.sqrt(p * 100 + 625) + 25.0f) / 50.0f;
		return String.format("%d", (int) Math.floor(cLevel));
	}

	/**
	 * The two fraction digits of the level as text: "56" for 100 XP, "00" for 0 XP. Locale.US
	 * always prints the '.' that the split looks for.
	 */
	private String returnExp(int p) {
		// get current level from experience points
		float cLevel = ((float) Math.sqrt(p * 100 + 625) + 25.0f) / 50.0f;
		String currentLevel = String.format(Locale.US, "%.2f", cLevel);
		return currentLevel.split("\\.")[1];
	}

	/**
	 * Does the work of a spin: hides popups and the count menu, and if no reel moves and coins
	 * cover lines times bet, disables the controls, charges, updates the stats, clears the last
	 * win display, picks the stops and schedules moveRow.
	 */
	private void spin() {
		// The public handlers ignore their sender, so an empty string stands in for it.
		hideLevel("");
		hidePayTable("");

		// A spin closes an open count menu and resets its label.
		if (autoSpinStatusMenu) {
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			lblAutoSpin.setString("Auto Spin");
		}

		if (play) {
			int coins = SharedPref.getIntValue("coins", 0);
			// The cost is lines times bet: 20 lines at bet 5 cost 100.
			int bb = linesToSpin * betAmount;

			if (coins < 0) {
				viewMoreCoins.setPosition(0, 0);
				autoSpinAmountCounter = 0;
			} else {
				// When the coins fall short of the cost, the out-of-coins popup opens and any
				// auto-spin run ends with its counter at 0.
				if (coins - bb < 0) {
					viewMoreCoins.setPosition(0, 0);
					autoSpinAmountCounter = 0;
				} else {
					// Controls that could change lines, bet or scene stay disabled until
					// checkIfWon enables them.
					btnHome.setIsEnabled(false);
					btnBet.setIsEnabled(false);
					btnLines.setIsEnabled(false);
					btnBetMax.setIsEnabled(false);
					btnWon.setIsEnabled(false);
					btnBuyCoins.setIsEnabled(false);

					line1.setIsEnabled(false);
					line2.setIsEnabled(false);
					line3.setIsEnabled(false);
					line4.setIsEnabled(false);
					line5.setIsEnabled(false);
					line6.setIsEnabled(false);
					line7.setIsEnabled(false);
					line8.setIsEnabled(false);
					line9.setIsEnabled(false);
					line10.setIsEnabled(false);
					line11.setIsEnabled(false);
					line12.setIsEnabled(false);
					line13.setIsEnabled(false);
					line14.setIsEnabled(false);
					line15.setIsEnabled(false);
					line16.setIsEnabled(false);
					line17.setIsEnabled(false);
					line18.setIsEnabled(false);
					line19.setIsEnabled(false);
					line20.setIsEnabled(false);
					line30_1.setIsEnabled(false);
					line30_2.setIsEnabled(false);
					line30_3.setIsEnabled(false);
					line30_4.setIsEnabled(false);
					line30_5.setIsEnabled(false);
					line30_6.setIsEnabled(false);
					line30_7.setIsEnabled(false);
					line30_8.setIsEnabled(false);
					line30_9.setIsEnabled(false);
					line30_10.setIsEnabled(false);
					line30_11.setIsEnabled(false);
					line30_12.setIsEnabled(false);
					line30_13.setIsEnabled(false);
					line30_14.setIsEnabled(false);
					line30_15.setIsEnabled(false);
					line30_16.setIsEnabled(false);
					line30_17.setIsEnabled(false);
					line30_18.setIsEnabled(false);
					line30_19.setIsEnabled(false);
					line30_20.setIsEnabled(false);
					line30_21.setIsEnabled(false);
					line30_22.setIsEnabled(false);
					line30_23.setIsEnabled(false);
					line30_24.setIsEnabled(false);
					line30_25.setIsEnabled(false);
					line30_26.setIsEnabled(false);
					line30_27.setIsEnabled(false);
					line30_28.setIsEnabled(false);
					line30_29.setIsEnabled(false);
					line30_30.setIsEnabled(false);

					// The cost is taken from the stored balance before the reels move.
					SharedPref.putValue("coins", coins - bb);
					displayCoins.setString(String.format("%d", coins - bb));

					// bb now becomes the lifetime total bet, the value the test below compares
					// against.
					bb = SharedPref.getIntValue("bet", 0) + bb;
					SharedPref.putValue("bet", bb);

					int spins = SharedPref.getIntValue("spins", 0);
					spins = spins + 1;
					SharedPref.putValue("spins", spins);

					// Lifetime total won, read before this spin's payout.
					int showWinAmount = SharedPref.getIntValue("won", 0);

					// Resetting the show win layer components
					{
						// Clears the last spin's boxes and popups and stops the line cycle, so
						// addShowWinLines cannot read showWinData after it is cleared.
						setWinBoxNull();
						viewBigWin.setPosition(winSize.width, winSize.height);
						viewBonusWin.setPosition(winSize.width, winSize.height);
						nudgeCounter = 0;
						optionWon.setString("0");
						showWinItemsCounter = 1;
						showWinData.clear();
						showWin.setTexture(m_spNull.getTexture());
						holdStatus = false;
						nudgeStatus = false;

						if (showWinStatus) {
							unschedule("addShowWinLines");
							showWinStatus = false;
						}
					}

					// ------NUDGE------
					int nudge = (int) ((Math.random() * 100.0f) % 10);
					if (showWinAmount > bb * 0.9f) {

						if (nudge == 3) {
							setSpinTo("random", "random", "random", "random",
									"random");
						} else {
							setSpinTo("diff", "diff", "diff", "diff", "diff");
						}
					} else {
						setSpinTo("random", "random", "random", "random",
								"random");
					}

					nudgeStatus = false;
					// ------NUDGE------

					holdStatus = false;

					// rowPostion moves to the new stop before the reels move; setSpinTo has
					// already used the old value.
					int steps = 0;
					for (int i = 0; i < MAX_SLOTCOUNT; i++) {
						steps = moveRowAmount[i] / 10;

						rowPostion[i] = rowPostion[i] + steps;
						// steps = 21 + k - r, so the sum is always 21 + k, above 20, and this
						// yields k + 1.
						if (rowPostion[i] > 20) {
							rowPostion[i] = rowPostion[i] - 20;
						}
					}

					// moveRow now scrolls the reels and calls checkIfWon when all have stopped.
					schedule("moveRow", 0.005f);
				}
			}
		}
	}



	/**
	 * Runs every 3.4 s while auto spin is on: spins and counts down, updating the alert labels; on
	 * the tick after the count reaches 0 it unschedules itself and restores the labels.
	 */
	public void autoSpinTimer(float dt) {
		// Stop taps, spin's out-of-coins branch and the count reaching 0 all leave the counter at
		// 0, so each auto run ends here.
		if (autoSpinAmountCounter == 0) {
			unschedule("autoSpinTimer");
			autoSpinStatus = false;
			autoSpinAmountCounter = 0;
			defaultMessages = true;
			lblAlert1.setString("Tap Spin to Play");
			lblAlert2.setString("Tap Spin to Play");
			lblAlert3.setString("Tap Spin to Play");
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");
		} else {
			lblAutoSpin.setString("Stop");
			lblSpin.setString("Stop");
			spin();
			autoSpinAmountCounter = autoSpinAmountCounter - 1;
			defaultMessages = false;

			// One spin left gets its own branch, though the text format is the same as the general
			// case.
			if (autoSpinAmountCounter == 1) {
				lblAlert1.setString(String.format("%d Spin Remaining",
						autoSpinAmountCounter));
				lblAlert2.setString(String.format("%d Spin Remaining",
						autoSpinAmountCounter));
				lblAlert3.setString(String.format("%d Spin Remaining",
						autoSpinAmountCounter));
			} else if (autoSpinAmountCounter == 0) {
				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");
			} else if (autoSpinAmountCounter < 0) {
				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");
				defaultMessages = true;
				autoSpinAmountCounter = 0;
			} else {
				lblAlert1.setString(String.format("%d Spin Remaining",
						autoSpinAmountCounter));
				lblAlert2.setString(String.format("%d Spin Remaining",
						autoSpinAmountCounter));
				lblAlert3.setString(String.format("%d Spin Remaining",
						autoSpinAmountCounter));
			}
		}
	}
	
	/**
	 * Stops the auto-spin and win-line timers and clears their flags; viewWillDisappear calls it.
	 */
	private void cleanUpOnClose(){

		if(autoSpinStatus){
			unschedule("autoSpinTimer");
			autoSpinStatus = false;
		}

		if(showWinStatus){
			unschedule("addShowWinLines");
			showWinStatus = false;
		}



	}
	/**
	 * Returns 1 to max: with max 3, a draw of 47.5 gives 47 % 3 + 1 = 3.
	 */
	private int giveRandom(int max){
	
		return (int)(Math.random() * 100) % max + 1;
	}

	/**
	 * Picks one of three coin images, each for one value of giveRandom(3).
	 */
	private String randomCoinImg(){
		int ran = giveRandom(3);

		if(ran == 1){
			return "move_coin_left@2x.png";
		}else if(ran == 2){
			return "move_coin_right@2x.png";
		}else{
			return "move_coin@2x.png";
		}

	}
	/**
	 * Counts a win in one coin per tick: each call adds 1 to the stored "won" and "coins" and
	 * refreshes the label; when coinsAdd reaches currentWinCoins it unschedules itself, plays the
	 * coin sound and resets. A 30-coin count takes 30 ticks and a final one.
	 */
	public void addWinCoins(float dt){
		if(coinsAdd == currentWinCoins){
			unschedule("addWinCoins");
			if(SharedPref.getBooleanValue("sound", false)== true){
				SoundManager.sharedSoundManager().playEffect(4);
			}
			currentWinCoins = 0;
			addWinStatus = false;
	
		}else{
			SharedPref.putValue("won", SharedPref.getIntValue("won", 0)+1);

			int coins = SharedPref.getIntValue("coins", 0)+1;

			SharedPref.putValue("coins", coins);
			displayCoins.setString(String.format("%d",coins));
			coinsAdd++;
		}
	}
	
	

	/**
	 * Applies a line count: stores it, shows active buttons at full opacity and the rest at 100 in
	 * all four panels, updates the line label and the max-bet label.
	 */
	private void sortLines(int lineNum){
		
		linesToSpin = lineNum;

		// Stored before calBet runs, because calBet reads optionLines back from SharedPref.
		SharedPref.putValue("optionLines", lineNum);

		// Every button is dimmed first, so lowering the count, e.g. from 20 to 5, leaves 6 to 20
		// dimmed.
		line1.setOpacity(100);
		line2.setOpacity(100);
		line3.setOpacity(100);
		line4.setOpacity(100);
		line5.setOpacity(100);

		line6.setOpacity(100);
		line7.setOpacity(100);
		line8.setOpacity(100);
		line9.setOpacity(100);
		line10.setOpacity(100);

		line11.setOpacity(100);
		line12.setOpacity(100);
		line13.setOpacity(100);
		line14.setOpacity(100);
		line15.setOpacity(100);

		line16.setOpacity(100);
		line17.setOpacity(100);
		line18.setOpacity(100);
		line19.setOpacity(100);
		line20.setOpacity(100);


		line30_1.setOpacity(100);
		line30_2.setOpacity(100);
		line30_3.setOpacity(100);
		line30_4.setOpacity(100);
		line30_5.setOpacity(100);

		line30_6.setOpacity(100);
		line30_7.setOpacity(100);
		line30_8.setOpacity(100);
		line30_9.setOpacity(100);
		line30_10.setOpacity(100);

		line30_11.setOpacity(100);
		line30_12.setOpacity(100);
		line30_13.setOpacity(100);
		line30_14.setOpacity(100);
		line30_15.setOpacity(100);

		line30_16.setOpacity(100);
		line30_17.setOpacity(100);
		line30_18.setOpacity(100);
		line30_19.setOpacity(100);
		line30_20.setOpacity(100);

		line30_21.setOpacity(100);
		line30_22.setOpacity(100);
		line30_23.setOpacity(100);
		line30_24.setOpacity(100);
		line30_25.setOpacity(100);

		line30_26.setOpacity(100);
		line30_27.setOpacity(100);
		line30_28.setOpacity(100);
		line30_29.setOpacity(100);
		line30_30.setOpacity(100);




		// Buttons 1 to linesToSpin go to full opacity.
		if(linesToSpin >= 1) line1.setOpacity(255);
		if(linesToSpin >= 2) line2.setOpacity(255);
		if(linesToSpin >= 3) line3.setOpacity(255);
		if(linesToSpin >= 4) line4.setOpacity(255);
		if(linesToSpin >= 5) line5.setOpacity(255);

		if(linesToSpin >= 6) line6.setOpacity(255);
		if(linesToSpin >= 7) line7.setOpacity(255);
		if(linesToSpin >= 8) line8.setOpacity(255);
		if(linesToSpin >= 9) line9.setOpacity(255);
		if(linesToSpin >= 10) line10.setOpacity(255);

		if(linesToSpin >= 11) line11.setOpacity(255);
		if(linesToSpin >= 12) line12.setOpacity(255);
		if(linesToSpin >= 13) line13.setOpacity(255);
		if(linesToSpin >= 14) line14.setOpacity(255);
		if(linesToSpin >= 15) line15.setOpacity(255);

		if(linesToSpin >= 16) line16.setOpacity(255);
		if(linesToSpin >= 17) line17.setOpacity(255);
		if(linesToSpin >= 18) line18.setOpacity(255);
		if(linesToSpin >= 19) line19.setOpacity(255);
		if(linesToSpin >= 20) line20.setOpacity(255);



		// The 30-line buttons follow the same count, whichever panels are visible.
		if(linesToSpin >= 1) line30_1.setOpacity(255);
		if(linesToSpin >= 2) line30_2.setOpacity(255);
		if(linesToSpin >= 3) line30_3.setOpacity(255);
		if(linesToSpin >= 4) line30_4.setOpacity(255);
		if(linesToSpin >= 5) line30_5.setOpacity(255);

		if(linesToSpin >= 6) line30_6.setOpacity(255);
		if(linesToSpin >= 7) line30_7.setOpacity(255);
		if(linesToSpin >= 8) line30_8.setOpacity(255);
		if(linesToSpin >= 9) line30_9.setOpacity(255);
		if(linesToSpin >= 10) line30_10.setOpacity(255);

		if(linesToSpin >= 11) line30_11.setOpacity(255);
		if(linesToSpin >= 12) line30_12.setOpacity(255);
		if(linesToSpin >= 13) line30_13.setOpacity(255);
		if(linesToSpin >= 14) line30_14.setOpacity(255);
		if(linesToSpin >= 15) line30_15.setOpacity(255);

		if(linesToSpin >= 16) line30_16.setOpacity(255);
		if(linesToSpin >= 17) line30_17.setOpacity(255);
		if(linesToSpin >= 18) line30_18.setOpacity(255);
		if(linesToSpin >= 19) line30_19.setOpacity(255);
		if(linesToSpin >= 20) line30_20.setOpacity(255);


		if(linesToSpin >= 21) line30_21.setOpacity(255);
		if(linesToSpin >= 22) line30_22.setOpacity(255);
		if(linesToSpin >= 23) line30_23.setOpacity(255);
		if(linesToSpin >= 24) line30_24.setOpacity(255);
		if(linesToSpin >= 25) line30_25.setOpacity(255);

		if(linesToSpin >= 26) line30_26.setOpacity(255);
		if(linesToSpin >= 27) line30_27.setOpacity(255);
		if(linesToSpin >= 28) line30_28.setOpacity(255);
		if(linesToSpin >= 29) line30_29.setOpacity(255);
		if(linesToSpin >= 30) line30_30.setOpacity(255);

		optionLines.setString(String.format("%d",linesToSpin));



		// The max-bet label follows every change of the line count.
		calBet();
		
	}

	/**
	 * The Max Bet label is bet times lines from the stored values: bet 10 on 25 lines shows 250.
	 */
	private void calBet(){

		int lines = SharedPref.getIntValue("optionLines", 0);
		int bet  = SharedPref.getIntValue("optionBet", 0);

		optionMaxBet.setString(String.format("%d",	bet*lines));

	}

	/**
	 * Scheduled every 2 s by init; cycles 0, 1, 2 to show lblAlert1, then lblAlert2, then
	 * lblAlert3, each for one tick.
	 */
	public void changeLbl(float dt){

		if(lblCounter == 0){
			lblAlert1.setOpacity(255);
			lblAlert2.setOpacity(0);
			lblAlert3.setOpacity(0);
			lblCounter = 1;
		}else if(lblCounter == 1){

			String[] textArray = {"Tap Spin to Play","3 'Bonus' for Bonus Game","Wild plays anything!","Bet More, Win More!","Play more lines and win more!"};

			// On the middle step a random tip replaces lblAlert2 while defaultMessages is true;
			// auto spin clears that flag so its count text stays.
			int r = (int)(Math.random() * 100) % 5;

			if(defaultMessages == true)
				lblAlert2.setString(textArray[r]);

			lblAlert1.setOpacity(0);
			lblAlert2.setOpacity(255);
			lblAlert3.setOpacity(0);
			lblCounter = 2;
		}else if(lblCounter == 2){
			lblAlert1.setOpacity(0);
			lblAlert2.setOpacity(0);
			lblAlert3.setOpacity(255);
			lblCounter = 0;
		}

	}


	/**
	 * Stops this layer's repeating timers when the view goes away.
	 */
	void viewWillDisappear(){

		this.cleanUpOnClose();

	}

	/**
	 * Refreshes the coin label from storage, so it shows the stored balance again after another
	 * scene.
	 */
	void viewWillAppear(){

		prizeShuffleCounter = 0;

		
		int coins = SharedPref.getIntValue("coins", 0);

		displayCoins.setString(String.format("%d",coins));
	}

		
	


	/**
	 * Target of every line button: the tag is the line number, which becomes the active count, and
	 * the image for that count replaces showWin.
	 */
	public void changeLines(Object sender){

		int lineNum = ((CCMenuItem)sender).getTag();

		// Tags above 20 are ignored unless the game has 30 lines.
		if((SharedPref.getIntValue("game_lines", 0) != 30) && ((lineNum)> 20)){
			return;
		}
		
		// The line cycle stops, because showWin is about to show the line count instead.
		if(showWinStatus == true){
			unschedule("addShowWinLines");
			showWinStatus = false;
		}

		sortLines(lineNum);

		setWinBoxNull();
		
		String name = String.format("30_bundle_%d@2x.png",lineNum);
		CCSprite hLineSprite = CCSprite.sprite(name);

		showWin.setTexture(hLineSprite.getTexture());

	}

	public void downloadFacebookFriends(){}
	
	

	/**
	 * Sets the line count to the game's maximum and spins at once; the bet stays as it was.
	 */
	public void maxBex(Object sender){
		sortLines(SharedPref.getIntValue("game_lines", 0));

		// Going through spin(Object) means a Stop label ends auto spin instead, and spinSafe can
		// swallow the tap.
		spin("");
	}
	
	
	/**
	 * Hands this layer and a new MainMenuLayer to Macros.REPLACE_LAYER.
	 */
	public void home(Object sender){
		Macros.REPLACE_LAYER(this, new MainMenuLayer());
	}
	/**
	 * Pushes a CoinsView scene over this one and parks the out-of-coins popup, so it is gone when
	 * this scene returns.
	 */
	public void coinsView(Object sender) {

		
		CCScene s = CCScene.node();
		s.addChild(new CoinsView(this,1));
		CCDirector.sharedDirector().pushScene(s);

		viewMoreCoins.setPosition(winSize.width, winSize.height);
	}
	
	public void hideFacebook(Object sender){
		
	}
	

	public void registerWithFacebook(Object sender){

		registerFacebook();
	}
	public void play(Object sender){
	}

	public void playAgain(Object sender){}

	public void maxBet(Object sender){}

	public void registerFacebook(){}
	

	public void connection(){
		
		CCScene s = CCScene.node();
		s.addChild(new CoinsView(this,1));
		CCDirector.sharedDirector().pushScene(s);

	}
	
	/**
	 * Flips the stored flag and the toggle's image; reading the flag rather than the toggle keeps
	 * the two in step.
	 */
	public void sound(Object sender){
		
		if( SharedPref.getBooleanValue("sound", false)== true){
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		}else{
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
		
	}
	
	
	/**
	 * Spin button target: while the label says Stop, a tap ends auto spin by zeroing the count,
	 * which autoSpinTimer acts on at its next tick; otherwise it spins unless spinSafe skips this
	 * tap.
	 */
	public void spin(Object sender){
		
		if(lblSpin.getString().contains("Stop")){

			autoSpinAmountCounter = 0;
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");

		}else{
			if(spinSafe == true){
				spinSafe = false;
				return;
			}
			spin();
		}
	}
	
	
	public void spinWheel(Object sender){}
	
	/**
	 * Auto Spin button: a Stop label ends the run; otherwise it moves the count menu between its
	 * shown position and one screen height above it, with the label switching between Close and
	 * Auto Spin.
	 */
	public void autoSpin(Object sender){

		if(lblAutoSpin.getString().contains("Stop")){

			autoSpinAmountCounter = 0;
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");

		}else{

			if(autoSpinStatusMenu == true){
				viewAutoSpinMenu.setPosition(autoSpinMenuPosX,(autoSpinMenuPosY+winSize.height));
				autoSpinStatusMenu = false;
				lblAutoSpin.setString("Auto Spin");
			}else{
				viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY);
				autoSpinStatusMenu = true;
				lblAutoSpin.setString("Close");
			}
		}

	}
	
	
	/**
	 * Lines button: steps the count up by one and wraps from game_lines back to 1, so 20 goes to 1
	 * in a 20-line game and 7 goes to 8; then shows that count's image.
	 */
	public void changeAllLines(Object sender){
		
		setWinBoxNull();
		
		// The line cycle stops before showWin takes the count image.
		if(showWinStatus == true){ 
			unschedule("addShowWinLines");
			showWinStatus = false;
		}
		
		int lines = SharedPref.getIntValue("optionLines", 0);
		
		int currentMaxLimit = SharedPref.getIntValue("game_lines", 0);
	
		if(lines == currentMaxLimit)
			lines = 1;
		else
			lines = lines + 1;
		
		sortLines(lines);
		
		String name = String.format("30_bundle_%d@2x.png",lines);
		CCSprite hLineSprite = CCSprite.sprite(name);

		showWin.setTexture(hLineSprite.getTexture());

		
		
	}
	
	// Cycles the bet through 1, 2, 5, 10, 25, 50; any other stored value becomes 0.
	public void changeBet(Object sender){

		int selected = SharedPref.getIntValue("optionBet", 0);

		if(selected == 1){
			selected = 2;
		}else if(selected == 2){
			selected = 5;
		}else if(selected == 5){
			selected = 10;
		}else if(selected == 10){
			selected = 25;
		}else if(selected == 25){
			selected = 50;
		}else if(selected == 50){
			selected = 1;
		}else{
			selected = 0;
		}
		
		 optionBet.setString(String.format("%d",selected));
		 SharedPref.putValue("optionBet", selected); 
		 // betAmount is what spin charges per line and checkIfWon multiplies by; calBet then
		 // refreshes the max-bet label.
		 betAmount = selected;
		 calBet();
	}

/**
 * Count-menu target: cancels a running auto spin, or else takes the count from the button's tag
 * (50000 under kautoSpinOverride), closes the menu through autoSpin, and schedules autoSpinTimer
 * every 3.4 s, so the first spin comes at the first tick.
 */
public void autoSpinByAmount(Object sender){
	
	
	if(autoSpinStatus == true){
		unschedule("autoSpinTimer");
		autoSpinStatus = false;
		autoSpinAmountCounter = 0;
	}else{
		
		if(kautoSpinOverride == true){
			
			autoSpinAmountCounter = 50000;
			// The label reads Close at this point, so autoSpin hides the menu; both labels are
			// then set to Stop.
			this.autoSpin("");
			schedule("autoSpinTimer",3.4F);
			autoSpinStatus = true;
			lblAutoSpin.setString("Stop");
			lblSpin.setString("Stop");
		}else{
			int max = ((CCMenuItem)sender).getTag();
			autoSpinAmountCounter = max;
			this.autoSpin("");
			schedule("autoSpinTimer",3.4F);
			autoSpinStatus = true;
			lblAutoSpin.setString("Stop");
			lblSpin.setString("Stop");
		}
	}
	
	
}
	
	/**
	 * Casts the director's activity to MainActivity to open its more-games screen.
	 */
	public void showMoreGames(Object sender){
			
		((MainActivity)CCDirector.sharedDirector().getActivity()).moreGames();
	}
	
	/**
	 * Casts the director's activity to MainActivity to show its free-coins offer.
	 */
	public void showFreeCoins(Object sender){

		((MainActivity)CCDirector.sharedDirector().getActivity()).showFreeCoins();
		
	}


	/**
	 * Popups show by moving to (0,0) and hide by moving back to the top-right corner.
	 */
	public void showPayTable(Object sender){
		viewPayTable.setPosition(0, 0);
	}

	public void hidePayTable(Object sender){




		viewPayTable.setPosition(winSize.width, winSize.height);
	}
	/**
	 * spin also calls this, so a new spin closes the level-up popup.
	 */
	public void hideLevel(Object sender){
		viewLevelUp.setPosition(winSize.width, winSize.height);
	}
	/**
	 * Later, close and coinsView all park the popup here or the same way.
	 */
	public void hideCoinPopup(Object sender){

		viewMoreCoins.setPosition(winSize.width, winSize.height);
	}

	/**
	 * Puts the blank texture on all fifteen boxes; it runs before each highlight, on each spin and
	 * on line changes.
	 */
	public void setWinBoxNull(){

		winBox1.setTexture(m_spNull.getTexture());
		winBox2.setTexture(m_spNull.getTexture());
		winBox3.setTexture(m_spNull.getTexture());
		winBox4.setTexture(m_spNull.getTexture());
		winBox5.setTexture(m_spNull.getTexture());

		winBox6.setTexture(m_spNull.getTexture());
		winBox7.setTexture(m_spNull.getTexture());
		winBox8.setTexture(m_spNull.getTexture());
		winBox9.setTexture(m_spNull.getTexture());
		winBox10.setTexture(m_spNull.getTexture());

		winBox11.setTexture(m_spNull.getTexture());
		winBox12.setTexture(m_spNull.getTexture());
		winBox13.setTexture(m_spNull.getTexture());
		winBox14.setTexture(m_spNull.getTexture());
		winBox15.setTexture(m_spNull.getTexture());


	}
    
    
    
}
