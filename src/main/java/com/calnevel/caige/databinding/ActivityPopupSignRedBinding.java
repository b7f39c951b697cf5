/*
 * Binds the sign-in red packet popup layout, two image views, a text view and a nested
 * ConstraintLayout, to typed fields. inflate builds the tree and hands it to bind. bind checks
 * each id in field order and either returns an immutable binding or throws with the first missing
 * id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

/**
 * Holds the views of R.layout.activity_popup_sign_red.
 */
public final class ActivityPopupSignRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView popupRedNote;

  /**
   * A ConstraintLayout found by the view_popup id inside the root; the root itself is not looked
   * up by id but taken as rootView.
   */
  @NonNull
  public final ConstraintLayout viewPopup;

  private ActivityPopupSignRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView openBtn, @NonNull ImageView popupClose, @NonNull TextView popupRedNote,
      @NonNull ConstraintLayout viewPopup) {
    this.rootView = rootView;
    this.openBtn = openBtn;
    this.popupClose = popupClose;
    this.popupRedNote = popupRedNote;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupSignRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupSignRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it afterwards when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_sign_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupSignRedBinding bind(@NonNull View rootView) {
    int id;
    // open_btn is checked first, so when it is missing, no later id is looked up or reported.
    missingId: {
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

      // Throws ClassCastException here if the layout's top element is not a ConstraintLayout.
      return new ActivityPopupSignRedBinding((ConstraintLayout) rootView, openBtn, popupClose,
          popupRedNote, viewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
