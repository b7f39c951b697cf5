package com.calnevel.caige.core.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A holder that keeps its row's binding. onItemClick reports an action code and the item.
 */
abstract class BaseViewHolder<VB : ViewBinding, T>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindData(position: Int, item: T?, onItemClick: ((Int, Any) -> Unit)?, vararg params: Any)
}
