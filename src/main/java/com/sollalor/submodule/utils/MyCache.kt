/*
 * Key-value store on one private SharedPreferences file, shared by the language choice, session
 * markers, the install id and the paid flag. Writes use apply, so a read just after sees the new
 * value.
 */
package com.sollalor.submodule.utils

import android.content.Context
import android.content.SharedPreferences

object MyCache {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("sollalor", Context.MODE_PRIVATE)

    fun getStringValueByName(context: Context, name: String): String =
        prefs(context).getString(name, "") ?: ""

    fun putStringValueByName(context: Context, name: String, value: String) {
        prefs(context).edit().putString(name, value).apply()
    }

    fun getIntValueByName(context: Context, name: String, def: Int): Int =
        prefs(context).getInt(name, def)

    fun putIntValueByName(context: Context, name: String, value: Int) {
        prefs(context).edit().putInt(name, value).apply()
    }

    fun getBooleanValueByName(context: Context, name: String, def: Boolean): Boolean =
        prefs(context).getBoolean(name, def)

    fun putBooleanValueByName(context: Context, name: String, value: Boolean) {
        prefs(context).edit().putBoolean(name, value).apply()
    }
}
