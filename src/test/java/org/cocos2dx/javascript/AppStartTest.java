/*
 * Checks start-up and shut-down as the manifest wires them: the application class and its init
 * log, the launcher activity and a log once the videos load, and HyDJ's log on termination. Each
 * check looks for an exact tag and message in ShadowLog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startsFromTheManifestAndLoadsTheVideos() {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric builds the application that the manifest names.
        assertTrue(application instanceof HyApplication);
        assertTrue(logged("OfflineSDKDemo", " init completed."));

        // Resolved from the manifest, so this fails if another activity is the launcher.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(AppActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("aaaaaaaaaa", "视频成功"));

        application.onTerminate();
        assertTrue(logged("HyDJ", "SDK closed"));
    }
}
