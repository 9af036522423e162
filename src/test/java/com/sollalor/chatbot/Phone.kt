package com.sollalor.chatbot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
                next != null -> start(next)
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

    /** The texts of the visible views of the activity in front, in layout order. */
    fun texts(root: View = front.window.decorView): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView && root.text.isNotEmpty() -> listOf(root.text.toString())
        else -> emptyList()
    }
}
