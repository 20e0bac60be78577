/*
 * Shows a fixed item list in a RecyclerView by matching each item's type string to a view-holder
 * factory. The view type is that factory's index, which RecyclerView passes back to
 * onCreateViewHolder; binding then fills the holder and wires its click callbacks.
 */
package com.jalvidex.vastadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.vastadapter.base.BaseVastAdapterVH
import com.jalvidex.vastadapter.exception.VastAdapterNotFound
import com.jalvidex.vastadapter.interfaces.VastAdapterItem

//region Adapter
open class VastAdapter(
    private val dataSource: List<VastAdapterItem>,
    private val factories: List<BaseVastAdapterVH.BVAdpVHFactory>
) : RecyclerView.Adapter<BaseVastAdapterVH>() {

    //region override
    final override fun getItemCount() = dataSource.size

    /**
     * The view type is the index of the factory whose vAdpVHType equals the item's type.
     */
    final override fun getItemViewType(position: Int): Int {
        val itemType = dataSource[position].vAdpItemType
        // First match wins: with factories typed u and t, an item of type t gets view type 1.
        val viewType = factories.indexOfFirst { it.vAdpVHType == itemType }
        if (viewType == -1) throw VastAdapterNotFound("No factory found for item type $itemType")
        return viewType
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        factories[viewType].onCreateViewHolder(parent, viewType)

    final override fun onBindViewHolder(holder: BaseVastAdapterVH, position: Int) {
        val item = dataSource[position]
        holder.onBindData(item)

        holder.itemView.setOnClickListener {
            item.vAdpClickEvent?.invoke(holder.itemView, holder.bindingAdapterPosition)
        }

        holder.itemView.setOnLongClickListener {
            // A missing long-click callback returns false, leaving the long press unconsumed.
            item.vAdpLongClickEvent?.invoke(holder.itemView, holder.bindingAdapterPosition) ?: false
        }
    }
    //endregion
}
//endregion
