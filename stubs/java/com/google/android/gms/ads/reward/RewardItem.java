// Stand-in for the ad network SDK's reward of a rewarded video: no real ads.
package com.google.android.gms.ads.reward;

/**
 * No getType() here, unlike the SDK's RewardItem, which also names the reward type.
 */
public class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
