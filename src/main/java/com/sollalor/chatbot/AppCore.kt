/*
 * Context extensions and top-level helpers for a chat client: they make and cache user and
 * conversation ids, show rename and export dialogs, copy text to the clipboard and call the chat
 * backend. Each network helper checks connectivity first. When offline, it opens Activity404,
 * finishes the calling context and returns. When online, it posts a JSON request from a
 * GlobalScope coroutine through postJson, then hands the response to its callback on MainScope.
 * The global openConversation carries the chosen conversation to ChatActivity, so it must be set
 * before that activity starts.
 */
package com.sollalor.chatbot

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sollalor.chatbot.activties.Activity404
import com.sollalor.chatbot.activties.ChatActivity
import com.sollalor.chatbot.databinding.DialogRenameBinding
import com.sollalor.chatbot.objects.Constant
import com.sollalor.chatbot.objects.Conversation
import com.sollalor.chatbot.objects.JsonRequest
import com.sollalor.chatbot.objects.Message
import com.sollalor.chatbot.objects.User
import com.sollalor.submodule.objecs.postJson
import com.sollalor.submodule.utils.MyCache
import com.sollalor.submodule.utils.MyConnection
import com.sollalor.submodule.utils.elog
import com.sollalor.submodule.utils.sollalorContext
// The full framework jar that this builds against has a hidden member Context.getUser(), which would
// win over the extension inside Context extensions.
import com.sollalor.chatbot.getUser as getAppUser
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Process-wide holder that openConversation() writes and the chat screen reads; it starts as a
 * default Conversation() until a conversation is opened.
 */
var openConversation:Conversation = Conversation()

fun Context.isInternetAvailable():Boolean {
    return MyConnection.isOnline(this)
}

/**
 * The result is the 36-character UUID text directly followed by the decimal epoch milliseconds,
 * with no separator.
 */
fun randomUUID(): String {
    return UUID.randomUUID()
        .toString() + System.currentTimeMillis().toString()
}


/**
 * Hashes a fresh randomUUID() with MD5 and renders the 16 bytes as an unsigned hex number.
 * padStart puts back leading zeros that BigInteger drops: a digest starting with byte 0x0a prints
 * as 31 digits and is padded to 32.
 */
fun GetID():String {
    val bytes = MessageDigest.getInstance("MD5").digest(
        randomUUID().toByteArray()
    )
    return (BigInteger(1, bytes).toString(16)).padStart(32, '0')
}
/**
 * Cache key names under which GetIDByType stores the user id and the conversation id.
 */
val USER_ID = "USER_ID"
val CONV_ID = "CONV_ID"

// Returns the id cached under the given name, creating and caching a new one if none exists
fun Context.GetIDByType(name:String) : String {
    val ID = MyCache.getStringValueByName(this,name)
    if (ID.isNullOrEmpty()) {
        MyCache.putStringValueByName(this,name, GetID())
    }

    // Reads the cache again instead of returning the generated id, so callers always get the value
    // that is actually stored.
    return MyCache.getStringValueByName(this, name)
}


/**
 * On save, non-empty text becomes fileName and the same conversation object is passed to callback.
 * Empty text only shows a toast, and the dialog closes without calling back.
 */
fun Context.showDialogFileNameExport(conversation: Conversation, callback: (Conversation) -> Unit) {
    val dialog = AlertDialog.Builder(this)
    val binding = DialogRenameBinding.inflate(LayoutInflater.from(this))
    binding.edtConvName.setText(conversation.conv_name.toString())
    binding.customEndIcon.setHint(resources.getString(R.string.file_name))
    dialog.setView(binding.root)
    dialog.setPositiveButton(resources.getString(R.string.save_chat)) { dialog, _ ->
        val name = binding.edtConvName.text.toString()
        if (name.isNotEmpty()) {
            conversation.fileName = name
            callback(conversation)
        } else {
            Toast.makeText(this, "Cannot be empty.", Toast.LENGTH_SHORT).show()
        }

    }
    dialog.setNegativeButton(resources.getString(com.sollalor.submodule.R.string.cancel)) { dialog, _ ->

    }
    dialog.show()
}

fun Context.showDialogRenameConv(conversation: Conversation, callback: (String) -> Unit) {
    val dialog = AlertDialog.Builder(this)
    val binding = DialogRenameBinding.inflate(LayoutInflater.from(this))
    binding.edtConvName.setText(conversation.conv_name.toString())
    dialog.setView(binding.root)
    dialog.setPositiveButton(resources.getString(R.string.rename_conv)) { dialog, _ ->
        val name = binding.edtConvName.text.toString()
        if (name.isNotEmpty()) {
            // The name is changed on the local object before the server call, so the caller's
            // conversation shows the new name even before callback runs.
            conversation.conv_name = name
            // callback gets the new name only after renameConversation's response reaches the main
            // thread, and only when online.
            renameConversation(conversation){
                callback(name)
            }
        } else {
            Toast.makeText(this, "Cannot be empty.", Toast.LENGTH_SHORT).show()
        }

    }
    dialog.setNegativeButton(resources.getString(com.sollalor.submodule.R.string.cancel)) { dialog, _ -> }
    dialog.show()

}

