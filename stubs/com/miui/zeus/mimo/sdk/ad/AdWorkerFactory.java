// Stand-in for Xiaomi's Mimo ad SDK (an ad service that can't be had here). It is not rebuilt:
// an ad "loads" as over a network, its result posted to the main looper (a recycled worker's load
// never lands), and fails only when its id is empty; a shown ad is a plain coloured placeholder
// view, and a video plays at once to its end.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
    private static final Handler NETWORK = new Handler(Looper.getMainLooper());

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
        return new ViewAdWorker(context, container, listener, adType);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String adId, AdType adType) {
        return new RewardVideoAdWorker(adId);
    }

    private static class ViewAdWorker implements IAdWorker {
        private final ViewGroup container;
        private final MimoAdListener listener;
        private final View placeholder;
        private Runnable landing;

        ViewAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
            this.container = container;
            this.listener = listener;
            placeholder = new View(context);
            boolean banner = adType == AdType.AD_BANNER;
            placeholder.setBackgroundColor(banner ? Color.rgb(30, 90, 200) : Color.rgb(230, 140, 20));
            placeholder.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, banner ? 150 : 400));
        }

        @Override
        public void loadAndShow(final String adId) {
            landing = new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(adId)) {
                        listener.onAdFailed("empty ad id");
                        return;
                    }
                    container.addView(placeholder);
                    listener.onAdLoaded(1);
                }
            };
            NETWORK.post(landing);
        }

        @Override
        public void recycle() {
            NETWORK.removeCallbacks(landing);
            container.removeView(placeholder);
        }
    }

    private static class RewardVideoAdWorker implements IRewardVideoAdWorker {
        private final String adId;
        private MimoRewardVideoListener listener;
        private boolean ready;
        private final Runnable landing = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    listener.onAdFailed("empty ad id");
                    return;
                }
                ready = true;
                listener.onAdLoaded(1);
            }
        };

        RewardVideoAdWorker(String adId) {
            this.adId = adId;
        }

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void load() {
            NETWORK.post(landing);
        }

        @Override
        public void show() {
            if (!ready) {
                return;
            }
            ready = false;
            listener.onAdPresent();
            listener.onVideoStart();
            listener.onVideoComplete();
            listener.onAdDismissed();
        }

        @Override
        public void recycle() {
            NETWORK.removeCallbacks(landing);
            ready = false;
        }
    }
}
