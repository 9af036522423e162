/*
 * Shows a paid upgrade offer, with a rewarded ad as the alternative. onCreate shows a loading
 * state, then loadUpgrade waits for the remote config, reads the product id and builds the
 * IapConnector with purchaseServiceListener. When prices arrive, the listener fills in the price
 * text or hides the buy button, then showUpgrade swaps the loading view for the offer and reveals
 * the watch-ad and close buttons 3000 ms later. A purchase or restore stores a true flag in
 * MyCache under the product id and opens ConversationActivity. A completed rewarded ad raises the
 * free message count instead, and every exit goes through goHomeOrFinish and the shared FirstOpen
 * flag.
 */
package com.sollalor.chatbot.activties

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.aemerse.iap.DataWrappers
import com.aemerse.iap.IapConnector
import com.aemerse.iap.PurchaseServiceListener
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.chatbot.R
import com.sollalor.chatbot.databinding.ActivityPremiumBinding
import com.sollalor.chatbot.objects.Constant
import com.sollalor.chatbot.task.getCount
import com.sollalor.chatbot.task.upCount
import com.sollalor.submodule.lang.timerInterval
import com.sollalor.submodule.objecs.getValueByKey
import com.sollalor.submodule.utils.MyCache
import com.sollalor.submodule.utils.elog
import com.sollalor.submodule.utils.firebaseScreenTracking
import com.sollalor.submodule.utils.getGeoIP
import com.sollalor.submodule.utils.logData
import com.sollalor.submodule.utils.logString
import com.sollalor.submodule.utils.loadAndShowAdReward
import com.sollalor.submodule.utils.openPolicyScreen
import com.sollalor.submodule.utils.sollalorAdConfigs
import com.sollalor.submodule.enums.AdState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import render.animations.Attention
import render.animations.Bounce
import render.animations.Render

class ActivityPremium : AppCompatActivity() {
    lateinit var binding: ActivityPremiumBinding
    /**
     * It is assigned only inside the config callback in loadUpgrade, while the buy click and
     * onDestroy call it directly.
     */
    lateinit var premiumIAPConnector: IapConnector
    override fun onResume() {
        // The screen is logged on every resume, not only on first creation.
        firebaseScreenTracking(this, "premium_view", "ActivityPremium")
        super.onResume()
    }

    private var purchaseServiceListener: PurchaseServiceListener = object : PurchaseServiceListener {
        override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>) {
            // The price line is the "only" string, then the product price, then the txt01 string.
            if (iapKeyPrices.containsKey(Constant.productId)) {
                binding.tvPriceDetail.text = "${resources.getString(R.string.only)} ${iapKeyPrices[Constant.productId]?.price}${resources.getString(R.string.txt01)}"
            } else {
                // INVISIBLE hides the button but keeps its space in the layout.
                binding.btnBuy.visibility = View.INVISIBLE
            }
            // This runs in both branches, so the loading view goes away whether or not the price
            // was found.
            showUpgrade();

        }

