/*
 * Holds typed references to the nine child views of the rv_challenge_ranking_item layout. A caller
 * gets an instance either from inflate, which inflates the layout and hands the root to bind, or
 * from bind directly on a root inflated elsewhere. bind searches for each view by id in a set
 * order and throws on the first one that is not there. A returned instance therefore has every
 * field set, and it keeps no state beyond these references.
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

public final class RvChallengeRankingItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts its argument to ConstraintLayout, so a
   * root of any other type fails with ClassCastException after the lookups.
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
   * Only bind calls this, and only after every view has been found.
   */
  private RvChallengeRankingItemBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static RvChallengeRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChallengeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can build LayoutParams for it, but attaching is done by hand
    // below; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.rv_challenge_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChallengeRankingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, on a break, it names the view that was missing;
    // lookups follow the field order, so if tv_reward and tv_user_name are both absent only
    // tv_reward is reported.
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

      return new RvChallengeRankingItemBinding((ConstraintLayout) rootView, ivRank, ivUserAvatar,
          layoutName, tvAnswer, tvReward, tvRewardGold, tvSort, tvUserName, viewChallenge);
    }
    // The resource name, in the form package:id/tv_sort when tv_sort is the first missing view,
    // goes into the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
