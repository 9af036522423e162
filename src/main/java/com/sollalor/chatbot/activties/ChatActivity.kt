/*
 * The activity shows one conversation as a scrolling list of user and bot messages and lets the
 * user send new questions. onCreate sets the binding, initView wires every click, menu and refresh
 * listener, then initData shows a loading state and fetches the messages of the shared
 * openConversation. The fetch callback replaces the messages field, rebuilds the list through
 * buildHolders and lets checkEmmpty pick between the empty view and the list. Sending passes
 * through checkPremium, which runs askBot only for paid users or while free messages remain;
 * askBot's callback stores the reply and reloads the whole screen through initData.
 */
package com.sollalor.chatbot.activties

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import br.tiagohm.markdownview.css.styles.Github
import com.frogobox.recycler.core.FrogoHolder
import com.frogobox.recycler.core.FrogoRecyclerNotifyListener
import com.frogobox.recycler.core.FrogoRecyclerViewListener
import com.frogobox.recycler.core.IFrogoViewHolder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.chatbot.R
import com.sollalor.chatbot.copyToClip
import com.sollalor.chatbot.databinding.ActivityChatBinding
import com.sollalor.chatbot.databinding.ItemViewMessageReceiverBinding
import com.sollalor.chatbot.databinding.ItemViewMessageSendBinding
import com.sollalor.chatbot.getUserConvMessages
import com.sollalor.chatbot.newConverstation
import com.sollalor.chatbot.objects.Constant
import com.sollalor.chatbot.objects.Conversation
import com.sollalor.chatbot.objects.Message
import com.sollalor.chatbot.openConversation
import com.sollalor.chatbot.sendMessages
import com.sollalor.chatbot.showDialogFileNameExport
import com.sollalor.chatbot.showDialogRenameConv
import com.sollalor.chatbot.task.PupopItem
import com.sollalor.chatbot.task.downCount
import com.sollalor.chatbot.task.getCount
import com.sollalor.chatbot.task.showPopupChat
import com.sollalor.submodule.activities.DialogRateAndReview
import com.sollalor.submodule.activities.MoreAppActivity
import com.sollalor.submodule.utils.elog
import com.sollalor.submodule.utils.firebaseScreenTracking
import com.sollalor.submodule.utils.isPayRemoveAd
import com.sollalor.submodule.utils.openPolicyScreen
import com.sollalor.submodule.utils.openSetLangActivity
import com.sollalor.submodule.utils.sollalorAdConfigs

