/*
 * Binds the successful-guess result popup layout to typed fields. It holds an ad container, a GIF
 * image view, a LinearLayout, a nested ConstraintLayout and one text view. inflate builds the tree
 * and calls bind. bind resolves the five children in field order and throws with the first missing
 * id's name, so a returned binding has every field set.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

/**
 * Holds the views of R.layout.activity_popup_result_guess_success.
 */
public final class ActivityPopupResultGuessSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView ivGif;

  /**
   * Declared as a LinearLayout, so the layout element must be one; otherwise the generic lookup's
   * result fails its cast when assigned in bind.
   */
  @NonNull
  public final LinearLayout layoutGuessCombo;

  @NonNull
  public final ConstraintLayout layoutNextBtn;

  /**
   * Holds the view for tv_guess_combo_mun; the binding itself never sets its text.
   */
  @NonNull
  public final TextView tvGuessComboMun;

  private ActivityPopupResultGuessSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull ImageView ivGif,
      @NonNull LinearLayout layoutGuessCombo, @NonNull ConstraintLayout layoutNextBtn,
      @NonNull TextView tvGuessComboMun) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.ivGif = ivGif;
    this.layoutGuessCombo = layoutGuessCombo;
    this.layoutNextBtn = layoutNextBtn;
    this.tvGuessComboMun = tvGuessComboMun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultGuessSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultGuessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps the layout root as the return value;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_result_guess_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultGuessSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view, so a missing
    // layout_guess_combo is reported even if later ids are also absent.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_guess_combo;
      LinearLayout layoutGuessCombo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuessCombo == null) {
        break missingId;
      }

      id = R.id.layout_next_btn;
      ConstraintLayout layoutNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextBtn == null) {
        break missingId;
      }

      id = R.id.tv_guess_combo_mun;
      TextView tvGuessComboMun = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessComboMun == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPopupResultGuessSuccessBinding((ConstraintLayout) rootView, adsContainer,
          ivGif, layoutGuessCombo, layoutNextBtn, tvGuessComboMun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
