/*
 * Holds process-wide mutable state: the free-message allowance, which is 5 until SplashActivity
 * overwrites it, the conversations queued for export, and the export directory.
 */
package com.sollalor.chatbot.objects

import android.content.Context
import java.io.File
import java.util.ArrayList

object Constant {

    val FREE_MESSAGE = "ASK"

    var defaultFreeMessage = 5;

    var exportConversation:MutableList<Conversation> = ArrayList()
    /**
     * Set only by getSaveAsDir; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ExportFile: File

    fun getSaveAsDir(context: Context):File{
        ExportFile = File(context.externalCacheDir,"SaveAsChat")
        ExportFile.mkdirs()
        return ExportFile
    }



    var productId = "upgrade_01"
}
