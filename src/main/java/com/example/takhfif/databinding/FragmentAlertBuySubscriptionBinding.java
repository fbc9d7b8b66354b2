/*
 * Holds typed references to the LinearLayout root of the fragment_alert_buy_subscription layout, a
 * MaterialButton and a MaterialTextView. inflate creates the tree and hands it to bind, which
 * looks both ids up once and either builds the instance or throws, naming the missing one.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAlertBuySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonBuySubscription;

  @NonNull
  public final MaterialTextView textViewBuySubscription;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private FragmentAlertBuySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonBuySubscription,
      @NonNull MaterialTextView textViewBuySubscription) {
    this.rootView = rootView;
    this.buttonBuySubscription = buttonBuySubscription;
    this.textViewBuySubscription = textViewBuySubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, is returned and is attached by
    // hand below when asked for.
    View root = inflater.inflate(R.layout.fragment_alert_buy_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBuySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_buy_subscription;
      // Assigned to MaterialButton, so a view with this id of another class throws
      // ClassCastException instead of the missing-id error.
      MaterialButton buttonBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuySubscription == null) {
        break missingId;
      }

      id = R.id.text_view_buy_subscription;
      MaterialTextView textViewBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuySubscription == null) {
        break missingId;
      }

      return new FragmentAlertBuySubscriptionBinding((LinearLayout) rootView, buttonBuySubscription,
          textViewBuySubscription);
    }
    // If the button is found but the text view is not, id was last set to
    // text_view_buy_subscription and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
