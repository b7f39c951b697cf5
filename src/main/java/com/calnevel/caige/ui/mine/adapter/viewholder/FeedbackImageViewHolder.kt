/*
 * Shows one feedback cell. The "add" marker shows only the add icon. Any other string is loaded
 * into the image view through loadRect, with its delete button shown. Both buttons report the
 * position passed at bind time, with ACTION_DELETE or ACTION_ADD. ACTION_LOOK is never sent from
 * here.
 */
package com.calnevel.caige.ui.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.invisible
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.databinding.RvFeedbackImageItemBinding
import com.calnevel.caige.ui.mine.adapter.FeedbackImagesAdapter
import com.calnevel.caige.util.loadRect

class FeedbackImageViewHolder(val binding: RvFeedbackImageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        position: Int,
        item: String,
        onItemClick: ((position: Int, action: FeedbackImagesAdapter.ActionType) -> Unit)?
    ) {
        if (item == "add") {
            binding.ivAdd.show()
            binding.ivItem.invisible()
            binding.ivPicDelete.hide()
        } else {
            binding.ivAdd.hide()
            binding.ivItem.show()
            binding.ivPicDelete.show()
            binding.ivItem.loadRect(item)
        }

        // Listeners are replaced on every bind, so a reused holder reports the position it was
        // last bound with, not its original one.
        binding.ivPicDelete.setOnSingleClickListener {
            onItemClick?.invoke(position, FeedbackImagesAdapter.ActionType.ACTION_DELETE)
        }

        binding.ivAdd.setOnSingleClickListener {
            onItemClick?.invoke(position, FeedbackImagesAdapter.ActionType.ACTION_ADD)
        }
    }
}
