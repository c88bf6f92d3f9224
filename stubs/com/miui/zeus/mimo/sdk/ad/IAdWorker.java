// Stand-in for Xiaomi's Mimo ad SDK (an ad service that can't be had here): a banner or template
// ad shown in a container.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void loadAndShow(String adId);

    void recycle();
}
