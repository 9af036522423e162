/*
 * Robolectric tests that drive the chat app through a Phone helper: the conversation list,
 * starting and opening chats, sending, renaming and copying. Each test starts with firstRun,
 * builds conversations with chatWith or newChat and send, and waits with until on an asynchronous
 * result before checking texts. chat and list cast whatever screen is in front, so each is read
 * only while that screen is in front.
 */
package com.sollalor.chatbot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.tiagohm.markdownview.MarkdownView
import com.sollalor.chatbot.activties.ChatActivity
import com.sollalor.chatbot.activties.ConversationActivity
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
    /**
     * Throws ClassCastException if another screen is in front.
     */
    private val chat get() = phone.front as ChatActivity
    private val list get() = phone.front as ConversationActivity

    /** A new chat from the "new" button, the texts sent in it, back to the list; gives the last answer. */
    private fun chatWith(vararg texts: String): String {
        val c = phone.newChat()
        texts.forEach { phone.send(c, it) }
        // The answer is read from the captured chat, then back is pressed so the next chatWith
        // starts from the list.
        return c.messages.last().content.also { phone.click(c.binding.icBack).list() }
    }

    /**
     * Position 0 is the user's first message and 1 its answer; the holder exists only once the row
     * is laid out.
     */
    private fun row(i: Int): View = chat.binding.frogList.findViewHolderForAdapterPosition(i)!!.itemView

    private fun rename(name: String) {
        phone.menu(chat.binding.icMore, R.string.rename_conv)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edt_conv_name)!!.setText(name)
        phone.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun listShowsConversationsNewestFirstWithRowNumbersAndRefreshesOnPull() {
        phone.firstRun()
        assertTrue(list.binding.layoutEmptyConversation.root.isShown)
        val first = chatWith("hello world", "how are you")
        val second = chatWith("good morning")
        // Each row gives four texts: number, name, last answer and time. The newer conversation
        // comes first as row 1, so two rows give eight texts.
        assertEquals(listOf("1", "good morning", second, "moments ago", "2", "hello world", first, "moments ago"),
            phone.texts(list.binding.frogList))
        var stored = false
        list.sendMessages("third chat", list.newConverstation()) { stored = true }
        // The send stores the third chat asynchronously, so the refresh must wait for it or the
        // list would not change.
        phone.until { stored }
        // A pull sets the spinner going; the listener runs at the end of its animation, which
        // Robolectric never draws, so the test calls it.
        val pull = list.binding.llConvs.apply { isRefreshing = true }
        // The listener is private, so it is read by reflection and called by hand.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Three conversations of four texts each give 12; index 1 is the name of the newest row.
        phone.until { phone.texts(list.binding.frogList).size == 12 }
        assertEquals("third chat", phone.texts(list.binding.frogList)[1])
        assertTrue(!pull.isRefreshing)
    }

    @Test
    fun newChatFromTheEmptyStateAndTheNewButtonOpensAnEmptyConversation() {
        phone.firstRun()
        // Both the animation and the text of the empty state open a chat.
        phone.click(list.binding.layoutEmptyConversation.animNewChat).until { phone.front is ChatActivity }
        phone.click(chat.binding.icBack).list()
        phone.click(list.binding.layoutEmptyConversation.txtNewChat).until { phone.front is ChatActivity }
        phone.send(chat, "hello world")
        phone.click(chat.binding.icBack).list()
        phone.newChat()
        // Once a conversation exists, the new button still opens an empty one titled "New Chat".
        phone.until { chat.binding.layoutEmpty.root.isShown }
        assertEquals("New Chat", chat.binding.tvConvName.text.toString())
    }

    @Test
    fun openingAConversationFromTheListLoadsItsMessages() {
        phone.firstRun()
        chatWith("hello world", "how are you")
        chatWith("good morning")
        // Child 1 is the second row, the older "hello world" conversation, since the newest is
        // first.
        phone.click(list.binding.frogList.getChildAt(1))
        phone.until { phone.front is ChatActivity && "how are you" in phone.texts(chat.binding.frogList) }
        assertEquals("hello world", chat.binding.tvConvName.text.toString())
        assertEquals(listOf("hello world", "how are you"), chat.messages.filter { it.role == "user" }.map { it.content })
    }

    @Test
    fun sendingShowsTheMarkdownAnswerAndSpendsAFreeMessageWhileABlankOneIsRefused() {
        phone.firstRun()
        phone.newChat()
        val banner = chat.binding.txtDetailPremium
        // The free count is the first number in the banner, so the test follows whatever start
        // value the app gives.
        val free = Regex("\\d+").find(banner.text)!!.value.toInt()
        phone.send(chat, "hello **world**")
        // Row 1 is the answer; its HTML holds a heading, the message with bold kept, and a word
        // count of 2.
        val html = shadowOf(row(1).findViewById<MarkdownView>(R.id.content_message)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<h3>Your message</h3>") && html.contains("<p>hello <strong>world</strong></p>") &&
            html.contains("<li>Words: <strong>2</strong></li>"))
        assertEquals("You have ${free - 1} free messages left.", banner.text.toString())
        // A blank of spaces is refused with a toast and spends nothing: after the next send there
        // are 4 messages, two per send, and two fewer free messages.
        chat.binding.edtMessage.setText("  ")
        phone.click(chat.binding.btnSend)
        assertEquals("Cannot be empty.", ShadowToast.getTextOfLatestToast())
        phone.send(chat, "how are you")
        assertEquals(4, chat.messages.size)
        assertEquals("You have ${free - 2} free messages left.", banner.text.toString())
    }

    @Test
    fun renamingChangesTheTitleAndTheListButAnEmptyNameIsRefused() {
        phone.firstRun()
        phone.send(phone.newChat(), "hello world")
        // An empty name is refused and the title stays "New Chat".
        rename("")
        assertEquals("Cannot be empty.", ShadowToast.getTextOfLatestToast())
        assertEquals("New Chat", chat.binding.tvConvName.text.toString())
        rename("Trip plans")
        // The new title arrives asynchronously, so the test waits for it.
        phone.until { chat.binding.tvConvName.text.toString() == "Trip plans" }
        phone.click(chat.binding.icBack).list()
        assertEquals("Trip plans", phone.texts(list.binding.frogList)[1])
    }

    @Test
    fun startAnotherChatFromTheChatMenuOpensANewConversation() {
        phone.firstRun()
        phone.send(phone.newChat(), "hello world")
        val old = chat
        phone.menu(chat.binding.icMore, R.string.start_another_chat)
        phone.until { phone.front != old && chat.binding.layoutEmpty.root.isShown }
        // The old chat screen is finished rather than kept below the new one.
        assertTrue(old.isDestroyed)
        phone.send(chat, "good morning")
    }

    @Test
    fun tapsLongTapsAndTheSentDateCopyTheMessageText() {
        phone.firstRun()
        phone.send(phone.newChat(), "hello world")
        val answer = chat.messages[1].content
        val clip = phone.app.getSystemService(ClipboardManager::class.java)
        fun copied(v: View, long: Boolean = false): String {
            // The clipboard is cleared before each action, so a clip left from an earlier action
            // cannot pass the check.
            clip.setPrimaryClip(ClipData.newPlainText("", ""))
            if (long) v.performLongClick() else v.performClick()
            phone.settle()
            return "${clip.primaryClip!!.getItemAt(0).text}"
        }
        // Tap and long tap on the user's row and a tap on its date copy the user's text; tap and
        // long tap on the answer row copy the answer.
        assertEquals(listOf("hello world", "hello world", "hello world", answer, answer),
            listOf(copied(row(0)), copied(row(0), true), copied(row(0).findViewById(R.id.tv_date)),
                copied(row(1)), copied(row(1), true)))
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }
}
