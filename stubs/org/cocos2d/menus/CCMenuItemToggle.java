// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: a menu item
// that shows one of its items and moves to the next one each time it is activated.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
    private CCMenuItem[] items;
    private int selectedIndex;

    public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
        CCMenuItemToggle toggle = new CCMenuItemToggle();
        toggle.items = items;
        toggle.setTarget(target, selector);
        toggle.setSelectedIndex(0);
        return toggle;
    }

    /**
     * Only the content size follows the new item here; in cocos2d the toggle also swaps which item
     * is shown as its child.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        setContentSize(items[index].getContentSize());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void activate() {
        if (isEnabled()) {
            setSelectedIndex((selectedIndex + 1) % items.length);
        }
        super.activate();
    }
}
