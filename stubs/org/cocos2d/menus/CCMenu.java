// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a layer that
// holds menu items, centred on the screen until placed.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
    public static CCMenu menu(CCMenuItem... items) {
        CCMenu menu = new CCMenu();
        CGSize size = CCDirector.sharedDirector().winSize();
        menu.setPosition(size.width / 2, size.height / 2);
        for (CCMenuItem item : items) {
            menu.addChild(item);
        }
        return menu;
    }
}
