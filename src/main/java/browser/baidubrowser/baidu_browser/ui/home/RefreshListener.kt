/*
 * Pull-to-refresh handler. It reloads web_view and schedules RefreshStopRunnable to end the
 * spinner.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.os.Handler
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import infix.imrankst1221.codecanyon.R

/**
 * [RefreshListener] pull to reload [HomeActivity] web view
 */
class RefreshListener(internal val activity: HomeActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.findViewById<WebView>(R.id.web_view).reload()
        // The spinner stops after a fixed 2000 ms (2 s), whether or not the reload has finished.
        Handler().postDelayed(RefreshStopRunnable(this), 2000)
    }
}
