/*
 * Holds one process-wide reader for the SharedPreferences file named after the package;
 * initPreferences builds it and getInstance hands it out.
 */
package infix.imrankst1221.rocket.library.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * [PreferenceUtils] reads the app's settings from its SharedPreferences
 */
class PreferenceUtils private constructor(private val preferences: SharedPreferences) {

    fun getStringValue(key: String, defaultValue: String): String {
        // Kotlin sees getString's result as nullable; the elvis keeps the return type a non-null
        // String.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun getIntegerValue(key: String, defaultValue: Int): Int {
        // getInt throws ClassCastException if the key holds a value of another type.
        return preferences.getInt(key, defaultValue)
    }

    companion object {
        private lateinit var instance: PreferenceUtils

        /**
         * Called once the app starts, before any [getInstance].
         */
        fun initPreferences(context: Context) {
            instance = PreferenceUtils(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
        }

        fun getInstance(): PreferenceUtils {
            return instance
        }
    }
}
