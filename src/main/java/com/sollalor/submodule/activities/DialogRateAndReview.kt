package com.sollalor.submodule.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sollalor.submodule.R
import com.sollalor.submodule.utils.logString

/**
 * onValiableCallback runs once the user has given something: a high rating (after the store page
 * opens) or a sent feedback. Cancel only closes the dialog.
 */
class DialogRateAndReview {

    /** 4-5 stars open this app's store page; fewer ask for feedback. */
    fun showDialogRateAndFeedback(activity: Activity, onValiableCallback: () -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_rate_and_feedback, null)
        val dialog = AlertDialog.Builder(activity).setView(view).show()
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_rate_submit).setOnClickListener {
            dialog.dismiss()
            if (view.findViewById<RatingBar>(R.id.rating_bar).rating >= 4) {
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName)))
                onValiableCallback()
            } else {
                showDialogFeedback(activity, onValiableCallback)
            }
        }
    }

    /** An empty text is refused; a text is sent as telemetry. */
    fun showDialogFeedback(activity: Activity, onValiableCallback: () -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_feedback, null)
        val dialog = AlertDialog.Builder(activity).setView(view).show()
        view.findViewById<View>(R.id.btn_cancel_feed).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btn_submit_feed).setOnClickListener {
            val text = view.findViewById<EditText>(R.id.edt_feedback).text.toString()
            if (text.isEmpty()) {
                Toast.makeText(activity, "Cannot be empty.", Toast.LENGTH_SHORT).show()
            } else {
                activity.logString("feedback", text)
                Toast.makeText(activity, R.string.thanks_for_making_nall_this_better, Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                onValiableCallback()
            }
        }
    }
}
