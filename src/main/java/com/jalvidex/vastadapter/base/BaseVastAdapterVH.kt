/*
 * Base RecyclerView view holder whose onBindData does nothing until a subclass overrides it, plus
 * a nested factory interface that builds such holders from a parent and a view type.
 */
package com.jalvidex.vastadapter.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.vastadapter.interfaces.VastAdapterItem

open class BaseVastAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //region interface
    interface BVAdpVHFactory {

        val vAdpVHType: String

        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVastAdapterVH
    }
    //endregion

    open fun onBindData(item: VastAdapterItem) {
        /* do nothing */
    }
}
