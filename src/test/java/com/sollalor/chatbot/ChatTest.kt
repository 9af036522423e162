package com.sollalor.chatbot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.tiagohm.markdownview.MarkdownView
import com.sollalor.chatbot.activties.ActivityPremium
import com.sollalor.chatbot.activties.ChatActivity
import com.sollalor.chatbot.activties.ConversationActivity
import com.sollalor.submodule.activities.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val phone = Phone()
    private val chat get() = phone.front as ChatActivity
    private val list get() = phone.front as ConversationActivity

    /** The first run as a user goes through it: language, premium closed, the conversation list. */
    private fun home() {
        phone.launcher().until { phone.front is LanguageActivity }
        phone.click(phone.front.findViewById(com.sollalor.submodule.R.id.ic_save))
        phone.until { phone.front is ActivityPremium }
        val premium = phone.front as ActivityPremium
        phone.until { premium.binding.icClose.visibility == View.VISIBLE }
        phone.click(premium.binding.icClose)
        loaded()
    }

    private fun loaded() = phone.until { phone.front is ConversationActivity && !list.binding.layoutLoading.root.isShown }

    private fun send(text: String, count: Int) {
        chat.binding.edtMessage.setText(text)
        phone.click(chat.binding.btnSend).until { chat.messages.size == count && chat.binding.btnSend.isShown }
    }

    /** A new chat from the "new" button, the texts sent in it, back to the list; gives the last answer. */
    private fun chatWith(vararg texts: String): String {
        phone.click(list.binding.icNew).until { phone.front is ChatActivity }
        texts.forEachIndexed { i, t -> send(t, 2 * i + 2) }
        val answer = chat.messages.last().content
        phone.click(chat.binding.icBack)
        loaded()
        return answer
    }

    private fun row(i: Int): View = chat.binding.frogList.findViewHolderForAdapterPosition(i)!!.itemView

    private fun menu(item: String) {
        phone.click(chat.binding.icMore)
        val lv = shadowOf(phone.app).latestPopupWindow.contentView as ListView
        lv.performItemClick(null, (0 until lv.count).first { "${lv.adapter.getItem(it)}" == item }, 0)
        phone.settle()
    }

    private fun rename(name: String) {
        menu("Rename")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edt_conv_name)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        phone.settle()
    }

    @Test
    fun listShowsConversationsNewestFirstWithRowNumbersAndRefreshesOnPull() {
        home()
        assertTrue(list.binding.layoutEmptyConversation.root.isShown)
        val first = chatWith("hello world", "how are you")
        val second = chatWith("good morning")
        assertEquals(listOf("1", "good morning", second, "moments ago", "2", "hello world", first, "moments ago"),
            phone.texts(list.binding.frogList))
        var stored = false
        list.sendMessages("third chat", list.newConverstation()) { stored = true }
        phone.until { stored }
        // A pull sets the spinner going; the listener runs at the end of its animation, which
        // Robolectric never draws, so the test calls it.
        val pull = list.binding.llConvs.apply { isRefreshing = true }
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        phone.until { phone.texts(list.binding.frogList).size == 12 }
        assertEquals("third chat", phone.texts(list.binding.frogList)[1])
        assertTrue(!pull.isRefreshing)
    }

    @Test
    fun newChatFromTheEmptyStateAndTheNewButtonOpensAnEmptyConversation() {
        home()
        phone.click(list.binding.layoutEmptyConversation.animNewChat).until { phone.front is ChatActivity }
        phone.click(chat.binding.icBack)
        loaded()
        phone.click(list.binding.layoutEmptyConversation.txtNewChat).until { phone.front is ChatActivity }
        send("hello world", 2)
        phone.click(chat.binding.icBack)
        loaded()
        phone.click(list.binding.icNew).until { phone.front is ChatActivity && chat.binding.layoutEmpty.root.isShown }
        assertEquals("New Chat", chat.binding.tvConvName.text.toString())
    }

    @Test
    fun openingAConversationFromTheListLoadsItsMessages() {
        home()
        chatWith("hello world", "how are you")
        chatWith("good morning")
        phone.click(list.binding.frogList.getChildAt(1))
        phone.until { phone.front is ChatActivity && "how are you" in phone.texts(chat.binding.frogList) }
        assertEquals("hello world", chat.binding.tvConvName.text.toString())
        assertEquals(listOf("hello world", "how are you"), chat.messages.filter { it.role == "user" }.map { it.content })
    }

    @Test
    fun sendingShowsTheMarkdownAnswerAndSpendsAFreeMessageWhileABlankOneIsRefused() {
        home()
        phone.click(list.binding.icNew).until { phone.front is ChatActivity }
        val banner = chat.binding.txtDetailPremium
        val free = Regex("\\d+").find(banner.text)!!.value.toInt()
        send("hello **world**", 2)
        val html = shadowOf(row(1).findViewById<MarkdownView>(R.id.content_message)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<h3>Your message</h3>") && html.contains("<p>hello <strong>world</strong></p>") &&
            html.contains("<li>Words: <strong>2</strong></li>"))
        assertEquals("You have ${free - 1} free messages left.", banner.text.toString())
        chat.binding.edtMessage.setText("  ")
        phone.click(chat.binding.btnSend)
        assertEquals("Cannot be empty.", ShadowToast.getTextOfLatestToast())
        send("how are you", 4)
        assertEquals("You have ${free - 2} free messages left.", banner.text.toString())
    }

    @Test
    fun renamingChangesTheTitleAndTheListButAnEmptyNameIsRefused() {
        home()
        phone.click(list.binding.icNew).until { phone.front is ChatActivity }
        send("hello world", 2)
        rename("")
        assertEquals("Cannot be empty.", ShadowToast.getTextOfLatestToast())
        assertEquals("New Chat", chat.binding.tvConvName.text.toString())
        rename("Trip plans")
        phone.until { chat.binding.tvConvName.text.toString() == "Trip plans" }
        phone.click(chat.binding.icBack)
        loaded()
        assertEquals("Trip plans", phone.texts(list.binding.frogList)[1])
    }

    @Test
    fun startAnotherChatFromTheChatMenuOpensANewConversation() {
        home()
        phone.click(list.binding.icNew).until { phone.front is ChatActivity }
        send("hello world", 2)
        val old = chat
        menu("Start another chat")
        phone.until { phone.front != old && chat.binding.layoutEmpty.root.isShown }
        assertTrue(old.isDestroyed)
        send("good morning", 2)
    }

    @Test
    fun tapsLongTapsAndTheSentDateCopyTheMessageText() {
        home()
        phone.click(list.binding.icNew).until { phone.front is ChatActivity }
        send("hello world", 2)
        val answer = chat.messages[1].content
        val clip = phone.app.getSystemService(ClipboardManager::class.java)
        fun copied(v: View, long: Boolean = false): String {
            clip.setPrimaryClip(ClipData.newPlainText("", ""))
            if (long) v.performLongClick() else v.performClick()
            phone.settle()
            return "${clip.primaryClip!!.getItemAt(0).text}"
        }
        assertEquals(listOf("hello world", "hello world", "hello world", answer, answer),
            listOf(copied(row(0)), copied(row(0), true), copied(row(0).findViewById(R.id.tv_date)),
                copied(row(1)), copied(row(1), true)))
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }
}
