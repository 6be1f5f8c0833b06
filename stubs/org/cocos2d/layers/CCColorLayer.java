// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a layer of a
// given size; its opacity is the colour's alpha (nothing is drawn).
package org.cocos2d.layers;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
    public static CCColorLayer node(ccColor4B color, float width, float height) {
        CCColorLayer layer = new CCColorLayer();
        // Only the alpha is kept; cocos2d also keeps the colour's red, green and blue.
        layer.setOpacity(color.a);
        layer.setContentSize(CGSize.make(width, height));
        return layer;
    }
}
