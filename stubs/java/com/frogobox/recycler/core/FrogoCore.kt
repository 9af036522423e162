// Stand-in for the FrogoRecyclerView library (com.frogobox.recycler): the item callbacks, the
// multi-view-type holder and the two adapters that FrogoRecyclerView's builders set.
package com.frogobox.recycler.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// No member of it is called by the app; the adapters pass themselves as it.
interface FrogoRecyclerNotifyListener<T>

interface IFrogoViewHolder<T> {
    fun setupInitComponent(view: View, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)
}

interface FrogoRecyclerViewListener<T> {
    fun onItemClicked(view: View, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)
    fun onItemLongClicked(view: View, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)
}

interface IFrogoBindingAdapter<T, VB : ViewBinding> {
    fun setViewBinding(parent: ViewGroup): VB
    fun setupInitComponent(binding: VB, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)
    fun onItemClicked(binding: VB, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)
    fun onItemLongClicked(binding: VB, data: T, position: Int, notifyListener: FrogoRecyclerNotifyListener<T>)
}

// One row: its data, the layout it inflates for its view type, its binder and its click listener.
class FrogoHolder<T>(
    val data: T,
    val layoutResId: Int,
    val viewType: Int,
    val callback: IFrogoViewHolder<T>,
    val listener: FrogoRecyclerViewListener<T>
)

class FrogoHolderAdapter<T>(private val holders: List<FrogoHolder<T>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FrogoRecyclerNotifyListener<T> {
    override fun getItemCount() = holders.size

    override fun getItemViewType(position: Int) = holders[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = holders.first { it.viewType == viewType }.layoutResId
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holders[position]
        val view = holder.itemView
        item.callback.setupInitComponent(view, item.data, position, this)
        view.setOnClickListener { item.listener.onItemClicked(view, item.data, position, this) }
        view.setOnLongClickListener {
            item.listener.onItemLongClicked(view, item.data, position, this)
            true
        }
    }
}

class FrogoBindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

class FrogoBindingAdapter<T, VB : ViewBinding>(
    private val data: List<T>,
    private val callback: IFrogoBindingAdapter<T, VB>
) : RecyclerView.Adapter<FrogoBindingHolder<VB>>(), FrogoRecyclerNotifyListener<T> {
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FrogoBindingHolder(callback.setViewBinding(parent))

    override fun onBindViewHolder(holder: FrogoBindingHolder<VB>, position: Int) {
        val item = data[position]
        val binding = holder.binding
        callback.setupInitComponent(binding, item, position, this)
        binding.root.setOnClickListener { callback.onItemClicked(binding, item, position, this) }
        binding.root.setOnLongClickListener {
            callback.onItemLongClicked(binding, item, position, this)
            true
        }
    }
}
