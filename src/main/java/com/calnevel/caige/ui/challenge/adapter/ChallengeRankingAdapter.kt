/*
 * RecyclerView adapter for the challenge ranking. setData copies the given list into the adapter's
 * own list and redraws every row. Each bound row shows the item's rank, name, answer count and
 * reward as text, with the avatar loaded round.
 */
package com.calnevel.caige.ui.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.data.RankingItem
import com.calnevel.caige.databinding.RvChallengeRankingItemBinding
import com.calnevel.caige.util.loadRound

/**
 * Rows of the challenge ranking: rank, avatar, name, answers and reward.
 */
class ChallengeRankingAdapter : RecyclerView.Adapter<ChallengeRankingAdapter.RankingViewHolder>() {

    private val items = mutableListOf<RankingItem>()

    /**
     * Replaces the whole list.
     */
    fun setData(list: List<RankingItem>) {
        // The elements are copied, so later changes to the caller's list do not reach the rows
        // until setData is called again. An empty list clears every row.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder =
        RankingViewHolder(
            RvChallengeRankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvSort.text = item.rank.toString()
            tvUserName.text = item.name
            tvAnswer.text = item.answers.toString()
            tvReward.text = item.reward
            ivUserAvatar.loadRound(item.avatar)
        }
    }

    class RankingViewHolder(val binding: RvChallengeRankingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
