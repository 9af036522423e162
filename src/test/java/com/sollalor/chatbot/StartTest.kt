package com.sollalor.chatbot

import android.view.View
import com.sollalor.chatbot.activties.ActivityPremium
import com.sollalor.chatbot.activties.ConversationActivity
import com.sollalor.submodule.activities.LanguageActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunAsksTheLanguageThenOffersPremiumWhoseCloseLeadsToTheConversations() {
        val phone = Phone().launcher()
        phone.until { phone.front is LanguageActivity }
        phone.click(phone.front.findViewById(com.sollalor.submodule.R.id.ic_save))
        phone.until { phone.front is ActivityPremium }
        val premium = phone.front as ActivityPremium
        phone.until { premium.binding.icClose.visibility == View.VISIBLE }
        phone.click(premium.binding.icClose)
        phone.until { phone.front is ConversationActivity }
    }
}
