/*
 * Drives the app through Phone to save chats as PDF files, export every conversation at once, and
 * open, share and remove saved files. The private helpers read the save-as directory, the
 * ActivityExport in front, the latest dialog and the latest toast. Each test runs the first run,
 * makes chats with chat(), and saves through the chat menu with save(). It then waits on listed()
 * or on the export screen's empty layout before it looks at the files.
 */
package com.sollalor.chatbot

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollalor.chatbot.activties.*
import com.sollalor.chatbot.objects.Constant
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private val phone = Phone()
    /**
     * The !! throws if listFiles() gives null, which Java does when the path is not a directory,
     * so the tests call this only after the export screen has come up.
     */
    private fun files() = Constant.getSaveAsDir(phone.app).listFiles()!!.toList()
    /**
     * Casts the activity in front, so call it only while ActivityExport is in front; otherwise it
     * throws ClassCastException.
     */
    private fun export() = phone.front as ActivityExport
    /**
     * Gives the dialog shown most recently in the process, so any dialog opened earlier can no
     * longer be reached through it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** From the list, a new chat, [text] sent and answered. */
    private fun chat(text: String) = phone.newChat().also { phone.send(it, text) }

    /** Chat menu, Save as PDF, [name] typed, Save. */
    private fun save(c: ChatActivity, name: String) {
        // The menu call settles, so the name dialog is up before both dialog() calls below; both
        // return that same dialog because nothing else opens in between.
        phone.menu(c.binding.icMore, R.string.save_chat)
        dialog().findViewById<EditText>(R.id.edt_conv_name)!!.setText(name)
        phone.click(dialog().getButton(BUTTON_POSITIVE))
    }

    /**
     * Checks the activity type before calling export(), so the wait condition can poll while
     * another screen is still in front without a ClassCastException.
     */
    private fun listed() = phone.front is ActivityExport && export().binding.layoutListFile.isShown

    @Test
    fun savedChatIsThePdfOfItsMessagesNamedAsTypedAndListedWithSizeAndAge() {
        phone.firstRun()
        save(chat("Pack the blue tent"), "Trip notes")
        // Waits up to 20000 ms, longer than until's default of 8000 ms.
        phone.until(20000) { listed() }
        val f = files().single()
        // The name must be the typed name, " - ", one or more digits and ".pdf": "Trip notes -
        // 42.pdf" passes, but "Trip notes.pdf" and "Trip notes - .pdf" fail.
        assertTrue(f.name, f.name.matches(Regex("Trip notes - \\d+\\.pdf")))
        // The PDF's extracted text must hold the sent message; use closes the loaded document.
        assertTrue(Loader.loadPDF(f).use { PDFTextStripper().getText(it) }.contains("Pack the blue tent"))
        // The visible texts must include the literal "1", the file name and the age with the exact
        // byte count; for a 2048-byte file that text is "moments ago - 2048 B".
        assertTrue(phone.texts().toString(), phone.texts().containsAll(
            listOf("1", f.name, "moments ago - ${f.length()} B")))
    }

    @Test
    fun exportAllSavesEachConversationUnderItsNameAndWithNoneLoadedToasts() {
        val list = phone.firstRun()
        phone.until { list.binding.layoutEmptyConversation.root.isShown }
        phone.menu(list.binding.icMore, R.string.export_all)
        // With no conversations, Export all only shows the R.string.ep toast, and the next
        // assertion checks that the list stays in front.
        assertEquals(phone.app.getString(R.string.ep), toast())
        assertSame(list, phone.front)
        // Each chat gets one message and is then left through its back icon, so the list gains one
        // conversation per text.
        for (t in listOf("alpha one", "beta two")) phone.click(chat(t).binding.icBack)
        phone.until { list.convs.size == 2 }
        phone.menu(list.binding.icMore, R.string.export_all)
        // Goes on polling until both files are on disk and both names are shown, because the list
        // can appear before the second file is written.
        phone.until(20000) { listed() && files().size == 2 && phone.texts().count { it.endsWith(".pdf") } == 2 }
        // The part of each file name before " - " must equal the text sent in that chat.
        assertEquals(setOf("alpha one", "beta two"), files().map { it.name.substringBefore(" - ") }.toSet())
    }

    @Test
    fun savedChatOpensAndSharesItsFileAndIsRemovedOnlyAfterYes() {
        phone.firstRun()
        save(chat("Keep this"), "Keep")
        phone.until(20000) { listed() }
        val f = files().single()
        // Only one file is saved, so this gives the more icon of its row.
        val more = phone.front.findViewById<View>(R.id.ic_file_more)
        // The provider's URI of the file: its name and size come back through the provider.
        val uri = Uri.parse("content://com.sollalor.chatbot.provider/saved_chats/" + Uri.encode(f.name))
        // The provider's row holds the display name in column 0 and the size in column 1;
        // moveToFirst must run before either is read.
        assertEquals(f.name to f.length(), phone.app.contentResolver.query(uri, null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) to it.getLong(1) })
        phone.menu(more, R.string.view_file)
        // Phone keeps intents that have no component in outside, in the order they were started,
        // so View is index 0 and Share is index 1.
        val open = phone.outside[0]
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(uri, open.data)
        assertEquals("application/pdf", open.type)
        phone.menu(more, R.string.share_file)
        val share = phone.outside[1]
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM))
        // The first pass presses No and the second presses Yes; each pass checks the confirmation
        // text and that the file still exists, so No must leave the file in place.
        for (button in listOf(BUTTON_NEGATIVE, BUTTON_POSITIVE)) {
            phone.menu(more, R.string.remove_file)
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
        phone.firstRun()
        val c = phone.newChat()
        // An empty name is refused with a toast, and the chat stays in front.
        save(c, "")
        assertEquals("Cannot be empty.", toast())
        assertSame(c, phone.front)
        // The chat has no messages because newChat() sends nothing, so this export fails with the
        // R.string.ep toast on the export screen.
        save(c, "Nothing yet")
        phone.until { phone.front is ActivityExport && toast() == phone.app.getString(R.string.ep) }
        phone.until { export().binding.layoutEmptyConversation.root.isShown }
        // The failed request stays in Constant.exportConversation under its typed name, while no
        // file is written.
        assertEquals("Nothing yet", Constant.exportConversation.single().fileName)
        assertTrue(files().isEmpty())
        phone.click(export().binding.icBack)
    }
}
