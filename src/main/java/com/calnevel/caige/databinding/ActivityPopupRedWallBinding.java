/*
 * Binds the red-wall popup layout, an ad container and four text views, to typed fields. inflate
 * creates the tree from the layout resource. bind resolves each child by id in the order the
 * fields are declared. The first absent id stops the lookups and is reported in a
 * NullPointerException, so a returned binding has every view set.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

/**
 * Holds the views of R.layout.activity_popup_red_wall.
 */
public final class ActivityPopupRedWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ads_container; other popup bindings use the same id, and each resolves it only
   * inside its own root.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView popupRewardLeft;

  @NonNull
  public final TextView popupRewardMid;

  @NonNull
  public final TextView popupRewardRight;

  private ActivityPopupRedWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView popupCloseText,
      @NonNull TextView popupRewardLeft, @NonNull TextView popupRewardMid,
      @NonNull TextView popupRewardRight) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.popupCloseText = popupCloseText;
    this.popupRewardLeft = popupRewardLeft;
    this.popupRewardMid = popupRewardMid;
    this.popupRewardRight = popupRewardRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupRedWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupRedWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, not
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_popup_red_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupRedWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      // The reward texts are looked up left, mid, then right; a missing popup_reward_mid is
      // reported only if popup_reward_left was found.
      id = R.id.popup_reward_left;
      TextView popupRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (popupRewardLeft == null) {
        break missingId;
      }

      id = R.id.popup_reward_mid;
      TextView popupRewardMid = ViewBindings.findChildViewById(rootView, id);
      if (popupRewardMid == null) {
        break missingId;
      }

      id = R.id.popup_reward_right;
      TextView popupRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (popupRewardRight == null) {
        break missingId;
      }

      // Casts the root itself; a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityPopupRedWallBinding((ConstraintLayout) rootView, adsContainer,
          popupCloseText, popupRewardLeft, popupRewardMid, popupRewardRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
