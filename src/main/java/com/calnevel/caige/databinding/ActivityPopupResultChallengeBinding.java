/*
 * Binds the challenge result popup layout to typed fields. It holds an ad container, a GIF image
 * view, two nested ConstraintLayouts, a plain background View and several text views. inflate
 * creates the tree and passes it to bind. bind resolves each child id in field order, stops at the
 * first absent one and throws with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

/**
 * Holds the views of R.layout.activity_popup_result_challenge.
 */
public final class ActivityPopupResultChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final ImageView ivGif;

  /**
   * layoutBtn and layoutItem sit below the root; findChildViewById searches each child's whole
   * subtree, so how deep they are nested does not matter.
   */
  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout may use any view class for view_bg without a cast failing.
   */
  @NonNull
  public final View viewBg;

  /**
   * Takes all eleven child views plus the root; it is private, so only bind creates instances,
   * after every lookup has succeeded.
   */
  private ActivityPopupResultChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnAgain, @NonNull TextView btnEnd,
      @NonNull ImageView ivGif, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView popupCloseText,
      @NonNull TextView tvDesc, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnAgain = btnAgain;
    this.btnEnd = btnEnd;
    this.ivGif = ivGif;
    this.layoutBtn = layoutBtn;
    this.layoutItem = layoutItem;
    this.popupCloseText = popupCloseText;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match it. attach stays false so
    // the returned view is the layout root that bind expects, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_result_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow. The first null breaks out with id naming that view, so a layout
    // missing both btn_end and tv_tip reports btn_end.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_end;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the top element is not a ConstraintLayout.
      return new ActivityPopupResultChallengeBinding((ConstraintLayout) rootView, adsContainer,
          btnAgain, btnEnd, ivGif, layoutBtn, layoutItem, popupCloseText, tvDesc, tvTip, tvTitle,
          viewBg);
    }
    // Turns the int id back into its resource name for the message, for example package:id/view_bg
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
