// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: the director
// keeps the scene stack and runs the scheduler from a frame loop on the main looper. It renders
// nothing and dispatches no touches.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Map;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static final long FRAME_MS = 16;
    private static final CCDirector shared = new CCDirector();

    private Activity activity;
    private final ArrayList<CCScene> scenes = new ArrayList<>();
    private Handler handler;
    private long lastFrame;
    private final Runnable frame = this::mainLoop;

    public static CCDirector sharedDirector() {
        return shared;
    }

    /** Binds the director to the view's activity, with an empty scene stack. */
    public void attachInView(CCGLSurfaceView view) {
        if (handler != null) {
            handler.removeCallbacks(frame);
        }
        activity = (Activity) view.getContext();
        handler = new Handler(Looper.getMainLooper());
        scenes.clear();
        CCTextureCache.sharedTextureCache().removeAllTextures();
    }

    public Activity getActivity() {
        return activity;
    }

    public CGSize winSize() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return CGSize.make(metrics.widthPixels, metrics.heightPixels);
    }

    public void purgeCachedData() {
        CCTextureCache.sharedTextureCache().removeAllTextures();
    }

    public void runWithScene(CCScene scene) {
        scenes.clear();
        scenes.add(scene);
        handler.removeCallbacks(frame);
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MS);
    }

    /** The scene below stays on the stack, paused. */
    public void pushScene(CCScene scene) {
        scenes.add(scene);
    }

    /**
     * Popping the last scene leaves an empty stack here, and the frame loop then idles; cocos2d
     * ends the director instead.
     */
    public void popScene() {
        scenes.remove(scenes.size() - 1);
    }

    /** The running scene is dropped, with its timers. */
    public void replaceScene(CCScene scene) {
        // The stack changes at once here; in cocos2d, a replaced or pushed scene takes over only
        // at the start of the next frame.
        scenes.set(scenes.size() - 1, scene);
    }

    public CCScene getRunningScene() {
        return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
    }

    private void mainLoop() {
        long now = SystemClock.uptimeMillis();
        float dt = (now - lastFrame) / 1000f;
        lastFrame = now;
        handler.postDelayed(frame, FRAME_MS);
        CCScene scene = getRunningScene();
        if (scene == null) {
            return;
        }
        ArrayList<CCNode> nodes = new ArrayList<>();
        collect(scene, nodes);
        for (CCNode node : nodes) {
            for (Map.Entry<String, CCNode.Timer> e : new ArrayList<>(node.timers.entrySet())) {
                // A timer that an earlier callback removed, or a scene that was replaced or
                // covered during this frame, gets no call.
                if (getRunningScene() != scene || node.timers.get(e.getKey()) != e.getValue()) {
                    continue;
                }
                node.tick(e.getValue(), dt);
            }
        }
    }

    private static void collect(CCNode node, ArrayList<CCNode> out) {
        out.add(node);
        for (CCNode child : node.getChildren()) {
            if (child.getParent() == node) {
                collect(child, out);
            }
        }
    }
}
