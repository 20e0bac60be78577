package com.jalvidex.vastadapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.vastadapter.exception.VastAdapterValueError
import com.jalvidex.vastadapter.interfaces.VastBindAdapterItem

//region Adapter
abstract class BaseVastBindAdapter(private val dataSource: List<VastBindAdapterItem>) :
    RecyclerView.Adapter<BaseVastBindAdapter.BindingHolder>() {

    //region binding View holder
    class BindingHolder(private var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        //region bind data
        fun bindData(variableId: Int, item: VastBindAdapterItem?) {
            binding.setVariable(variableId, item)
        }
        //endregion
    }
    //endregion

    /**
     * You need to bind databinding ---> BR.xxx "xxx" represents the binding variable name defined in the XML file
     *
     * e.g.
     *  ---> Right one (= When the built-in ID of databinding is automatically associated): override fun setVariableId() = BR.data.
     *  ---> Another choice : override fun setVariableId() = BR.dataObject or BR.xxx(= You must first declare: <variable name = "xxx" type = "xxx.VM" />)
     *
     *
     * (Without setVariableId or information error, data cannot be displayed in the interface)
     *
     */
    abstract fun setVariableId(): Int

    //region override
    final override fun getItemCount() = dataSource.size

    /**
     * The item's type value is used directly as the layout resource id in onCreateViewHolder.
     */
    final override fun getItemViewType(position: Int): Int {
        val viewType = dataSource[position].vbAdpItemType
        // -1 is rejected here because it can never be inflated as a layout.
        if (viewType == -1) throw VastAdapterValueError("Please check if you have set the correct layout id")
        return viewType
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            viewType,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    final override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = dataSource[position]
        // The variable id is looked up again on every bind, so setVariableId should return a
        // constant.
        holder.bindData(setVariableId(), item)

        // Holders are recycled, so both listeners are replaced on each bind to point at the
        // current item; the position is read on the press, as rows can move without a rebind.
        holder.itemView.setOnClickListener {
            item.vbAdpClickEvent?.invoke(holder.itemView, holder.bindingAdapterPosition)
        }

        holder.itemView.setOnLongClickListener {
            // The handler's result decides whether the long press is consumed.
            item.vbAdpLongClickEvent?.invoke(holder.itemView, holder.bindingAdapterPosition) ?: false
        }
    }
    //endregion
}
//endregion
