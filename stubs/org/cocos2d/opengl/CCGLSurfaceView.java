// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: the view the
// director is attached to. It renders nothing.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.View;

/**
 * A plain Android View here, unlike cocos2d, where this class is a GLSurfaceView that owns the GL
 * renderer.
 */
public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) {
        super(context);
    }
}
