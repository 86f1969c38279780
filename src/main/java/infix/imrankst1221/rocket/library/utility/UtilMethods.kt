/*
 * Two helpers: debug logging, and sharing the app's store page through a system chooser.
 */
package infix.imrankst1221.rocket.library.utility

import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * [UtilMethods] small helpers shared by the app's screens
 */
object UtilMethods {

    fun printLog(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * Shares the app's store link as text, through a chooser titled [title].
     */
    fun shareTheApp(context: Context, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        // The chooser intent carries no FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity; from
        // other contexts Android requires that flag.
        context.startActivity(Intent.createChooser(intent, title))
    }
}
