package com.sollalor.chatbot

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollalor.chatbot.activties.*
import com.sollalor.chatbot.objects.Constant
import com.sollalor.submodule.activities.LanguageActivity
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private val phone = Phone()
    private fun files() = Constant.getSaveAsDir(phone.app).listFiles()!!.toList()
    private fun export() = phone.front as ActivityExport
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** First run as a user: launcher, language, close premium: the conversation list. */
    private fun toList(): ConversationActivity {
        phone.launcher().until { phone.front is LanguageActivity }
        phone.click(phone.front.findViewById(com.sollalor.submodule.R.id.ic_save)).until { phone.front is ActivityPremium }
        val p = phone.front as ActivityPremium
        phone.until { p.binding.icClose.visibility == View.VISIBLE }
        phone.click(p.binding.icClose).until { phone.front is ConversationActivity }
        return phone.front as ConversationActivity
    }

    /** From the list, a new chat; [text], when given, sent and answered. */
    private fun chat(text: String = ""): ChatActivity {
        phone.click((phone.front as ConversationActivity).binding.icNew).until { phone.front is ChatActivity }
        val c = phone.front as ChatActivity
        phone.until { c.binding.llInputMessage.isShown }
        if (text != "") {
            c.binding.edtMessage.setText(text)
            phone.click(c.binding.btnSend).until { c.messages.size == 2 && c.binding.llInputMessage.isShown }
        }
        return c
    }

    /** Opens the popup of [more] and picks the item titled [title]; does not settle. */
    private fun pick(more: View, title: Int) {
        phone.click(more)
        var v: View = shadowOf(phone.app).latestPopupWindow.contentView
        while (v !is ListView) v = (v as ViewGroup).getChildAt(0)
        val t = phone.app.getString(title)
        v.performItemClick(null, (0 until v.adapter.count).first { (v.adapter.getItem(it) as MenuItem).title == t }, 0)
    }

    /** Chat menu, Save as PDF, [name] typed, Save. */
    private fun save(c: ChatActivity, name: String) {
        pick(c.binding.icMore, R.string.save_chat)
        dialog().findViewById<EditText>(R.id.edt_conv_name)!!.setText(name)
        phone.click(dialog().getButton(BUTTON_POSITIVE))
    }

    private fun listed() = phone.front is ActivityExport && export().binding.layoutListFile.isShown

    @Test
    fun savedChatIsThePdfOfItsMessagesNamedAsTypedAndListedWithSizeAndAge() {
        toList()
        save(chat("Pack the blue tent"), "Trip notes")
        phone.until(20000) { listed() }
        val f = files().single()
        assertTrue(f.name, f.name.matches(Regex("Trip notes - \\d+\\.pdf")))
        assertTrue(Loader.loadPDF(f).use { PDFTextStripper().getText(it) }.contains("Pack the blue tent"))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(
            listOf("1", f.name, "moments ago - ${f.length()} B")))
    }

    @Test
    fun exportAllSavesEachConversationUnderItsNameAndWithNoneLoadedToasts() {
        val list = toList()
        phone.until { list.binding.layoutEmptyConversation.root.isShown }
        pick(list.binding.icMore, R.string.export_all)
        phone.settle()
        assertEquals(phone.app.getString(R.string.ep), toast())
        assertSame(list, phone.front)
        for (t in listOf("alpha one", "beta two")) phone.click(chat(t).binding.icBack)
        phone.until { list.convs.size == 2 }
        pick(list.binding.icMore, R.string.export_all)
        phone.until(20000) { listed() && files().size == 2 && phone.texts().count { it.endsWith(".pdf") } == 2 }
        assertEquals(setOf("alpha one", "beta two"), files().map { it.name.substringBefore(" - ") }.toSet())
    }

    @Test
    fun savedChatOpensAndSharesItsFileAndIsRemovedOnlyAfterYes() {
        toList()
        save(chat("Keep this"), "Keep")
        phone.until(20000) { listed() }
        val f = files().single()
        val more = phone.front.findViewById<View>(R.id.ic_file_more)
        // The provider's URI of the file: its name and size come back through the provider.
        val uri = Uri.parse("content://com.sollalor.chatbot.provider/saved_chats/" + Uri.encode(f.name))
        assertEquals(f.name to f.length(), phone.app.contentResolver.query(uri, null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) to it.getLong(1) })
        pick(more, R.string.view_file)
        val open = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(uri, open.data)
        assertEquals("application/pdf", open.type)
        pick(more, R.string.share_file)
        val share = shadowOf(phone.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM))
        for (button in listOf(BUTTON_NEGATIVE, BUTTON_POSITIVE)) {
            pick(more, R.string.remove_file)
            phone.settle()
            assertEquals(phone.app.getString(R.string.cd), dialog().findViewById<TextView>(android.R.id.message)!!.text)
            assertTrue(f.exists())
            phone.click(dialog().getButton(button))
        }
        phone.until { export().binding.layoutEmptyConversation.root.isShown }
        assertFalse(f.exists())
        assertTrue(files().isEmpty())
    }

    @Test
    fun emptyFileNameIsRefusedAndAFailedExportToastsAndStaysQueued() {
        toList()
        val c = chat()
        save(c, "")
        assertEquals("Cannot be empty.", toast())
        assertSame(c, phone.front)
        save(c, "Nothing yet")
        phone.until { phone.front is ActivityExport && toast() == phone.app.getString(R.string.ep) }
        phone.until { export().binding.layoutEmptyConversation.root.isShown }
        assertEquals("Nothing yet", Constant.exportConversation.single().fileName)
        assertTrue(files().isEmpty())
        phone.click(export().binding.icBack)
    }
}