        override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
            // The unlock happens first, and the geo lookup then logs the country and the raw
            // purchase JSON in its own callback.
            proUpgrade(purchaseInfo.sku)
            getGeoIP() {
                this@ActivityPremium.logData("premium", it.country_name,1)
                this@ActivityPremium.logString("onProductPurchased", purchaseInfo.originalJson)
            }
        }

        override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
            this@ActivityPremium.logString("onProductRestored", purchaseInfo.originalJson)
            // A restore unlocks the same way as a purchase but skips the geo logging.
            proUpgrade(purchaseInfo.sku)
        }


    }

    private fun proUpgrade(id_product: String) {
        // The sku is the cache key, so the stored unlock flag is per product id.
        MyCache.putBooleanValueByName(this, id_product, true)
        val intent = Intent(this, ConversationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // goHomeOrFinish either finishes this screen or, when FirstOpen is set, starts
        // ConversationActivity.
        goHomeOrFinish()
    }

    override fun onDestroy() {
        // The connector is released before the activity is torn down.
        premiumIAPConnector.destroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners are wired first, and the offer stays hidden until a price callback arrives.
        initView()
        showLoading()
        loadUpgrade()
    }

    private fun loadUpgrade() {
        // This logs the product id as it is before the remote config replaces it.
        elog("idPremium", Constant.productId)
        // The product id comes from the remote ad config, so the connector is built once it is loaded
        sollalorAdConfigs(this@ActivityPremium) {
            // If the config has no iap_remove_ad key, "upgrade_01" is used; Constant.productId is
            // shared, and the buy click reads it later.
            Constant.productId = getValueByKey("iap_remove_ad", "upgrade_01")
            // Only the first list gets a product id; the other two are empty.
            premiumIAPConnector = IapConnector(this@ActivityPremium, listOf(Constant.productId), emptyList(), emptyList())
            premiumIAPConnector.addPurchaseListener(purchaseServiceListener)
        }

    }

    private fun initView() {
        binding.icClose.setOnClickListener {
            Firebase.analytics.logEvent("premium_click_close",Bundle())
            Render(this).apply { setAnimation(Attention.RuberBand(binding.icClose)); start() }
            goHomeOrFinish()
        }
        binding.tvPolicy.setOnClickListener {
            Firebase.analytics.logEvent("premium_click_policy",Bundle())
            openPolicyScreen(this, "policy.html")
        }
        binding.btnBuy.setOnClickListener {
            Firebase.analytics.logEvent("premium_click_buy",Bundle())
            Render(this).apply { setAnimation(Attention.RuberBand(binding.btnBuy)); start() }
            // The result comes back through purchaseServiceListener, not through this call.
            premiumIAPConnector.purchase(this@ActivityPremium, Constant.productId)
        }
        binding.btnWatchAd.setOnClickListener {
            Firebase.analytics.logEvent("premium_click_watch_ad",Bundle())
            Render(this).apply { setAnimation(Attention.RuberBand(binding.btnWatchAd)); start() }
            loadAndShowAdReward(this, "reward_unlock") {
                // Only Done grants the reward, and Error or Timeout show a toast; any other state
                // does nothing.
                when (it.adState) {
                    AdState.Done -> watchAdUnlock()
                    AdState.Error,AdState.Timeout -> {
                        Toast.makeText(this@ActivityPremium, "Some Error. Try late!", Toast.LENGTH_SHORT).show()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun watchAdUnlock() {
        // upCount adds to the FREE_MESSAGE count using defaultFreeMessage, and the toast then
        // shows the count read back with getCount.
        upCount(Constant.FREE_MESSAGE, Constant.defaultFreeMessage, Constant.defaultFreeMessage)
        Toast.makeText(this@ActivityPremium, "${resources.getString(R.string.count_free)} ${getCount(Constant.FREE_MESSAGE, Constant.defaultFreeMessage)}", Toast.LENGTH_SHORT).show()
        goHomeOrFinish()
    }

    companion object {
        /**
         * It lives in the companion object, so it is shared by every instance and read and cleared
         * by goHomeOrFinish.
         */
        var FirstOpen = false
    }

    private fun goHomeOrFinish() {
        if (FirstOpen) {
            // Clearing it means only the first exit opens the conversation screen; this branch
            // does not finish the activity.
            FirstOpen = false
            startActivity(Intent(this@ActivityPremium, ConversationActivity::class.java))
        } else {
            finish()
        }
    }
    fun showWacthAd(){
        binding.btnWatchAd.visibility = View.VISIBLE
        binding.icClose.visibility = View.VISIBLE
        // The text reads as "+ N " followed by the localized string, where N is
        // defaultFreeMessage.
        binding.tvNumberFreeDetail.text="+ ${Constant.defaultFreeMessage} ${resources.getString(R.string.free_messages_by_watch_video_ads)}"
    }
    private fun showUpgrade() {
        binding.layoutLoading.root.visibility = View.GONE
        binding.llUpgrade.visibility = View.VISIBLE
        // The watch-ad and close buttons stay INVISIBLE until the timer fires.
        binding.btnWatchAd.visibility = View.INVISIBLE
        binding.icClose.visibility = View.INVISIBLE
        Render(this@ActivityPremium).apply { setAnimation(Bounce.In(binding.btnBuy)); start() }
        // Reveal the watch-ad option and close button after a delay
        timerInterval(this@ActivityPremium,3000){
            // MainScope runs showWacthAd on the main dispatcher, so the view changes happen on the
            // UI thread.
            MainScope().launch { showWacthAd() }
        }

    }

    private fun showLoading() {
        // Loading and the offer are never shown together; showUpgrade reverses these two settings.
        binding.layoutLoading.root.visibility = View.VISIBLE
        binding.llUpgrade.visibility = View.GONE
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
