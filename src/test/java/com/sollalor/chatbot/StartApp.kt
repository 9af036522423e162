package com.sollalor.chatbot

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: brings the stand-in server up, launches the manifest's launcher
 * activity with the manifest's application, and prints the activity in front and its texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val phone = Phone().launcher()
        println("Activity in front: ${phone.front.javaClass.name}")
        phone.texts().forEach { println("  $it") }
    }
}
