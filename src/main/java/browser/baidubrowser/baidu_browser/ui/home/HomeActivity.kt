/*
 * Builds the home screen. onCreate prepares PreferenceUtils and inflates the layout. It then gives
 * the web view, pull-to-refresh and both menu buttons helper objects that hold this activity,
 * loads the start page once and starts loading three AdMob ads. The public methods look their
 * views up by id on each call, so any holder of the activity can reload, hide the loader, finish
 * or start a fresh ad load. Each ad init replaces the ad object made before, and onPause and
 * onDestroy pause and destroy a rewarded ad obtained through ref helpers.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardedVideoAd
import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.rocket.library.utility.PreferenceUtils

/**
 * [HomeActivity] the home screen: the web view, its two menu buttons and the AdMob ads
 */
class HomeActivity : AppCompatActivity() {
    val TAG = "HomeActivity"
    /**
     * Set to this activity in onCreate; being lateinit, a read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mInterstitial: InterstitialAd
    lateinit var mRewardedVideoAd: RewardedVideoAd
    // Cleared when the user leaves the app through an ad; ad retries stop then.
    var isApplicationAlive = true
    /**
     * Set once the start page is requested and never reset here, so loadBaseWebView requests
     * base_url at most once per activity.
     */
    var isViewLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Must precede any PreferenceUtils.getInstance call, which throws until initPreferences
        // has run.
        PreferenceUtils.initPreferences(this)
        // Must come before the findViewById calls below, which find nothing without the layout.
        setContentView(R.layout.activity_home)

        findViewById<WebView>(R.id.web_view).webViewClient = HomeWebClient(this)
        findViewById<WebView>(R.id.web_view).webChromeClient = HomeChromeClient(this)
        findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).setOnRefreshListener(RefreshListener(this))
        findViewById<View>(R.id.button_left_menu).setOnClickListener(LeftMenuClickListener(this))
        findViewById<View>(R.id.button_right_menu).setOnClickListener(RightMenuClickListener(this))
        // Called after the clients are set, so the first page's callbacks reach HomeWebClient.
        loadBaseWebView()

        initBannerAdMob(getString(R.string.admob_banner_id))
        initInterstitialAdMob(getString(R.string.admob_interstitial_id))
        initRewardedAdMob(getString(R.string.admob_rewarded_id))
    }

    /**
     * Loads the start page, unless it is loaded already.
     */
    fun loadBaseWebView() {
        if (!isViewLoaded) {
            findViewById<WebView>(R.id.web_view).loadUrl(getString(R.string.base_url))
            isViewLoaded = true
        }
    }

    fun webviewReload() {
        findViewById<WebView>(R.id.web_view).reload()
    }

    fun hideLoader() {
        findViewById<RelativeLayout>(R.id.layout_progress).visibility = View.GONE
    }

    fun exitHomeScreen() {
        finish()
    }

    /**
     * Puts a new banner in place of the one before.
     */
    fun initBannerAdMob(adMobBannerID: String) {
        val adView = AdView(this)
        adView.adUnitId = adMobBannerID
        adView.adListener = BannerAdListener(this, adMobBannerID)
        // Emptying the container first keeps exactly one banner in it, even when this method runs
        // again.
        findViewById<LinearLayout>(R.id.view_admob).removeAllViews()
        findViewById<LinearLayout>(R.id.view_admob).addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun initInterstitialAdMob(interstitialAdID: String) {
        mInterstitial = InterstitialAd(this)
        mInterstitial.adUnitId = interstitialAdID
        mInterstitial.adListener = InterstitialAdListener(this, interstitialAdID)
        mInterstitial.loadAd(AdRequest.Builder().build())
    }

    fun initRewardedAdMob(rewardedAdID: String) {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd.rewardedVideoAdListener = RewardedAdListener(this, rewardedAdID)
        // Unlike the other two ads, the unit id goes with each load rather than being set on the
        // object.
        mRewardedVideoAd.loadAd(rewardedAdID, AdRequest.Builder().build())
    }

    override fun onPause() {
        (RewardedVideoAdRefOnPause(this).get() as RewardedVideoAd).pause(this)
        super.onPause()
    }

    override fun onDestroy() {
        (RewardedVideoAdRefOnDestroy(this).get() as RewardedVideoAd).destroy(this)
        super.onDestroy()
    }
}
