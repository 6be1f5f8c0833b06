package com.lorberen.aslotsparty.Layers;

import com.lorberen.aslotsparty.common.SharedPref;
import com.lorberen.aslotsparty.common.SoundManager;
import com.social.Google.GoogleSocial;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer{

	private CGSize winSize;
	
	private CCColorLayer viewAutoSpinMenu;
	float autoSpinMenuPosX,autoSpinMenuPosY;
	
	private CCSprite imgA,imgK,imgQ,imgJ,
	imgLemon,imgDiamond,imgStar,img7,imgWild,imgBonus,
	showWin,m_spNull;
	
	private CCLabel optionXP,optionBet,optionLines,optionWon,optionLvl,displayCoins,lblAlert1,lblAlert2,lblAlert3;
	
	//ShuffelLayer
	private CCColorLayer slot1Set1;
	private CCColorLayer lines_20_left,lines_20_right,lines_30_left,lines_30_right;
	
	ArrayList<CCColorLayer> m_arrSlot1;
	ArrayList<CCColorLayer> m_arrSlot2;
	
	float gameViewPosY;
	
	int prizeShuffleCounter;

	int [] moveRowAmount;
	int [] moveRowCounter;
	int [] rowPostion;
	boolean [] finished;
	
	boolean addWinStatus;
	
	int linesToSpin,betAmount;
	
	int coinsAdd;
	int currentWinCoins;
	boolean defaultMessages;
	int lblCounter;
	
	private CCMenuItemToggle m_btnSound;
	
	//Pay Table
	private CCColorLayer viewPayTable;
	
	 //Lavel Up
	 private CCColorLayer viewLevelUp;
	    //Big Win 
    private CCColorLayer viewBigWin;
	    //Bonus Win 
    private CCColorLayer viewBonusWin;
	    //Out of Coins
    private CCColorLayer viewMoreCoins;
    
    private ArrayList<String> showWinData;
	
	//Counter
	int showWinItemsCounter;
	
	void init()
	{
		sortLevelBar();
		
		showWin.setTexture(m_spNull.getTexture());
		setWinBoxNull();
		
		showWinData=new ArrayList<String>();

		play=true;
	    autoSpinStatusMenu=false;
	    
	    viewAutoSpinMenu.setPosition(autoSpinMenuPosX,autoSpinMenuPosY+winSize.height);
    	
    	// park the popup views off screen
    	viewMoreCoins.setPosition(winSize.width,winSize.height);
    	viewPayTable.setPosition(winSize.width,winSize.height);
    	viewLevelUp.setPosition(winSize.width,winSize.height);
    	viewBigWin.setPosition(winSize.width,winSize.height);
    	viewBonusWin.setPosition(winSize.width,winSize.height);
    	
    	prizeShuffleCounter=0;
		
		showWinItemsCounter=1;

		CCSprite t;
		 // Symbol images are chosen by the game_id prefix, so each game loads its own set.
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
	    
	    // Any line count other than 30 shows the 20-line markers.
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
	    	
	    displayCoins.setString(String.format("%d",SharedPref.getIntValue("coins", 0)));
	    	
	// Index 0 of the sound toggle means sound on.
	if(SharedPref.getBooleanValue("sound", false)==true)
	    	{
	    		m_btnSound.setSelectedIndex(0);
	    	}
	    	else
	    	{
	    		m_btnSound.setSelectedIndex(1);
	    	}
	    	
	    	int exp=SharedPref.getIntValue("exp", 0);
	    	
	    	 optionXP.setString(String.format("%d",exp));
	    	 optionLvl.setString(returnLevel(exp));
	    	 
	    	 optionLines.setString(String.format("%d",SharedPref.getIntValue("optionLines", 0)));
	    	 
	    	 // Stored lines are clamped to the game's line count. A 30-line game also raises a
	    	 // saved 20 to 30.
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
	    	 
	    	 optionWon.setString("0");
	    	 
	    	//Bet calc END
	    	 
	    	 linesToSpin=SharedPref.getIntValue("optionLines", 0);
	    	
	    	 // Read after the clamp above so the spin uses the corrected line count.
	    	 betAmount=SharedPref.getIntValue("optionBet", 0);
	    	
	    		sortLines(linesToSpin);
	    	
	    		// Every reel starts at position 20.
	    		for(int i=0;i<5;i++)
	    		rowPostion[i]=20;
	    		
	    		lblAlert1.setString("Welcome!");
	  		    lblAlert2.setString("Tap Spin to Play");
	    		 
	    		 lblAlert1.setOpacity(255);
	    		 lblAlert2.setOpacity(0);
	    		 lblAlert3.setOpacity(0);
	    		  	
	    		  	currentWinCoins=0;
	    		  	defaultMessages=true;
	    		  	
	    		  	lblCounter=0;
	    		  	
	    		  	// changeLbl runs every 2 seconds to rotate the alert labels, starting with the
	    		  	// welcome text, the only one made visible here.
	    		  	schedule("changeLbl",2.0f);
	}
	
	public void gimmeCoin()
	{
		GoogleSocial.RewardMe();
	}
	
	boolean play;
	boolean autoSpinStatusMenu;
	
	public void moveRow(float dt)
	{
		 // Each strip holds 20 symbols, so one step moves a reel by one symbol.
		 float m_ItemHeight=slot1Set1.getContentSize().height/20;
		 
		 for(int i=0;i<5;i++)
		 {
			 CCColorLayer slotLayer1=m_arrSlot1.get(i);
			 CCColorLayer slotLayer2=m_arrSlot2.get(i);
			 
					 // Each reel needs 20 more steps than the one to its left, so reels stop left
					 // to right; a moveRowAmount of 150 stops reel 0 after 15 steps and reel 2
					 // after 55.
					 int stops=moveRowAmount[i]/10+i*20;
					 
					 if(moveRowCounter[i]==stops)
					 {
						 // The stop sound plays only on the first tick a reel reaches its stop
						 // count, not on later ticks while other reels still move.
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
						 moveRowCounter[i]++;
						 // Cleared while any reel moves and set again only once all five have
						 // stopped.
						 play=false;
						 
						 finished[i]=false;
						 
						 slotLayer1.setPosition(slotLayer1.getPosition().x,slotLayer1.getPosition().y-m_ItemHeight);
						 
						 slotLayer2.setPosition(slotLayer2.getPosition().x,slotLayer2.getPosition().y-m_ItemHeight);
					 }
					 
					 	// wrap the reel strips around once one scrolls below the view
						if(slotLayer2.getPosition().y<=gameViewPosY)
							slotLayer1.setPosition(CGPoint.ccpAdd(slotLayer2.getPosition(), CGPoint.ccp(0, slotLayer2.getContentSize().height)));
					
						// The two strips leapfrog: whichever falls to the view's bottom is placed
						// above the other, so a reel scrolls without end.
						if(slotLayer1.getPosition().y<=gameViewPosY)
							slotLayer2.setPosition(CGPoint.ccpAdd(slotLayer1.getPosition(), CGPoint.ccp(0, slotLayer1.getContentSize().height)));
		 }
		 
		 // Spinning ends and the result is checked only after all five reels have reported
		 // finished.
		 if ((finished[0]==true)&&(finished[1]==true)&&(finished[2]==true)&&(finished[3]==true)&&(finished[4]==true))
		 {
        	unschedule("moveRow");
        	play=true;
        	
        	checkIfWon();
		 }
	}
	
	private void manageWin(int value)
	{
		// Only the first 30 coins go through currentWinCoins; the rest are credited to stored
		// coins at once. A win of 50 stores 20 now and adds 30 to currentWinCoins.
		if(value>30)
		{
			SharedPref.putValue("won", SharedPref.getIntValue("won", 0)+(value-30));
			
			SharedPref.putValue("coins", SharedPref.getIntValue("coins", 0)+(value-30));
			
			displayCoins.setString(String.format("%d",SharedPref.getIntValue("coins", 0)));
			
			currentWinCoins+=30;
			
			coinsAdd=0;
			addWinStatus=true;
		}
		else
		{
		currentWinCoins+=value;
		coinsAdd=0;
		
		// addWinCoins is scheduled only once, however many wins arrive while it is pending.
		if(addWinStatus==false)
		{
			schedule("addWinCoins",0.001f);
			addWinStatus=true;
		}
		}
	}
	
}
