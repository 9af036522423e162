package com.sollalor.submodule.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.sollalor.submodule.R
import com.sollalor.submodule.activities.DialogRateAndReview
import com.sollalor.submodule.activities.LanguageActivity
import com.sollalor.submodule.activities.PolicyActivity
import java.util.Locale

/** MyCache key of the chosen language code; empty until the user has chosen. */
internal const val LANGUAGE = "language"
private const val FIRST_SESSION = "first_session"
private const val RATE_ASKED = "rate_asked"

/** Made once per app process: one process is one session. */
private val sessionId = System.currentTimeMillis().toString()

/**
 * First run: opens the language screen and runs callback once the user has chosen.
 * Later runs: applies the stored language and runs callback at once.
 */
fun askSetupLanguage(activity: Activity, name: String, callback: () -> Unit) {
    if (MyCache.getStringValueByName(activity, LANGUAGE).isEmpty()) {
        LanguageActivity.runAfterChoose = callback
        openSetLangActivity(activity, name)
    } else {
        applyLanguage(activity)
        callback()
    }
}

/** name is the ad shown at the bottom of the language screen. */
fun openSetLangActivity(activity: Activity, name: String) {
    activity.startActivity(Intent(activity, LanguageActivity::class.java).putExtra(AD_NAME, name))
}

/** Sets the stored language on the app's resources and on context's own. */
fun applyLanguage(context: Context) {
    val code = MyCache.getStringValueByName(context, LANGUAGE)
    if (code.isEmpty()) return
    val locale = Locale(code)
    Locale.setDefault(locale)
    for (res in listOf(context.applicationContext.resources, context.resources)) {
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }
}

/** page is a file in assets. */
fun openPolicyScreen(activity: Activity, page: String) {
    activity.startActivity(Intent(activity, PolicyActivity::class.java).putExtra(PolicyActivity.PAGE, page))
}

/** Yes leaves the app; no closes the dialog. name is the ad shown in the dialog. */
fun Activity.askExitApp(name: String) {
    val adView = LinearLayout(this)
    AlertDialog.Builder(this)
        .setMessage(R.string.are_you_sure_nto_exit_the_application)
        .setView(adView)
        .setPositiveButton(R.string.yes) { _, _ -> finishAffinity() }
        .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        .show()
    showAdInView(this, name, adView)
}

/**
 * The first session only records itself. The first later session shows the rate dialog, once;
 * callback runs at once when nothing is shown, else as DialogRateAndReview runs it.
 */
fun Activity.askRateAndFeedbackNextSession(callback: () -> Unit) {
    val first = MyCache.getStringValueByName(this, FIRST_SESSION)
    if (first.isEmpty()) MyCache.putStringValueByName(this, FIRST_SESSION, sessionId)
    if (first.isEmpty() || first == sessionId || MyCache.getBooleanValueByName(this, RATE_ASKED, false)) {
        callback()
        return
    }
    MyCache.putBooleanValueByName(this, RATE_ASKED, true)
    DialogRateAndReview().showDialogRateAndFeedback(this, callback)
}
