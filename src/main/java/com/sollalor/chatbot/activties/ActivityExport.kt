/*
 * Lists the PDF files in the save-as directory and lets the user open, share or delete them, after
 * first turning any conversations queued in Constant.exportConversation into downloaded PDFs.
 * onCreate inflates the view and checks connectivity, then refreshData shows the loading state,
 * works through the queue and ends in initListFile, which scans the folder and switches to either
 * the empty view or the list. Pull-to-refresh and the delete dialog both lead back to refreshData.
 * The queue is shared through Constant and is cleared in onDestroy.
 */
package com.sollalor.chatbot.activties

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.frogobox.recycler.core.FrogoRecyclerNotifyListener
import com.frogobox.recycler.core.IFrogoBindingAdapter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sollalor.chatbot.R
import com.sollalor.chatbot.databinding.ItemChatSavedBinding
import com.sollalor.chatbot.databinding.LayoutExportBinding
import com.sollalor.chatbot.isInternetAvailable
import com.sollalor.chatbot.objects.Constant
import com.sollalor.chatbot.task.PupopItem
import com.sollalor.chatbot.task.open_file
import com.sollalor.chatbot.task.showPopupFileMore
import com.sollalor.chatbot.task.startFileShareIntent
import com.sollalor.submodule.utils.elog
import com.sollalor.submodule.utils.firebaseScreenTracking
import org.ocpsoft.prettytime.PrettyTime
import java.io.File
import java.net.URL
import java.util.ArrayList
import java.util.Date

class ActivityExport : AppCompatActivity() {

