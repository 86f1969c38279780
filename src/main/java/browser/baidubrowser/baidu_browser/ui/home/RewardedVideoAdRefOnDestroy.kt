/*
 * A bound, mutable Kotlin property reference to HomeActivity.mRewardedVideoAd. get and set read
 * and write that field on the activity passed as the receiver. name, owner and signature describe
 * the property for reflection. The receiver must be a non-null HomeActivity, or the casts in get
 * and set throw.
 */
package browser.baidubrowser.baidu_browser.ui.home

import com.google.android.gms.ads.reward.RewardedVideoAd
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class RewardedVideoAdRefOnDestroy(activity: HomeActivity?) : MutablePropertyReference0(activity) {

    override fun get(): Any? {
        return (this.receiver as HomeActivity).mRewardedVideoAd
    }

    /**
     * Any value other than a non-null RewardedVideoAd throws on the cast before the field is
     * changed.
     */
    override fun set(value: Any?) {
        (this.receiver as HomeActivity).mRewardedVideoAd = value as RewardedVideoAd
    }

    override val name: String
        get() = "mRewardedVideoAd"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HomeActivity::class.java)
    }

    /**
     * The JVM name and descriptor of the property's getter.
     */
    override fun getSignature(): String {
        return "getMRewardedVideoAd()Lcom/google/android/gms/ads/reward/RewardedVideoAd;"
    }
}
