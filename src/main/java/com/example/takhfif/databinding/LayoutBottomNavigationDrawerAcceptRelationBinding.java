/*
 * Gives typed access to the views of the layout_bottom_navigation_drawer_accept_relation layout: a
 * LinearLayout root with a MaterialButton and three TextViews. The inflate overloads build the
 * tree from that layout and pass it to bind. bind looks up all four ids in a fixed order and
 * either returns a binding holding every view or throws, naming the first absent one.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutBottomNavigationDrawerAcceptRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSendRelationAccept;

  @NonNull
  public final TextView textViewRelationName;

  @NonNull
  public final TextView textViewRelationNationalCode;

  @NonNull
  public final TextView textViewWarningAccept;

  /**
   * Private so callers can only get an instance from bind, where each view has already been
   * checked for null.
   */
  private LayoutBottomNavigationDrawerAcceptRelationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSendRelationAccept, @NonNull TextView textViewRelationName,
      @NonNull TextView textViewRelationNationalCode, @NonNull TextView textViewWarningAccept) {
    this.rootView = rootView;
    this.buttonSendRelationAccept = buttonSendRelationAccept;
    this.textViewRelationName = textViewRelationName;
    this.textViewRelationNationalCode = textViewRelationNationalCode;
    this.textViewWarningAccept = textViewWarningAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationDrawerAcceptRelationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationDrawerAcceptRelationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root, not the parent; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_drawer_accept_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationDrawerAcceptRelationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before the lookup, so on a break id holds the view that was
      // missing; with the button and name present but the national-code text absent, the message
      // ends in id/text_view_relation_national_code.
      id = R.id.button_send_relation_accept;
      MaterialButton buttonSendRelationAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRelationAccept == null) {
        break missingId;
      }

      id = R.id.text_view_relation_name;
      TextView textViewRelationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationName == null) {
        break missingId;
      }

      id = R.id.text_view_relation_national_code;
      TextView textViewRelationNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationNationalCode == null) {
        break missingId;
      }

      id = R.id.text_view_warning_accept;
      TextView textViewWarningAccept = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningAccept == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, else ClassCastException.
      return new LayoutBottomNavigationDrawerAcceptRelationBinding((LinearLayout) rootView,
          buttonSendRelationAccept, textViewRelationName, textViewRelationNationalCode,
          textViewWarningAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
