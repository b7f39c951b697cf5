/*
 * Binds the three image views of the rv_feedback_image_item layout to typed fields. inflate
 * inflates the layout and hands the root to bind; bind alone takes a root already inflated. bind
 * looks up each view by id and throws on the first one missing, so a returned instance holds three
 * non-null views under a ConstraintLayout root.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

public final class RvFeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPicDelete;

  private RvFeedbackImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivItem, @NonNull ImageView ivPicDelete) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.ivPicDelete = ivPicDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams come from the root's layout_ attributes and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; if attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.rv_feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFeedbackImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on a break id names the missing view, the first of
    // iv_add, iv_item, iv_pic_delete that is absent.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_pic_delete;
      ImageView ivPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RvFeedbackImageItemBinding((ConstraintLayout) rootView, ivAdd, ivItem,
          ivPicDelete);
    }
    // Gives a name such as package:id/iv_add for the message instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
