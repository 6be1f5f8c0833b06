package com.lorberen.aslotsparty.Layers;
import com.lorberen.aslotsparty.common.SharedPref;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Five-reel game layer with 20 stops per reel. Coins, total bet, total won, spins and XP are kept
 * in SharedPref.
 */
public class GameLayer extends CCLayer {
	private CGSize winSize;
	private ArrayList<String> showWinData;

	private CCSprite m_spNull;

	private CCLabel displayCoins, lblSpin, lblAutoSpin, lblAlert1, lblAlert2, lblAlert3, optionWon;

	// Counter
	int nudgeCounter, betAmount, linesToSpin, autoSpinAmountCounter;

	// Boolean
	boolean autoSpinStatus, autoSpinStatusMenu, showWinStatus, holdStatus,
			nudgeStatus, play, defaultMessages;

	/**
	 * Per reel, index 0 to 4. rowPostion is the 1-based current stop, moveRowAmount is the steps
	 * to the next stop times ten, and moveRowCounter is reset to 0 each spin.
	 */
	int[] rowPostion, moveRowCounter, moveRowAmount;

	// Show Win Layer
	private CCColorLayer viewBonusWin, viewBigWin, viewMoreCoins,
			viewAutoSpinMenu;

	int showWinItemsCounter;
	private CCSprite showWin, showLevel;

	// Main Menu Buttons
	private CCMenuItemImage btnWon, btnBet, btnLines, btnHome, btnBetMax,
			btnBuyCoins;

	// Line Menu Buttons [ Line 1-20 ]
	CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8,
			line9, line10, line11, line12, line13, line14, line15, line16,
			line17, line18, line19, line20;

	// Line Menu Buttons [ Line 30 - 1 to 30 ]
	CCMenuItemImage line30_1, line30_2, line30_3, line30_4, line30_5,
			line30_6, line30_7, line30_8, line30_9, line30_10, line30_11,
			line30_12, line30_13, line30_14, line30_15, line30_16, line30_17,
			line30_18, line30_19, line30_20, line30_21, line30_22, line30_23,
			line30_24, line30_25, line30_26, line30_27, line30_28, line30_29,
			line30_30;

