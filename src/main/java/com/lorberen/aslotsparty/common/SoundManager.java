/*
 * Loads the effects into a sound pool once per activity and plays them by slot index; callers
 * reach the single instance through sharedSoundManager.
 */
package com.lorberen.aslotsparty.common;

import android.app.Activity;
import android.media.SoundPool;

import com.lorberen.aslotsparty.R;

import org.cocos2d.nodes.CCDirector;

/**
 * Plays the game's sound effects through a SoundPool: 0 a reel stops, 1 a line win, 4 the coin
 * count-up.
 */
public class SoundManager {
	private static SoundManager shared;

	private final Activity activity;
	private final SoundPool soundPool;
	private final int[] sounds = new int[5];

	private SoundManager(Activity activity) {
		this.activity = activity;
		// At most four effects play at the same time.
		soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		sounds[0] = soundPool.load(activity, R.raw.reel_stop, 1);
		sounds[1] = soundPool.load(activity, R.raw.line_win, 1);
		sounds[4] = soundPool.load(activity, R.raw.coins, 1);
	}

	public static SoundManager sharedSoundManager() {
		Activity activity = CCDirector.sharedDirector().getActivity();
		// A different activity, such as one started afresh, gets a new manager that loads the
		// sounds again.
		if (shared == null || shared.activity != activity) {
			shared = new SoundManager(activity);
		}
		return shared;
	}

	public void playEffect(int index) {
		// Plays at full volume on both channels, priority 1, no loop and normal rate.
		soundPool.play(sounds[index], 1.0f, 1.0f, 1, 0, 1.0f);
	}
}
