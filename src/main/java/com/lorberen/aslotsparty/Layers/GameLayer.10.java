package com.lorberen.aslotsparty.Layers;

import com.lorberen.aslotsparty.MainActivity;
import com.lorberen.aslotsparty.common.Macros;
import com.lorberen.aslotsparty.common.SharedPref;
import com.lorberen.aslotsparty.common.SoundManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer  {

	/**
	 * Alert rotation step. It takes only 0, 1 or 2, as driven by changeLbl.
	 */
	int lblCounter = 0;
	
	boolean spinSafe;

	private CCLabel lblAlert1;
	private CCLabel lblAlert2;
	private CCLabel lblAlert3;
	
	private CCLabel lblSpin;
	private CCLabel optionLines;
	private CCLabel optionBet;
	private CCLabel optionMaxBet;
	private CCLabel lblAutoSpin;

	private CCColorLayer viewMoreCoins;

	private CCColorLayer viewPayTable;
	private CCColorLayer viewAutoSpinMenu;
	private CCColorLayer viewLevelUp;

	
	private CCLabel displayCoins;

	private CCSprite showWin;

	int linesToSpin = 0;

	boolean showWinStatus = false;

	int prizeShuffleCounter = 0;
	int betAmount = 0; 

	boolean play;
	
	
	CCMenuItemImage line1;
	CCMenuItemImage line2;
	CCMenuItemImage line3;
	CCMenuItemImage line4;
	CCMenuItemImage line5;
	CCMenuItemImage line6;
	CCMenuItemImage line7;
	CCMenuItemImage line8;
	CCMenuItemImage line9;
	CCMenuItemImage line10;
	CCMenuItemImage line11;
	CCMenuItemImage line12;
	CCMenuItemImage line13;
	CCMenuItemImage line14;
	CCMenuItemImage line15;
	CCMenuItemImage line16;
	CCMenuItemImage line17;
	CCMenuItemImage line18;
	CCMenuItemImage line19;
	CCMenuItemImage line20;

	CCMenuItemImage line30_1;
	CCMenuItemImage line30_2;
	CCMenuItemImage line30_3;
	CCMenuItemImage line30_4;
	CCMenuItemImage line30_5;
	CCMenuItemImage line30_6;
	CCMenuItemImage line30_7;
	CCMenuItemImage line30_8;
	CCMenuItemImage line30_9;
	CCMenuItemImage line30_10;
	CCMenuItemImage line30_11;
	CCMenuItemImage line30_12;
	CCMenuItemImage line30_13;
	CCMenuItemImage line30_14;
	CCMenuItemImage line30_15;
	CCMenuItemImage line30_16;
	CCMenuItemImage line30_17;
	CCMenuItemImage line30_18;
	CCMenuItemImage line30_19;
	CCMenuItemImage line30_20;


	CCMenuItemImage line30_21;
	CCMenuItemImage line30_22;
	CCMenuItemImage line30_23;
	CCMenuItemImage line30_24;
	CCMenuItemImage line30_25;
	CCMenuItemImage line30_26;
	CCMenuItemImage line30_27;
	CCMenuItemImage line30_28;
	CCMenuItemImage line30_29;
	CCMenuItemImage line30_30;
	private CGSize winSize;
	private CCMenuItemToggle m_btnSound;


	//Win Boxes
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
	private CCSprite m_spNull;


	boolean autoSpinStatus = false;
	int autoSpinAmountCounter = 0;
	boolean autoSpinStatusMenu = false;


	int currentWinCoins = 0;
	boolean addWinStatus = false;
	
	/**
	 * Each timer is unscheduled only if its flag is set, and the flag is cleared, so repeated
	 * calls do nothing more.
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
	private int giveRandom(int max){
	
		// Gives 1..max for any max up to 100. A max of 0 throws ArithmeticException from the
		// modulo.
		int random = (int)(Math.random() * 100) % max + 1;

		return random;
	}

	/**
	 * Picks one of three coin images with roughly equal chance.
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
	 * Runs as a scheduled tick. Each tick adds one coin to "coins" and one to "won", until
	 * coinsAdd reaches currentWinCoins. For example, currentWinCoins 5 with coinsAdd 0 takes five
	 * paying ticks, and the sixth tick stops the schedule. coinsAdd is left at its final value
	 * here, so a later payout counts on from it unless it is reset first.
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
	
	

	private void sortLines(int lineNum){
		
		// optionLines is stored before calBet() runs because calBet reads the line count back from
		// SharedPref, not from linesToSpin.
		linesToSpin = lineNum;

		SharedPref.putValue("optionLines", lineNum);

		// Every line is dimmed first, then the first lineNum lines are lit. The 20-line set lights
		// at most 20 even when lineNum is up to 30.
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



		calBet();
		
	}

	/**
	 * Total bet = per-line bet × lines, both read from prefs. For example, bet 5 on 20 lines shows
	 * 100.
	 */
	private void calBet(){

		int lines = SharedPref.getIntValue("optionLines", 0);
		int bet  = SharedPref.getIntValue("optionBet", 0);

		optionMaxBet.setString(String.format("%d",	bet*lines));

	}

	/**
	 * Cycles lblCounter 0→1→2→0, showing one of the three alert labels per tick.
	 */
	public void changeLbl(float dt){

		if(lblCounter == 0){
			lblAlert1.setOpacity(255);
			lblAlert2.setOpacity(0);
			lblAlert3.setOpacity(0);
			lblCounter = 1;
		}else if(lblCounter == 1){

			String[] textArray = {"Tap Spin to Play","3 'Bonus' for Bonus Game","Wild plays anything!","Bet More, Win More!","Play more lines and win more!"};

			// r is 0..4, matching the five entries of textArray.
			int r = (int)(Math.random() * 100) % 5;

			// The random tip replaces lblAlert2's text only when defaultMessages is true.
			// Otherwise its current text is kept.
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
	boolean defaultMessages = false;


	void viewWillDisappear(){

		this.cleanUpOnClose();

	}

	/**
	 * Refreshes the coin display from the stored balance, since other scenes may have changed it.
	 */
	void viewWillAppear(){

		prizeShuffleCounter = 0;

		
		int coins = SharedPref.getIntValue("coins", 0);

		displayCoins.setString(String.format("%d",coins));
	}

		
	


	public void changeLines(Object sender){

		// The item's tag is the number of lines to play.
		int lineNum = ((CCMenuItem)sender).getTag();

		// Counts above 20 are ignored unless the game allows 30 lines.
		if((SharedPref.getIntValue("game_lines", 0) != 30) && ((lineNum)> 20)){
			return;
		}
		
		// Any running win-line display is stopped before the lines are redrawn.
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
	
	

	public void maxBex(Object sender){
		// Selects the game's full line count, then spins at once.
		sortLines(SharedPref.getIntValue("game_lines", 0));

		spin("");
	}
	
	
	public void home(Object sender){
		Macros.REPLACE_LAYER(this, new MainMenuLayer());
	}
	public void coinsView(Object sender) {

		
		CCScene s = CCScene.node();
		s.addChild(new CoinsView(this,1));
		CCDirector.sharedDirector().pushScene(s);

		// (width, height) is the off-screen parking spot used by every popup here. Showing a popup
		// moves it to (0, 0).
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
	
	public void sound(Object sender){
		
		// The toggle's index 0 means sound on and 1 means off.
		if( SharedPref.getBooleanValue("sound", false)== true){
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		}else{
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
		
	}
	
	
	/**
	 * While auto spin runs, the label reads "Stop", and a press only zeroes the remaining count.
	 * autoSpinTimer is not unscheduled here.
	 */
	public void spin(Object sender){
		
		if(lblSpin.getString().contains("Stop")){

			autoSpinAmountCounter = 0;
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");

		}else{
			// A set spinSafe swallows exactly one press and then clears itself.
			if(spinSafe == true){
				spinSafe = false;
				return;
			}
			spin();
		}
	}
	
	
	public void spinWheel(Object sender){}
	float autoSpinMenuPosX;
	float autoSpinMenuPosY;
	
	public void autoSpin(Object sender){

		if(lblAutoSpin.getString().contains("Stop")){

			autoSpinAmountCounter = 0;
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");

		}else{

			if(autoSpinStatusMenu == true){
				// Closing moves the menu up by one screen height. Opening returns it to its saved
				// position.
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
	
	
	public void changeAllLines(Object sender){
		
		setWinBoxNull();
		
		if(showWinStatus == true){ 
			unschedule("addShowWinLines");
			showWinStatus = false;
		}
		
		int lines = SharedPref.getIntValue("optionLines", 0);
		
		int currentMaxLimit = SharedPref.getIntValue("game_lines", 0);
	
		// Steps the line count up by one and wraps from the game's maximum back to 1.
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
		 betAmount = selected;
		 calBet();
	}


public boolean kautoSpinOverride;

/**
 * A second press while running unschedules the timer and zeroes the count. When starting,
 * autoSpin("") runs before the labels become "Stop", so it takes its menu-toggle branch rather
 * than the stop branch.
 */
public void autoSpinByAmount(Object sender){
	
	
	if(autoSpinStatus == true){
		unschedule("autoSpinTimer");
		autoSpinStatus = false;
		autoSpinAmountCounter = 0;
	}else{
		
		if(kautoSpinOverride == true){
			
			// With the override on, the sender's tag is ignored and a fixed count of 50000 is
			// used.
			autoSpinAmountCounter = 50000;
			this.autoSpin("");
			// Fires every 3.4 seconds until unscheduled.
			schedule("autoSpinTimer",3.4F);
			autoSpinStatus = true;
			lblAutoSpin.setString("Stop");
			lblSpin.setString("Stop");
		}else{
			// The menu item's tag carries the number of auto spins.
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
	
	public void showMoreGames(Object sender){
			
		((MainActivity)CCDirector.sharedDirector().getActivity()).moreGames();
	}
	
	public void showFreeCoins(Object sender){

		((MainActivity)CCDirector.sharedDirector().getActivity()).showFreeCoins();
		
	}


	public void showPayTable(Object sender){
		viewPayTable.setPosition(0, 0);
	}

	public void hidePayTable(Object sender){




		viewPayTable.setPosition(winSize.width, winSize.height);
	}
	public void hideLevel(Object sender){
		viewLevelUp.setPosition(winSize.width, winSize.height);
	}
	public void hideCoinPopup(Object sender){

		viewMoreCoins.setPosition(winSize.width, winSize.height);
	}

	/**
	 * Coins already paid out by the current addWinCoins run.
	 */
	int coinsAdd = 0;

	/**
	 * Resets all 15 win boxes to the empty texture of m_spNull.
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
