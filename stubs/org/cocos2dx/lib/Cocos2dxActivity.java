// Stand-in for the Cocos2d-x engine's Java side (the engine is not rebuilt here): an activity with
// no GL view, whose "GL thread" is the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler glThread = new Handler(Looper.getMainLooper());

    /**
     * Posts to the main looper, unlike Cocos2d-x, which queues the runnable on its GL surface
     * view's render thread.
     */
    public void runOnGLThread(Runnable runnable) {
        glThread.post(runnable);
    }
}
