/*
 * Binds the views of the rv_challenge_last_ranking_item layout to typed fields so callers reach
 * them without repeated lookups. The inflate methods inflate the layout and end in bind, while
 * bind alone takes a root that was already inflated. bind looks up nine child views by id in a
 * fixed order and stops at the first one absent, so any instance it returns has every field set.
 * An instance holds only references to the views and does nothing to their content.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

public final class RvChallengeLastRankingItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewChallenge;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private RvChallengeLastRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRank, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout layoutName, @NonNull TextView tvAnswer, @NonNull TextView tvReward,
      @NonNull TextView tvRewardGold, @NonNull TextView tvSort, @NonNull TextView tvUserName,
      @NonNull View viewChallenge) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutName = layoutName;
    this.tvAnswer = tvAnswer;
    this.tvReward = tvReward;
    this.tvRewardGold = tvRewardGold;
    this.tvSort = tvSort;
    this.tvUserName = tvUserName;
    this.viewChallenge = viewChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are not turned into LayoutParams, and the root is
   * left unattached.
   */
  @NonNull
  public static RvChallengeLastRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChallengeLastRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while fixing attach to false lets the inflater build LayoutParams suited to
    // the parent but leaves adding the view to the next step; parent must then be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_challenge_last_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChallengeLastRankingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding exactly the
    // id that was not found; with several views absent only the first in this order is reported,
    // for example iv_rank ahead of tv_sort.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_challenge;
      View viewChallenge = ViewBindings.findChildViewById(rootView, id);
      if (viewChallenge == null) {
        break missingId;
      }

      return new RvChallengeLastRankingItemBinding((ConstraintLayout) rootView, ivRank, ivUserAvatar,
          layoutName, tvAnswer, tvReward, tvRewardGold, tvSort, tvUserName, viewChallenge);
    }
    // getResourceName turns the integer into a readable name such as package:id/tv_answer, which
    // makes the message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
