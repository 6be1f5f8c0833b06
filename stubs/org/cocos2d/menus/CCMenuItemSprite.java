// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a menu item
// shown by a sprite, sized by its normal image; the selected image is not kept (nothing is drawn).
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemSprite extends CCMenuItem {
    private CCNode normalImage;

    public void setNormalImage(CCNode image) {
        normalImage = image;
        setContentSize(image.getContentSize());
    }

    public CCNode getNormalImage() {
        return normalImage;
    }

    public void setSelectedImage(CCNode image) {
    }
}
