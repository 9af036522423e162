/*
 * Application class whose onCreate calls sollalor with "upgrade_01" and false once per process
 * start.
 */
package com.sollalor.chatbot.app

import androidx.multidex.MultiDexApplication
import com.sollalor.submodule.utils.sollalor

class SollalorApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        sollalor(this, "upgrade_01", false)
    }

}
