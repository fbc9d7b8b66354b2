/*
 * Wraps the profile screen's inflated layout, whose root is a LinearLayout, and exposes twelve of
 * its child views as final fields. One of them is a nested LayoutNotLoginBinding rather than a raw
 * view. Callers either call inflate, which builds the tree from R.layout.fragment_profile and then
 * hands it to bind, or call bind directly on a tree inflated elsewhere. bind resolves every
 * required id once, so later code reads fields instead of repeating lookups. The constructor is
 * private, so bind is the only way to create an instance, and the object holds no other state.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEditUserProfile;

  /**
   * Holds a binding for the included layout, not the container view, so that layout's children are
   * reached through the nested binding's own fields.
   */
  @NonNull
  public final LayoutNotLoginBinding layoutUserNotLogin;

  @NonNull
  public final MaterialTextView retryConnect;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final MaterialTextView textViewGoToSubscription;

  @NonNull
  public final MaterialTextView textViewIdentificationCode;

  @NonNull
  public final MaterialTextView textViewUserName;

  @NonNull
  public final MaterialTextView textViewUserNationalCode;

  @NonNull
  public final MaterialTextView textViewUserPhoneNumber;

  @NonNull
  public final CardView viewManageFamily;

  @NonNull
  public final LinearLayout viewNoInternet;

  @NonNull
  public final NestedScrollView viewUserProfile;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null
   * here.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonEditUserProfile,
      @NonNull LayoutNotLoginBinding layoutUserNotLogin, @NonNull MaterialTextView retryConnect,
      @NonNull SpinKitView spinKit, @NonNull MaterialTextView textViewGoToSubscription,
      @NonNull MaterialTextView textViewIdentificationCode,
      @NonNull MaterialTextView textViewUserName,
      @NonNull MaterialTextView textViewUserNationalCode,
      @NonNull MaterialTextView textViewUserPhoneNumber, @NonNull CardView viewManageFamily,
      @NonNull LinearLayout viewNoInternet, @NonNull NestedScrollView viewUserProfile) {
    this.rootView = rootView;
    this.buttonEditUserProfile = buttonEditUserProfile;
    this.layoutUserNotLogin = layoutUserNotLogin;
    this.retryConnect = retryConnect;
    this.spinKit = spinKit;
    this.textViewGoToSubscription = textViewGoToSubscription;
    this.textViewIdentificationCode = textViewIdentificationCode;
    this.textViewUserName = textViewUserName;
    this.textViewUserNationalCode = textViewUserNationalCode;
    this.textViewUserPhoneNumber = textViewUserPhoneNumber;
    this.viewManageFamily = viewManageFamily;
    this.viewNoInternet = viewNoInternet;
    this.viewUserProfile = viewUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent layout params and comes back
    // detached; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is
    // always false here and done by addView below, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found;
    // lookups run in a fixed order and stop at the first miss. For example, if the button and the
    // included layout are found but retry_connect is absent, id equals R.id.retry_connect and the
    // exception reports that name.
    missingId: {
      id = R.id.button_edit_user_profile;
      MaterialButton buttonEditUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditUserProfile == null) {
        break missingId;
      }

      id = R.id.layout_user_not_login;
      View layoutUserNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserNotLogin == null) {
        break missingId;
      }
      // The included view is bound here, before the remaining lookups run; if a later id is
      // missing, this nested binding is discarded along with the throw.
      LayoutNotLoginBinding binding_layoutUserNotLogin = LayoutNotLoginBinding.bind(layoutUserNotLogin);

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

      id = R.id.text_view_go_to_subscription;
      MaterialTextView textViewGoToSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoToSubscription == null) {
        break missingId;
      }

      id = R.id.text_view_identification_code;
      MaterialTextView textViewIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentificationCode == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      MaterialTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.text_view_user_national_code;
      MaterialTextView textViewUserNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNationalCode == null) {
        break missingId;
      }

      id = R.id.text_view_user_phone_number;
      MaterialTextView textViewUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_manage_family;
      CardView viewManageFamily = ViewBindings.findChildViewById(rootView, id);
      if (viewManageFamily == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      LinearLayout viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      id = R.id.view_user_profile;
      NestedScrollView viewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProfile == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentProfileBinding((LinearLayout) rootView, buttonEditUserProfile,
          binding_layoutUserNotLogin, retryConnect, spinKit, textViewGoToSubscription,
          textViewIdentificationCode, textViewUserName, textViewUserNationalCode,
          textViewUserPhoneNumber, viewManageFamily, viewNoInternet, viewUserProfile);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
