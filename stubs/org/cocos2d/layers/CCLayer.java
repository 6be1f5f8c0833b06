// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a screen-sized
// node placed by its lower-left corner. Touches are not dispatched.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    public CCLayer() {
        setAnchorPoint(0, 0);
        setContentSize(CCDirector.sharedDirector().winSize());
    }

    /**
     * Does nothing here; in cocos2d enabling touches registers the layer for touch events.
     */
    public void setIsTouchEnabled(boolean enabled) {
    }
}
