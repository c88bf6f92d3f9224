/*
 * Returns one fixed, non-empty id string per ad kind; an IdBeans holds no state, so any instance
 * gives the same ids.
 */
package org.cocos2dx.javascript.adbeans;

/**
 * The Mimo ad ids. Placeholders, like the app id in HyApplication: put the game's own ids here.
 */
public class IdBeans {
    public String getBanner_id() {
        return "YOUR_BANNER_ID";
    }

    public String getTEMPLATE_id() {
        return "YOUR_TEMPLATE_ID";
    }

    public String getVRewardVideo_id() {
        return "YOUR_V_REWARD_VIDEO_ID";
    }

    public String getHRewardVideo_id() {
        return "YOUR_H_REWARD_VIDEO_ID";
    }
}
