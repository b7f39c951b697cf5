/*
 * Binds the failed-guess result popup layout to typed fields. It holds an ad container, a GIF
 * image view, two nested ConstraintLayouts and several text views. inflate builds the tree and
 * hands it to bind. bind checks the ten required child ids in field order and throws on the first
 * one it cannot find, so any binding it returns has every field set.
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
 * Holds the views of R.layout.activity_popup_result_guess_fail.
 */
public final class ActivityPopupResultGuessFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ImageView ivGif;

  /**
   * layoutRestart and layoutSongFail are ConstraintLayouts below the root; the lookup searches
   * whole subtrees, so their nesting depth does not matter.
   */
  @NonNull
  public final ConstraintLayout layoutRestart;

  @NonNull
  public final ConstraintLayout layoutSongFail;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnRestart;

  @NonNull
  public final TextView tvNote;

  /**
   * Both notes are required: dropping tv_note2 from the layout makes bind throw even when tv_note
   * is found.
   */
  @NonNull
  public final TextView tvNote2;

  /**
   * Private; bind is the only caller, and it passes the root plus all ten children only after each
   * lookup has succeeded.
   */
  private ActivityPopupResultGuessFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnTip, @NonNull ImageView ivGif,
      @NonNull ConstraintLayout layoutRestart, @NonNull ConstraintLayout layoutSongFail,
      @NonNull TextView popupCloseText, @NonNull TextView tvBtnNext, @NonNull TextView tvBtnRestart,
      @NonNull TextView tvNote, @NonNull TextView tvNote2) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnTip = btnTip;
    this.ivGif = ivGif;
    this.layoutRestart = layoutRestart;
    this.layoutSongFail = layoutSongFail;
    this.popupCloseText = popupCloseText;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnRestart = tvBtnRestart;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultGuessFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultGuessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-matching layout params and
    // keeps it as the returned view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_result_guess_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultGuessFailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. If tv_btn_next and tv_note are both missing, the break
    // happens at tv_btn_next, so only that id is reported.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_restart;
      ConstraintLayout layoutRestart = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestart == null) {
        break missingId;
      }

      id = R.id.layout_song_fail;
      ConstraintLayout layoutSongFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSongFail == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_btn_restart;
      TextView tvBtnRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRestart == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a ConstraintLayout.
      return new ActivityPopupResultGuessFailBinding((ConstraintLayout) rootView, adsContainer,
          btnTip, ivGif, layoutRestart, layoutSongFail, popupCloseText, tvBtnNext, tvBtnRestart,
          tvNote, tvNote2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus a name such as package:id/tv_note2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
