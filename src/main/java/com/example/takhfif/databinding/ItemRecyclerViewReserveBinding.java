/*
 * Binds a reserve list item: a LinearLayout root containing another LinearLayout plus name and
 * national-code text views. inflate builds the item from R.layout.item_recycler_view_reserve, and
 * bind resolves the three required children. If any of them is missing, bind throws with the id of
 * the first one absent.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRecyclerViewReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed LinearLayout, as the lookup for R.id.card_view_user below requests, not
   * CardView.
   */
  @NonNull
  public final LinearLayout cardViewUser;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewNationalCode;

  private ItemRecyclerViewReserveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewUser, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewNationalCode) {
    this.rootView = rootView;
    this.cardViewUser = cardViewUser;
    this.textViewName = textViewName;
    this.textViewNationalCode = textViewNationalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater; the root is added to it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemRecyclerViewReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_view_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewReserveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Lookups run in the order card_view_user, text_view_name, text_view_national_code, and the
    // first one absent is the one reported.
    missingId: {
      id = R.id.card_view_user;
      LinearLayout cardViewUser = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUser == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_national_code;
      MaterialTextView textViewNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewNationalCode == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind only succeeds for a tree whose top view is of that
      // type.
      return new ItemRecyclerViewReserveBinding((LinearLayout) rootView, cardViewUser, textViewName,
          textViewNationalCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
