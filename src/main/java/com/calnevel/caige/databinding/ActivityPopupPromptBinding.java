/*
 * Binds the four text views of the prompt popup layout to typed fields on an immutable object.
 * inflate builds the tree and defers to bind. bind fails fast with the resource name of the first
 * absent child, so a layout edit that drops or renames an id shows up at bind time rather than as
 * a later null field.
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
 * Holds the views of R.layout.activity_popup_prompt.
 */
public final class ActivityPopupPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView ctaNegative;

  @NonNull
  public final TextView ctaPositive;

  @NonNull
  public final TextView title;

  /**
   * Private, with bind as the only caller, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityPopupPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView ctaNegative, @NonNull TextView ctaPositive, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.ctaNegative = ctaNegative;
    this.ctaPositive = ctaPositive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is then added as the last child
    // of parent.
    View root = inflater.inflate(R.layout.activity_popup_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body, cta_negative, cta_positive, title; if two are missing, only the earlier in
    // that order is reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta_negative;
      TextView ctaNegative = ViewBindings.findChildViewById(rootView, id);
      if (ctaNegative == null) {
        break missingId;
      }

      id = R.id.cta_positive;
      TextView ctaPositive = ViewBindings.findChildViewById(rootView, id);
      if (ctaPositive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPopupPromptBinding((ConstraintLayout) rootView, body, ctaNegative,
          ctaPositive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus, for example, package:id/cta_positive when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
