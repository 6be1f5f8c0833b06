/*
 * Swaps the running scene for a new one that holds a single given layer.
 */
package com.lorberen.aslotsparty.common;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class Macros {
	/**
	 * Runs the layer "to" in a new scene in place of the running one, which holds "from".
	 */
	public static void REPLACE_LAYER(CCLayer from, CCLayer to) {
		CCScene scene = CCScene.node();
		// As the scene's only child, the new layer is the one BonusChestView.runningLayer finds.
		scene.addChild(to);
		CCDirector.sharedDirector().replaceScene(scene);
	}
}
