/*
 * Shows the current user's conversations as a list and is the hub for starting chats, exporting,
 * settings and ads. Each load, whether from onCreate, onResume or pull-to-refresh, follows one
 * order: showLoading hides everything but the spinner, initData fetches through getUserConvs, and
 * its callback stores the result in convs, rebuilds the list, shows it and then swaps in the empty
 * view if nothing came back. The convs field is the shared state that the export menu item copies
 * into Constant.exportConversation before opening the export screen.
 */
package com.sollalor.chatbot.activties

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.frogobox.recycler.core.FrogoRecyclerNotifyListener
import com.frogobox.recycler.core.IFrogoBindingAdapter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.chatbot.R
import com.sollalor.chatbot.databinding.ItemViewConvBinding
import com.sollalor.chatbot.databinding.LayoutConvsBinding
import com.sollalor.chatbot.getUserConvs
import com.sollalor.chatbot.newConverstation
import com.sollalor.chatbot.newUser
import com.sollalor.chatbot.objects.Constant
import com.sollalor.chatbot.objects.Conversation
import com.sollalor.chatbot.openConversation
import com.sollalor.chatbot.task.PupopItem
import com.sollalor.chatbot.task.showPopupConvs
import com.sollalor.submodule.activities.DialogRateAndReview
import com.sollalor.submodule.activities.MoreAppActivity
import com.sollalor.submodule.utils.askExitApp
import com.sollalor.submodule.utils.askRateAndFeedbackNextSession
import com.sollalor.submodule.utils.elog
import com.sollalor.submodule.utils.firebaseScreenTracking
import com.sollalor.submodule.utils.initReturnAppAd
import com.sollalor.submodule.utils.isPayRemoveAd
import com.sollalor.submodule.utils.openPolicyScreen
import com.sollalor.submodule.utils.openSetLangActivity
import com.sollalor.submodule.utils.runAfftershowAdInterstitalLoaded
import com.sollalor.submodule.utils.showAdInView
import com.sollalor.submodule.utils.sollalorAdConfigs

/**
 * Hosts the menu, list and empty-state view of the conversation screen and reloads the list each
 * time it comes to the front.
 */
class ConversationActivity : AppCompatActivity() {

    lateinit var binding: LayoutConvsBinding

