/*
 * Manages two rewarded-video ad slots, V and H, which follow the same flow with different ad ids
 * from IdBeans. An Init method recycles the slot's old worker, makes a new one, attaches that
 * slot's listener and loads it. A Show method plays the video if the worker is ready, otherwise it
 * shows a toast and calls Init again. The listeners close the loop: on dismissal or on video
 * completion they call Init again through the RewardVideo_Ad returned by AdBeans, and on
 * completion they first post a JavaScript reward call to the GL thread, picked by AdBeans' reward
 * number.
 */
package org.cocos2dx.javascript.initAd;

import android.util.Log;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.adbeans.AdBeans;
import org.cocos2dx.javascript.adbeans.IdBeans;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideo_Ad {
    /**
     * The V worker uses IdBeans' VRewardVideo id and the H worker the HRewardVideo id; each stays
     * null until its Init method first runs.
     */
    private IRewardVideoAdWorker VVideoAdWorker;
    private IRewardVideoAdWorker HVideoAdWorker;
    /**
     * Keeps the activity so its callbacks can post work to the GL thread and pass it on when
     * requesting the next V worker.
     */
    private class VRewardVideoListener implements MimoRewardVideoListener {
        private AppActivity activity;

        public VRewardVideoListener(AppActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdPresent() {
        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdDismissed() {
            // Closing the ad requests and loads a fresh V worker, so the next Show_VRewardVideo
            // has a newly loaded worker to check.
            new AdBeans().getRewardVideo_ad().Init_VRewardVideo(activity);
        }

        @Override
        public void onAdFailed(String reason) {
            Log.e("aaaaaaaaaa", "视频失败" + reason);
        }

        @Override
        public void onAdLoaded(int size) {
            Log.e("aaaaaaaaaa", "视频成功");
        }

        @Override
        public void onStimulateSuccess() {

        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoComplete() {
            // The JavaScript call is posted with runOnGLThread instead of being made from this
            // callback, because the Cocos JavaScript engine runs on the GL thread.
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {

                    // getRewardNumber is read when the posted task runs, not when the video finished.
                    // Values outside 1 to 10 call no JavaScript, so no reward is given.
                    switch (new AdBeans().getRewardNumber()) {
                        // Each case n from 1 to 10 evaluates cc.AndroidVideon(); for example a
                        // reward number of 3 runs cc.AndroidVideo3().
                        case 1:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo1()");
                            break;
                        case 2:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo2()");
                            break;
                        case 3:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo3()");
                            break;
                        case 4:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo4()");
                            break;
                        case 5:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo5()");
                            break;
                        case 6:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo6()");
                            break;
                        case 7:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo7()");
                            break;
                        case 8:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo8()");
                            break;
                        case 9:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo9()");
                            break;
                        case 10:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo10()");
                            break;

                    }
                }
            });
            // This runs right after posting the reward task, so the next worker is requested
            // whether or not the reward script has run yet. If onAdDismissed also fires for the
            // same ad, Init runs twice and the second call recycles the worker the first one
            // created.
            new AdBeans().getRewardVideo_ad().Init_VRewardVideo(activity);
        }
    }
    /**
     * Recycles any earlier worker and replaces it. The listener is set before load so load
     * callbacks reach it. If the factory throws, VVideoAdWorker keeps its old, recycled value.
     */
    public void Init_VRewardVideo(AppActivity activity) {
        try {
            if (VVideoAdWorker != null) {
                VVideoAdWorker.recycle();
            }
            VVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(activity, new IdBeans().getVRewardVideo_id(), AdType.AD_REWARDED_VIDEO);
            VVideoAdWorker.setListener(new VRewardVideoListener(activity));

            if (!VVideoAdWorker.isReady()) {
                VVideoAdWorker.load();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void Show_VRewardVideo(AppActivity activity) {
        // Init_VRewardVideo must have run first: before that VVideoAdWorker is null, and this
        // isReady call is outside any try.
        if (VVideoAdWorker.isReady()) {

            try {
                VVideoAdWorker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no video ready, a long toast tells the player no ad came from the network and
            // to check the connection and re-enter, and a new worker is requested so a later call
            // can succeed.
            Toast.makeText(activity, "未从网络请求到广告，请退出游戏检查网络后再重进！", Toast.LENGTH_LONG).show();
            try {
                new AdBeans().getRewardVideo_ad().Init_VRewardVideo(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as VRewardVideoListener but re-creates the H worker; its load and failure
     * callbacks log nothing.
     */
    private class HRewardVideoListener implements MimoRewardVideoListener {
        private AppActivity activity;

        public HRewardVideoListener(AppActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdPresent() {
        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdDismissed() {
            new AdBeans().getRewardVideo_ad().Init_HRewardVideo(activity);
        }

        @Override
        public void onAdFailed(String reason) {

        }

        @Override
        public void onAdLoaded(int size) {

        }

        @Override
        public void onStimulateSuccess() {

        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoComplete() {
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // Same dispatch as the V listener: the reward number read when the task runs
                    // picks cc.AndroidVideo1() to cc.AndroidVideo10(), and any other value calls
                    // nothing.
                    switch (new AdBeans().getRewardNumber()) {
                        case 1:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo1()");
                            break;
                        case 2:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo2()");
                            break;
                        case 3:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo3()");
                            break;
                        case 4:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo4()");
                            break;
                        case 5:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo5()");
                            break;
                        case 6:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo6()");
                            break;
                        case 7:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo7()");
                            break;
                        case 8:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo8()");
                            break;
                        case 9:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo9()");
                            break;
                        case 10:
                            Cocos2dxJavascriptJavaBridge.evalString("cc.AndroidVideo10()");
                            break;
                    }
                }
            });
            new AdBeans().getRewardVideo_ad().Init_HRewardVideo(activity);
        }
    }

    /**
     * Mirrors Init_VRewardVideo for the H id: recycle the old worker, make a new one, attach
     * HRewardVideoListener before loading, and load only when not already ready. Exceptions are
     * printed and swallowed, so callers never see a failure.
     */
    public void Init_HRewardVideo(AppActivity activity){
        try {
            if (HVideoAdWorker != null) {
                HVideoAdWorker.recycle();
            }
            HVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(activity, new IdBeans().getHRewardVideo_id(),AdType.AD_REWARDED_VIDEO);
            HVideoAdWorker.setListener(new HRewardVideoListener(activity));

            if ( !HVideoAdWorker.isReady()) {
                HVideoAdWorker.load();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Show_HRewardVideo(AppActivity activity) {

        // Same as Show_VRewardVideo for the H worker, with the same precondition that
        // Init_HRewardVideo ran first.
        if (HVideoAdWorker.isReady()) {
            try {
                HVideoAdWorker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "未从网络请求到广告，请退出游戏检查网络后再重进！", Toast.LENGTH_LONG).show();
            try {
                new AdBeans().getRewardVideo_ad().Init_HRewardVideo(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String TAG="RewardVideo_AdAAAAA";

}
