package com.sollalor.chatbot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.sollalor.chatbot.activties.ActivityPremium
import com.sollalor.chatbot.activties.ChatActivity
import com.sollalor.chatbot.activties.ConversationActivity
import com.sollalor.submodule.R as S
import com.sollalor.submodule.activities.LanguageActivity
import org.robolectric.RuntimeEnvironment
import com.sollalor.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as a phone would under Robolectric: started activities are launched in turn, a
 * finished one is destroyed and the one below it resumes, and the main looper is run while the
 * background work (the stand-in chat server's answers) comes in.
 */
class Phone {
    val app: android.app.Application = RuntimeEnvironment.getApplication()
    val stack = ArrayList<ActivityController<out Activity>>()
    /** The Intents started to other apps (no component), kept here instead of launched. */
    val outside = ArrayList<Intent>()

    init {
        StubServer.start()
    }

    val front: Activity get() = stack.last().get()

    fun launcher(): Phone = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Phone {
        val below = stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        below?.stop()
        return settle()
    }

    /** Runs the phone until nothing happens for a while, or, given done, until it holds (at most ms). */
    fun settle(ms: Long = 8000, done: (() -> Boolean)? = null): Phone {
        val end = System.currentTimeMillis() + ms
        var quiet = 0
        while (System.currentTimeMillis() < end && if (done == null) quiet < 15 else !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            val finished = stack.lastOrNull { it.get().isFinishing }
            when {
                next != null -> if (next.component == null) outside.add(next) else start(next)
                finished != null -> {
                    val top = finished == stack.last()
                    stack.remove(finished)
                    finished.pause()
                    if (top) stack.lastOrNull()?.restart()?.start()?.resume()
                    finished.stop().destroy()
                }
                else -> {
                    quiet++
                    Thread.sleep(40)
                    continue
                }
            }
            quiet = 0
        }
        return this
    }

    fun until(ms: Long = 8000, done: () -> Boolean): Phone {
        settle(ms, done)
        check(done()) { "Timed out on ${front.javaClass.simpleName}: ${texts()}" }
        return this
    }

    fun click(view: View): Phone {
        view.performClick()
        return settle()
    }

    /** The first run up to the premium screen, its price come: launcher, language row [lang], Set. */
    fun premium(lang: Int = 0): ActivityPremium {
        launcher().until { front is LanguageActivity }
        front.findViewById<ListView>(S.id.rcv).performItemClick(null, lang, 0)
        click(front.findViewById(S.id.ic_save)).until { front is ActivityPremium }
        val p = front as ActivityPremium
        until { p.binding.llUpgrade.isShown }
        return p
    }

    /** Closes [p] once its close shows: the conversation list. */
    fun close(p: ActivityPremium): ConversationActivity {
        until { p.binding.icClose.isShown }.click(p.binding.icClose)
        return list()
    }

    /** The first run up to the conversation list. */
    fun firstRun(lang: Int = 0) = close(premium(lang))

    /** The conversation list in front, once loaded. */
    fun list(): ConversationActivity {
        until { (front as? ConversationActivity)?.binding?.layoutLoading?.root?.isShown == false }
        return front as ConversationActivity
    }

    /** A new chat from the list's new button, ready for input. */
    fun newChat(): ChatActivity {
        click((front as ConversationActivity).binding.icNew).until { front is ChatActivity }
        val c = front as ChatActivity
        until { c.binding.llInputMessage.isShown }
        return c
    }

    /** Sends [text] in [chat] and waits for the answer. */
    fun send(chat: ChatActivity, text: String) {
        val n = chat.messages.size
        chat.binding.edtMessage.setText(text)
        click(chat.binding.btnSend).until { chat.messages.size == n + 2 && chat.binding.btnSend.isShown }
    }

    /** Opens the popup menu of [more] and picks the item titled [title]. */
    fun menu(more: View, title: Int) {
        click(more)
        var v: View = shadowOf(app).latestPopupWindow.contentView
        while (v !is ListView) v = (v as ViewGroup).getChildAt(0)
        val t = app.getString(title)
        v.performItemClick(null, (0 until v.count).first { (v.adapter.getItem(it) as MenuItem).title == t }, 0)
        settle()
    }

    /** The texts of the visible views of the activity in front, in layout order. */
    fun texts(root: View = front.window.decorView): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView && root.text.isNotEmpty() -> listOf(root.text.toString())
        else -> emptyList()
    }
}
