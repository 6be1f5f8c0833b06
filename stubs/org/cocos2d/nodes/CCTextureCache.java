// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: opens PNG
// images from the app's assets and caches them by path.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
    private static final CCTextureCache shared = new CCTextureCache();
    private final HashMap<String, CCTexture2D> textures = new HashMap<>();

    public static CCTextureCache sharedTextureCache() {
        return shared;
    }

    /** Reads the size from the PNG header; a missing or unreadable image fails. */
    public CCTexture2D addImage(String path) {
        CCTexture2D texture = textures.get(path);
        if (texture != null) {
            return texture;
        }
        try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
            DataInputStream data = new DataInputStream(in);
            byte[] signature = new byte[16];
            data.readFully(signature);
            if (signature[1] != 'P' || signature[2] != 'N' || signature[3] != 'G') {
                throw new IOException("not a PNG image");
            }
            texture = new CCTexture2D(path, data.readInt(), data.readInt());
        } catch (IOException e) {
            throw new IllegalArgumentException("Can't load image " + path, e);
        }
        textures.put(path, texture);
        return texture;
    }

    public void removeAllTextures() {
        textures.clear();
    }
}
