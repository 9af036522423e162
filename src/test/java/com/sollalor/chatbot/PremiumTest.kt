/*
 * Checks the premium screen, purchases, free messages, ads and analytics events. Purchases come
 * from the stub IapConnector through the test-only completePurchase and restorePurchase on
 * p.premiumIAPConnector. Server logging is read from StubServer.records as JSON, filtered by the
 * current user ID and key. Ad checks take impression counts before and after a step and expect a
 * rise of exactly one, or no change for a paid user.
 */
package com.sollalor.chatbot

import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalor.chatbot.activties.ActivityExport
import com.sollalor.chatbot.activties.ActivityPremium
import com.sollalor.chatbot.activties.ConversationActivity
import com.sollalor.chatbot.objects.Constant
import com.sollalor.chatbot.task.getCount
import com.sollalor.stubserver.StubServer
import com.sollalor.submodule.activities.PolicyActivity
import com.sollalor.submodule.objecs.getAdByAdName
import com.sollalor.submodule.objecs.getUserID
import com.sollalor.submodule.utils.MyCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * JUnit makes a new instance for each test, so the events recorded earlier are cleared before
     * every test.
     */
    private val phone = Phone().also { FirebaseAnalytics.events.clear() }

    /**
     * A name with no ad entry counts as 0, so before-and-after differences still work for an ad
     * that was never shown.
     */
    private fun ads(name: String) = getAdByAdName(name)?.ad_impressions ?: 0

    /**
     * Reads the cached flag stored under the product ID, which is false until a purchase or
     * restore sets it.
     */
    private fun paid() = MyCache.getBooleanValueByName(phone.app, Constant.productId, false)

    /**
     * Reads the free-message count, with a default of 5 when nothing is stored.
     */
    private fun free() = phone.app.getCount(Constant.FREE_MESSAGE, 5)

    /**
     * Uses the screen_name parameter when the event has one, and the event name otherwise.
     */
    private fun screens() = FirebaseAnalytics.events.map { it.second?.getString("screen_name") ?: it.first }

    /**
     * Gives the first record whose user_id matches the current user and whose key matches, or null
     * when there is none yet.
     */
    private fun record(key: String) = StubServer.records.map { JSONObject(it) }
        .firstOrNull { it.getString("user_id") == getUserID() && it.getString("key") == key }

    /**
     * The reified type lets the wait check phone.front is T; the function then casts the front
     * activity.
     */
    private inline fun <reified T> front(): T = phone.until { phone.front is T }.front as T

    @Test
    fun withNoFreeMessagesLeftSendingOpensPremiumAndAfterBuyingSendsAreAnsweredWithoutPremium() {
        phone.firstRun()
        val chat = phone.newChat()
        // Five sends use up the default of 5 free messages, which leaves 0.
        for (i in 1..5) phone.send(chat, "message number $i")
        assertEquals("You have 0 free messages left.", chat.binding.txtDetailPremium.text.toString())
        chat.binding.edtMessage.setText("one more")
        phone.click(chat.binding.btnSend)
        val p = front<ActivityPremium>()
        // The sixth message opens premium without being sent, so it stays in the input box.
        assertEquals("one more", chat.binding.edtMessage.text.toString())
        assertTrue(chat.binding.btnSend.isShown)
        phone.until { p.binding.llUpgrade.isShown }
        // The stub passes the purchase to its listeners; after that, the list must come to the
        // front.
        p.premiumIAPConnector.completePurchase(Constant.productId)
        val list = front<ConversationActivity>()
        assertTrue(paid())
        // The server records arrive after the purchase, so this waits for both of them.
        phone.until { record("premium") != null && record("onProductPurchased") != null }
        assertEquals("Not found", record("premium")!!.getString("string_value"))
        assertTrue(record("onProductPurchased")!!.getString("string_value").contains(Constant.productId))
        // For a paid user the list shows no premium animation and adds no view to the bottom ad
        // container.
        assertEquals(View.GONE, list.binding.animPremium.visibility)
        assertEquals(0, list.binding.llAdBottomConvs.childCount)
        val chat2 = phone.newChat()
        assertEquals(View.GONE, chat2.binding.llPremium.visibility)
        assertEquals(View.GONE, chat2.binding.animPremium.visibility)
        phone.send(chat2, "paid message")
        // The last message is the answer, and the chat stays in front instead of opening premium.
        assertEquals("assistant", chat2.messages.last().role)
        assertSame(chat2, phone.front)
    }

    @Test
    fun premiumShowsThePriceBuysNothingUnpaidOpensThePolicyAndAWatchedAdAddsFreeMessages() {
        val p = phone.premium()
        assertTrue(p.binding.tvPriceDetail.text.contains("\$0.00"))
        assertEquals(View.INVISIBLE, p.binding.btnWatchAd.visibility)
        // The stub's purchase does nothing, so Buy leaves the user on premium and unpaid.
        phone.click(p.binding.btnBuy)
        assertSame(p, phone.front)
        assertFalse(paid())
        phone.click(p.binding.tvPolicy)
        phone.click(front<PolicyActivity>().findViewById(com.sollalor.submodule.R.id.btn_back_policy))
        assertSame(p, phone.front)
        val reward = ads("reward_unlock")
        // Watching the ad must count one reward_unlock impression, bring the user to the list and
        // set free messages to 10.
        phone.until { p.binding.btnWatchAd.isShown }.click(p.binding.btnWatchAd)
        val list = front<ConversationActivity>()
        assertEquals(reward + 1, ads("reward_unlock"))
        assertEquals(10, free())
        assertEquals("Free messages: 10", ShadowToast.getTextOfLatestToast())
        phone.click(list.binding.animPremium)
        // The animated premium icon opens premium again, and closing it returns to the same list
        // instance.
        assertSame(list, phone.close(front()))
        assertTrue(FirebaseAnalytics.events.map { it.first }.containsAll(listOf("premium_click_buy", "premium_click_policy", "premium_click_watch_ad", "premium_click_close")))
    }

    @Test
    fun anUnpaidUserSeesTheOpenAppAdTheBannerAndInterstitialsBeforeNewChatExportAllAndClearAll() {
        val open = ads("open_app")
        val list = phone.firstRun()
        // The first run must show the open_app ad exactly once.
        assertEquals(open + 1, ads("open_app"))
        assertEquals("Ad", (list.binding.llAdBottomConvs.getChildAt(0) as TextView).text)
        // These counts are taken before the steps so that each can be checked below for a rise of
        // exactly one.
        val inter = listOf("new_chat_inter", "export_all_inter", "clear_all_chat_inter").map { ads(it) }
        val chat = phone.newChat()
        phone.send(chat, "hello there")
        phone.click(chat.binding.icBack)
        phone.until { phone.front === list && list.convs.isNotEmpty() }
        phone.menu(list.binding.icMore, R.string.export_all)
        phone.click(front<ActivityExport>().binding.icBack)
        phone.until { phone.front === list }
        phone.menu(list.binding.icMore, R.string.clear_all)
        // Clear all leads to ActivityPremium, which is waited for before the counts are compared.
        front<ActivityPremium>()
        assertEquals(inter.map { it + 1 }, listOf("new_chat_inter", "export_all_inter", "clear_all_chat_inter").map { ads(it) })
        assertTrue(FirebaseAnalytics.events.map { it.first }.containsAll(listOf("conv_click_new", "conv_click_export_all", "conv_click_clear", "chat_click_send")))
    }

    @Test
    fun aRestoredPurchaseIsLoggedAndThePaidUserSeesNoAds() {
        val p = phone.premium()
        p.premiumIAPConnector.restorePurchase(Constant.productId)
        // The first settle lets the app react to the restore; until then waits for the server
        // record.
        phone.settle().until { record("onProductRestored") != null }
        val list = phone.front as ConversationActivity
        assertTrue(paid())
        val ads = listOf("new_chat_inter", "clear_all_chat_inter", "open_app", "bottom_conversation").map { ads(it) }
        phone.click(phone.newChat().binding.icBack)
        phone.until { phone.front === list }
        phone.menu(list.binding.icMore, R.string.clear_all)
        // Clear all ends with a new ConversationActivity, different from list; the ad counts taken
        // before must not change.
        phone.until { phone.front is ConversationActivity && phone.front !== list }
        assertEquals(ads, listOf("new_chat_inter", "clear_all_chat_inter", "open_app", "bottom_conversation").map { ads(it) })
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheReturnAppAdThenTheList() {
        val list = phone.firstRun()
        val shown = ads("return_app")
        val c = phone.stack.last()
        // Moves the top activity to the background and back by driving its controller directly,
        // without Phone's stack handling, then settles.
        c.pause().stop()
        c.restart().start().resume()
        phone.settle()
        assertEquals(shown + 1, ads("return_app"))
        assertSame(list, phone.front)
        assertTrue(screens().containsAll(listOf("splash_view", "language_view", "premium_view", "conversation_view", "open_activity_view")))
    }
}
