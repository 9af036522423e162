/*
 * Lets the user pick one of six fixed language codes, stores the chosen code in MyCache, applies
 * it to the resources, then runs and clears the one-shot runAfterChoose before closing. The list
 * preselects the stored code, or the first row when nothing is stored or the stored code is not in
 * the list. A banner named by the AD_NAME extra fills the bottom container.
 */
package com.sollalor.submodule.activities

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import com.sollalor.submodule.R
import com.sollalor.submodule.utils.AD_NAME
import com.sollalor.submodule.utils.LANGUAGE
import com.sollalor.submodule.utils.MyCache
import com.sollalor.submodule.utils.applyLanguage
import com.sollalor.submodule.utils.firebaseScreenTracking
import com.sollalor.submodule.utils.showAdInView
import java.util.Locale

class LanguageActivity : Activity() {

    companion object {
        /**
         * Runs once after the user has chosen, then is reset; set it before starting this activity.
         */
        var runAfterChoose: () -> Unit = {}
        /**
         * List positions index into this list, so the order ties each row to its code both when
         * the stored code is preselected and when the checked row is saved.
         */
        val codes = listOf("en", "es", "fr", "de", "pt", "vi")
    }

    override fun onResume() {
        firebaseScreenTracking(this, "language_view", "LanguageActivity")
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        val list = findViewById<ListView>(R.id.rcv)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        // Each code is shown in its own language, so "de" appears as the German name written in
        // German.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice,
            codes.map { Locale(it).let { l -> l.getDisplayName(l) } })
        val current = codes.indexOf(MyCache.getStringValueByName(this, LANGUAGE))
        // An empty stored value or an unknown code gives -1, which falls back to row 0, so
        // checkedItemPosition is a valid index at save.
        list.setItemChecked(if (current < 0) 0 else current, true)
        findViewById<android.view.View>(R.id.ic_save).setOnClickListener {
            MyCache.putStringValueByName(this, LANGUAGE, codes[list.checkedItemPosition])
            applyLanguage(this)
            // The callback is copied and cleared before it runs, so it runs once even if it sets a
            // new one or opens this screen again.
            val callback = runAfterChoose
            runAfterChoose = {}
            callback()
            finish()
        }
        showAdInView(this, intent.getStringExtra(AD_NAME).toString(), findViewById<LinearLayout>(R.id.ll_ad_bottom_language))
    }
}
