/*
 * Click handler for HomeActivity's right menu control, mirroring LeftMenuClickListener. Each click
 * first docks the shared navigation_view on the right with right-to-left layout and text. It then
 * runs the action named by the RIGHT_MENU preference: toggle the drawer, reload, share the app,
 * load the base page, exit, or nothing. A later left-menu click moves the same view back.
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
 * [RightMenuClickListener] for handling [HomeActivity] right menu items click listener
 */
class RightMenuClickListener(internal val activity: HomeActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The cast requires navigation_view to be a direct child of a DrawerLayout; other layout
        // params throw ClassCastException.
        val navLayoutParams = activity.findViewById<NavigationView>(R.id.navigation_view).layoutParams
                as DrawerLayout.LayoutParams
        navLayoutParams.gravity = Gravity.RIGHT
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutParams = navLayoutParams
        // RTL direction makes the menu items read from the right edge. LeftMenuClickListener
        // resets it to LTR.
        activity.findViewById<NavigationView>(R.id.navigation_view).layoutDirection = View.LAYOUT_DIRECTION_RTL
        activity.findViewById<NavigationView>(R.id.navigation_view).textDirection = View.TEXT_DIRECTION_RTL

        // The preference defaults to RIGHT_SLIDER. An unrecognised value matches no branch, so the
        // click only does the repositioning above.
        when (PreferenceUtils.getInstance().getStringValue("RIGHT_MENU", "RIGHT_SLIDER")) {
            "RIGHT_SLIDER" -> {
                // The toggle runs 100 ms later through RightDrawerToggleRunnable instead of
                // inline, after the layout-param change above.
                Handler().postDelayed(RightDrawerToggleRunnable(this), 100)
            }
            "RIGHT_RELOAD" -> activity.webviewReload()
            "RIGHT_SHARE" -> UtilMethods.shareTheApp(activity.mContext,
                    activity.getString(browser.baidubrowser.baidu_browser.R.string.label_share))
            "RIGHT_HOME" -> {
                // isViewLoaded is set false before loadBaseWebView is called, the same order as
                // the left menu's home action.
                activity.isViewLoaded = false
                activity.loadBaseWebView()
            }
            "RIGHT_EXIT" -> activity.exitHomeScreen()
            "RIGHT_HIDE" -> {
            }
        }
    }
}
