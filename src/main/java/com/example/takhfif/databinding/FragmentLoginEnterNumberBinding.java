/*
 * Binds the fragment_login_enter_number layout, a RelativeLayout root with a MaterialButton, one
 * TextInputEditText, a LinearLayout and a MaterialTextView, to typed fields. inflate creates the
 * view tree and hands it to bind, which looks up the four ids in order and calls the private
 * constructor only when none is missing. The first missing id aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLoginEnterNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonEnterPhoneNumberFragmentSendSms;

  @NonNull
  public final TextInputEditText editTextEnterPhoneNumberFragmentPhoneNumber;

  /**
   * A LinearLayout despite its textView prefix, bound through the same id and type as in
   * FragmentLoginEnterCodeBinding.
   */
  @NonNull
  public final LinearLayout textViewEnterPhoneNumberFragmentAcceptRules;

  @NonNull
  public final MaterialTextView textViewEnterPhoneNumberFragmentRules;

  /**
   * Private; bind passes the root plus the four children after confirming each is non-null.
   */
  private FragmentLoginEnterNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonEnterPhoneNumberFragmentSendSms,
      @NonNull TextInputEditText editTextEnterPhoneNumberFragmentPhoneNumber,
      @NonNull LinearLayout textViewEnterPhoneNumberFragmentAcceptRules,
      @NonNull MaterialTextView textViewEnterPhoneNumberFragmentRules) {
    this.rootView = rootView;
    this.buttonEnterPhoneNumberFragmentSendSms = buttonEnterPhoneNumberFragmentSendSms;
    this.editTextEnterPhoneNumberFragmentPhoneNumber = editTextEnterPhoneNumberFragmentPhoneNumber;
    this.textViewEnterPhoneNumberFragmentAcceptRules = textViewEnterPhoneNumberFragmentAcceptRules;
    this.textViewEnterPhoneNumberFragmentRules = textViewEnterPhoneNumberFragmentRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the file are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs. Attaching happens
    // separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_enter_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: if only text_view_enter_phone_number_fragment_rules is absent, the first
      // three lookups succeed and id ends at that rules id. The message then reads Missing
      // required view with ID: com.example.takhfif:id/text_view_enter_phone_number_fragment_rules.
      id = R.id.button_enter_phone_number_fragment_send_sms;
      MaterialButton buttonEnterPhoneNumberFragmentSendSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterPhoneNumberFragmentSendSms == null) {
        break missingId;
      }

      id = R.id.edit_text_enter_phone_number_fragment_phone_number;
      TextInputEditText editTextEnterPhoneNumberFragmentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnterPhoneNumberFragmentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_view_enter_phone_number_fragment_accept_rules;
      LinearLayout textViewEnterPhoneNumberFragmentAcceptRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPhoneNumberFragmentAcceptRules == null) {
        break missingId;
      }

      id = R.id.text_view_enter_phone_number_fragment_rules;
      MaterialTextView textViewEnterPhoneNumberFragmentRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPhoneNumberFragmentRules == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; passing any other view throws ClassCastException.
      return new FragmentLoginEnterNumberBinding((RelativeLayout) rootView,
          buttonEnterPhoneNumberFragmentSendSms, editTextEnterPhoneNumberFragmentPhoneNumber,
          textViewEnterPhoneNumberFragmentAcceptRules, textViewEnterPhoneNumberFragmentRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
