/*
 * Fills one address row from an AddressItem with its name, description and default badge. Taps are
 * reported through the adapter's callback, with a code for which part of the row was touched.
 */
package com.calnevel.caige.ui.address.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnevel.caige.core.base.adapter.BaseViewHolder
import com.calnevel.caige.core.extension.addressDisplayDesc
import com.calnevel.caige.core.extension.addressDisplayName
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.isDefault
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.data.AddressItem
import com.calnevel.caige.databinding.ItemAddressBinding

class AddressViewHolder(parent: ViewGroup) : BaseViewHolder<ItemAddressBinding, AddressItem>(
    ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    companion object {
        private const val TAG = "AddressViewHolder"
    }

    override fun bindData(
        position: Int,
        item: AddressItem?,
        onItemClick: ((Int, Any) -> Unit)?,
        vararg params: Any,
    ) {
        // A null item changes nothing, so the row keeps whatever text and click listeners it had
        // before.
        item?.let { mItem ->
            binding.apply {
                tvAddressName.text = mItem.addressDisplayName()
                tvAddress.text = mItem.addressDisplayDesc()
                // Both branches are needed because holders are reused, and otherwise a row that
                // once showed the badge would keep it.
                if (mItem.isDefault) {
                    tvAddressDefault.show()
                } else {
                    tvAddressDefault.hide()
                }
                // Code 1 means the edit icon and code 0 the whole row, and both pass the item as
                // the second argument.
                ivEidt.setOnClickListener { onItemClick?.invoke(1, mItem) }
            }
            itemView.setOnClickListener { onItemClick?.invoke(0, mItem) }
        }
    }
}
