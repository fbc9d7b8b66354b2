/*
 * Gives typed access to the views of the layout_bottom_navigation_drawer layout: a
 * CircularProgressButton, a RecyclerView and a CoordinatorLayout under a LinearLayout root.
 * Inflation always goes through bind, which resolves the three ids in order and fails on the first
 * one missing.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class LayoutBottomNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton buttonSendReserveRequest;

  @NonNull
  public final RecyclerView recyclerViewYourUsers;

  @NonNull
  public final CoordinatorLayout showSnackBar;

  /**
   * Reached only through bind, after all three views are known to be non-null.
   */
  private LayoutBottomNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton buttonSendReserveRequest,
      @NonNull RecyclerView recyclerViewYourUsers, @NonNull CoordinatorLayout showSnackBar) {
    this.rootView = rootView;
    this.buttonSendReserveRequest = buttonSendReserveRequest;
    this.recyclerViewYourUsers = recyclerViewYourUsers;
    this.showSnackBar = showSnackBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own root view; addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_send_reserve_request;
      // The view at this id must be a CircularProgressButton for the typed assignment to succeed;
      // a different view class here throws ClassCastException.
      CircularProgressButton buttonSendReserveRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReserveRequest == null) {
        break missingId;
      }

      id = R.id.recycler_view_your_users;
      RecyclerView recyclerViewYourUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYourUsers == null) {
        break missingId;
      }

      id = R.id.show_snack_bar;
      CoordinatorLayout showSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (showSnackBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would make this cast throw ClassCastException.
      return new LayoutBottomNavigationDrawerBinding((LinearLayout) rootView,
          buttonSendReserveRequest, recyclerViewYourUsers, showSnackBar);
    }
    // id is the last one assigned before the break, so for a missing RecyclerView the message
    // names id/recycler_view_your_users.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
