/*
 * Click handler for HomeActivity's left menu control. Each click first docks the shared
 * navigation_view on the start edge with left-to-right layout and text. It then runs the action
 * named by the LEFT_MENU preference: toggle the drawer, reload, share the app, load the base page,
 * exit, or nothing. RightMenuClickListener reconfigures the same view for the right side, so the
 * last button pressed decides where it sits.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.rocket.library.utility.PreferenceUtils
import infix.imrankst1221.rocket.library.utility.UtilMethods

/**
 * [LeftMenuClickListener] for handling [HomeActivity] left menu items click listener
 */
class LeftMenuClickListener(internal val activity: HomeActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The cast requires navigation_view to be a direct child of a DrawerLayout; other layout
        // params throw ClassCastException.
        val navLayoutParams = activity.findViewById<NavigationView>(R.id.navigation_view).layoutParams
                as DrawerLayout.LayoutParams
        navLayoutParams.gravity = Gravity.START
        // Reassigning the params applies the new gravity. The directions are forced because a
        // right-menu click leaves the view RTL.
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutParams = navLayoutParams
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutDirection = View.LAYOUT_DIRECTION_LTR
        activity.findViewById<NavigationView>(R.id.navigation_view).textDirection = View.TEXT_DIRECTION_LTR

        // The preference defaults to LEFT_SLIDER. An unrecognised value matches no branch, so the
        // click only does the repositioning above.
        when (PreferenceUtils.getInstance().getStringValue("LEFT_MENU", "LEFT_SLIDER")) {
            "LEFT_SLIDER" -> {
                // The toggle runs 100 ms later through LeftDrawerToggleRunnable instead of inline,
                // after the layout-param change above.
                Handler().postDelayed(LeftDrawerToggleRunnable(this), 100)
            }
            "LEFT_RELOAD" -> activity.webviewReload()
            "LEFT_SHARE" -> UtilMethods.shareTheApp(activity.mContext,
                    activity.getString(browser.baidubrowser.baidu_browser.R.string.label_share))
            "LEFT_HOME" -> {
                // isViewLoaded is set false before loadBaseWebView is called; keep this order.
                activity.isViewLoaded = false
                activity.loadBaseWebView()
            }
            "LEFT_EXIT" -> activity.exitHomeScreen()
            "LEFT_HIDE" -> {
            }
        }
    }
}
