/*
 * Gives typed access to the views of the activity_challenge_answer_infinite layout so callers need
 * not look each one up by id. A caller gets an instance either through inflate, which builds the
 * view tree from that layout and hands its root to bind, or by calling bind on a root that already
 * exists. bind looks up all thirty-six child views by resource id and calls the private
 * constructor only when every lookup succeeds, so every public field is set once and is never
 * null. getRoot returns the same root view that bind received.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.calnevel.caige.R;
import com.calnevel.caige.core.view.ShadowLayerTextView;

/**
 * Instances can only come from bind, because the constructor is private; holding one therefore
 * means every listed view was found under the root.
 */
public final class ActivityChallengeAnswerInfiniteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see it as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and holds exactly the view found for its id, so replacing a view at
   * runtime in the layout does not update the field.
   */
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * The three Group fields share one type with several other views here, so a wrong id on any of
   * them still compiles and is only caught by the cast inside bind.
   */
  @NonNull
  public final Group groupMusic;

  @NonNull
  public final Group groupMv;

  @NonNull
  public final Group groupText;

  /**
   * Guidelines are looked up like any other view; bind treats a missing guideline as just as fatal
   * as a missing visible view.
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

  /**
   * Declared as an ImageView, so the view with id label_answer_timer in the layout must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView labelAnswerTimer;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutMusicBox;

  /**
   * Typed as plain View, so whatever widget the layout uses for layout_status_bar is accepted
   * without a cast failure.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutSurfaceView;

  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineHorizontal18;

  @NonNull
  public final Guideline lineHorizontal2;

  @NonNull
  public final Guideline lineHorizontal50;

  @NonNull
  public final Guideline lineHorizontal54;

  @NonNull
  public final Guideline lineHorizontal62;

  @NonNull
  public final Guideline lineHorizontal82;

  @NonNull
  public final Guideline lineHorizontal95;

  @NonNull
  public final Guideline lineVertical5;

  @NonNull
  public final Guideline lineVertical6;

  @NonNull
  public final CircularProgressIndicator mvLoading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceMusicBox;

  @NonNull
  public final TextView timerValue;

  /**
   * Uses the app's own ShadowLayerTextView type, so the layout must declare that class or a
   * subclass for tv_answer_total.
   */
  @NonNull
  public final ShadowLayerTextView tvAnswerTotal;

  @NonNull
  public final TextView tvMusicLabel;

  @NonNull
  public final TextView tvMvLabel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final VideoView videoView;

  /**
   * Takes the root and the thirty-six views in the same order as the fields, and bind must pass
   * them in that order, because many of them share a type and a swapped pair would still compile.
   */
  private ActivityChallengeAnswerInfiniteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Group groupMusic, @NonNull Group groupMv,
      @NonNull Group groupText, @NonNull Guideline guidelineVertical13,
      @NonNull Guideline guidelineVertical85, @NonNull ImageView ivBack,
      @NonNull ImageView ivMusicBox, @NonNull ImageView ivMusicCover, @NonNull ImageView ivMusicPin,
      @NonNull ImageView labelAnswerTimer, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutMusicBox, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutSurfaceView, @NonNull Guideline lineHorizontal1,
      @NonNull Guideline lineHorizontal18, @NonNull Guideline lineHorizontal2,
      @NonNull Guideline lineHorizontal50, @NonNull Guideline lineHorizontal54,
      @NonNull Guideline lineHorizontal62, @NonNull Guideline lineHorizontal82,
      @NonNull Guideline lineHorizontal95, @NonNull Guideline lineVertical5,
      @NonNull Guideline lineVertical6, @NonNull CircularProgressIndicator mvLoading,
      @NonNull RecyclerView rvData, @NonNull Space space, @NonNull Space spaceMusicBox,
      @NonNull TextView timerValue, @NonNull ShadowLayerTextView tvAnswerTotal,
      @NonNull TextView tvMusicLabel, @NonNull TextView tvMvLabel, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionType, @NonNull VideoView videoView) {
    // Arguments are stored unchanged with no null check, which relies on bind having rejected
    // every null lookup first.
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.groupMusic = groupMusic;
    this.groupMv = groupMv;
    this.groupText = groupText;
    this.guidelineVertical13 = guidelineVertical13;
    this.guidelineVertical85 = guidelineVertical85;
    this.ivBack = ivBack;
    this.ivMusicBox = ivMusicBox;
    this.ivMusicCover = ivMusicCover;
    this.ivMusicPin = ivMusicPin;
    this.labelAnswerTimer = labelAnswerTimer;
    this.layoutItem = layoutItem;
    this.layoutMusicBox = layoutMusicBox;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutSurfaceView = layoutSurfaceView;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal18 = lineHorizontal18;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal50 = lineHorizontal50;
    this.lineHorizontal54 = lineHorizontal54;
    this.lineHorizontal62 = lineHorizontal62;
    this.lineHorizontal82 = lineHorizontal82;
    this.lineHorizontal95 = lineHorizontal95;
    this.lineVertical5 = lineVertical5;
    this.lineVertical6 = lineVertical6;
    this.mvLoading = mvLoading;
    this.rvData = rvData;
    this.space = space;
    this.spaceMusicBox = spaceMusicBox;
    this.timerValue = timerValue;
    this.tvAnswerTotal = tvAnswerTotal;
    this.tvMusicLabel = tvMusicLabel;
    this.tvMvLabel = tvMvLabel;
    this.tvQuestion = tvQuestion;
    this.tvQuestionType = tvQuestionType;
    this.videoView = videoView;
  }

  /**
   * Returns the root given to bind, not a copy, so adding it to a parent or a window moves the
   * actual bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the result is suited to an activity's content view.
   */
  @NonNull
  public static ActivityChallengeAnswerInfiniteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityChallengeAnswerInfiniteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build layout params for the root,
    // while the attach decision is left to the explicit check below.
    View root = inflater.inflate(R.layout.activity_challenge_answer_infinite, parent, false);
    // When true, the root is added to parent before bind runs, so a failed lookup in bind leaves
    // the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so this method either returns a complete binding or
    // throws and returns nothing.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, and rootView itself must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityChallengeAnswerInfiniteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its resource name is reported.
    int id;
    // The label and the later local variable are both called missingId; Java keeps labels in a
    // separate namespace, so they do not clash, and break missingId jumps past the return straight
    // to the error path.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id of the lookup
      // that failed and nothing else.
      id = R.id.ads_container;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of the wrong class throws ClassCastException here rather than reaching the
      // missing-view message.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.group_music;
      Group groupMusic = ViewBindings.findChildViewById(rootView, id);
      if (groupMusic == null) {
        break missingId;
      }

      id = R.id.group_mv;
      Group groupMv = ViewBindings.findChildViewById(rootView, id);
      if (groupMv == null) {
        break missingId;
      }

      id = R.id.group_text;
      Group groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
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

      id = R.id.label_answer_timer;
      ImageView labelAnswerTimer = ViewBindings.findChildViewById(rootView, id);
      if (labelAnswerTimer == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent; for
      // example, if both layout_item and rv_data are missing, layout_item is named because it is
      // checked first.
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

      // No cast can fail here because the variable is a plain View, so only a missing id stops the
      // lookup at this step.
      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      ConstraintLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.line_horizontal_1;
      Guideline lineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_18;
      Guideline lineHorizontal18 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal18 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_2;
      Guideline lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_50;
      Guideline lineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_54;
      Guideline lineHorizontal54 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal54 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_62;
      Guideline lineHorizontal62 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal62 == null) {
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

      // The resource names are matched exactly as written, and this one and videoView are camel
      // case rather than underscore style, so renaming them in the layout requires changing these
      // references too.
      id = R.id.mvLoading;
      CircularProgressIndicator mvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mvLoading == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_music_box;
      Space spaceMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceMusicBox == null) {
        break missingId;
      }

      id = R.id.timer_value;
      TextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      // A TextView found under this id that is not a ShadowLayerTextView fails the implicit cast
      // here.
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

      id = R.id.tv_mv_label;
      TextView tvMvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMvLabel == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-six views were found.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast of rootView is done only here, after all lookups, so a root that is not a
      // ConstraintLayout still gets every child searched before it fails.
      return new ActivityChallengeAnswerInfiniteBinding((ConstraintLayout) rootView, adsContainer,
          groupMusic, groupMv, groupText, guidelineVertical13, guidelineVertical85, ivBack,
          ivMusicBox, ivMusicCover, ivMusicPin, labelAnswerTimer, layoutItem, layoutMusicBox,
          layoutStatusBar, layoutSurfaceView, lineHorizontal1, lineHorizontal18, lineHorizontal2,
          lineHorizontal50, lineHorizontal54, lineHorizontal62, lineHorizontal82, lineHorizontal95,
          lineVertical5, lineVertical6, mvLoading, rvData, space, spaceMusicBox, timerValue,
          tvAnswerTotal, tvMusicLabel, tvMvLabel, tvQuestion, tvQuestionType, videoView);
    }
    // This runs only after a break. id is the resource id of the first view not found, and
    // getResourceName turns it into the full "package:type/entry" form. For example, a missing
    // rv_data is reported as "com.calnevel.caige:id/rv_data".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name rather than the numeric id, so the
    // message names the exact layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