    lateinit var binding : LayoutExportBinding
    /**
     * Files found in the save-as directory, newest first; initListFile clears and refills it, and
     * showListFile hands it to the list adapter.
     */
    var listFileSaved : MutableList<File> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        refreshData()
        Firebase.analytics.logEvent("saved_open", bundleOf())
    }

    override fun onResume() {
        firebaseScreenTracking(this, "export_view", "ActivityExport")
        super.onResume()
    }

    /**
     * Each queued conversation is exported, and on success the returned path is appended to the
     * service host and the PDF is downloaded to a new file named from the conversation and the
     * current millis: fileName "Chat" at 1700000000000 gives "Chat - 1700000000000.pdf". A
     * conversation leaves the queue only on success, so a failed one is tried again on the next
     * refresh. The failure path still reloads the list so the loading view is replaced.
     */
    private fun refreshData(){
        showLoading()
        if (Constant.exportConversation.isNotEmpty()){
            for (conversation in Constant.exportConversation){
                val savefile = File(Constant.getSaveAsDir(this),"${conversation.fileName} - ${System.currentTimeMillis()}.pdf")
                exportConversation(this,conversation){ res ->
                    if(res.status){
                        val url = URL("https://api.chatservice.example${res.url}")
                        downloadFile(url, savefile.absolutePath){
                            initListFile()
                        }
                        Constant.exportConversation.remove(conversation)
                    } else {
                        Toast.makeText(this, resources.getString(R.string.ep),Toast.LENGTH_SHORT).show()
                        initListFile()
                    }
                }
            }
        } else {
            initListFile()
        }
        // The pull-to-refresh spinner is reset once the export calls have been made; the list
        // itself is reloaded from their callbacks.
        binding.layoutListFile.isRefreshing = false
    }

    fun initListFile(){
        listFileSaved.clear()
        // walk() also descends into subfolders and keeps only regular files; sorting by
        // lastModified descending puts the newest export first.
        listFileSaved.addAll(Constant.getSaveAsDir(this).walk().filter { it.isFile }.sortedByDescending { it.lastModified() })
        listFileSaved.forEach { elog(it.absolutePath) }
        // An empty folder shows the empty-state view instead of the list.
        if (listFileSaved.isNullOrEmpty()){
            showEmpty()
        } else {
            showListFile()
        }
    }

    /**
     * Pending exports are dropped when this screen is destroyed, so a later visit does not process
     * them.
     */
    override fun onDestroy() {
        Constant.exportConversation.clear()
        super.onDestroy()
    }

    private fun showListFile(){
        binding.layoutLoading.root.visibility = View.GONE
        binding.layoutEmptyConversation.root.visibility = View.GONE
        binding.layoutListFile.visibility = View.VISIBLE
        binding.layoutListFile.setOnRefreshListener {
            refreshData()
        }
        // The adapter is built again on every call, bound to listFileSaved.
        binding.frogList.injectorBinding()
            .addData(listFileSaved)
            .addCallback(object : IFrogoBindingAdapter<File, ItemChatSavedBinding> {
                override fun setViewBinding(parent: ViewGroup): ItemChatSavedBinding {
                    return ItemChatSavedBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                }

                override fun setupInitComponent(
                    binding: ItemChatSavedBinding,
                    data: File,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<File>
                ) {
                    binding.tvFileName.text = data.name
                    // The detail line joins a relative time from PrettyTime with the size from
                    // fileSize. The row number is one-based, so position 0 shows "1".
                    binding.tvDetail.text = "${PrettyTime().format(Date(data.lastModified()))} - ${fileSize(data.length())}"
                    binding.tvStt.text = (position + 1).toString()
                    binding.icFileMore.setOnClickListener {
                        // Share, Open and Remove each log an analytics event before acting; any
                        // other popup item does nothing.
                        this@ActivityExport.showPopupFileMore(binding.icFileMore){ item ->
                            when (item){
                                PupopItem.Share -> {
                                    Firebase.analytics.logEvent("saved_click_share", bundleOf())
                                    shareFile(data)
                                }
                                PupopItem.Open -> {
                                    Firebase.analytics.logEvent("saved_click_open", bundleOf())
                                    openFile(data)
                                }
                                PupopItem.Remove -> {
                                    Firebase.analytics.logEvent("saved_click_remove", bundleOf())
                                    removeFile(data)
                                }
                                else -> {}
                            }
                        }
                    }
                }

                override fun onItemClicked(
                    binding: ItemChatSavedBinding,
                    data: File,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<File>
                ) {
                    Firebase.analytics.logEvent("saved_click_item", bundleOf())
                    openFile(data)
                }

                override fun onItemLongClicked(
                    binding: ItemChatSavedBinding,
                    data: File,
                    position: Int,
                    notifyListener: FrogoRecyclerNotifyListener<File>
                ) {
                }

            })
            .createLayoutLinearVertical(false)
            .build()
    }

    /**
     * Deletes only after the user confirms, and the dialog cannot be dismissed by tapping outside
     * it. After the delete, refreshData runs again, which retries anything still queued before
     * rescanning the folder. An exception in these steps is swallowed and skips the refresh.
     */
    fun removeFile(data : File){
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setMessage(this@ActivityExport.resources.getString(R.string.cd))
                .setCancelable(false)
                .setPositiveButton(resources.getString(com.sollalor.submodule.R.string.yes)){ dialog, id ->
                    try {
                        data.delete()
                        data.deleteOnExit()
                        refreshData()
                    } catch (ignored : Exception){

                    }
                }
                .setNegativeButton(resources.getString(com.sollalor.submodule.R.string.no)) { dialog, id ->
                    dialog.dismiss()
                }
        }
        val alert = builder.create()
        alert.show()
    }

    fun shareFile(data: File){
        startFileShareIntent(data.absolutePath)
    }


    fun openFile(data : File){
        open_file(data)
    }

    private fun showEmpty(){
        binding.layoutLoading.root.visibility = View.GONE
        binding.layoutEmptyConversation.root.visibility = View.VISIBLE
        binding.layoutListFile.visibility = View.GONE
    }

    private fun showLoading(){
        binding.layoutLoading.root.visibility = View.VISIBLE
        binding.layoutEmptyConversation.root.visibility = View.GONE
        binding.layoutListFile.visibility = View.GONE
    }

    /**
     * Without a connection the offline screen is started and this one is finished, but the rest of
     * this method still runs, because finish() does not leave the method.
     */
    private fun initView(){
        binding = LayoutExportBinding.inflate(layoutInflater)
        if (!isInternetAvailable()){
            startActivity(Intent(this,Activity404::class.java))
            finish()
        }
        binding.icBack.setOnClickListener {
            Firebase.analytics.logEvent("saved_click_back", bundleOf())
            finish()
        }
        // The cross and premium buttons only log analytics events.
        binding.icCross.setOnClickListener {
            Firebase.analytics.logEvent("saved_click_cross", bundleOf())
        }
        binding.animPremium.setOnClickListener {
            Firebase.analytics.logEvent("saved_click_premium", bundleOf())
        }
        setContentView(binding.root)
    }
}