fun Context.copyToClip(text:String) {
    val clipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(resources.getString(R.string.app_name), text)
    clipManager.setPrimaryClip(clipData)
    Toast.makeText(
        this,
        resources.getString(R.string.copy_to),
        Toast.LENGTH_SHORT
    ).show()
}

/**
 * Either id is created and cached on first use, so repeated calls return the same pair.
 */
fun Context.getUser():User {
    return User(
        GetIDByType(USER_ID),
        GetIDByType(CONV_ID)
    )
}

fun isPro() : Boolean = MyCache.getBooleanValueByName(sollalorContext, Constant.productId, false)

/**
 * Overwrites the cached user id. The returned conversation id is freshly generated but not cached,
 * so getUser still returns the previously cached CONV_ID.
 */
fun Context.newUser(): User {
    MyCache.putStringValueByName(this,USER_ID, GetID())
    return User(GetIDByType(USER_ID), GetID())
}

fun Context.newConverstation():Conversation {
    // Builds a new conversation with a fresh id, titled "New Chat", owned by the current cached
    // user id.
    return Conversation(GetID(),"New Chat","","",getAppUser().user_id,"")
}

fun Context.openConversation(conversation:Conversation) {
    openConversation = if (openConversation == null){
        newConverstation()
    }else conversation
    // The conversation is kept in the global openConversation before ChatActivity starts.
    startActivity(Intent(this, ChatActivity::class.java))
}

fun Context.getUserConvMessages(conversation:Conversation,callback: (MutableList<Message>) -> Unit) {
    // Offline handling casts the receiver to Activity, so every network helper must be called from
    // an Activity context.
    if (!isInternetAvailable()) {
        startActivity(Intent(this,Activity404::class.java))
        (this as Activity).finish()
        return
    }
    GlobalScope.launch {
        val jsonRequest = JsonRequest(conversation.user_id,conversation.conv_id,"","").toJson()
        // The response string is parsed into messages only inside the MainScope coroutine, so
        // callback runs on the main thread.
        postJson("https://chat.backend.example/chatbot_messages", jsonRequest,"[]"){
            MainScope().launch {
                callback(Message.fromJsonToList(it))
            }
        }
    }
}


fun Context.renameConversation(conversation:Conversation,callback: () -> Unit) {
    if (!isInternetAvailable()) {
        startActivity(Intent(this,Activity404::class.java))
        (this as Activity).finish()
        return
    }
    val jsonRequest = JsonRequest(conversation.user_id,conversation.conv_id,"","")
    // The conversation name is set after construction because the constructor takes only the id
    // and text fields.
    jsonRequest.conv_name = conversation.conv_name
    GlobalScope.launch {
        postJson("https://chat.backend.example/chatbot_rename", jsonRequest.toJson(),"[]"){
            MainScope().launch {
                callback()
            }
        }
    }
}

fun Context.getUserConvs(callback: (MutableList<Conversation>) -> Unit) {
    if (!isInternetAvailable()) {
        startActivity(Intent(this,Activity404::class.java))
        (this as Activity).finish()
        return
    }
    GlobalScope.launch {
        // Uses the cached user and conversation ids rather than a given conversation, so the
        // backend is asked about the current user's conversations.
        val jsonRequest = JsonRequest(getAppUser().user_id,getAppUser().conv_id,"","").toJson()
        postJson("https://chat.backend.example/chatbot_convs", jsonRequest,"[]"){
            MainScope().launch {
                callback(Conversation.fromJsonToList(it))
            }
        }
    }
}

fun Context.sendMessages(msg:String,conversation:Conversation,callback: (MutableList<Message>) -> Unit) {
    if (!isInternetAvailable()) {
        startActivity(Intent(this,Activity404::class.java))
        (this as Activity).finish()
        return
    }
    // The message text goes in JsonRequest's third field. The request is built before the
    // coroutine starts, so it reflects msg as it was at call time.
    val jsonRequest = JsonRequest(conversation.user_id,conversation.conv_id,msg,"").toJson()
    GlobalScope.launch {
        postJson("https://chat.backend.example/chatbot", jsonRequest,"[]"){
            // Logs the sent request together with the raw response before parsing.
            elog("sendMessages",jsonRequest,it)
            MainScope().launch {
                callback(Message.fromJsonToList(it))
            }
        }
    }
}
