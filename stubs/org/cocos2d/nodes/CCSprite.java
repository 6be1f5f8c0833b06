// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a node showing
// an image from the assets, sized by that image.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
    private CCTexture2D texture;

    public static CCSprite sprite(String path) {
        return sprite(CCTextureCache.sharedTextureCache().addImage(path));
    }

    public static CCSprite sprite(CCTexture2D texture) {
        CCSprite sprite = new CCSprite();
        sprite.setTexture(texture);
        sprite.setContentSize(CGSize.make(texture.getWidth(), texture.getHeight()));
        return sprite;
    }

    public void setTexture(CCTexture2D texture) {
        this.texture = texture;
    }

    public CCTexture2D getTexture() {
        return texture;
    }
}
