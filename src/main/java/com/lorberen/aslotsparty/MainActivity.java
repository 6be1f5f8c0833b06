/*
 * Starts the app: hosts the cocos2d GL view, runs the main menu scene, then decides on the daily
 * bonus. It also serves the layers' more-games link and rewarded-ad requests.
 */
package com.lorberen.aslotsparty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorberen.aslotsparty.Layers.MainMenuLayer;
import com.lorberen.aslotsparty.common.SharedPref;
import com.social.Google.GoogleSocial;

import java.util.Date;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CCGLSurfaceView surfaceView = new CCGLSurfaceView(this);
		setContentView(surfaceView);
		CCDirector.sharedDirector().attachInView(surfaceView);

		CCScene scene = CCScene.node();
		MainMenuLayer menu = new MainMenuLayer();
		scene.addChild(menu);
		CCDirector.sharedDirector().runWithScene(scene);

		// The daily bonus: the first start on a later calendar day than the stored one shows the
		// prize shuffle. A first launch only stores the day.
		String today = String.format("%tF", new Date());
		String lastDay = SharedPref.getStringValue("bonusDay", null);
		// Stored before the check, so later starts on the same day find today's date and skip the
		// bonus.
		SharedPref.putValue("bonusDay", today);
		// A stored day later than today, as after the clock is set back, shows nothing.
		if (lastDay != null && today.compareTo(lastDay) > 0) {
			menu.DailyBonus(null);
		}
	}

	/**
	 * Opens the store's list of the publisher's games.
	 */
	public void moreGames() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_games_url))));
	}

	/**
	 * Shows a rewarded ad for free coins.
	 */
	public void showFreeCoins() {
		GoogleSocial.RewardMe();
	}
}
