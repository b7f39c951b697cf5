/*
 * Binds one row of the item_address layout, a plain View and three text views, to typed fields.
 * Either inflate overload creates the row's view tree and calls bind. bind resolves each child id
 * in field order and throws on the first one it cannot find. Each call yields a new binding for
 * one row view.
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
 * Holds the views of R.layout.item_address.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view class for iv_eidt.
   */
  @NonNull
  public final View ivEidt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressName;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View ivEidt,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivEidt = ivEidt;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row parent-matching layout params while
    // the row stays the returned view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's id, for example iv_eidt
    // when it is missing.
    missingId: {
      id = R.id.iv_eidt;
      View ivEidt = ViewBindings.findChildViewById(rootView, id);
      if (ivEidt == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top element is not a ConstraintLayout.
      return new ItemAddressBinding((ConstraintLayout) rootView, ivEidt, tvAddress,
          tvAddressDefault, tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent view, for example package:id/tv_address_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
