// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: an image that
// was read from the assets, kept by name and pixel size only (nothing is uploaded or drawn).
package org.cocos2d.opengl;

public class CCTexture2D {
    private final String name;
    private final int width, height;

    public CCTexture2D(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
