// Stand-in for Xiaomi's Mimo ad SDK (an ad service that can't be had here): a rewarded video's
// callbacks.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoRewardVideoListener extends MimoAdListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();
}
