/*
 * Retries a failed rewarded video load with the same ID, skipped once activity.isApplicationAlive
 * is false.
 */
package browser.baidubrowser.baidu_browser.ui.home

internal class RewardedRetryRunnable internal constructor(private val outer: RewardedAdListener) : Runnable {

    override fun run() {
        if (outer.activity.isApplicationAlive) {
            outer.activity.initRewardedAdMob(outer.rewardedAdID)
        }
    }
}
