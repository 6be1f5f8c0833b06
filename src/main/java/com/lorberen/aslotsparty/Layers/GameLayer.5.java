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
 * Slot game layer that builds the line-selection panels. Each panel is a transparent CCColorLayer
 * holding a CCMenu of numbered buttons, with a text label drawn over each button.
 */
public class GameLayer extends CCLayer { 

		/**
		 * Set by the creatLines methods. Each call builds a new panel, adds it as a child and
		 * replaces this reference, so a second call leaves the earlier panel on screen.
		 */
		private CCColorLayer lines_30_left;
		private CCColorLayer lines_20_left;
		private CCColorLayer lines_20_right;

		/**
		 * Read by creatLines20Left and creatLines20Right for horizontal placement, so it must be
		 * assigned before either runs.
		 */
		private CGSize winSize;


		/**
		 * Bottom edge of every panel. It must be set before the creatLines methods run.
		 */
		float gameViewPosY;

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
		CCMenuItemImage line30_21;
		CCMenuItemImage line30_22;
		CCMenuItemImage line30_23;
		CCMenuItemImage line30_24;
		CCMenuItemImage line30_25;
		
	
		// Builds the left line-selection panel for 30 lines: two staggered columns of buttons.
		void creatLines30Left(){

			float sh;
			float sw;
			float sw1;
			float sw2;
			float fh2;
			float sh3;
			float sh2;
			
			// This sprite only measures the button image and is never added to the scene. Every
			// button is assumed to be this size.
			CCSprite button =  CCSprite.sprite("line_button_1@2x.png");
			// The panel is 1.8 button widths wide so the two columns, centred at 0.5 and 1.3
			// widths, fit side by side.
			sw=button.getContentSize().width*1.8f;
			sh=button.getContentSize().height;

			// These set the column centres and row spacing. The inner column starts at 0.8 heights
			// and the outer at 1.45. The 0.65 gap is half the 1.3 step, so the columns interleave.
			// With a 40-pixel button, inner rows sit at 32, 84, 136 and outer rows at 58, 110,
			// 162.
			sw1=button.getContentSize().width*1.3f;
			sw2=button.getContentSize().width*0.5f;
			sh3=button.getContentSize().height*1.3f;
			sh2=button.getContentSize().height*0.8f;
			fh2=button.getContentSize().height*1.45f;
			
			// Alpha 0 makes the layer an invisible container that only fixes the panel size, 11
			// button heights tall.
			lines_30_left=CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),sw,sh*11);
					
			CCSprite line_cover =  CCSprite.sprite("line_cover@2x.png");
			// The cover is centred on the panel at z 0, beneath the menu (z 1) and the labels (z
			// 2).
			line_cover.setPosition(sw*0.5f,sh*5.5f);
			line_cover.setScaleX(Global.G_RY);
			lines_30_left.addChild(line_cover,0);
			
			// The tag carries the line number. Every button calls changeLines, so the tag is what
			// tells them apart.
			line30_5 = CCMenuItemImage.item("line_button_5@2x.png", "line_button_5@2x.png", this, "changeLines" );
			line30_5.setPosition(sw1, sh2);
			line30_5.setScaleX(Global.G_RY);
			line30_5.setTag(5);
			// The label is added to the panel, not the menu. It lines up with its button only
			// because the menu is moved to (0,0) below.
			CCLabel label = CCLabel.makeLabel("5", "Helvetica", 15);
			label.setPosition(line30_5.getPosition());
			lines_30_left.addChild(label,2);

			line30_23 = CCMenuItemImage.item("line_button_23@2x.png", "line_button_23@2x.png", this, "changeLines" );
			line30_23.setPosition(sw2, fh2);
			line30_23.setScaleX(Global.G_RY);
			line30_23.setTag(23);
			CCLabel label23 = CCLabel.makeLabel("23", "Helvetica", 15);
			label23.setPosition(line30_23.getPosition());
			lines_30_left.addChild(label23,2);

			
			line30_3 = CCMenuItemImage.item("line_button_3@2x.png", "line_button_3@2x.png", this, "changeLines" );
			line30_3.setPosition(sw1, (sh2+sh3));
			line30_3.setScaleX(Global.G_RY);
			line30_3.setTag(3);
			CCLabel label3 = CCLabel.makeLabel("3", "Helvetica", 15);
			label3.setPosition(line30_3.getPosition());
			lines_30_left.addChild(label3,2);

			line30_25 = CCMenuItemImage.item("line_button_25@2x.png", "line_button_25@2x.png", this, "changeLines" );
			// The outer column has seven rows and ends at 1.45 + 1.3*6 = 9.25 heights.
			line30_25.setPosition(sw2, fh2+sh3);
			line30_25.setScaleX(Global.G_RY);
			line30_25.setTag(25);
			CCLabel label25 = CCLabel.makeLabel("25", "Helvetica", 15);
			label25.setPosition(line30_25.getPosition());
			lines_30_left.addChild(label25,2);

			
			line30_9 = CCMenuItemImage.item("line_button_9@2x.png", "line_button_9@2x.png", this, "changeLines" );
			line30_9.setPosition(sw1, (sh2+sh3*2));
			line30_9.setScaleX(Global.G_RY);
			line30_9.setTag(9);
			CCLabel label9 = CCLabel.makeLabel("9", "Helvetica", 15);
			label9.setPosition(line30_9.getPosition());
			lines_30_left.addChild(label9,2);

			line30_7 = CCMenuItemImage.item("line_button_7@2x.png", "line_button_7@2x.png", this, "changeLines" );
			line30_7.setPosition(sw2, fh2+sh3*2);
			line30_7.setScaleX(Global.G_RY);
			line30_7.setTag(7);
			CCLabel label7 = CCLabel.makeLabel("7", "Helvetica", 15);
			label7.setPosition(line30_7.getPosition());
			lines_30_left.addChild(label7,2);

			
			line30_10 = CCMenuItemImage.item("line_button_10@2x.png", "line_button_10@2x.png", this, "changeLines" );
			line30_10.setPosition(sw1, (sh2+sh3*3));
			line30_10.setScaleX(Global.G_RY);
			line30_10.setTag(10);
			CCLabel label10 = CCLabel.makeLabel("10", "Helvetica", 15);
			label10.setPosition(line30_10.getPosition());
			lines_30_left.addChild(label10,2);

			line30_21 = CCMenuItemImage.item("line_button_21@2x.png", "line_button_21@2x.png", this, "changeLines" );
			line30_21.setPosition(sw2, fh2+sh3*3);
			line30_21.setScaleX(Global.G_RY);
			line30_21.setTag(21);
			CCLabel label21 = CCLabel.makeLabel("21", "Helvetica", 15);
			label21.setPosition(line30_21.getPosition());
			lines_30_left.addChild(label21,2);

			
			
			line30_1 = CCMenuItemImage.item("line_button_1@2x.png", "line_button_1@2x.png", this, "changeLines" );
			line30_1.setPosition(sw1, (sh2+sh3*4));
			line30_1.setScaleX(Global.G_RY);
			line30_1.setTag(1);
			CCLabel label1 = CCLabel.makeLabel("1", "Helvetica", 15);
			label1.setPosition(line30_1.getPosition());
			lines_30_left.addChild(label1,2);

			line30_24 = CCMenuItemImage.item("line_button_24@2x.png", "line_button_24@2x.png", this, "changeLines" );
			line30_24.setPosition(sw2, fh2+sh3*4);
			line30_24.setScaleX(Global.G_RY);
			line30_24.setTag(24);
			CCLabel label24 = CCLabel.makeLabel("24", "Helvetica", 15);
			label24.setPosition(line30_24.getPosition());
			lines_30_left.addChild(label24,2);

			
			line30_6 = CCMenuItemImage.item("line_button_6@2x.png", "line_button_6@2x.png", this, "changeLines" );
			line30_6.setPosition(sw1, (sh2+sh3*5));
			line30_6.setScaleX(Global.G_RY);
			line30_6.setTag(6);
			CCLabel label6 = CCLabel.makeLabel("6", "Helvetica", 15);
			label6.setPosition(line30_6.getPosition());
			lines_30_left.addChild(label6,2);

			line30_22 = CCMenuItemImage.item("line_button_22@2x.png", "line_button_22@2x.png", this, "changeLines" );
			line30_22.setPosition(sw2, fh2+sh3*5);
			line30_22.setScaleX(Global.G_RY);
			line30_22.setTag(22);
			CCLabel label22 = CCLabel.makeLabel("22", "Helvetica", 15);
			label22.setPosition(line30_22.getPosition());
			lines_30_left.addChild(label22,2);

			
			line30_8 = CCMenuItemImage.item("line_button_8@2x.png", "line_button_8@2x.png", this, "changeLines" );
			line30_8.setPosition(sw1, (sh2+sh3*6));
			line30_8.setScaleX(Global.G_RY);
			line30_8.setTag(8);
			CCLabel label8 = CCLabel.makeLabel("8", "Helvetica", 15);
			label8.setPosition(line30_8.getPosition());
			lines_30_left.addChild(label8,2);

			line30_2 = CCMenuItemImage.item("line_button_2@2x.png", "line_button_2@2x.png", this, "changeLines" );
			line30_2.setPosition(sw2, fh2+sh3*6);
			line30_2.setScaleX(Global.G_RY);
			line30_2.setTag(2);
			CCLabel label2 = CCLabel.makeLabel("2", "Helvetica", 15);
			label2.setPosition(line30_2.getPosition());
			lines_30_left.addChild(label2,2);

			line30_4 = CCMenuItemImage.item("line_button_4@2x.png", "line_button_4@2x.png", this, "changeLines" );
			line30_4.setPosition(sw1, (sh2+sh3*7));
			line30_4.setScaleX(Global.G_RY);
			line30_4.setTag(4);
			CCLabel label4 = CCLabel.makeLabel("4", "Helvetica", 15);
			label4.setPosition(line30_4.getPosition());
			lines_30_left.addChild(label4,2);

			
		
			// All fifteen buttons share one menu at z 1, under the labels at z 2.
			CCMenu menuLeft= CCMenu.menu( line30_5,line30_23, line30_3,line30_25, line30_9,line30_7, 
					line30_10,line30_21, line30_1,line30_24, line30_6,line30_22, line30_8,line30_2, line30_4); 
			// A CCMenu starts centred on the window. Moving it to the origin makes item positions
			// relative to the panel, matching the labels.
			menuLeft.setPosition(0,0);
			
			lines_30_left.addChild(menuLeft,1);
			addChild(lines_30_left,1);
			// This panel has no horizontal margin, unlike the 20-line panels.
			lines_30_left.setPosition(0,gameViewPosY);
		}
		
		// Builds the left line-selection column (lines 1-10) for 20 lines.
		void creatLines20Left(){
			
			float sh;
			float sw;
			
			CCSprite button =  CCSprite.sprite("line_button_1@2x.png");
			// The panel is a single width: one column of ten buttons centred at half a width.
			sw=button.getContentSize().width;
			sh=button.getContentSize().height;

			// It is 11 heights tall for 10 rows, leaving one empty row height at the top.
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
			
			
			CCMenu menuLeft= CCMenu.menu( line1,line2, line3,line4, line5,line6, line7,line8, line9,line10); 
			menuLeft.setPosition(0,0);
			
			lines_20_left.addChild(menuLeft,1);
			addChild(lines_20_left,1);
			// The left margin is 2% of the screen width, e.g. 19.2 on a 960-wide screen.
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
			
			
			// The items are listed in numeric order, unlike the placement order above. Only the
			// position set on each item decides where it appears.
			CCMenu menuRight= CCMenu.menu( line11,line12, line13,line14, line15,line16, line17,line18, line19,line20); 
			menuRight.setPosition(0,0);
			
			lines_20_right.addChild(menuRight,1);
			addChild(lines_20_right,1);
			// This mirrors the left margin, putting the panel's right edge at 98% of the width.
			// With width 960 and sw 60, x = 940.8 - 60 = 880.8.
			lines_20_right.setPosition(winSize.width*0.98f-sw,gameViewPosY);
		}

		
}
