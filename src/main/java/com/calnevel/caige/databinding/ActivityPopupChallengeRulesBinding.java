/*
 * Binds the views of the challenge rules popup to typed fields. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id in a fixed order, then
 * either returns a filled, immutable binding or throws, naming the first id it could not find.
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
 * Holds the views of R.layout.activity_popup_challenge_rules.
 */
public final class ActivityPopupChallengeRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView tvRulesDesc;

  @NonNull
  public final TextView tvRulesTitle;

  private ActivityPopupChallengeRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull ImageView popupClose,
      @NonNull TextView tvRulesDesc, @NonNull TextView tvRulesTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.popupClose = popupClose;
    this.tvRulesDesc = tvRulesDesc;
    this.tvRulesTitle = tvRulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupChallengeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupChallengeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false, so the inflater builds layout params for it while
    // still returning the layout's own root; attaching, which needs a non-null parent, happens
    // below.
    View root = inflater.inflate(R.layout.activity_popup_challenge_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupChallengeRulesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block reports exactly that view.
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

      id = R.id.tv_rules_desc;
      TextView tvRulesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesDesc == null) {
        break missingId;
      }

      id = R.id.tv_rules_title;
      TextView tvRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even
      // after every lookup has passed.
      return new ActivityPopupChallengeRulesBinding((ConstraintLayout) rootView, adsContainer,
          popupClose, tvRulesDesc, tvRulesTitle);
    }
    // The name has the form package:id/popup_close when, for example, that ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
