/*
 * Binds the last-challenge-reward popup. It holds a close icon, a label for the reward phase, a
 * RecyclerView of rewards, a text view for when there is none, and an ads container. inflate makes
 * the view tree, and bind pulls out the five views by id, failing on the first one that is
 * missing.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

/**
 * Holds the views of R.layout.activity_popup_challenge_last_reward.
 */
public final class ActivityPopupChallengeLastRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvLastRewardPhase;

  /**
   * A TextView held alongside rvReward. Both exist in every binding, so showing one or the other
   * is left to the caller.
   */
  @NonNull
  public final TextView viewNoReward;

  private ActivityPopupChallengeLastRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull ImageView popupClose,
      @NonNull RecyclerView rvReward, @NonNull TextView tvLastRewardPhase,
      @NonNull TextView viewNoReward) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.popupClose = popupClose;
    this.rvReward = rvReward;
    this.tvLastRewardPhase = tvLastRewardPhase;
    this.viewNoReward = viewNoReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupChallengeLastRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupChallengeLastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. addView below attaches it only when asked, and
    // then it needs a parent.
    View root = inflater.inflate(R.layout.activity_popup_challenge_last_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupChallengeLastRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets the error. With ads_container and popup_close present but rv_reward
    // missing, id ends as R.id.rv_reward and the thrown message carries its resource name.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_last_reward_phase;
      TextView tvLastRewardPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRewardPhase == null) {
        break missingId;
      }

      id = R.id.view_no_reward;
      TextView viewNoReward = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReward == null) {
        break missingId;
      }

      // The binding is built only once all five views are found.
      return new ActivityPopupChallengeLastRewardBinding((ConstraintLayout) rootView, adsContainer,
          popupClose, rvReward, tvLastRewardPhase, viewNoReward);
    }
    // getResourceName turns the int id into its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
