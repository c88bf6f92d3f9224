/*
 * Drives AppActivity's static ad entries on a Robolectric activity and checks what shows up on
 * screen, in toasts and in the log. The entries run inline, because runOnUiThread runs at once on
 * the main thread the test uses. Ad loads are posted to the main looper, so idle() must run before
 * a load lands. Scripts sent to the game are read back from ShadowLog under the bridge's tag, and
 * the banner and template views are expected in a single bottom-centred LinearLayout under the
 * content view.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad jobs, as the game's JavaScript calls them on AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private ViewGroup content;

    @Before
    public void startActivity() {
        // setup() runs onCreate, which stores this activity for the static entries and starts
        // loading both rewarded videos.
        content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
    }

    private static void idle() {
        // Runs all the work queued on the main looper, which is where ad loads land.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> evaluated() {
        List<String> scripts = new ArrayList<>();
        // evalString logs each script under this tag, so this list holds every script sent to the
        // game, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    private LinearLayout onlyContainer() {
        assertEquals(1, content.getChildCount());
        LinearLayout container = (LinearLayout) content.getChildAt(0);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, container.getGravity());
        return container;
    }

    @Test
    public void bannerShowsOnceAtTheBottomAndHides() {
        // Called again while loading and once loaded: one container, one banner.
        AppActivity.showBanner();
        AppActivity.showBanner();
        idle();
        AppActivity.showBanner();
        idle();
        LinearLayout container = onlyContainer();
        assertEquals(1, container.getChildCount());

        AppActivity.hideBanner();
        // No idle is needed, because hiding takes effect at once.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void templateShowsOnceAndHides() {
        AppActivity.showTemplate();
        idle();
        AppActivity.showTemplate();
        idle();
        LinearLayout container = onlyContainer();
        assertEquals(1, container.getChildCount());

        AppActivity.hideTemplate();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void vVideoRewardsOnlyNumbersOneToTenAndReloads() {
        AppActivity.showVRewardVideo(3);
        idle();
        assertEquals(Arrays.asList("cc.AndroidVideo3()"), evaluated());

        // The reloaded video is ready: no toast; 11 is no reward, so nothing more is evaluated.
        AppActivity.showVRewardVideo(11);
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(Arrays.asList("cc.AndroidVideo3()"), evaluated());
    }

    @Test
    public void vVideoShownBeforeItsReloadLandedToastsAndLoadsAnother() {
        AppActivity.showVRewardVideo(2);
        AppActivity.showVRewardVideo(2);
        // The first call plays the video loaded at startup; the second finds that its reload has
        // not landed yet and toasts at once.
        assertEquals("未从网络请求到广告，请退出游戏检查网络后再重进！", ShadowToast.getTextOfLatestToast());

        idle();
        AppActivity.showVRewardVideo(2);
        idle();
        // After the idle a video is ready again, so the third call plays, giving one reward script
        // each for the first and third calls.
        assertEquals(Arrays.asList("cc.AndroidVideo2()", "cc.AndroidVideo2()"), evaluated());
    }

    @Test
    public void hVideoRewardsThroughTheHWorker() {
        AppActivity.showVRewardVideo(3);
        // The V worker is still reloading: a toast here would mean this went through it.
        AppActivity.showHRewardVideo(7);
        assertNull(ShadowToast.getLatestToast());
        idle();
        // Index 0 holds the V reward for 3, so the H reward is the second script.
        assertEquals("cc.AndroidVideo7()", evaluated().get(1));
    }
}
