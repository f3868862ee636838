// Stand-in for com.google.android.gms:play-services-ads (OnUserEarnedRewardListener).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