class ChatActivity : ComponentActivity() {
    /**
     * Assigned in onCreate before initView and initData run; every method here reads it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChatBinding
    /**
     * Replaced with a new list on every load or reply rather than edited in place; buildHolders
     * reads it when the list is rebuilt.
     */
    var messages: MutableList<Message> = arrayListOf()
    companion object {
        // Binds a bot message: builds a fresh Github stylesheet with extra rules on every bind and
        // renders the content as Markdown, with the time text above it.
        private fun receiverViewHolder(): IFrogoViewHolder<Message> {
            return object : IFrogoViewHolder<Message> {
                override fun setupInitComponent(
                    view: View,
                    data: Message,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Message>
                ) {
                    val binding = ItemViewMessageReceiverBinding.bind(view)
                    binding.tvDate.text = data.timeDistance
                    val github = Github()
                    github.addRule("body", "line-height: 1.6", "padding: 0px")
                    github.addRule("*", "font-size: 105%")
                    binding.contentMessage.addStyleSheet(github)
                    // trimIndent strips the indentation shared by all lines and a blank first or
                    // last line, so uniformly indented replies are not rendered as a Markdown code
                    // block.
                    binding.contentMessage.loadMarkdown(data.content.trimIndent())
                }
            }
        }

        // Binds a user message as plain text; tapping its date copies the message content through
        // the activity passed in.
        private fun senderViewHolder(activity: ChatActivity): IFrogoViewHolder<Message> {
            return object : IFrogoViewHolder<Message> {
                override fun setupInitComponent(
                    view: View,
                    data: Message,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Message>
                ) {
                    val binding = ItemViewMessageSendBinding.bind(view)
                    binding.contentMessage.text = data.content
                    binding.tvDate.text = data.timeDistance
                    binding.tvDate.setOnClickListener {
                        activity.copyToClip(data.content)
                    }
                }
            }
        }

        // Both a tap and a long press on a bot message log the same event and copy its content.
        private fun receiverListener(activity: ChatActivity): FrogoRecyclerViewListener<Message> {
            return object : FrogoRecyclerViewListener<Message> {
                override fun onItemClicked(
                    view: View,
                    data: Message,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Message>
                ) {
                    Firebase.analytics.logEvent("chat_click_copy_text_bot", Bundle())
                    activity.copyToClip(data.content)
                }

                override fun onItemLongClicked(
                    view: View,
                    data: Message,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Message>
                ) {
                    Firebase.analytics.logEvent("chat_click_copy_text_bot", Bundle())
                    activity.copyToClip(data.content)
                }

            }
        }

        // Same as receiverListener but for the user's own messages, with their own event name.
        private fun senderListener(activity: ChatActivity): FrogoRecyclerViewListener<Message> {
            return object : FrogoRecyclerViewListener<Message> {
                override fun onItemClicked(
                    view: View,
                    data: Message,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Message>
                ) {
                    Firebase.analytics.logEvent("chat_click_copy_text_user", Bundle())
                    activity.copyToClip(data.content)
                }

                override fun onItemLongClicked(
                    view: View,
                    data: Message,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Message>
                ) {
                    Firebase.analytics.logEvent("chat_click_copy_text_user", Bundle())
                    activity.copyToClip(data.content)
                }
            }
        }

        // Maps each message to a holder: role "user" gets the send layout with the sender binder
        // and listener, any other role gets the receiver layout. For roles [user, assistant, user]
        // the rows are send, receiver, send.
        private fun buildHolders(activity: ChatActivity): List<FrogoHolder<Message>> {
            return activity.messages.map { data ->
                if (data.role == "user") {
                    FrogoHolder(
                        data, R.layout.item_view_message_send, 0,
                        senderViewHolder(activity),
                        senderListener(activity)
                    )
                } else {
                    FrogoHolder(
                        data, R.layout.item_view_message_receiver, 1,
                        receiverViewHolder(),
                        receiverListener(activity)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before initView and initData, which both touch its views.
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Listeners are wired first so pull-to-refresh and send work once the data load starts.
        initData()
    }

    /**
     * Shows the loading state, refreshes the premium banner and title, then fetches messages; if
     * the fetch throws while it runs, the shared openConversation is replaced by a new
     * conversation and fetched again.
     */
    private fun initData() {
        showLoading()
        updatePremium()
        binding.tvConvName.text = openConversation.conv_name
        try {
            getContentConversion(openConversation)
        } catch (e: Exception) {
            // Reassigns the package-level openConversation, so other screens that read it also see
            // the new conversation.
            openConversation = newConverstation()
            getContentConversion(openConversation)
        }
    }

    /**
     * The parameter shadows the package-level openConversation. The callback rebuilds the list and
     * stops the pull-to-refresh spinner.
     */
    private fun getContentConversion(openConversation: Conversation) {
        getUserConvMessages(openConversation) {
            messages = arrayListOf()
            messages.addAll(it)
            initListMessages()
            // Must follow initListMessages, because checkEmmpty inside it sets the input row to
            // GONE.
            binding.llInputMessage.visibility = VISIBLE
            binding.llMessages.isRefreshing = false
        }
    }

    private fun initView() {
        binding.icCross.setOnClickListener {
            Firebase.analytics.logEvent("chat_click_cross", Bundle())
            MoreAppActivity.Open(this)
        }

        binding.icMore.setOnClickListener {
            // Dispatches the chosen popup item; items not listed fall to the empty else branch and
            // do nothing.
            showPopupChat(binding.icMore) { item ->
                when (item) {
                    PupopItem.Clear -> {
                        Firebase.analytics.logEvent("chat_click_clear", Bundle())
                        clearConversation()
                    }

                    PupopItem.Rename -> {
                        Firebase.analytics.logEvent("chat_click_rename", Bundle())
                        // The callback receives the new name and updates only the header text.
                        showDialogRenameConv(openConversation) {
                            binding.tvConvName.text = it
                        }
                    }

                    PupopItem.MoreApp -> {
                        Firebase.analytics.logEvent("chat_click_cross", Bundle())
                        MoreAppActivity.Open(this)
                    }

                    PupopItem.SaveAs -> {
                        Firebase.analytics.logEvent("chat_click_share", Bundle())
                        // The chosen export entry is added to the shared
                        // Constant.exportConversation collection before ActivityExport is started.
                        showDialogFileNameExport(openConversation) {
                            Constant.exportConversation.add(it)
                            this.startActivity(Intent(this, ActivityExport::class.java))
                        }
                    }

                    PupopItem.Feedback -> {
                        Firebase.analytics.logEvent("chat_click_feedback", Bundle())
                        // Empty callback: nothing on this screen changes after the dialog.
                        DialogRateAndReview().showDialogFeedback(this, onValiableCallback = {
                        })
                    }

                    PupopItem.Language -> {
                        Firebase.analytics.logEvent("chat_click_language", Bundle())
                        openSetLangActivity(this, "bottom_language")
                    }

                    PupopItem.Rate -> {
                        Firebase.analytics.logEvent("chat_click_rate", Bundle())
                        DialogRateAndReview().showDialogRateAndFeedback(this, onValiableCallback = {
                        })
                    }

                    PupopItem.Policy -> {
                        Firebase.analytics.logEvent("chat_click_policy", Bundle())
                        openPolicyScreen(this, "policy.html")
                    }
                    else -> {
                    }
                }
            }
        }

        // Pull-to-refresh reruns the full load, including the loading state and a fresh list.
        binding.llMessages.setOnRefreshListener {
            initData()
        }

        binding.animPremium.setOnClickListener {
            Firebase.analytics.logEvent("chat_click_premium", Bundle())
            this.startActivity(Intent(this, ActivityPremium::class.java))
        }

        binding.icBack.setOnClickListener {
            Firebase.analytics.logEvent("chat_click_back", Bundle())
            finish()
        }

        binding.btnSend.setOnClickListener {
            // Sending is gated by checkPremium; the input text is read only if the gate lets the
            // action run.
            checkPremium {
                Firebase.analytics.logEvent("chat_click_send", Bundle())
                askBot(binding.edtMessage.text.toString())
            }
        }
    }

    /**
     * Shows the premium banner first; paid users get it hidden and the action runs. Otherwise the
     * free-message count decides: with 0 (or less) left the premium screen opens and the action is
     * skipped, with 3 left the action runs and the banner stays.
     */
    private fun checkPremium(function: () -> Unit) {
        binding.llPremium.visibility = VISIBLE
        binding.animPremium.visibility = VISIBLE
        if (isPayRemoveAd(this)) {
            binding.llPremium.visibility = GONE
            binding.animPremium.visibility = GONE
            function.invoke()
        } else {
            if (getCount(Constant.FREE_MESSAGE, Constant.defaultFreeMessage) <= 0) {
                startActivity(Intent(this, ActivityPremium::class.java))
            } else {
                function.invoke()
            }
        }
    }

    /**
     * Does not clear the list in place: it passes a new conversation to openConversation and
     * closes this screen.
     */
    fun clearConversation() {
        openConversation(newConverstation())
        finish()
    }

    /**
     * Blank or whitespace-only input only shows a toast. Otherwise the keyboard hides, the send
     * button swaps for a progress view, the typing indicator shows and the trimmed text is sent.
     */
    fun askBot(ask: String) {
        if (ask.trim().isEmpty()) {
            Toast.makeText(this, "Cannot be empty.", Toast.LENGTH_SHORT).show()
        } else {
            hideKeyboard(this)
            binding.btnSend.visibility = GONE
            binding.progressSendMessage.visibility = VISIBLE

            binding.layoutTyping.visibility = VISIBLE
            sendMessages(ask.trim(), openConversation) {
                // The callback's list replaces the shown messages and the input box is emptied.
                messages = arrayListOf()
                messages.addAll(it)
                binding.edtMessage.setText("")
                // The loop body runs only when messages is non-empty, so messages.last() inside it
                // never sees an empty list.
                for (message in messages) {
                    elog(
                        messages.size > 0, messages.last().role == "assistant",
                        message.toString()
                    )
                }
                // downCount is called only when the last message has the role "assistant", so a
                // result ending with the user's own message leaves the free count untouched.
                if (messages.size > 0 && messages.last().role == "assistant") {
                    downCount(Constant.FREE_MESSAGE, 1, Constant.defaultFreeMessage)
                }
                binding.layoutTyping.visibility = GONE
                // Reloads from getUserConvMessages instead of drawing the returned list;
                // checkEmmpty on that path restores the send button and hides the progress view.
                initData()
            }
        }
    }

    /**
     * The banner starts visible and is hidden only inside the sollalorAdConfigs callback for paid
     * users, so it may show until that callback runs. The text replaces "%s" in txt_num_pre with
     * the current count, e.g. a count of 5 puts "5" there.
     */
    private fun updatePremium() {
        binding.llPremium.visibility = VISIBLE
        binding.animPremium.visibility = VISIBLE
        sollalorAdConfigs(this) {
            if (isPayRemoveAd(this)) {
                binding.llPremium.visibility = GONE
                binding.animPremium.visibility = GONE
            }
        }
        elog("------------->", getCount(Constant.FREE_MESSAGE, Constant.defaultFreeMessage))
        binding.txtDetailPremium.text =
            resources.getString(R.string.txt_num_pre).replace(
                "%s",
                "${getCount(Constant.FREE_MESSAGE, Constant.defaultFreeMessage)}"
            )
    }

    /**
     * Final step of each list build: resets the send controls, hides the input and typing rows
     * (getContentConversion shows the input again), binds the premium button and shows either the
     * empty layout or the list.
     */
    private fun checkEmmpty() {
        binding.progressSendMessage.visibility = GONE
        binding.btnSend.visibility = VISIBLE

        binding.llInputMessage.visibility = GONE
        binding.layoutTyping.visibility = GONE

        // updatePremium at the end sets llPremium visible again unless the user has paid.
        binding.llPremium.visibility = GONE
        binding.btnGoPremium.setOnClickListener {
            Firebase.analytics.logEvent("chat_click_premium", Bundle())
            startActivity(Intent(this, ActivityPremium::class.java))
        }
        if (messages.isEmpty()) {
            binding.llMessages.visibility = GONE
            binding.layoutEmpty.root.visibility = VISIBLE
            binding.layoutLoading.root.visibility = GONE
        } else {
            binding.llMessages.visibility = VISIBLE
            binding.layoutEmpty.root.visibility = GONE
            binding.layoutLoading.root.visibility = GONE
        }
        updatePremium()
    }

    /**
     * Hides the list, empty view, input and typing rows so only the loading layout shows while
     * messages are fetched.
     */
    private fun showLoading() {
        binding.llMessages.visibility = GONE
        binding.layoutEmpty.root.visibility = GONE
        binding.layoutLoading.root.visibility = VISIBLE

        binding.llInputMessage.visibility = GONE
        binding.layoutTyping.visibility = GONE
    }

    /**
     * Refreshes the banner and count on each return to the screen, such as after ActivityPremium;
     * an exception from updatePremium is ignored and leaves the banner as it was.
     */
    override fun onResume() {
        firebaseScreenTracking(this, "chat_view", "ChatActivity")
        super.onResume()
        try {
            updatePremium()
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds the list from messages on each load, then scrolls to the last index, e.g. position
     * 3 for 4 messages; an empty list skips the scroll.
     */
    private fun initListMessages() {
        binding.frogList.injector()
            .addDataFH(buildHolders(this))
            .createLayoutLinearVertical(
                isHorizontal = false,
                reverse = false,
                layoutDivider = true
            )
            .build()
        if (messages.size > 0)
            binding.frogList.smoothScrollToPosition(messages.size - 1)
        checkEmmpty()
    }

    /**
     * Works for any Activity passed in; the soft keyboard is hidden with flags 0 using the focused
     * view's window token.
     */
    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
