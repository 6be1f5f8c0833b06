// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: the root node
// that the director runs.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
    public static CCScene node() {
        CCScene scene = new CCScene();
        scene.setAnchorPoint(0, 0);
        scene.setContentSize(CCDirector.sharedDirector().winSize());
        return scene;
    }
}
