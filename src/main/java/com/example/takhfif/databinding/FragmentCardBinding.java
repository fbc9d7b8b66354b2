/*
 * Binds the fragment_card layout, whose root is a LinearLayout holding three MaterialTextView
 * children, to typed fields. Both inflate overloads build the tree and pass its root to bind. bind
 * finds each child by id and calls the private constructor only once all three are present, so
 * every instance holds non-null views. A missing child ends in a NullPointerException that names
 * that view's id, so no half-filled binding is ever returned.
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

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textViewDoctorName;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewNationalCode;

  private FragmentCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textViewDoctorName, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewNationalCode) {
    this.rootView = rootView;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewName = textViewName;
    this.textViewNationalCode = textViewNationalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root, which bind needs, and
    // attaching is then done by hand. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_view_doctor_name;
      MaterialTextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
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

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new FragmentCardBinding((LinearLayout) rootView, textViewDoctorName, textViewName,
          textViewNationalCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
