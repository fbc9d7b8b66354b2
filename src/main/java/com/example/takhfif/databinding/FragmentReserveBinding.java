/*
 * Binds the reserve screen's layout, a LinearLayout root that holds one RecyclerView, and exposes
 * that list as a field. inflate builds the tree from R.layout.fragment_reserve and forwards it to
 * bind, which performs the single required lookup and throws if it fails.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;

public final class FragmentReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  private FragmentReserveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewUsers) {
    this.rootView = rootView;
    this.recyclerViewUsers = recyclerViewUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view for the error below.
    int id;
    // With only one required view, the labeled block either returns the binding or breaks with id
    // set to R.id.recycler_view_users for the error message.
    missingId: {
      id = R.id.recycler_view_users;
      RecyclerView recyclerViewUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUsers == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast fails even though the list was
      // found.
      return new FragmentReserveBinding((LinearLayout) rootView, recyclerViewUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
