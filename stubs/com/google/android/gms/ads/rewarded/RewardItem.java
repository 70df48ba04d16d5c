// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem): that SDK is not served here.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