	/**
	 * Row 1 strip of 20 symbols. Returns a random index among the positions that hold _str. The
	 * strip has no Bonus or Wild; a symbol not on the strip leaves tem empty, and tem.get throws
	 * IndexOutOfBoundsException.
	 */
	private int spinMoveToRow1(String _str) {
		String[] arrCards = { "Star", "A", "Lemon", "Diamond", "Q", "Lemon",
				"J", "K", "K", "Q", "Star", "Lemon", "J", "A", "Star",
				"Diamond", "7", "J", "J", "7" };
		ArrayList<Integer> tem = new ArrayList<Integer>();
		int cnt = 0;
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				tem.add(cnt);
			}
			cnt++;
		}

		// Math.random() * 100 lies in [0, 100), so the int remainder is always an index from 0 to
		// size - 1.
		int loc = (int) ((Math.random() * 100.0f) % tem.size());

		return tem.get(loc);
	}

	private int spinMoveToRow2(String _str) {
		String[] arrCards = { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild",
				"K", "Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q",
				"Star", "K", "Star", "J" };
		ArrayList<Integer> tem = new ArrayList<Integer>();
		int cnt = 0;
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				tem.add(cnt);
			}
			cnt++;
		}
		int loc = (int) ((Math.random() * 100.0f) % tem.size());

		return tem.get(loc);
	}

	private int spinMoveToRow3(String _str) {
		String[] arrCards = { "Lemon", "Diamond", "K", "Q", "A", "K", "7",
				"Lemon", "J", "7", "Star", "A", "Bonus", "Diamond", "Q",
				"Lemon", "J", "K", "Wild", "J" };
		ArrayList<Integer> tem = new ArrayList<Integer>();
		int cnt = 0;
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				tem.add(cnt);
			}
			cnt++;
		}
		int loc = (int) ((Math.random() * 100.0f) % tem.size());

		return tem.get(loc);
	}

	private int spinMoveToRow4(String _str) {
		String[] arrCards = { "Star", "Wild", "J", "A", "Bonus", "Diamond",
				"7", "J", "Star", "J", "Bonus", "Diamond", "K", "Q", "A", "K",
				"7", "Lemon", "K", "Q" };
		ArrayList<Integer> tem = new ArrayList<Integer>();
		int cnt = 0;
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				tem.add(cnt);
			}
			cnt++;
		}
		int loc = (int) ((Math.random() * 100.0f) % tem.size());

		return tem.get(loc);
	}

	private int spinMoveToRow5(String _str) {
		String[] arrCards = { "Bonus", "A", "Diamond", "J", "Lemon", "Q",
				"Star", "K", "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond",
				"7", "A", "Bonus", "Star", "7" };
		ArrayList<Integer> tem = new ArrayList<Integer>();
		int cnt = 0;
		for (int i = 0; i < 20; i++) {
			if (arrCards[i].equals(_str)) {
				tem.add(cnt);
			}
			cnt++;
		}
		int loc = (int) ((Math.random() * 100.0f) % tem.size());

		return tem.get(loc);
	}

	private void setSpinTo(String row1, String row2, String row3, String row4,
			String row5) {
		// If any argument contains "diff", all five reels are redrawn: reels 1 to 3 get pairwise
		// different symbols, and reels 4 and 5 are drawn freely. An argument with neither "diff"
		// nor "random" is used as the symbol name as given.
		if (row1.contains("diff") || row2.contains("diff")
				|| row3.contains("diff") || row4.contains("diff")
				|| row5.contains("diff")) {
			ArrayList<String> showWinDataRandom = new ArrayList<String>();
			ArrayList<String> showWinDataRandomTemp = new ArrayList<String>();
			String[] arrCards = { "A", "K", "Q", "7", "Bonus", "Diamond",
					"Lemon", "Star" };
			for (int i = 0; i < 8; i++) {
				showWinDataRandom.add(arrCards[i]);
				showWinDataRandomTemp.add(arrCards[i]);
			}

			int loc = (int) ((Math.random() * 100.0f) % 8);

			// loc 4 has no branch and falls through to J, so row 1 never gets Bonus or Wild, which
			// its strip lacks.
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

			// J is not in these lists, so when row1 is J nothing is removed. Row2 and row3 still
			// can't be J, so the first three reels always differ.
			showWinDataRandom.remove(row1);
			showWinDataRandomTemp.remove(row1);

			loc = (int) ((Math.random() * 100.0f) % showWinDataRandom.size());
			row2 = showWinDataRandom.get(loc);
			showWinDataRandomTemp.remove(row2);

			loc = (int) ((Math.random() * 100.0f) % showWinDataRandomTemp
					.size());
			row3 = showWinDataRandomTemp.get(loc);

			// Reels 4 and 5 draw from all ten symbols; their strips carry both Bonus and Wild.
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
			if (row1.contains("random")) {
				int loc = (int) ((Math.random() * 100.0f) % 8);

				// As above, loc 4 yields J, and row 1 never gets Bonus or Wild.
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

		moveRowCounter[0] = 0;
		moveRowAmount[0] = 0;
		// Steps needed to land on the chosen stop. With rowPostion 5 and target index 3, that is
		// 20 - 5 + 3 + 1 = 19 steps, stored as 190. The step count is always between 1 and 40.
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

	private void sortLevelBar() {
		int p = SharedPref.getIntValue("exp", 0); // current exp
		// Level L solves p = 25·L·(L-1). So 0 XP is level 1.00, and 100 XP gives (sqrt(10625) +
		// 25) / 50 = (103.08 + 25) / 50 = 2.56.
		float cLevel;

		// get current level from experience points
		cLevel = ((float) Math.sqrt(p * 100 + 625) + 25.0f) / 50.0f;
		// The two digits after the point pick one of ten bar images: 2.56 gives x = 56 and
		// level_6. This relies on the default locale printing '.'; without it, x stays 0.
		String currentLevel = String.format("%.2f", cLevel);
		int x = 0;

		for (int i = 0; i < currentLevel.length(); i++) {
			if (currentLevel.charAt(i) == '.') {
				x = Integer.valueOf(currentLevel.substring(i + 1));
				break;
			}
		}

		CCSprite txtr;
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
		// Level y starts at 25·y·(y-1) XP. At 100 XP, y = 3 needs 150, so 50 XP remain.
		int temp = y * 25;

		x = y * temp;

		x = x - temp - p;
		lblAlert3.setString(String.format("%d XP for Next Level", x));

	}

	/**
	 * Whole level as text, for example "2" for 100 XP.
	 */
	private String returnLevel(int p) {
		float cLevel = 0;
		// get current level from experience points
		cLevel = ((float) Math.sqrt(p * 100 + 625) + 25.0f) / 50.0f;
		String Level = String.format("%d", (int) Math.floor(cLevel));
		return Level;
	}

	/**
	 * The two fraction digits of the level as text: "56" for 100 XP, "00" for 0 XP. The split
	 * needs '.' as the separator, otherwise index 1 does not exist.
	 */
	private String returnExp(int p) {
		float cLevel = 0;
		// get current level from experience points
		cLevel = ((float) Math.sqrt(p * 100 + 625) + 25.0f) / 50.0f;
		String currentLevel = String.format("%.2f", cLevel);
		String[] expArray = currentLevel.split("\\.");
		String Exp = expArray[1];

		return Exp;
	}

	private void spin() {
		hideLevel("");
		hidePayTable("");

		if (autoSpinStatusMenu) {
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			lblAutoSpin.setString("Auto Spin");
		}

		if (play) {
			int coins = SharedPref.getIntValue("coins", 0);
			int bb = linesToSpin * betAmount;

			if (coins < 0) {
				viewMoreCoins.setPosition(0, 0);
				autoSpinAmountCounter = 0;
			} else {
				// If lines × bet exceeds the coins, the buy-coins layer is shown and the auto-spin
				// count is zeroed, so auto spin stops on its next tick.
				if (coins - bb < 0) {
					viewMoreCoins.setPosition(0, 0);
					autoSpinAmountCounter = 0;
				} else {
					// Every menu and line button is disabled for the spin; nothing in this method
					// enables them again.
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

					SharedPref.putValue("coins", coins - bb);
					displayCoins.setString(String.format("%d", coins - bb));

					bb = SharedPref.getIntValue("bet", 0) + bb;
					SharedPref.putValue("bet", bb);

					int spins = SharedPref.getIntValue("spins", 0);
					spins = spins + 1;
					SharedPref.putValue("spins", spins);

					int showWinAmount = SharedPref.getIntValue("won", 0);

					// Reseting the show win layer components
					{
						setWinBoxNull();
						// Placing a layer at winSize puts it off screen; (0, 0) shows it.
						viewBigWin.setPosition(winSize.width, winSize.height);
						viewBonusWin.setPosition(winSize.width, winSize.height);
						nudgeCounter = 0;
						optionWon.setString("0");
						showWinItemsCounter = 1;
						showWinData.clear();
						showWin.setTexture(m_spNull.getTexture());
						holdStatus = false;
						nudgeStatus = false;

						// Stops the win-line cycle only when it is running.
						if (showWinStatus) {
							unschedule("addShowWinLines");
							showWinStatus = false;
						}
					}

					// ------NUDGE------
					int nudge = (int) ((Math.random() * 100.0f) % 10);
					// bb now holds the stored lifetime bet total, this spin included. So this
					// compares lifetime winnings with 90% of lifetime bets. While winnings are
					// above that, only nudge 3 (one draw in ten) spins freely; the other nine
					// force "diff".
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

					// rowPostion takes the final stops before moveRow is scheduled.
					int mr = 0;
					for (int i = 0; i < 5; i++) {
						// Undoes the ×10 from setSpinTo to get whole steps.
						mr = moveRowAmount[i] / 10;

						// Adding the steps always gives target + 21, so a single wrap of 20 leaves
						// a 1-based stop of target + 1, in 1..20. For example, 5 + 19 = 24 wraps
						// to 4.
						rowPostion[i] = rowPostion[i] + mr;
						if (rowPostion[i] > 20) {
							rowPostion[i] = rowPostion[i] - 20;
						}
					}

					schedule("moveRow", 0.005f);
				}
			}
		}
	}



	/**
	 * Scheduled tick. Each call runs one spin and counts down.
	 */
	public void autoSpinTimer(float dt) {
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

			// Singular wording when one spin is left.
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

}
