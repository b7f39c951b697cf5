/*
 * Binds the six child views of the rv_challenge_theme_item layout to typed fields. inflate
 * inflates the layout and passes the root to bind, while bind can also be called on a root
 * inflated elsewhere. bind finds each view by id in a set order and throws on the first one
 * absent, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnevel.caige.R;

public final class RvChallengeThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as View, so only View methods are reachable without a cast, whatever the layout declares
   * for iv_item.
   */
  @NonNull
  public final View ivItem;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewJoined;

  private RvChallengeThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull View ivItem, @NonNull RecyclerView rvAvatar,
      @NonNull TextView tvJoined, @NonNull TextView tvName, @NonNull View viewJoined) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivItem = ivItem;
    this.rvAvatar = rvAvatar;
    this.tvJoined = tvJoined;
    this.tvName = tvName;
    this.viewJoined = viewJoined;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChallengeThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChallengeThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while attaching is left to the next step, which calls addView
    // on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_challenge_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChallengeThemeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup under way, so a break leaves it naming the missing view; with
    // several absent, only the first in this order, e.g. iv_cover before tv_name, is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_item;
      View ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      // The result is assigned to a RecyclerView variable, so a view of another type under
      // rv_avatar fails here with ClassCastException rather than returning null.
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_joined;
      View viewJoined = ViewBindings.findChildViewById(rootView, id);
      if (viewJoined == null) {
        break missingId;
      }

      return new RvChallengeThemeItemBinding((ConstraintLayout) rootView, ivCover, ivItem,
          rvAvatar, tvJoined, tvName, viewJoined);
    }
    // Yields a name such as package:id/tv_joined for the message in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
