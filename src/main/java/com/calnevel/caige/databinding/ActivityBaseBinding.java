/*
 * Binds the views of the activity_base layout to typed final fields, so callers reach them without
 * repeated id lookups. An instance comes from inflate, which builds the tree from
 * R.layout.activity_base and hands it to bind, or from bind applied directly to a tree already
 * inflated. bind resolves each required child by id and constructs the binding only when every
 * lookup succeeds; otherwise it throws with the resource name of the first missing id. getRoot
 * returns the same top-level view that was passed to bind.
 */
package com.calnevel.caige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.calnevel.caige.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding never holds a null child and never points at a different tree after creation.
 */
public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView headerAction;
    
    @NonNull
    public final ImageView headerBack;
    
    @NonNull
    public final ConstraintLayout headerRoot;
    
    @NonNull
    public final TextView headerTitle;
    
    @NonNull
    public final ConstraintLayout layoutHeader;
    
    @NonNull
    public final CircularProgressIndicator loadAdAgain;
    
    @NonNull
    public final ConstraintLayout pbLoading;
    
    /**
     * Holds the same object as rootView: bind casts the root itself rather than looking up a
     * child, so both fields refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout viewRoot;
    
    @NonNull
    public final View viewStatusBar;
    
    @NonNull
    public final ViewStub viewStub;
    
    private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerAction,
            @NonNull ImageView headerBack, @NonNull ConstraintLayout headerRoot,
            @NonNull TextView headerTitle, @NonNull ConstraintLayout layoutHeader,
            @NonNull CircularProgressIndicator loadAdAgain, @NonNull ConstraintLayout pbLoading,
            @NonNull ConstraintLayout viewRoot, @NonNull View viewStatusBar,
            @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.headerAction = headerAction;
        this.headerBack = headerBack;
        this.headerRoot = headerRoot;
        this.headerTitle = headerTitle;
        this.layoutHeader = layoutHeader;
        this.loadAdAgain = loadAdAgain;
        this.pbLoading = pbLoading;
        this.viewRoot = viewRoot;
        this.viewStatusBar = viewStatusBar;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so no parent layout params are generated for the root and the view is
     * left unattached.
     */
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a non-null parent serves only to produce matching
        // layout params; attaching is done afterwards by addView. A caller passing attachToParent
        // true must also pass a non-null parent, since addView is invoked on it directly.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be a ConstraintLayout, because it is cast to one both for viewRoot
     * and for the constructor's root argument.
     */
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.header_action;
            ImageView headerAction = ViewBindings.findChildViewById(rootView, id);
            if (headerAction == null) {
                break missingId;
            }

            id = R.id.header_back;
            ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
            if (headerBack == null) {
                break missingId;
            }

            id = R.id.header_root;
            ConstraintLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
            if (headerRoot == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.loadAdAgain;
            CircularProgressIndicator loadAdAgain = ViewBindings.findChildViewById(rootView, id);
            if (loadAdAgain == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ConstraintLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // This cast runs before view_status_bar and viewStub are checked. A root that is not a
            // ConstraintLayout but contains the first seven children therefore fails here with a
            // ClassCastException instead of the missing-view error.
            ConstraintLayout viewRoot = (ConstraintLayout) rootView;

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            return new ActivityBaseBinding((ConstraintLayout) rootView, headerAction, headerBack,
                    headerRoot, headerTitle, layoutHeader, loadAdAgain, pbLoading, viewRoot,
                    viewStatusBar, viewStub);
        }
        // Reached only through a break, with id still holding the failed lookup. If header_back
        // were absent, getResourceName returns a name such as com.calnevel.caige:id/header_back,
        // and that name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
