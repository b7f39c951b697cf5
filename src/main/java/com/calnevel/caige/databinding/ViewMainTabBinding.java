/*
 * Binds the sixteen child views of the view_main_tab layout to typed fields, arranged as four sets
 * named first to fourth, each with an ImageView, a ConstraintLayout, a TextView and a plain View.
 * The inflate methods inflate the layout and pass the root to bind, and bind also accepts a root
 * inflated elsewhere. bind finds each view by id in a fixed order and throws on the first one
 * absent, so a returned instance has every field set. Apart from the root held privately, all
 * references are public final fields set once, and no other state is kept.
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

public final class ViewMainTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after all sixteen
   * lookups succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Same type as the root, so each of these four is a ConstraintLayout nested somewhere below it.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View viewFirstTip;

  @NonNull
  public final View viewFourthTip;

  @NonNull
  public final View viewSecondTip;

  @NonNull
  public final View viewThirdTip;

  /**
   * Private, reached only from bind, which has already checked each argument for null.
   */
  private ViewMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFourth, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutFourth,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird, @NonNull View viewFirstTip, @NonNull View viewFourthTip,
      @NonNull View viewSecondTip, @NonNull View viewThirdTip) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.viewFirstTip = viewFirstTip;
    this.viewFourthTip = viewFourthTip;
    this.viewSecondTip = viewSecondTip;
    this.viewThirdTip = viewThirdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no LayoutParams, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create LayoutParams for its type, while attaching waits for the
    // check below, which calls addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing; lookups
    // run through all iv_ ids, then layout_, tv_ and view_ ids, so if layout_second and tv_first
    // are both absent only layout_second is reported.
    missingId: {
      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.layout_first;
      // Assigning to a ConstraintLayout variable means a view of another type under layout_first
      // throws ClassCastException here rather than reaching the missing-id path.
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.view_first_tip;
      // The four tip views are typed only as View, so any view type found under these ids is
      // accepted.
      View viewFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstTip == null) {
        break missingId;
      }

      id = R.id.view_fourth_tip;
      View viewFourthTip = ViewBindings.findChildViewById(rootView, id);
      if (viewFourthTip == null) {
        break missingId;
      }

      id = R.id.view_second_tip;
      View viewSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondTip == null) {
        break missingId;
      }

      id = R.id.view_third_tip;
      View viewThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdTip == null) {
        break missingId;
      }

      return new ViewMainTabBinding((ConstraintLayout) rootView, ivFirst, ivFourth, ivSecond,
          ivThird, layoutFirst, layoutFourth, layoutSecond, layoutThird, tvFirst, tvFourth,
          tvSecond, tvThird, viewFirstTip, viewFourthTip, viewSecondTip, viewThirdTip);
    }
    // getResourceName gives a name such as package:id/view_third_tip, which the message shows
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
