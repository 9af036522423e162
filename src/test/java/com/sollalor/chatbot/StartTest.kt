/*
 * Runs the whole first run once; Phone's until throws on timeout, so passing means every step was
 * reached.
 */
package com.sollalor.chatbot

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunAsksTheLanguageThenOffersPremiumWhoseCloseLeadsToTheConversations() {
        Phone().firstRun()
    }
}
