/*
 * Initializes the HyDJ SDK once when the application process starts and notifies it again on
 * termination. Success or failure of init is only logged, so no other code waits on the callback.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class HyApplication extends Application {

    private static final String TAG = "OfflineSDKDemo";

    @Override
    public void onCreate() {
        super.onCreate();
        HyDJ.init(this, "YOUR_APP_ID", "YOUR_APP_KEY", new InitCallback() {
            @Override
            public void onInitCompleted() {
                Log.i(TAG, " init completed.");
            }

            @Override
            public void onInitFail(String errMsg) {
                Log.i(TAG, " init fail. " + errMsg);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so on devices this SDK shutdown
        // step does not run.
        HyDJ.getInstance().onTerminate(this);
    }
}
