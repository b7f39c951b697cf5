/*
 * Gives typed access to the views of the activity_popup_task_red layout: four guidelines, two
 * image views, two text views and a nested ConstraintLayout. Both inflate overloads end in bind,
 * which looks each ID up under the root in a fixed order. It either builds the holder or throws a
 * NullPointerException naming the first ID it could not find. The root is kept private and reached
 * only through getRoot, while the child views are public final fields that never change after
 * construction.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

public final class ActivityPopupTaskRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBtn;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView popupRedMoney;

  @NonNull
  public final TextView popupRedNote;

  /**
   * A nested layout, separate from the root that getRoot returns even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout viewPopup;

  /**
   * Private, so instances only come out of bind, after all nine child lookups have returned a
   * non-null view.
   */
  private ActivityPopupTaskRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBtn,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineTop,
      @NonNull ImageView openBtn, @NonNull ImageView popupClose,
      @NonNull TextView popupRedMoney, @NonNull TextView popupRedNote,
      @NonNull ConstraintLayout viewPopup) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineBtn = guidelineBtn;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.openBtn = openBtn;
    this.popupClose = popupClose;
    this.popupRedMoney = popupRedMoney;
    this.popupRedNote = popupRedNote;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupTaskRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the root gets default layout params and the
    // caller must place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupTaskRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, when given, only lends its LayoutParams type to
    // the root, and attaching happens in the separate addView step below.
    View root = inflater.inflate(R.layout.activity_popup_task_red, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupTaskRedBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_btn;
      Guideline guidelineBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.open_btn;
      ImageView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_red_money;
      TextView popupRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (popupRedMoney == null) {
        break missingId;
      }

      id = R.id.popup_red_note;
      TextView popupRedNote = ViewBindings.findChildViewById(rootView, id);
      if (popupRedNote == null) {
        break missingId;
      }

      id = R.id.view_popup;
      ConstraintLayout viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root element to
      // be a ConstraintLayout and throws ClassCastException for any other type.
      return new ActivityPopupTaskRedBinding((ConstraintLayout) rootView, guideline, guidelineBtn,
          guidelineCenter, guidelineTop, openBtn, popupClose, popupRedMoney, popupRedNote,
          viewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
