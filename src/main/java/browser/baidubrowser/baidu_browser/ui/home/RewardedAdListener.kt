/*
 * Handles rewarded video events for HomeActivity. Only two callbacks act: a loaded video is shown
 * while activity.isApplicationAlive is true, and a failed load posts RewardedRetryRunnable to
 * request it again later. The remaining callbacks, onRewarded among them, have empty bodies.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import infix.imrankst1221.rocket.library.utility.PreferenceUtils

/**
 * [RewardedAdListener] for handling basic functionalities for AdMob Reward Video ad
 */
class RewardedAdListener(internal val activity: HomeActivity, internal val rewardedAdID: String)
    : RewardedVideoAdListener {

    override fun onRewardedVideoAdLoaded() {
        // A video that finishes loading after the flag went false stays unshown.
        if (activity.isApplicationAlive)
            activity.mRewardedVideoAd.show()
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewardedVideoAdClosed() {
    }

    /**
     * Unlike the banner and interstitial listeners, this one leaves isApplicationAlive unchanged
     * when the ad leaves the app.
     */
    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        Log.d(activity.TAG, "RewardedAd failed error - " + errorCode)
        // The delay is 20 * 1000 plus AD_DELAY. With the default that is 20 000 + 1 200 000 = 1
        // 220 000 ms (20 min 20 s), and the extra 20 s is added even when AD_DELAY is stored.
        Handler().postDelayed(RewardedRetryRunnable(this),
                ((20 * 1000) + PreferenceUtils.getInstance().getIntegerValue("AD_DELAY", 20 * 60 * 1000).toLong()))
    }

    override fun onRewarded(rewardItem: RewardItem) {
    }

    override fun onRewardedVideoCompleted() {

    }
}
