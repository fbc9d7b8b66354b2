/*
 * Binds the fragment_login_enter_code layout, rooted in a RelativeLayout, to twelve typed
 * children: one MaterialButton, two TextInputEditText fields, four LinearLayouts and five
 * MaterialTextViews. inflate builds the tree and passes it to bind, which checks the ids one after
 * another and constructs the binding only after the twelfth succeeds. Several ids here, such as
 * button_enter_phone_number_fragment_send_sms and the accept_rules and rules ids, are also bound
 * by FragmentLoginEnterNumberBinding. Each binding searches only its own inflated tree, so the
 * shared ids resolve to different view objects. Any absent id ends binding with a
 * NullPointerException naming it.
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

public final class FragmentLoginEnterCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its field name and id with the button in FragmentLoginEnterNumberBinding, but the two
   * fields point to views in different inflated trees.
   */
  @NonNull
  public final MaterialButton buttonEnterPhoneNumberFragmentSendSms;

  @NonNull
  public final TextInputEditText editTextIdentifitialCode;

  @NonNull
  public final TextInputEditText editTextVerificationPhoneNumberFragmentCodeFirst;

  @NonNull
  public final LinearLayout layoutVerificationPhoneNumberFragmentChangePhoneNumber;

  @NonNull
  public final LinearLayout layoutVerificationPhoneNumberFragmentCode;

  @NonNull
  public final LinearLayout layoutVerificationPhoneNumberFragmentTimerSendAgain;

  @NonNull
  public final LinearLayout textViewEnterPhoneNumberFragmentAcceptRules;

  @NonNull
  public final MaterialTextView textViewEnterPhoneNumberFragmentRules;

  @NonNull
  public final MaterialTextView textViewVerificationPhoneNumberFragmentButtonSendSmsAgain;

  @NonNull
  public final MaterialTextView textViewVerificationPhoneNumberFragmentEditPhoneNumber;

  @NonNull
  public final MaterialTextView textViewVerificationPhoneNumberFragmentTimerSendSmsAgain;

  @NonNull
  public final MaterialTextView textViewYourPhoneNumber;

  /**
   * Takes thirteen parameters, the root first and then the children in field order; only bind
   * calls it, after every lookup has returned non-null.
   */
  private FragmentLoginEnterCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonEnterPhoneNumberFragmentSendSms,
      @NonNull TextInputEditText editTextIdentifitialCode,
      @NonNull TextInputEditText editTextVerificationPhoneNumberFragmentCodeFirst,
      @NonNull LinearLayout layoutVerificationPhoneNumberFragmentChangePhoneNumber,
      @NonNull LinearLayout layoutVerificationPhoneNumberFragmentCode,
      @NonNull LinearLayout layoutVerificationPhoneNumberFragmentTimerSendAgain,
      @NonNull LinearLayout textViewEnterPhoneNumberFragmentAcceptRules,
      @NonNull MaterialTextView textViewEnterPhoneNumberFragmentRules,
      @NonNull MaterialTextView textViewVerificationPhoneNumberFragmentButtonSendSmsAgain,
      @NonNull MaterialTextView textViewVerificationPhoneNumberFragmentEditPhoneNumber,
      @NonNull MaterialTextView textViewVerificationPhoneNumberFragmentTimerSendSmsAgain,
      @NonNull MaterialTextView textViewYourPhoneNumber) {
    this.rootView = rootView;
    this.buttonEnterPhoneNumberFragmentSendSms = buttonEnterPhoneNumberFragmentSendSms;
    this.editTextIdentifitialCode = editTextIdentifitialCode;
    this.editTextVerificationPhoneNumberFragmentCodeFirst = editTextVerificationPhoneNumberFragmentCodeFirst;
    this.layoutVerificationPhoneNumberFragmentChangePhoneNumber = layoutVerificationPhoneNumberFragmentChangePhoneNumber;
    this.layoutVerificationPhoneNumberFragmentCode = layoutVerificationPhoneNumberFragmentCode;
    this.layoutVerificationPhoneNumberFragmentTimerSendAgain = layoutVerificationPhoneNumberFragmentTimerSendAgain;
    this.textViewEnterPhoneNumberFragmentAcceptRules = textViewEnterPhoneNumberFragmentAcceptRules;
    this.textViewEnterPhoneNumberFragmentRules = textViewEnterPhoneNumberFragmentRules;
    this.textViewVerificationPhoneNumberFragmentButtonSendSmsAgain = textViewVerificationPhoneNumberFragmentButtonSendSmsAgain;
    this.textViewVerificationPhoneNumberFragmentEditPhoneNumber = textViewVerificationPhoneNumberFragmentEditPhoneNumber;
    this.textViewVerificationPhoneNumberFragmentTimerSendSmsAgain = textViewVerificationPhoneNumberFragmentTimerSendSmsAgain;
    this.textViewYourPhoneNumber = textViewYourPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a container: there is no parent for layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout root. If attachToParent is true, parent
    // must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_login_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order and stop at the first failure. For example, if the layout lacks
      // both edit_text_identifitial_code and text_view_your_phone_number, the button is found, the
      // second lookup returns null, and the message names only edit_text_identifitial_code.
      id = R.id.button_enter_phone_number_fragment_send_sms;
      // findChildViewById searches below rootView and returns null for an absent id. The result is
      // cast to the declared type on assignment, so a view of another class in the layout throws
      // ClassCastException here rather than a missing-view error.
      MaterialButton buttonEnterPhoneNumberFragmentSendSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterPhoneNumberFragmentSendSms == null) {
        break missingId;
      }

      id = R.id.edit_text_identifitial_code;
      TextInputEditText editTextIdentifitialCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentifitialCode == null) {
        break missingId;
      }

      id = R.id.edit_text_verification_phone_number_fragment_code_first;
      TextInputEditText editTextVerificationPhoneNumberFragmentCodeFirst = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerificationPhoneNumberFragmentCodeFirst == null) {
        break missingId;
      }

      id = R.id.layout_verification_phone_number_fragment_change_phone_number;
      LinearLayout layoutVerificationPhoneNumberFragmentChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerificationPhoneNumberFragmentChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_verification_phone_number_fragment_code;
      LinearLayout layoutVerificationPhoneNumberFragmentCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerificationPhoneNumberFragmentCode == null) {
        break missingId;
      }

      id = R.id.layout_verification_phone_number_fragment_timer_send_again;
      LinearLayout layoutVerificationPhoneNumberFragmentTimerSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerificationPhoneNumberFragmentTimerSendAgain == null) {
        break missingId;
      }

      id = R.id.text_view_enter_phone_number_fragment_accept_rules;
      // Looked up as a LinearLayout; the same id is fetched with the same type in
      // FragmentLoginEnterNumberBinding, so both layouts need a LinearLayout-compatible view under
      // it.
      LinearLayout textViewEnterPhoneNumberFragmentAcceptRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPhoneNumberFragmentAcceptRules == null) {
        break missingId;
      }

      id = R.id.text_view_enter_phone_number_fragment_rules;
      MaterialTextView textViewEnterPhoneNumberFragmentRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPhoneNumberFragmentRules == null) {
        break missingId;
      }

      id = R.id.text_view_verification_phone_number_fragment_button_send_sms_again;
      MaterialTextView textViewVerificationPhoneNumberFragmentButtonSendSmsAgain = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationPhoneNumberFragmentButtonSendSmsAgain == null) {
        break missingId;
      }

      id = R.id.text_view_verification_phone_number_fragment_edit_phone_number;
      MaterialTextView textViewVerificationPhoneNumberFragmentEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationPhoneNumberFragmentEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_view_verification_phone_number_fragment_timer_send_sms_again;
      MaterialTextView textViewVerificationPhoneNumberFragmentTimerSendSmsAgain = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationPhoneNumberFragmentTimerSendSmsAgain == null) {
        break missingId;
      }

      id = R.id.text_view_your_phone_number;
      // This is the last check; once it passes, all twelve children are non-null and the
      // constructor below receives them.
      MaterialTextView textViewYourPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout; a different root class throws
      // ClassCastException.
      return new FragmentLoginEnterCodeBinding((RelativeLayout) rootView,
          buttonEnterPhoneNumberFragmentSendSms, editTextIdentifitialCode,
          editTextVerificationPhoneNumberFragmentCodeFirst,
          layoutVerificationPhoneNumberFragmentChangePhoneNumber,
          layoutVerificationPhoneNumberFragmentCode,
          layoutVerificationPhoneNumberFragmentTimerSendAgain,
          textViewEnterPhoneNumberFragmentAcceptRules, textViewEnterPhoneNumberFragmentRules,
          textViewVerificationPhoneNumberFragmentButtonSendSmsAgain,
          textViewVerificationPhoneNumberFragmentEditPhoneNumber,
          textViewVerificationPhoneNumberFragmentTimerSendSmsAgain, textViewYourPhoneNumber);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields that
    // view's full name. For example, it gives com.example.takhfif:id/text_view_your_phone_number
    // if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
