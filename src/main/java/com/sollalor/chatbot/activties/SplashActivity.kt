/*
 * Splash screen that waits for the ad configuration, then shows an open-app ad and routes the user
 * once that ad settles. Inside the sollalorAdConfigs callback, Constant.defaultFreeMessage is set
 * from the free_message entry and the open_app ad is requested. Close, Done, Timeout and Error
 * states all lead to done(), and other states are ignored. done() sends offline users to
 * Activity404. Otherwise it asks for language setup, then opens ConversationActivity when
 * isPayRemoveAd is true, or else sets ActivityPremium.FirstOpen and opens ActivityPremium.
 */
package com.sollalor.chatbot.activties

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import com.sollalor.chatbot.R
import com.sollalor.chatbot.isInternetAvailable
import com.sollalor.chatbot.objects.Constant
import com.sollalor.submodule.enums.AdState
import com.sollalor.submodule.objecs.getAdByAdName
import com.sollalor.submodule.utils.askSetupLanguage
import com.sollalor.submodule.utils.elog
import com.sollalor.submodule.utils.firebaseScreenTracking
import com.sollalor.submodule.utils.isPayRemoveAd
import com.sollalor.submodule.utils.loadAndShowAdCallback
import com.sollalor.submodule.utils.sollalorAdConfigs

class SplashActivity : ComponentActivity() {



    override fun onResume() {
        firebaseScreenTracking(this,"splash_view","SplashActivity")
        super.onResume()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_splash)

        sollalorAdConfigs(this){
            // Falls back to 5 when there is no free_message entry or its ad_impressions is null.
            Constant.defaultFreeMessage = getAdByAdName("free_message")?.ad_impressions ?: 5
            elog("DefaultFreeMessage",Constant.defaultFreeMessage)
            // This layout is never attached to the screen; it is only passed as the container
            // argument.
            val layout = LinearLayout(this)

            loadAndShowAdCallback(this, "open_app", layout) { myAd ->
                when(myAd.adState){
                    AdState.Close,AdState.Done,AdState.Timeout,AdState.Error->{
                        done()
                    }else->{}
                }

            }

        }



    }

    private fun done(){
        if (!isInternetAvailable()) {
            startActivity(Intent(this, Activity404::class.java))
            finish()
        } else {
           askSetupLanguage(this,"bottom_language"){
                if(isPayRemoveAd(this)){
                    startActivity(Intent(this, ConversationActivity::class.java))
                    finish()
                }else{
                    ActivityPremium.FirstOpen = true
                    startActivity(Intent(this, ActivityPremium::class.java))
                    finish()
                }

            }

        }
    }


}
