/*
 * Stand-in for the AdMob SDK (com.google.android.gms.ads), an ad service that no registry here
 * serves. It answers every load on the main looper: loaded for an ad unit id that is not blank,
 * failed with error code 3 (no fill) for a blank one. Showing an ad only logs it.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.reward.RewardedVideoAd

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdLeftApplication() {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

internal fun answerLoad(adUnitId: String, loaded: () -> Unit, failed: (Int) -> Unit) {
    Handler(Looper.getMainLooper()).post { if (adUnitId.isBlank()) failed(3) else loaded() }
}

internal fun logAd(message: String) = Log.i("Ads", message)

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId = ""
    var adListener = AdListener()

    init {
        // A tap on the banner leaves the app, as the ad's link would.
        setOnClickListener { adListener.onAdLeftApplication() }
    }

    fun loadAd(request: AdRequest) = answerLoad(adUnitId, adListener::onAdLoaded, adListener::onAdFailedToLoad)
}

class InterstitialAd(context: Context) {
    var adUnitId = ""
    var adListener = AdListener()

    fun loadAd(request: AdRequest) = answerLoad(adUnitId, adListener::onAdLoaded, adListener::onAdFailedToLoad)

    /**
     * Only logs, whereas the SDK's InterstitialAd.show displays the loaded ad full screen.
     */
    fun show() = logAd("Interstitial ad showed")
}

object MobileAds {
    /**
     * Returns a new object per call, whereas the SDK returns one shared instance.
     */
    fun getRewardedVideoAdInstance(context: Context) = RewardedVideoAd()
}
