/*
 * Binds the views of the activity_challenge_answer layout to typed final fields: an ads container,
 * a music-box group with its images, a RecyclerView, a GradientProgressView, two
 * ShadowLayerTextView counters and many ConstraintLayout guidelines. Callers obtain an instance
 * through inflate, which inflates R.layout.activity_challenge_answer and passes the result to
 * bind, or by calling bind on an existing tree. bind looks up 28 children by id in a fixed order
 * and builds the binding only when all are found; the first missing one aborts with its resource
 * name. Unlike the base binding, no field aliases the root, and the root is cast only when the
 * binding is constructed.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;
import com.calnevel.caige.core.view.GradientProgressView;
import com.calnevel.caige.core.view.ShadowLayerTextView;

/**
 * Instances are immutable and created only by bind through the private constructor, so every
 * public field refers to a view in the tree handed to bind.
 */
public final class ActivityChallengeAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * A ConstraintLayout Group is a helper view with its own id, so it is looked up and required
   * like any visible child.
   */
  @NonNull
  public final Group groupMusic;

  /**
   * Guidelines draw nothing but still count as required children; removing one from the layout
   * makes bind throw rather than leave this field null.
   */
  @NonNull
  public final Guideline guidelineVertical13;

  @NonNull
  public final Guideline guidelineVertical85;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMusicBox;

  @NonNull
  public final ImageView ivMusicCover;

  @NonNull
  public final ImageView ivMusicPin;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutMusicBox;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineHorizontal2;

  @NonNull
  public final Guideline lineHorizontal45;

  @NonNull
  public final Guideline lineHorizontal53;

  @NonNull
  public final Guideline lineHorizontal82;

  @NonNull
  public final Guideline lineHorizontal95;

  @NonNull
  public final Guideline lineHorizontalTop;

  @NonNull
  public final Guideline lineVertical5;

  @NonNull
  public final Guideline lineVertical6;

  @NonNull
  public final GradientProgressView progressView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space spaceMusicBox;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShadowLayerTextView tvAnswerCorrect;

  @NonNull
  public final ShadowLayerTextView tvAnswerTotal;

  @NonNull
  public final TextView tvMusicLabel;

  /**
   * Arguments are positional and many share a type (eleven are Guideline), so swapping two of them
   * in bind's call would still compile but bind the wrong view to a field; the order must match
   * the parameter list exactly.
   */
  private ActivityChallengeAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Group groupMusic,
      @NonNull Guideline guidelineVertical13, @NonNull Guideline guidelineVertical85,
      @NonNull ImageView ivBack, @NonNull ImageView ivMusicBox, @NonNull ImageView ivMusicCover,
      @NonNull ImageView ivMusicPin, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutMusicBox, @NonNull View layoutStatusBar,
      @NonNull Guideline lineHorizontal1, @NonNull Guideline lineHorizontal2,
      @NonNull Guideline lineHorizontal45, @NonNull Guideline lineHorizontal53,
      @NonNull Guideline lineHorizontal82, @NonNull Guideline lineHorizontal95,
      @NonNull Guideline lineHorizontalTop, @NonNull Guideline lineVertical5,
      @NonNull Guideline lineVertical6, @NonNull GradientProgressView progressView,
      @NonNull RecyclerView rvData, @NonNull Space spaceMusicBox, @NonNull ImageView titleImage,
      @NonNull TextView titleText, @NonNull ShadowLayerTextView tvAnswerCorrect,
      @NonNull ShadowLayerTextView tvAnswerTotal, @NonNull TextView tvMusicLabel) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.groupMusic = groupMusic;
    this.guidelineVertical13 = guidelineVertical13;
    this.guidelineVertical85 = guidelineVertical85;
    this.ivBack = ivBack;
    this.ivMusicBox = ivMusicBox;
    this.ivMusicCover = ivMusicCover;
    this.ivMusicPin = ivMusicPin;
    this.layoutItem = layoutItem;
    this.layoutMusicBox = layoutMusicBox;
    this.layoutStatusBar = layoutStatusBar;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal45 = lineHorizontal45;
    this.lineHorizontal53 = lineHorizontal53;
    this.lineHorizontal82 = lineHorizontal82;
    this.lineHorizontal95 = lineHorizontal95;
    this.lineHorizontalTop = lineHorizontalTop;
    this.lineVertical5 = lineVertical5;
    this.lineVertical6 = lineVertical6;
    this.progressView = progressView;
    this.rvData = rvData;
    this.spaceMusicBox = spaceMusicBox;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.tvAnswerCorrect = tvAnswerCorrect;
    this.tvAnswerTotal = tvAnswerTotal;
    this.tvMusicLabel = tvMusicLabel;
  }

  /**
   * Returns the root that was passed to bind, cast to ConstraintLayout at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityChallengeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, when given, only supplies layout
    // params, and addView attaches afterwards. With attachToParent true, parent has to be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_challenge_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for construction to succeed, but here the cast happens
   * only after all lookups pass, so a missing child is reported before a wrong root type is
   * noticed.
   */
  @NonNull
  public static ActivityChallengeAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each step stores the id before its lookup so that, when the lookup returns null, the break
    // leaves id naming exactly the view that failed. Later ids are never reached.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.group_music;
      Group groupMusic = ViewBindings.findChildViewById(rootView, id);
      if (groupMusic == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_13;
      Guideline guidelineVertical13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical13 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_85;
      Guideline guidelineVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical85 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_music_box;
      ImageView ivMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBox == null) {
        break missingId;
      }

      id = R.id.iv_music_cover;
      ImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.iv_music_pin;
      ImageView ivMusicPin = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPin == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_music_box;
      ConstraintLayout layoutMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicBox == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      // Seven horizontal and two vertical guidelines follow in sequence; each is mandatory, so
      // layout variants lacking any of them cannot be bound by this class.
      id = R.id.line_horizontal_1;
      Guideline lineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_2;
      Guideline lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_45;
      Guideline lineHorizontal45 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal45 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_53;
      Guideline lineHorizontal53 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal53 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_82;
      Guideline lineHorizontal82 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal82 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_95;
      Guideline lineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_top;
      Guideline lineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.line_vertical_5;
      Guideline lineVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical5 == null) {
        break missingId;
      }

      id = R.id.line_vertical_6;
      Guideline lineVertical6 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical6 == null) {
        break missingId;
      }

      // Custom views from the core.view package are resolved by the same generic lookup, which
      // returns them already typed to the declared field type.
      id = R.id.progressView;
      GradientProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space_music_box;
      Space spaceMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceMusicBox == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_answer_correct;
      ShadowLayerTextView tvAnswerCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCorrect == null) {
        break missingId;
      }

      id = R.id.tv_answer_total;
      ShadowLayerTextView tvAnswerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTotal == null) {
        break missingId;
      }

      id = R.id.tv_music_label;
      TextView tvMusicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicLabel == null) {
        break missingId;
      }

      // The root cast happens here, after every child is found. A root that is not a
      // ConstraintLayout fails with a ClassCastException at this point rather than earlier.
      return new ActivityChallengeAnswerBinding((ConstraintLayout) rootView, adsContainer,
          groupMusic, guidelineVertical13, guidelineVertical85, ivBack, ivMusicBox, ivMusicCover,
          ivMusicPin, layoutItem, layoutMusicBox, layoutStatusBar, lineHorizontal1, lineHorizontal2,
          lineHorizontal45, lineHorizontal53, lineHorizontal82, lineHorizontal95,
          lineHorizontalTop, lineVertical5, lineVertical6, progressView, rvData, spaceMusicBox,
          titleImage, titleText, tvAnswerCorrect, tvAnswerTotal, tvMusicLabel);
    }
    // Only reached via break. If tv_answer_total were missing, id would be R.id.tv_answer_total,
    // getResourceName would yield a name like com.calnevel.caige:id/tv_answer_total, and the
    // exception message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
