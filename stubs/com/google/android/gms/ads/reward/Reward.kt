/*
 * Stand-in for the AdMob SDK's rewarded video ads (com.google.android.gms.ads.reward); see
 * ../Ads.kt. No reward is ever granted.
 */
package com.google.android.gms.ads.reward

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.answerLoad
import com.google.android.gms.ads.logAd

interface RewardItem

interface RewardedVideoAdListener {
    fun onRewardedVideoAdLoaded()
    fun onRewardedVideoAdOpened()
    fun onRewardedVideoStarted()
    fun onRewardedVideoAdClosed()
    fun onRewardedVideoAdLeftApplication()
    fun onRewardedVideoAdFailedToLoad(errorCode: Int)
    fun onRewarded(rewardItem: RewardItem)
    fun onRewardedVideoCompleted()
}

class RewardedVideoAd internal constructor() {
    var rewardedVideoAdListener: RewardedVideoAdListener? = null

    fun loadAd(adUnitId: String, request: AdRequest) = answerLoad(adUnitId,
            { rewardedVideoAdListener?.onRewardedVideoAdLoaded() },
            { rewardedVideoAdListener?.onRewardedVideoAdFailedToLoad(it) })

    /**
     * The SDK's RewardedVideoAd.show plays the loaded video; this only logs.
     */
    fun show() = logAd("Rewarded video ad showed")

    /**
     * Only logs; the SDK pauses the ad.
     */
    fun pause(context: Context) = logAd("Rewarded video ad paused")

    fun destroy(context: Context) {
        rewardedVideoAdListener = null
        logAd("Rewarded video ad destroyed")
    }
}
