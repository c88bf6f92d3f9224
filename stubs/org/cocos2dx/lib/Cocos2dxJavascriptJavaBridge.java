// Stand-in for the Cocos2d-x engine's Java side (the engine is not rebuilt here). The game's
// JavaScript is not here, so a script is only logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * Only logs the script, unlike Cocos2d-x, which runs it in the game's JavaScript engine.
     */
    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
