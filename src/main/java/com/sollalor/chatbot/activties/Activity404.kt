/*
 * Shows the offline screen and sends the user back to SplashActivity once a connection is found,
 * but only after the sollalorAdConfigs callback has built the layout.
 */
package com.sollalor.chatbot.activties

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sollalor.chatbot.databinding.Layout404Binding
import com.sollalor.chatbot.isInternetAvailable
import com.sollalor.submodule.utils.firebaseScreenTracking
import com.sollalor.submodule.utils.sollalorAdConfigs

class Activity404 :AppCompatActivity(){

    lateinit var binding : Layout404Binding

    override fun onResume() {
        firebaseScreenTracking(this, "404_view", "Activity404")
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated and shown only inside the sollalorAdConfigs callback, so binding
        // stays uninitialised and the screen is blank until that callback runs.
        sollalorAdConfigs(this){
            binding = Layout404Binding.inflate(layoutInflater)
            binding.txtTryAgain.setOnClickListener {
                Toast.makeText(this, "Checking...",Toast.LENGTH_SHORT).show()
                // Each tap shows the toast first; the splash screen opens and this screen closes
                // only if a connection is found, otherwise the user stays here.
                if (isInternetAvailable()){
                    startActivity(Intent(this,SplashActivity::class.java))
                    finish()
                }
            }
            setContentView(binding.root)
        }
    }

}
