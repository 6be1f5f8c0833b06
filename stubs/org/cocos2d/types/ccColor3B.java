// Stand-in for the cocos2d-android engine (org.cocos2d), which no registry serves: an RGB colour.
// Nothing is rendered, so only the constant the code names is kept.
package org.cocos2d.types;

public class ccColor3B {
    public static final ccColor3B ccWHITE = new ccColor3B();
}
