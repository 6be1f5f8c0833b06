// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a menu item
// made from two image files of the assets.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItemSprite {
    public static CCMenuItemImage item(String normal, String selected) {
        CCMenuItemImage item = new CCMenuItemImage();
        item.setNormalImage(CCSprite.sprite(normal));
        item.setSelectedImage(CCSprite.sprite(selected));
        return item;
    }

    public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
        CCMenuItemImage item = item(normal, selected);
        item.setTarget(target, selector);
        return item;
    }
}
