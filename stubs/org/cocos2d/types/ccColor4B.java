// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: an RGBA colour.
// Nothing is rendered, so only the alpha, which sets a layer's opacity, is kept.
package org.cocos2d.types;

public class ccColor4B {
    public final int a;

    private ccColor4B(int a) {
        this.a = a;
    }

    public static ccColor4B ccc4(int r, int g, int b, int a) {
        return new ccColor4B(a);
    }
}
