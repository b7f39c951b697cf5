/*
 * Gives typed access to the views of the activity_wallet_bind_alipay layout: nine text views, two
 * edit texts, a nested ConstraintLayout and one plain view, all under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves thirteen IDs
 * in a fixed order and throws a NullPointerException naming the first one that is missing. Every
 * public field is final and set once by the private constructor, so a holder always points at the
 * same views.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

public final class ActivityWalletBindAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alipayAccountLabel;

  @NonNull
  public final TextView alipayInfo;

  @NonNull
  public final TextView alipayNameLabel;

  @NonNull
  public final TextView alipayNote;

  @NonNull
  public final TextView bindTips;

  @NonNull
  public final TextView btnBind;

  /**
   * etAccount and etName are the only editable views in this binding, so any account or name text
   * the user enters is read from them.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final TextView tvTip01;

  @NonNull
  public final TextView tvTip02;

  @NonNull
  public final TextView tvTip03;

  @NonNull
  public final View viewInfo;

  /**
   * Private, so instances come only from bind once all thirteen views have been found.
   */
  private ActivityWalletBindAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alipayAccountLabel, @NonNull TextView alipayInfo,
      @NonNull TextView alipayNameLabel, @NonNull TextView alipayNote, @NonNull TextView bindTips,
      @NonNull TextView btnBind, @NonNull EditText etAccount, @NonNull EditText etName,
      @NonNull ConstraintLayout layoutTips, @NonNull TextView tvTip01, @NonNull TextView tvTip02,
      @NonNull TextView tvTip03, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.alipayAccountLabel = alipayAccountLabel;
    this.alipayInfo = alipayInfo;
    this.alipayNameLabel = alipayNameLabel;
    this.alipayNote = alipayNote;
    this.bindTips = bindTips;
    this.btnBind = btnBind;
    this.etAccount = etAccount;
    this.etName = etName;
    this.layoutTips = layoutTips;
    this.tvTip01 = tvTip01;
    this.tvTip02 = tvTip02;
    this.tvTip03 = tvTip03;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the parent only supplies layout params. Attaching is done
    // by the addView call below, which throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_wallet_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its ID in "id".
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names. If both alipay_info and
      // et_name were missing, only alipay_info would be reported, since it is checked first.
      id = R.id.alipay_account_label;
      TextView alipayAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountLabel == null) {
        break missingId;
      }

      id = R.id.alipay_info;
      TextView alipayInfo = ViewBindings.findChildViewById(rootView, id);
      if (alipayInfo == null) {
        break missingId;
      }

      id = R.id.alipay_name_label;
      TextView alipayNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameLabel == null) {
        break missingId;
      }

      id = R.id.alipay_note;
      TextView alipayNote = ViewBindings.findChildViewById(rootView, id);
      if (alipayNote == null) {
        break missingId;
      }

      id = R.id.bind_tips;
      TextView bindTips = ViewBindings.findChildViewById(rootView, id);
      if (bindTips == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      // A view with this ID of another class throws ClassCastException here, because the generic
      // lookup's result is cast to the declared ConstraintLayout type before the null check.
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_tip_01;
      TextView tvTip01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip01 == null) {
        break missingId;
      }

      id = R.id.tv_tip_02;
      TextView tvTip02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip02 == null) {
        break missingId;
      }

      id = R.id.tv_tip_03;
      TextView tvTip03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip03 == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityWalletBindAlipayBinding((ConstraintLayout) rootView, alipayAccountLabel,
          alipayInfo, alipayNameLabel, alipayNote, bindTips, btnBind, etAccount, etName, layoutTips,
          tvTip01, tvTip02, tvTip03, viewInfo);
    }
    // getResourceName turns the numeric ID into its full resource name. A missing tv_tip_02
    // therefore yields a message ending in id/tv_tip_02 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
