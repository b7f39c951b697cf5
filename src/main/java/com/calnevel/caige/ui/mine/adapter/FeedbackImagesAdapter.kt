/*
 * Holds the feedback image strings for a RecyclerView, where the literal string "add" marks the
 * add-button cell. The list holds at most three entries. addImageData inserts each image before
 * the marker, and deleteImageData restores the marker after a removal. Cell clicks reach
 * onItemClick as a position and an ActionType.
 */
package com.calnevel.caige.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.databinding.RvFeedbackImageItemBinding
import com.calnevel.caige.ui.mine.adapter.viewholder.FeedbackImageViewHolder

class FeedbackImagesAdapter : RecyclerView.Adapter<FeedbackImageViewHolder>() {

    var onItemClick: ((position: Int, action: ActionType) -> Unit)? = null

    val imageList: ArrayList<String> = arrayListOf()

    fun addImageData(image: String) {
        //添加东西的时候，删除add
        val position = imageList.indexOf("add")
        if (position > -1) {
            imageList.add(position, image)
        } else {
            imageList.add(image)
        }
        // For example, adding c to [a, b, "add"] gives [a, b, c, "add"]. Trimming to [a, b, c]
        // drops the marker, so the add cell disappears once there are three images.
        if (imageList.size == 4) {
            imageList.removeLast()
        }
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index, or removeAt throws. For example, deleting index 1 from [a,
     * c, d] leaves [a, d], then appends "add" at index 2.
     */
    fun deleteImageData(position: Int) {
        imageList.removeAt(position)
        notifyItemRemoved(position)
        // Later cells are rebound because each holder captured its position when it was bound.
        notifyItemRangeChanged(position, imageList.size - position)
        //删除东西的时候，添加add
        if (imageList.indexOf("add") < 0 && imageList.add("add")) {
            notifyItemInserted(imageList.indexOf("add"))
        }
    }

    override fun getItemCount(): Int = imageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImageViewHolder {
        return FeedbackImageViewHolder(
            RvFeedbackImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeedbackImageViewHolder, position: Int) {
        holder.bindData(position, imageList[position], onItemClick)
    }

    enum class ActionType(val action: Int) {
        ACTION_LOOK(0), ACTION_ADD(1), ACTION_DELETE(2)
    }

}
