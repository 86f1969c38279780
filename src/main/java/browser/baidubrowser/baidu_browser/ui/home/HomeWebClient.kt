/*
 * Follows page loads of HomeActivity's web view: a page start hands PageStartedRunnable to the UI
 * thread, and a load error shows the offline layout.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import infix.imrankst1221.codecanyon.R

/**
 * [HomeWebClient] for handling [HomeActivity] web view page loading
 */
class HomeWebClient(internal val activity: HomeActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(PageStartedRunnable(this))
    }

    /**
     * Reported for the main page only; shows the offline screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // Only shown here; nothing in this class hides it again.
        activity.findViewById<RelativeLayout>(R.id.layout_no_internet).visibility = View.VISIBLE
    }
}
