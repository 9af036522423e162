/*
 * Covers navigation outside chatting: the offline 404 screen, language choice, rating and
 * feedback, the policy page, more apps, clear all and the back prompt. Connectivity is switched
 * through Robolectric's connectivity shadow, which sets the active network info. The saved field
 * holds the info that was active when the app went offline, and going online puts it back. Dialog
 * checks use the latest dialog shown, so each test reads a dialog right after the step that opens
 * it.
 */
package com.sollalor.chatbot

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.sollalor.chatbot.activties.*
import com.sollalor.stubserver.StubServer
import com.sollalor.submodule.R as S
import com.sollalor.submodule.activities.MoreAppActivity
import com.sollalor.submodule.activities.PolicyActivity
import com.sollalor.submodule.utils.MyCache
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val phone = Phone()

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * online(false) must come before online(true): going offline stores the active network info,
     * and going online sets back whatever was stored, which is null if nothing was saved.
     */
    private fun online(on: Boolean) {
        val cm = phone.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!on) saved = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(if (on) saved else null)
    }
    private var saved: android.net.NetworkInfo? = null

    @Test
    fun offlineScreensGoTo404WhoseTryAgainReturnsToTheSplashOnceOnline() {
        online(false)
        // Started offline, the launcher ends on Activity404.
        phone.launcher().until { phone.front is Activity404 }
        online(true)
        phone.firstRun()
        online(false)
        // Each of the three screens, started while offline, must end on Activity404.
        for (c in listOf(ConversationActivity::class.java, ChatActivity::class.java, ActivityExport::class.java)) {
            phone.start(Intent(phone.app, c)).until { phone.front is Activity404 }
        }
        val e404 = phone.front as Activity404
        // While still offline, Try again keeps the same 404 screen in front.
        phone.click(e404.binding.txtTryAgain)
        assertSame(e404, phone.front)
        online(true)
        // Once online, Try again must reach ActivityPremium and destroy the 404 screen.
        phone.click(e404.binding.txtTryAgain).until { phone.front is ActivityPremium }
        assertTrue(e404.isDestroyed)
    }

    @Test
    fun languageIsAskedOnFirstRunOnlyStoredAppliedAndOpenedFromTheListMenu() {
        // Language row 2 must store "fr" and apply it to the app's configuration.
        val list = phone.firstRun(2)
        assertEquals("fr", MyCache.getStringValueByName(phone.app, "language"))
        assertEquals("fr", phone.app.resources.configuration.locales[0].language)
        phone.menu(list.binding.icMore, S.string.language)
        // Row 3 must change the locale to "de" and return to the same list.
        phone.front.findViewById<ListView>(S.id.rcv).performItemClick(null, 3, 0)
        phone.click(phone.front.findViewById(S.id.ic_save)).until { phone.front === list }
        assertEquals("de", phone.app.resources.configuration.locales[0].language)
        // Nothing picks a language row here, so until would time out if the language screen came
        // up again before premium.
        phone.start(Intent(phone.app, SplashActivity::class.java)).until { phone.front is ActivityPremium }
    }

    @Test
    fun rateOpensStoreOrAsksFeedbackWhichRefusesEmptyAndIsSentAndIsAskedOnceOnALaterSession() {
        val list = phone.firstRun()
        // No dialog may show during the first run.
        assertNull(ShadowDialog.getLatestDialog())
        phone.menu(list.binding.icMore, S.string.rate_now)
        // A 5-star rating sends the user to the store page of this package.
        dialog().findViewById<RatingBar>(S.id.rating_bar).rating = 5f
        phone.click(dialog().findViewById(S.id.tv_rate_submit))
        val store = phone.outside[0]
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.sollalor.chatbot", store.dataString)
        phone.menu(list.binding.icMore, S.string.rate_now)
        // A 3-star rating opens the feedback dialog instead, which becomes the latest dialog.
        dialog().findViewById<RatingBar>(S.id.rating_bar).rating = 3f
        phone.click(dialog().findViewById(S.id.tv_rate_submit))
        val feedback = dialog()
        // Empty feedback is refused with a toast, and the dialog stays open.
        phone.click(feedback.findViewById(S.id.btn_submit_feed))
        assertEquals("Cannot be empty.", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isShowing)
        feedback.findViewById<EditText>(S.id.edt_feedback).setText("Add dark mode")
        // Text feedback closes the dialog, and the text must reach the stub server.
        phone.click(feedback.findViewById(S.id.btn_submit_feed))
        assertFalse(feedback.isShowing)
        phone.until { StubServer.records.any { "Add dark mode" in it } }
        phone.menu(list.binding.icMore, S.string.feedback)
        // The Feedback menu item builds a new dialog each time.
        assertNotSame(feedback, dialog())
        assertNotNull(dialog().findViewById(S.id.edt_feedback))
        dialog().dismiss()
        // Stores a different first_session value, so the next start of the list is treated as a
        // later session and shows the rate dialog.
        MyCache.putStringValueByName(phone.app, "first_session", "an earlier one")
        phone.start(Intent(phone.app, ConversationActivity::class.java))
        val rate = dialog()
        assertTrue(rate.isShowing && rate.findViewById<View>(S.id.rating_bar) != null)
        rate.dismiss()
        phone.start(Intent(phone.app, ConversationActivity::class.java))
        // No new dialog opens on a second start, so the rate dialog is asked only once.
        assertSame(rate, dialog())
    }

    @Test
    fun policyMenuShowsThePolicyPageFromAssets() {
        val list = phone.firstRun()
        phone.menu(list.binding.icMore, R.string.privacy_policy)
        val policy = phone.front as PolicyActivity
        // The page is loaded from the app's assets, and the asset itself must contain "Privacy
        // Policy".
        assertEquals("file:///android_asset/policy.html",
            shadowOf(policy.findViewById<WebView>(S.id.wv_content)).lastLoadedUrl)
        assertTrue(phone.app.assets.open("policy.html").reader().readText().contains("Privacy Policy"))
        phone.click(policy.findViewById(S.id.btn_back_policy))
        assertSame(list, phone.front)
    }

    @Test
    fun crossIconAndMenuOpenMoreAppsWithTheStoreLinkAndBack() {
        val list = phone.firstRun()
        // The cross icon must open MoreAppActivity.
        phone.click(list.binding.icCross)
        assertTrue(phone.front is MoreAppActivity)
        phone.click(phone.front.findViewById(S.id.tv_open))
        // The store link leaves the app, so it is found in outside.
        assertEquals("https://play.google.com/store/apps/developer?id=Sollalor", phone.outside[0].dataString)
        phone.click(phone.front.findViewById(S.id.ic_back_more_app))
        assertSame(list, phone.front)
        phone.menu(list.binding.icMore, S.string.our_top_apps)
        assertTrue(phone.front is MoreAppActivity)
    }

    @Test
    fun clearAllMakesANewUserAndStartsOverWithAnEmptyList() {
        val list = phone.firstRun()
        val chat = phone.newChat()
        phone.send(chat, "Hello there")
        // Leaving the chat saves it, so this waits until the list has one conversation.
        phone.click(chat.binding.icBack).until { list.convs.size == 1 }
        val user = MyCache.getStringValueByName(phone.app, USER_ID)
        phone.menu(list.binding.icMore, R.string.clear_all)
        // Clear all must destroy the old list at once and create a new user ID.
        assertTrue(list.isDestroyed)
        assertNotEquals(user, MyCache.getStringValueByName(phone.app, USER_ID))
        // Clear all then shows premium; closing it gives a new list that must show its empty
        // layout.
        val empty = phone.close(phone.front as ActivityPremium).binding.layoutEmptyConversation.root
        phone.until { empty.visibility == View.VISIBLE }
    }

    @Test
    fun backOnTheListAsksNoStaysYesLeaves() {
        val list = phone.firstRun()
        // The back prompt appears on the list: No closes the dialog and keeps the list, and Yes
        // finishes it.
        list.onBackPressed()
        phone.click((dialog() as AlertDialog).getButton(BUTTON_NEGATIVE))
        assertFalse(dialog().isShowing || list.isFinishing)
        list.onBackPressed()
        phone.click((dialog() as AlertDialog).getButton(BUTTON_POSITIVE))
        assertTrue(list.isFinishing)
    }
}
