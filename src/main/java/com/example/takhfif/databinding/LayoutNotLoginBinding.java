/*
 * Gives typed access to the layout_not_login layout, a LinearLayout root with one MaterialButton.
 * Inflation ends in bind, which returns a binding only if the button id is found under the root
 * and otherwise throws, naming that id.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonGoToLogin;

  private LayoutNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonGoToLogin) {
    this.rootView = rootView;
    this.buttonGoToLogin = buttonGoToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate returns the root itself; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_go_to_login;
      // With a single lookup, the exception below can only name button_go_to_login.
      MaterialButton buttonGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutNotLoginBinding((LinearLayout) rootView, buttonGoToLogin);
    }
    // Converts the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