    /**
     * Holds the list from the last getUserConvs callback. It starts empty, so choosing export-all
     * before the first load finishes shows the empty toast.
     */
    var convs: List<Conversation> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutConvsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets openConversation to a fresh conversation from newConverstation() before any
        // listener or load is set up.
        openConversation = newConverstation()
        initAc()
    }


    /**
     * Wires the ad, premium, new-chat and popup-menu listeners, then starts the first load.
     * Because onResume also loads, the first launch runs showLoading and initData twice.
     */
    private fun initAc() {
        sollalorAdConfigs(this) {
            initReturnAppAd(this, "return_app")
            showAdInView(this, "bottom_conversation", binding.llAdBottomConvs)
            // Inside the ad-config block, the premium animation is hidden only when the remove-ads
            // purchase is present.
            if (isPayRemoveAd(this)) {
                binding.animPremium.visibility = View.GONE
            }
        }
        showLoading()
        initData()

        askRateAndFeedbackNextSession {

        }


        // A pull-to-refresh repeats the full load. showListConvs later clears the refreshing flag
        // so the spinner stops.
        binding.llConvs.setOnRefreshListener {
            showLoading()
            initData()
        }
        binding.animPremium.setOnClickListener {
            Firebase.analytics.logEvent("conv_click_premium", Bundle())
            startActivity(Intent(this, ActivityPremium::class.java))
        }
        binding.icCross.setOnClickListener {
            Firebase.analytics.logEvent("conv_click_cross", Bundle())
            MoreAppActivity.Open(this)
        }
        binding.icNew.setOnClickListener {
            Firebase.analytics.logEvent("conv_click_new", Bundle())
            // The new conversation is opened in the block passed to
            // runAfftershowAdInterstitalLoaded, so it starts only when that block runs.
            sollalorAdConfigs(this) {
                runAfftershowAdInterstitalLoaded("new_chat_inter") {
                    openConversation(newConverstation())
                }
            }
        }
        binding.icMore.setOnClickListener {
            showPopupConvs(binding.icMore) {
                when (it) {
                    PupopItem.MoreApp -> {
                        Firebase.analytics.logEvent("conv_click_cross", Bundle())
                        MoreAppActivity.Open(this)
                    }

                    PupopItem.SaveAs -> {
                        Firebase.analytics.logEvent("conv_click_share", Bundle())
                    }

                    PupopItem.SaveAll -> {
                        Firebase.analytics.logEvent("conv_click_export_all", Bundle())
                        // An empty list never reaches the ad or the export screen; the user gets
                        // the R.string.ep toast instead.
                        if (convs.isNotEmpty()) {
                            runAfftershowAdInterstitalLoaded("export_all_inter") {
                                // Clearing before addAll keeps entries from an earlier export out
                                // of the shared list, so it matches convs exactly.
                                Constant.exportConversation.clear()
                                Constant.exportConversation.addAll(convs)
                                startActivity(Intent(this, ActivityExport::class.java))
                            }
                        } else {
                            Toast.makeText(
                                this,
                                this.resources.getText(R.string.ep),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }

                    PupopItem.Feedback -> {
                        Firebase.analytics.logEvent("conv_click_feedback", Bundle())
                        DialogRateAndReview().showDialogFeedback(this) {

                        }
                    }

                    PupopItem.Saved -> {
                        Firebase.analytics.logEvent("conv_click_saved", Bundle())
                        // Opens the export screen without touching Constant.exportConversation, so
                        // that screen sees whatever the list already holds.
                        startActivity(Intent(this, ActivityExport::class.java))
                    }

                    PupopItem.Language -> {
                        Firebase.analytics.logEvent("conv_click_language", Bundle())
                        openSetLangActivity(this, "bottom_language")
                    }

                    PupopItem.Rate -> {
                        Firebase.analytics.logEvent("conv_click_rate", Bundle())
                        DialogRateAndReview().showDialogRateAndFeedback(this) {

                        }
                    }

                    PupopItem.Policy -> {
                        Firebase.analytics.logEvent("conv_click_policy", Bundle())
                        openPolicyScreen(this, "policy.html")
                    }

                    PupopItem.ClearAll -> {
                        Firebase.analytics.logEvent("conv_click_clear", Bundle())
                        // Start over with a fresh user from the splash screen
                        runAfftershowAdInterstitalLoaded("clear_all_chat_inter") {
                            // newUser runs before the splash screen starts, and finish removes
                            // this screen so Back cannot return to the old user's list.
                            newUser()
                            startActivity(Intent(this, SplashActivity::class.java))
                            finish()
                        }
                    }

                    else -> {}
                }
            }
        }

    }


    /**
     * super.onBackPressed is not called; leaving the screen is left entirely to askExitApp.
     */
    override fun onBackPressed() {

        askExitApp("exit_app")
    }

    /**
     * Screen tracking is logged before super.onResume, then the list is reloaded so edits made in
     * other screens appear on return.
     */
    override fun onResume() {
        firebaseScreenTracking(this, "conversation_view", "ConversationActivity")
        super.onResume()
        // Any exception thrown while starting the load is caught here and left without action.
        try {
            showLoading()
            initData()
        } catch (e: Exception) {

        }
    }

    /**
     * Everything after the fetch runs in the getUserConvs callback. Each conversation is logged,
     * then the list is rebuilt and the visibility is set; the order matters because checkEmpty
     * must override showListConvs.
     */
    private fun initData() {
        getUserConvs() {
            for (c in it) {
                elog(c.toString())
            }
            // The list must be stored before initListView, which binds convs, and before
            // checkEmpty, which tests it.
            this.convs = it

            initListView()

            showListConvs()

            checkEmpty()
        }
    }

    /**
     * Has effect only for an empty list: it hides the list and spinner and shows the empty view. A
     * non-empty list keeps the state showListConvs set.
     */
    private fun checkEmpty() {
        if (convs.isEmpty()) {
            binding.llConvs.visibility = View.GONE
            binding.layoutLoading.root.visibility = View.GONE
            binding.layoutEmptyConversation.root.visibility = View.VISIBLE
            // Both the text and the animation of the empty view start a new chat through the same
            // ad-gated path as the new-chat icon.
            binding.layoutEmptyConversation.txtNewChat.setOnClickListener {
                runAfftershowAdInterstitalLoaded("new_chat_inter") {
                    openConversation(newConverstation())
                }

            }
            binding.layoutEmptyConversation.animNewChat.setOnClickListener {
                runAfftershowAdInterstitalLoaded("new_chat_inter") {
                    openConversation(newConverstation())
                }
            }
        }
    }

    /**
     * Builds a new adapter over the current convs each time data arrives, rather than updating the
     * old one.
     */
    private fun initListView() {
        binding.frogList.injectorBinding()
            .addCallback(object : IFrogoBindingAdapter<Conversation, ItemViewConvBinding> {
                override fun setViewBinding(parent: ViewGroup): ItemViewConvBinding {
                    return ItemViewConvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }

                override fun setupInitComponent(
                    binding: ItemViewConvBinding,
                    data: Conversation,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Conversation>
                ) {
                    binding.tvConvName.text = data.conv_name
                    binding.tvConvUpdate.text = data.getTimeDistance()
                    binding.tvContent.text = data.content
                    // The row number counts from one: the item at position 0 shows "1" and the
                    // item at position 4 shows "5".
                    binding.tvStt.text = "${position + 1}"
                }

                override fun onItemClicked(
                    binding: ItemViewConvBinding,
                    data: Conversation,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Conversation>
                ) {
                    // The qualified call resolves openConversation against the activity, not the
                    // anonymous adapter object.
                    this@ConversationActivity.openConversation(data)
                }

                override fun onItemLongClicked(
                    binding: ItemViewConvBinding,
                    data: Conversation,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<Conversation>
                ) {

                }

            })
            .addData(convs)
            .createLayoutLinearVertical(false)
            .build()
    }

    /**
     * Stops the refresh spinner, hides the loading and empty views and shows the list. It assumes
     * there is data until checkEmpty runs.
     */
    private fun showListConvs() {
        binding.llConvs.isRefreshing = false
        binding.layoutLoading.root.visibility = View.GONE
        binding.llConvs.visibility = View.VISIBLE
        binding.layoutEmptyConversation.root.visibility = View.GONE

    }

    /**
     * Shows only the loading layout. Both the list and the empty view are hidden until the
     * getUserConvs callback sets the final state.
     */
    private fun showLoading() {
        binding.layoutLoading.root.visibility = View.VISIBLE
        binding.llConvs.visibility = View.GONE
        binding.layoutEmptyConversation.root.visibility = View.GONE
    }
}
