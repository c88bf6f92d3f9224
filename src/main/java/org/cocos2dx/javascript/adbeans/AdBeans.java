/*
 * Instance getters and a setter over static fields, so every throwaway new AdBeans() sees the same
 * reward-video helper and the number AppActivity stored last.
 */
package org.cocos2dx.javascript.adbeans;

import org.cocos2dx.javascript.initAd.RewardVideo_Ad;

/**
 * What every new AdBeans() shares in the process: the one RewardVideo_Ad, so that the listeners'
 * reloads reach the workers that are shown, and the reward number the game last asked for.
 */
public class AdBeans {
    private static final RewardVideo_Ad rewardVideo_ad = new RewardVideo_Ad();
    /**
     * Stays 0 until the first rewarded show sets it.
     */
    private static int rewardNumber;

    public RewardVideo_Ad getRewardVideo_ad() {
        return rewardVideo_ad;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(int rewardNumber) {
        AdBeans.rewardNumber = rewardNumber;
    }
}
