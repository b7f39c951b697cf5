/*
 * Binds the second privacy-agreement popup to its two buttons, agree and not agree. inflate builds
 * the view tree and passes its root to bind, which finds both buttons by id. The fields give
 * callers direct access to both buttons without further lookups.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

/**
 * Holds the views of R.layout.activity_agreement_again_popup.
 */
public final class ActivityAgreementAgainPopupBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, the layout's outermost view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnAgreeNot;

  private ActivityAgreementAgainPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnAgreeNot) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeNot = btnAgreeNot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no container supplies the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement_again_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view, and
    // the NullPointerException then carries its resource name.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_agree_not;
      TextView btnAgreeNot = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeNot == null) {
        break missingId;
      }

      return new ActivityAgreementAgainPopupBinding((ConstraintLayout) rootView, btnAgree,
          btnAgreeNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
