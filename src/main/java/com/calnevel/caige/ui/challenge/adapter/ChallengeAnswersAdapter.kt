package com.calnevel.caige.ui.challenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.R

/**
 * Answer options of one challenge question. The picked row is selected; once the server has
 * judged it, a right answer is also activated, a wrong one stays only selected.
 */
class ChallengeAnswersAdapter : RecyclerView.Adapter<ChallengeAnswersAdapter.AnswerViewHolder>() {

    private val items = mutableListOf<String>()

    private var onItemClick: ((position: Int, answer: String) -> Unit)? = null

    /** Row picked for this question, -1 while none is. */
    private var selectPosition = RecyclerView.NO_POSITION

    /** Whether the picked row was right, true only once the answer came back right. */
    private var isSelectRight = false

    /**
     * Replaces the options and clears the pick of the previous question.
     */
    fun setData(items: List<String>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        selectPosition = RecyclerView.NO_POSITION
        isSelectRight = false
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (position: Int, answer: String) -> Unit) {
        onItemClick = listener
    }

    fun updateSelectPosition(position: Int) {
        val old = selectPosition
        selectPosition = position
        isSelectRight = false
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    /**
     * Does nothing to the rows when none was picked (the time ran out).
     */
    fun updateSelectResult(isRight: Boolean) {
        isSelectRight = isRight
        if (selectPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectPosition)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_challenge_answer_item, parent, false)
        return AnswerViewHolder(view)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = items[position]
        val isSelect = position == selectPosition
        with(holder.tvAnswerOption) {
            text = answer
            isSelected = isSelect
            isActivated = isSelect && isSelectRight
            // The position is read at click time, so rows that moved still report their own.
            setOnClickListener {
                val clicked = holder.bindingAdapterPosition
                if (clicked != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(clicked, items[clicked])
                }
            }
        }
    }

    class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The row layout's root is the option TextView itself; a wrapped one is looked up. */
        val tvAnswerOption: TextView =
            itemView as? TextView ?: itemView.findViewById(R.id.tv_answer_option)
    }
}
