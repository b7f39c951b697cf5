/*
 * Gives typed access to the views of the activity_setting layout: four item views, two nested
 * ConstraintLayouts and two line views, all under a ConstraintLayout root. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up the eight IDs in order and throws
 * a NullPointerException naming the first one that is missing. The resulting holder is immutable:
 * every field is final and set once by the private constructor.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the plain View methods such as listeners and visibility,
   * but must cast to reach anything specific to the view's real class.
   */
  @NonNull
  public final View itemAbout;

  @NonNull
  public final View itemAgreement;

  @NonNull
  public final View itemFeedback;

  @NonNull
  public final View itemPrivacy;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final View lineFeedback;

  @NonNull
  public final View linePrivacy;

  /**
   * Private, so instances only exist after bind has found all eight views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View itemAbout,
      @NonNull View itemAgreement, @NonNull View itemFeedback, @NonNull View itemPrivacy,
      @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout layoutItem2,
      @NonNull View lineFeedback, @NonNull View linePrivacy) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemAgreement = itemAgreement;
    this.itemFeedback = itemFeedback;
    this.itemPrivacy = itemPrivacy;
    this.layoutItem = layoutItem;
    this.layoutItem2 = layoutItem2;
    this.lineFeedback = lineFeedback;
    this.linePrivacy = linePrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, and attaching, if
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.item_about;
      View itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      View itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // The lookup's generic result is cast to the declared type. A view with this ID that is not
      // a ConstraintLayout therefore throws ClassCastException here instead of reaching the null
      // check.
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_item_2;
      ConstraintLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.line_feedback;
      View lineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lineFeedback == null) {
        break missingId;
      }

      id = R.id.line_privacy;
      View linePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacy == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. The cast expects the inflated root to be a
      // ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, itemAbout, itemAgreement,
          itemFeedback, itemPrivacy, layoutItem, layoutItem2, lineFeedback, linePrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
