/*
 * Shows a banner ad at the bottom of an activity and hides it again, keeping one ad worker at a
 * time. Banner lazily adds a bottom-centered container to the activity, then creates a worker
 * bound to it and loads and shows the banner id from IdBeans. The state field links the two public
 * methods: the listener sets it to 1 once a banner loads, and hidBanner recycles only in that
 * state and resets it to 0, so the next Banner call loads again.
 */
package org.cocos2dx.javascript.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import org.cocos2dx.javascript.adbeans.IdBeans;

public class Banner_Ad {
    private IAdWorker mBannerAd;
    /**
     * 0 means a new banner may be requested; 1 means one has loaded. It is written both by SDK
     * callbacks and by the public methods.
     */
    private int state = 0;

    //banner显示
    public void Banner(Activity activity) {
        // The container is added to the activity once and kept for later calls.
        if (mBannerContainer == null) {
            newBannerContainer(activity);
        }
        try {
            // A new banner is requested only while state is 0. A failed load leaves state at 0, so
            // the next call requests again, after recycling the earlier worker.
            if (state == 0) {
                if (mBannerAd != null) {
                    mBannerAd.recycle();
                }
                mBannerAd = AdWorkerFactory.getAdWorker(activity, mBannerContainer, new MimoAdListener() {
                    @Override
                    public void onAdPresent() {
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdDismissed() {
                        // Once the user closes the banner, the next Banner call is allowed to
                        // request a new one.
                        state = 0;
                    }

                    @Override
                    public void onAdFailed(String reason) {
                        Log.e("aaaaaaaaaa", "banner失败" + reason);
                    }

                    @Override
                    public void onAdLoaded(int size) {
                        Log.e("aaaaaaaaaa", "banner成功s");
                        state = 1;
                    }

                    @Override
                    public void onStimulateSuccess() {
                    }
                }, AdType.AD_BANNER);
                mBannerAd.loadAndShow(new IdBeans().getBanner_id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //banner隐藏消毁
    public void hidBanner() {
        try {
            // While state is 0, for example before a pending load finishes, this does nothing, so
            // a banner still loading is not recycled here.
            if (state == 1) {
                state = 0;
                mBannerAd.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void newBannerContainer(Activity activity) {

        mBannerContainer = new LinearLayout(activity);
        // MATCH_PARENT on both axes together with bottom gravity places the banner along the
        // bottom edge, added over the activity's existing content by addContentView.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBannerContainer.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        activity.addContentView(mBannerContainer, layoutParams);
    }

    private LinearLayout mBannerContainer;
}
