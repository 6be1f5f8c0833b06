// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a screen-sized
// node placed by its lower-left corner. Touches are not dispatched; the flag is only kept.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    private boolean touchEnabled;

    public CCLayer() {
        setAnchorPoint(0, 0);
        setContentSize(CCDirector.sharedDirector().winSize());
    }

    public void setIsTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }
}
