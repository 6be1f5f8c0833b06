package com.lorberen.aslotsparty.Layers;

import android.util.Log;

import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

/**
 * Cycles a list of win entries onto fixed sprites: one line image (showWin) and fifteen highlight
 * boxes. The boxes form three groups of five (winBox1-5, 6-10 and 11-15). Every line lists exactly
 * one box for each position k from 1 to 5, in that order, and that box is numbered k, k+5 or k+10.
 */
public class GameLayer extends CCLayer {
	
	// Show win line and pattern related variables
	private CCSprite showWin;
	/**
	 * Only indexes 0 to showWinItems-1 are ever read, so this must hold at least showWinItems
	 * entries.
	 */
	private ArrayList<String> showWinData;
	/**
	 * Number of entries to cycle through. When it is 0, addShowWinLines returns before touching
	 * any sprite or the counter.
	 */
	int showWinItems;
	/**
	 * One-based position of the entry to show next, kept within 1..showWinItems. If it starts at
	 * 0, the first call reads index -1 and throws.
	 */
	int showWinItemsCounter;
	
	// array to hold winline and winpattern images
	private CCSprite[] m_aLine; 
	/**
	 * Indexed by line number minus one, like m_aLine. Both arrays need at least as many entries as
	 * the highest line number in showWinData.
	 */
	private CCSprite[] m_aWinBox;

	//win pattern
	private CCSprite winBox1,winBox2, winBox3, winBox4, winBox5, winBox6, winBox7, 
		winBox8, winBox9, winBox10, winBox11, winBox12, winBox13, winBox14, winBox15;
	
	/**
	 * Shows one entry per call, then moves the counter on and wraps from showWinItems back to 1.
	 * dt is not read, so the rate at which this is called sets how long each line stays up.
	 * Example: with showWinItems 3 and the counter at 1, successive calls show entries 0, 1, 2, 0,
	 * 1 and so on.
	 */
	public void addShowWinLines(float dt) {
		
		//return if there are no win lines to show
		if (showWinItems == 0) {
			Log.v("GameLayer", ">>>>>> addShowWinLines() showWinData.size = 0");
			// Nothing is changed on this path, so whatever was drawn last stays as it was.
			return;
		}
		
		// Has to run before the highlight step below. That step only sets textures on the boxes
		// the current entry names and resets none of the others.
		setWinBoxNull();

		// each entry is "line,count"
		String[]line =showWinData.get(showWinItemsCounter-1).split(",");
		// The entry is read before the counter advances, so the one shown is at index counter-1. A
		// string without a comma leaves line[1] out of range. Non-digit text makes Integer.valueOf
		// throw NumberFormatException. Either failure ends the call after setWinBoxNull has
		// already run.
		int box = Integer.valueOf(line[0]);
		// Number of positions to light from the left. Only 2 to 5 light any box.
		int pattern = Integer.valueOf(line[1]);

		//display line
		CCSprite tempLine = m_aLine[box-1];
		// Only the texture of the single showWin sprite is swapped, so each call replaces the
		// previous line image instead of adding another.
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
			// Counts are matched exactly: 0, 1 or anything above 5 lights no box, yet the line
			// image set above still shows. A line number above 30 reaches none of these branches
			// either.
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
}
