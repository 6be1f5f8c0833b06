// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a text node
// that keeps its text; font and colour are not kept, since nothing is rendered.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

/**
 * A label's content size stays 0 by 0 here, unlike cocos2d, where the label is sized by its
 * rendered text.
 */
public class CCLabel extends CCNode {
    private String string;

    public static CCLabel makeLabel(String string, String fontName, float fontSize) {
        CCLabel label = new CCLabel();
        label.string = string;
        return label;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public void setColor(ccColor3B color) {
    }
}
