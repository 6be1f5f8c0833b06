// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a control that,
// when activated, calls the public method name(Object sender) of its target.
package org.cocos2d.menus;

import java.lang.reflect.InvocationTargetException;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private Object target;
    private String selector;
    private boolean enabled = true;

    void setTarget(Object target, String selector) {
        this.target = target;
        this.selector = selector;
    }

    public void setIsEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** What a tap does: a disabled item or one without a target does nothing. */
    public void activate() {
        if (!enabled || target == null) {
            return;
        }
        try {
            target.getClass().getMethod(selector, Object.class).invoke(target, this);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No public method " + selector + "(Object) on " + target.getClass().getName(), e);
        }
    }
}
