// Stand-in for Xiaomi's game SDK (a sign-in/billing service that can't be had here). It is not
// rebuilt: init only checks that an app id and key were given, and nothing is signed in or sold.
package com.xiaomi.hy.dj;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

public class HyDJ {
    private static final HyDJ INSTANCE = new HyDJ();

    public static void init(Application application, String appId, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onInitFail("app id or app key is empty");
        } else {
            callback.onInitCompleted();
        }
    }

    public static HyDJ getInstance() {
        return INSTANCE;
    }

    public void onTerminate(Application application) {
        Log.i("HyDJ", "SDK closed");
    }
}
