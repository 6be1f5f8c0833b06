package com.lorberen.aslotsparty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorberen.aslotsparty.Layers.MainMenuLayer;
import com.social.Google.GoogleSocial;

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
		scene.addChild(new MainMenuLayer());
		CCDirector.sharedDirector().runWithScene(scene);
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
