/*
 * Answers every permission request from HomeActivity's web view with the same Allow/Deny dialog,
 * whatever resources the request asks for.
 */
package browser.baidubrowser.baidu_browser.ui.home

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.appcompat.app.AlertDialog
import infix.imrankst1221.codecanyon.R

/**
 * [HomeChromeClient] asks the user before a page of [HomeActivity] web view uses the camera
 */
class HomeChromeClient(internal val activity: HomeActivity) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Not calling super skips WebChromeClient's default denial; if the dialog is cancelled
        // instead, neither listener runs and nothing here answers the request.
        AlertDialog.Builder(activity)
                .setMessage(R.string.label_camera_permission)
                .setPositiveButton(R.string.label_allow, GrantPermissionClickListener(request))
                .setNegativeButton(R.string.label_deny, DenyPermissionClickListener(request))
                .show()
    }
}
