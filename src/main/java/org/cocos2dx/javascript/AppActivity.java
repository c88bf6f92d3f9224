/*
 * Routes the game's ad requests to the ad helpers. Each static entry reads the activity that
 * onCreate stored last, runs on that activity's UI thread and calls its Banner_Ad or Template_Ad,
 * or the one RewardVideo_Ad shared through AdBeans. The rewarded-video entries put the reward
 * number into AdBeans before they show the video. onCreate must run before any entry is called,
 * since activity is null until then.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.adbeans.AdBeans;
import org.cocos2dx.javascript.initAd.Banner_Ad;
import org.cocos2dx.javascript.initAd.Template_Ad;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. Its public static methods are what the game's JavaScript calls
 * (jsb.reflection.callStaticMethod); they act on the activity created last, on its UI thread, since
 * the game calls from its GL thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Static so that the static entries can reach an activity; each new activity replaces it, so
     * calls go to the one created last.
     */
    private static AppActivity activity;
    private final Banner_Ad banner_ad = new Banner_Ad();
    private final Template_Ad template_ad = new Template_Ad();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Both rewarded videos start loading now, so that one is ready when the game asks.
        new AdBeans().getRewardVideo_ad().Init_VRewardVideo(this);
        // Each new AdBeans() reaches the same static RewardVideo_Ad, so both loads and the later
        // shows act on one object.
        new AdBeans().getRewardVideo_ad().Init_HRewardVideo(this);
    }

    public static void showBanner() {
        // Read once, so the runnable works on the activity that was current at call time, even if
        // another is created before it runs.
        final AppActivity target = activity;
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                target.banner_ad.Banner(target);
            }
        });
    }

    public static void hideBanner() {
        final AppActivity target = activity;
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                target.banner_ad.hidBanner();
            }
        });
    }

    public static void showTemplate() {
        final AppActivity target = activity;
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                target.template_ad.Template(target);
            }
        });
    }

    public static void hideTemplate() {
        final AppActivity target = activity;
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                target.template_ad.Hid_Template();
            }
        });
    }

    // reward: the number N of the cc.AndroidVideoN() that is called once the video has been watched.
    public static void showVRewardVideo(final int reward) {
        final AppActivity target = activity;
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before the show, in the same UI-thread step. It is one static value, so a
                // later request's number replaces it.
                new AdBeans().setRewardNumber(reward);
                new AdBeans().getRewardVideo_ad().Show_VRewardVideo(target);
            }
        });
    }

    public static void showHRewardVideo(final int reward) {
        final AppActivity target = activity;
        target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AdBeans().setRewardNumber(reward);
                new AdBeans().getRewardVideo_ad().Show_HRewardVideo(target);
            }
        });
    }
}
