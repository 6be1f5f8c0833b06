// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: the node tree
// and the scheduler's timers. It draws nothing.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
    private CCNode parent;
    private final ArrayList<CCNode> children = new ArrayList<>();
    private int zOrder;
    private int tag = -1;
    /**
     * Every node starts with its anchor at the centre here; in cocos2d a plain node starts at (0,
     * 0), and sprites set the centre.
     */
    private float x, y, anchorX = 0.5f, anchorY = 0.5f, scaleX = 1, scaleY = 1;
    private boolean visible = true;
    private int opacity = 255;
    private CGSize contentSize = CGSize.make(0, 0);
    final LinkedHashMap<String, Timer> timers = new LinkedHashMap<>();

    /** A scheduled selector: fires at most once a frame, once its interval has passed. */
    static final class Timer {
        final Method method;
        final float interval;
        float elapsed;

        Timer(Method method, float interval) {
            this.method = method;
            this.interval = interval;
        }
    }

    /**
     * The child goes in at z 0 here; cocos2d keeps the z order the child already has.
     */
    public void addChild(CCNode child) {
        addChild(child, 0);
    }

    /** Children are kept in z order; among equal z, the later one draws on top. */
    public void addChild(CCNode child, int z) {
        int i = children.size();
        while (i > 0 && children.get(i - 1).zOrder > z) {
            i--;
        }
        children.add(i, child);
        child.parent = this;
        child.zOrder = z;
    }

    public List<CCNode> getChildren() {
        return children;
    }

    public CCNode getParent() {
        return parent;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(CGPoint p) {
        setPosition(p.x, p.y);
    }

    public CGPoint getPosition() {
        return CGPoint.ccp(x, y);
    }

    public void setAnchorPoint(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setScale(float s) {
        scaleX = s;
        scaleY = s;
    }

    public void setScaleX(float s) {
        scaleX = s;
    }

    public void setScaleY(float s) {
        scaleY = s;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setContentSize(CGSize size) {
        contentSize = CGSize.make(size.width, size.height);
    }

    public CGSize getContentSize() {
        return CGSize.make(contentSize.width, contentSize.height);
    }

    /** The scaled content rectangle in the parent's coordinates. */
    public CGRect getBoundingBox() {
        float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
        return CGRect.make(x - anchorX * w, y - anchorY * h, w, h);
    }

    /** Calls the public method name(float dt) every interval seconds while in the running scene. */
    public void schedule(String name, float interval) {
        try {
            timers.put(name, new Timer(getClass().getMethod(name, float.class), interval));
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No public method " + name + "(float) on " + getClass().getName(), e);
        }
    }

    public void unschedule(String name) {
        timers.remove(name);
    }

    /** Stops this node's timers. */
    public void cleanup() {
        timers.clear();
    }

    void tick(Timer timer, float dt) {
        timer.elapsed += dt;
        if (timer.elapsed < timer.interval) {
            return;
        }
        float elapsed = timer.elapsed;
        timer.elapsed = 0;
        try {
            timer.method.invoke(this, elapsed);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
