/*
 * Tests chain these helpers: start a fresh activity, idle to let frames run, take the running
 * layer, then tap its controls or read its private state. Reflection reaches fields the layers
 * don't expose, and every lookup failure becomes an AssertionError.
 */
package com.lorberen.aslotsparty.Layers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorberen.aslotsparty.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;

/** Test helpers: start the app, run its frame loop, find and tap controls, read fields. */
final class Robo {
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static CCNode running() {
        // Assumes every scene holds its layer as first child; an empty scene makes get(0) fail.
        return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
    }

    static void idle(double seconds) {
        // Seconds become whole milliseconds by truncation, so idle(0.15) advances 150 ms and runs
        // the looper tasks due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** The item in the tree under root whose selector is the given name. */
    static CCMenuItem item(CCNode root, String selector) {
        CCMenuItem found = find(root, selector);
        if (found == null) throw new AssertionError("no item for " + selector);
        return found;
    }

    private static CCMenuItem find(CCNode node, String selector) {
        // selector is read on CCMenuItem itself because getDeclaredField ignores superclasses and
        // the node is usually a subclass; the search is depth-first and the first match wins.
        if (node instanceof CCMenuItem && selector.equals(get(node, CCMenuItem.class, "selector"))) {
            return (CCMenuItem) node;
        }
        for (CCNode child : node.getChildren()) {
            CCMenuItem found = find(child, selector);
            if (found != null) return found;
        }
        return null;
    }

    /** The item in the tree under root with the given tag. */
    static CCMenuItem tagged(CCNode node, int tag) {
        if (node instanceof CCMenuItem && node.getTag() == tag) return (CCMenuItem) node;
        for (CCNode child : node.getChildren()) {
            CCMenuItem found = tagged(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    static void tap(CCNode root, String selector) {
        item(root, selector).activate();
    }

    static Object get(Object obj, String name) {
        return get(obj, obj.getClass(), name);
    }

    static String text(Object obj, String label) {
        return ((CCLabel) get(obj, label)).getString();
    }

    private static Object get(Object obj, Class<?> cls, String name) {
        try {
            // Only fields declared directly on cls are found, so get(obj, name) misses inherited
            // fields.
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(obj);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object obj, String name, Object value) {
        try {
            Field f = obj.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(obj, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
