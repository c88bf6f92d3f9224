// Stand-in for Xiaomi's game SDK (a sign-in/billing service that can't be had here): the callback
// that HyDJ.init answers.
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String errMsg);
}
