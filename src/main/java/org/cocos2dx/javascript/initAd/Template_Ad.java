/*
 * Loads and shows a template ad at the bottom of an activity and recycles it on request, following
 * the same pattern as Banner_Ad. While state is 0, Template builds a bottom-centered full-size
 * container once, then makes a new worker for it and loads the template id from IdBeans. The
 * listener sets state to 1 on load, and Hid_Template recycles only in that state and sets it back
 * to 0.
 */
package org.cocos2dx.javascript.initAd;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import org.cocos2dx.javascript.adbeans.IdBeans;

public class Template_Ad {
    private IAdWorker mTemplateAdWorker;
    /**
     * 0 means a template may be requested; 1 means one has loaded. Unlike Banner_Ad, the state
     * check comes before the container is created, so with state 1 Template does nothing at all.
     */
    private int state = 0;

    public void Template(Activity activity) {
        // As in Banner_Ad, the container is added once, and an earlier worker is recycled before
        // a new load.
        if (state == 0) {

            try {
                if (mTemplateContainer == null) {
                    newTemplateContainer(activity);
                }
                if (mTemplateAdWorker != null) {
                    mTemplateAdWorker.recycle();
                }
                mTemplateAdWorker = AdWorkerFactory.getAdWorker(activity, mTemplateContainer, new MimoAdListener() {
                    @Override
                    public void onAdPresent() {

                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdDismissed() {
    // Dismissal lets the next Template call load a new ad.
    state = 0;
                    }

                    @Override
                    public void onAdFailed(String reason) {

                    }

                    @Override
                    public void onAdLoaded(int size) {
                        // A failed load leaves state at 0, so the next Template call recycles this
                        // worker and tries again.
                        state = 1;
                    }

                    @Override
                    public void onStimulateSuccess() {

                    }
                }, AdType.AD_TEMPLATE);

                try {
                    // The inner try prints a failed loadAndShow by itself; state stays 0 then, so
                    // the next Template call retries.
                    mTemplateAdWorker.loadAndShow(new IdBeans().getTEMPLATE_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void Hid_Template() {
        try {
             // Only a loaded ad is recycled; while a load is still pending, with state 0, nothing
             // happens.
             if (state==1) {
                state = 0;
                mTemplateAdWorker.recycle();
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    }
    private void newTemplateContainer(Activity activity) {

        mTemplateContainer = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTemplateContainer.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        activity.addContentView(mTemplateContainer, layoutParams);
    }

    private LinearLayout mTemplateContainer;
}
