/*
 * Builds three popup menus anchored to a view and reports the tapped entry to the caller as a
 * PupopItem. It also has two helpers that turn a File into a content URI through FileProvider, so
 * another app can view or share it. Each item's click listener only invokes the callback, so the
 * caller alone decides what every PupopItem does. The menus are built and shown on each call and
 * keep no state between calls. Both file helpers use the authority packageName + ".provider", so a
 * provider with that exact authority must be registered and must cover the file's folder.
 */
package com.sollalor.chatbot.task

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import com.sollalor.chatbot.R
import java.io.File

/**
 * Adds eight items; all use the default order value, so they appear in the order they are added.
 * Labels mix string resources from this module's R and the submodule's R.
 */
fun Context.showPopupConvs(view: View, callback: (PupopItem) -> Unit) {
    val popup = PopupMenu(this, view)
    // PopupMenu does not draw the icons set on its items unless this is enabled.
    popup.setForceShowIcon(true)
    popup.menu.add(resources.getString(R.string.saved_chats)).setIcon(R.drawable.ic_save_as_pdf)
        .setOnMenuItemClickListener {
            callback.invoke(PupopItem.Saved)
            // Returning true marks the click as handled, so no other handling for the item runs.
            return@setOnMenuItemClickListener true
        }
    popup.menu.add(resources.getString(R.string.export_all)).setIcon(R.drawable.ic_save_all)
        .setOnMenuItemClickListener {
            callback.invoke(PupopItem.SaveAll)
            return@setOnMenuItemClickListener true
        }
    popup.menu.add(resources.getString(com.sollalor.submodule.R.string.language))
        .setIcon(R.drawable.ic_lang).setOnMenuItemClickListener {
            callback.invoke(PupopItem.Language)
            return@setOnMenuItemClickListener true
        }

    popup.menu.add(resources.getString(com.sollalor.submodule.R.string.rate_now))
        .setIcon(R.drawable.ic_rate).setOnMenuItemClickListener {
            callback.invoke(PupopItem.Rate)
            return@setOnMenuItemClickListener true
        }

    popup.menu.add(resources.getString(com.sollalor.submodule.R.string.feedback))
        .setIcon(R.drawable.ic_feedback).setOnMenuItemClickListener {
            callback.invoke(PupopItem.Feedback)
            return@setOnMenuItemClickListener true

        }
    popup.menu.add(resources.getString(R.string.privacy_policy)).setIcon(R.drawable.ic_policy)
        .setOnMenuItemClickListener {
            callback.invoke(PupopItem.Policy)
            return@setOnMenuItemClickListener true
        }
    popup.menu
        .add(resources.getString(com.sollalor.submodule.R.string.our_top_apps))
        .setIcon(R.drawable.ic_top_app).setOnMenuItemClickListener {
            callback.invoke(PupopItem.MoreApp)
            return@setOnMenuItemClickListener true
        }
    popup.menu.add(resources.getString(R.string.clear_all)).setIcon(R.drawable.ic_clear_message)
        .setOnMenuItemClickListener {
            callback.invoke(PupopItem.ClearAll)
            return@setOnMenuItemClickListener true
        }
    popup.show() //showing popup menu
}
/**
 * Offers three actions for a saved file: Open, Share and Remove.
 */
fun Context.showPopupFileMore(view: View,callback: (PupopItem)->Unit) {
    val popup = PopupMenu(this, view);
    popup.setForceShowIcon(true)
    popup.menu.add(resources.getString(R.string.view_file)).setIcon(R.drawable.ic_open_file).setOnMenuItemClickListener {
        callback.invoke(PupopItem.Open)
        return@setOnMenuItemClickListener true
    }
    popup.menu.add(resources.getString(R.string.share_file)).setIcon(R.drawable.ic_share).setOnMenuItemClickListener {
        callback.invoke(PupopItem.Share)
        return@setOnMenuItemClickListener true
    }
    popup.menu.add(resources.getString(R.string.remove_file)).setIcon(R.drawable.ic_clear_message).setOnMenuItemClickListener {
        callback.invoke(PupopItem.Remove)
        return@setOnMenuItemClickListener true
    }
    popup.show() //showing popup menu
}
/**
 * The "start another chat" item reports PupopItem.Clear rather than a value of its own, so callers
 * must treat Clear as starting a new chat.
 */
fun Context.showPopupChat(view: View, callback: (PupopItem) -> Unit) {

    val popup = PopupMenu(this, view);
    popup.setForceShowIcon(true)
    popup.menu
        .add(resources.getString(R.string.start_another_chat).toString())
        .setIcon(R.drawable.ic_add_new)
        .setOnMenuItemClickListener {
            callback.invoke(PupopItem.Clear)
            return@setOnMenuItemClickListener true
        }

    popup.menu.add(resources.getString(R.string.rename_conv).toString()).setIcon(R.drawable.ic_rename).setOnMenuItemClickListener {
        callback.invoke(PupopItem.Rename)
        return@setOnMenuItemClickListener true
    }
    popup.menu.add(resources.getString(R.string.save_chat)).setIcon(R.drawable.ic_save_as_pdf).setOnMenuItemClickListener {
        callback.invoke(PupopItem.SaveAs)
        return@setOnMenuItemClickListener true
    }
    popup.show() //showing popup menu
}
/**
 * Asks the system for an activity that can view the file; the read-grant flag lets that app open
 * the content URI without any file access of its own.
 */
fun Context.open_file(filename: File) {
    val uri = FileProvider.getUriForFile(this, packageName+ ".provider", filename)
    // The MIME type comes from the provider for this URI; if it yields null, the !! throws
    // NullPointerException before any intent is sent.
    val mime = contentResolver.getType(uri)!!
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.setDataAndType(uri, mime)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // Throws ActivityNotFoundException if no installed app handles this URI and type.
    startActivity(intent)
}
fun Context.startFileShareIntent(filePath: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "*/*"
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing saved chat .pdf file.")
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing file with some description")

    // getUriForFile throws IllegalArgumentException if filePath lies outside the paths the
    // provider is set up to share.
    shareIntent.putExtra(
        Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(applicationContext, applicationContext!!.packageName + ".provider", File(filePath))
    )

    startActivity(shareIntent)
}
