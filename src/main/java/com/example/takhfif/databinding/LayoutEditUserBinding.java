/*
 * Gives typed access to the layout_edit_user layout: a LinearLayout root with a MaterialButton and
 * three TextInputEditText fields. Both inflate overloads produce the tree from that layout and
 * finish in bind. bind resolves the four ids in a fixed order and returns a binding only when
 * every one is found.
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
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutEditUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextNationalCode;

  /**
   * Private; bind is the single caller and passes only non-null views.
   */
  private LayoutEditUserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextNationalCode) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextLastName = editTextLastName;
    this.editTextName = editTextName;
    this.editTextNationalCode = editTextNationalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call, so the returned View is the root; attaching is done
    // separately below, only on request.
    View root = inflater.inflate(R.layout.layout_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: the button is checked first, then last name, name and
      // national code, and the first null stops the search.
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_national_code;
      TextInputEditText editTextNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextNationalCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutEditUserBinding((LinearLayout) rootView, buttonConfirm, editTextLastName,
          editTextName, editTextNationalCode);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/edit_text_name
    // when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
