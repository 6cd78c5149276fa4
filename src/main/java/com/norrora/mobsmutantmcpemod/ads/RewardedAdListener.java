/*
 * When the user earns a reward, logs it, calls the callback with true, then adds one to the
 * controller's coins count and logs that. Because the callback runs first, anything it reads from
 * coins still sees the old count.
 */
package com.norrora.mobsmutantmcpemod.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdListener implements OnUserEarnedRewardListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final AdController manager;

    public RewardedAdListener(AdController manager, kotlin.jvm.functions.Function1 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        Log.d("--rewarded ad", "User earned the reward.");
        callback.invoke(true);
        manager.coins = manager.coins + 1;
        Log.d("coin", String.valueOf(manager.coins));
    }
}
