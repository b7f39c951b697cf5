/*
 * Gives typed access to the views of the activity_welcome layout: a logo image, a FrameLayout
 * container, a plain view and two text views under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks the five IDs in order and throws a
 * NullPointerException naming the first missing one. All fields are final and set once by the
 * private constructor.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView launcherWelcomeLogo;

  /**
   * Bound as a FrameLayout, a ViewGroup, so other views can be added to it as children at runtime,
   * unlike the image, text and plain views beside it.
   */
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final TextView welcomeDesc;

  @NonNull
  public final TextView welcomeTitle;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView launcherWelcomeLogo, @NonNull FrameLayout splashContainer,
      @NonNull View viewBottom, @NonNull TextView welcomeDesc, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.launcherWelcomeLogo = launcherWelcomeLogo;
    this.splashContainer = splashContainer;
    this.viewBottom = viewBottom;
    this.welcomeDesc = welcomeDesc;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is the addView step below, which
    // throws a NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.launcher_welcome_logo;
      ImageView launcherWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (launcherWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.splash_container;
      // A view with this ID that is not a FrameLayout throws ClassCastException here rather than
      // failing the null check, since the lookup's generic result is cast to the declared type.
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.welcome_desc;
      TextView welcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDesc == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, launcherWelcomeLogo,
          splashContainer, viewBottom, welcomeDesc, welcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
