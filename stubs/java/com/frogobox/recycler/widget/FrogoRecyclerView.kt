// Stand-in for the FrogoRecyclerView library (com.frogobox.recycler): a RecyclerView with the
// injector() and injectorBinding() builders, which set a real adapter and a LinearLayoutManager.
package com.frogobox.recycler.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.frogobox.recycler.core.FrogoBindingAdapter
import com.frogobox.recycler.core.FrogoHolder
import com.frogobox.recycler.core.FrogoHolderAdapter
import com.frogobox.recycler.core.IFrogoBindingAdapter

/**
 * Builds this view's setup through chained builder calls: injector() or injectorBinding() returns
 * a builder tied to this view, its layout calls record the orientation, reverse and divider flags,
 * and build() then sets a LinearLayoutManager, removes any first item decoration, adds a divider
 * if one was asked for, and sets the adapter the builder supplies.
 */
class FrogoRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    fun injector() = FrogoInjector(this)

    fun injectorBinding() = FrogoBindingInjector(this)
}

abstract class FrogoBuilder(private val view: RecyclerView) {
    private var horizontal = false
    private var reverse = false
    private var divider = false

    protected abstract fun adapter(): RecyclerView.Adapter<*>

    protected fun layout(isHorizontal: Boolean, reverse: Boolean, layoutDivider: Boolean) {
        horizontal = isHorizontal
        this.reverse = reverse
        divider = layoutDivider
    }

    fun build() {
        val orientation = if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        view.layoutManager = LinearLayoutManager(view.context, orientation, reverse)
        // A rebuild replaces the divider of the previous build.
        if (view.itemDecorationCount > 0) view.removeItemDecorationAt(0)
        if (divider) view.addItemDecoration(DividerItemDecoration(view.context, orientation))
        view.adapter = adapter()
    }
}

// Rows of several view types, each FrogoHolder with its own layout.
class FrogoInjector(view: RecyclerView) : FrogoBuilder(view) {
    private var adapter: RecyclerView.Adapter<*> = FrogoHolderAdapter<Any?>(emptyList())

    fun <T> addDataFH(data: List<FrogoHolder<T>>): FrogoInjector {
        adapter = FrogoHolderAdapter(data.toList())
        return this
    }

    fun createLayoutLinearVertical(isHorizontal: Boolean, reverse: Boolean, layoutDivider: Boolean): FrogoInjector {
        layout(isHorizontal, reverse, layoutDivider)
        return this
    }

    override fun adapter() = adapter
}

// Rows made by an IFrogoBindingAdapter; data and callback may come in either order.
class FrogoBindingInjector(view: RecyclerView) : FrogoBuilder(view) {
    private var data: List<*> = emptyList<Any?>()
    private var callback: IFrogoBindingAdapter<*, *>? = null

    fun addData(data: List<*>): FrogoBindingInjector {
        this.data = data.toList()
        return this
    }

    fun addCallback(callback: IFrogoBindingAdapter<*, *>): FrogoBindingInjector {
        this.callback = callback
        return this
    }

    fun createLayoutLinearVertical(layoutDivider: Boolean): FrogoBindingInjector {
        layout(false, false, layoutDivider)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapter() =
        FrogoBindingAdapter(data as List<Any?>, callback as IFrogoBindingAdapter<Any?, ViewBinding>)
}
