/*
 * Holds typed references to the RelativeLayout root of the activity_manage_family layout and
 * twelve child views, among them two RecyclerViews, two CardViews and a LinearLayout named
 * viewNoInternet. inflate creates the tree and hands it to bind, and bind may also wrap an
 * existing tree. bind looks each id up once, in a fixed order, and either returns an instance
 * whose fields all point at found views or throws, naming the first id it could not find. The
 * fields are final, so views swapped into the tree later are not reflected here.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityManageFamilyBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor and is non-null whenever the object exists,
   * since bind refuses to build it otherwise.
   */
  @NonNull
  public final RelativeLayout buttonAddRelations;

  @NonNull
  public final CardView layoutAcceptedRelations;

  @NonNull
  public final ShapeableImageView layoutBack;

  @NonNull
  public final RelativeLayout layoutRelations;

  @NonNull
  public final CardView layoutRelationsNotAccepted;

  @NonNull
  public final RecyclerView recyclerViewAcceptedRelations;

  @NonNull
  public final RecyclerView recyclerViewRelationsNotAccepted;

  @NonNull
  public final MaterialTextView retryConnect;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView textViewNotFoundAcceptedRelation;

  @NonNull
  public final TextView textViewNotFoundRelation;

  @NonNull
  public final LinearLayout viewNoInternet;

  /**
   * Private, so instances come only from bind; the parameter order matches the order of the
   * lookups in bind.
   */
  private ActivityManageFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonAddRelations, @NonNull CardView layoutAcceptedRelations,
      @NonNull ShapeableImageView layoutBack, @NonNull RelativeLayout layoutRelations,
      @NonNull CardView layoutRelationsNotAccepted,
      @NonNull RecyclerView recyclerViewAcceptedRelations,
      @NonNull RecyclerView recyclerViewRelationsNotAccepted,
      @NonNull MaterialTextView retryConnect, @NonNull SpinKitView spinKit,
      @NonNull TextView textViewNotFoundAcceptedRelation,
      @NonNull TextView textViewNotFoundRelation, @NonNull LinearLayout viewNoInternet) {
    this.rootView = rootView;
    this.buttonAddRelations = buttonAddRelations;
    this.layoutAcceptedRelations = layoutAcceptedRelations;
    this.layoutBack = layoutBack;
    this.layoutRelations = layoutRelations;
    this.layoutRelationsNotAccepted = layoutRelationsNotAccepted;
    this.recyclerViewAcceptedRelations = recyclerViewAcceptedRelations;
    this.recyclerViewRelationsNotAccepted = recyclerViewRelationsNotAccepted;
    this.retryConnect = retryConnect;
    this.spinKit = spinKit;
    this.textViewNotFoundAcceptedRelation = textViewNotFoundAcceptedRelation;
    this.textViewNotFoundRelation = textViewNotFoundRelation;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned loose and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself rather than the
    // parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_manage_family, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageFamilyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_add_relations;
      // The result of findChildViewById is assigned to the declared type, so a view with this id
      // of another class throws ClassCastException instead of the missing-id error.
      RelativeLayout buttonAddRelations = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRelations == null) {
        break missingId;
      }

      id = R.id.layout_accepted_relations;
      CardView layoutAcceptedRelations = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptedRelations == null) {
        break missingId;
      }

      id = R.id.layout_back;
      ShapeableImageView layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_relations;
      RelativeLayout layoutRelations = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelations == null) {
        break missingId;
      }

      id = R.id.layout_relations_not_accepted;
      CardView layoutRelationsNotAccepted = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelationsNotAccepted == null) {
        break missingId;
      }

      id = R.id.recycler_view_accepted_relations;
      // Each null check stops all later lookups, so at most one missing id is reported per call.
      RecyclerView recyclerViewAcceptedRelations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAcceptedRelations == null) {
        break missingId;
      }

      id = R.id.recycler_view_relations_not_accepted;
      RecyclerView recyclerViewRelationsNotAccepted = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelationsNotAccepted == null) {
        break missingId;
      }

      id = R.id.retry_connect;
      MaterialTextView retryConnect = ViewBindings.findChildViewById(rootView, id);
      if (retryConnect == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.text_view_not_found_accepted_relation;
      TextView textViewNotFoundAcceptedRelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotFoundAcceptedRelation == null) {
        break missingId;
      }

      id = R.id.text_view_not_found_relation;
      TextView textViewNotFoundRelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotFoundRelation == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      LinearLayout viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root itself must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new ActivityManageFamilyBinding((RelativeLayout) rootView, buttonAddRelations,
          layoutAcceptedRelations, layoutBack, layoutRelations, layoutRelationsNotAccepted,
          recyclerViewAcceptedRelations, recyclerViewRelationsNotAccepted, retryConnect, spinKit,
          textViewNotFoundAcceptedRelation, textViewNotFoundRelation, viewNoInternet);
    }
    // getResourceName gives a name of the form package:id/entry, so a layout lacking only
    // view_no_internet passes eleven checks and reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
