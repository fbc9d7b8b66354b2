/*
 * Gives typed access to the views of the item_recycler_view_subscription layout: a RelativeLayout
 * root holding a MaterialButton, a MaterialTextView and a plain View. Both inflate overloads build
 * the tree from that layout and hand it to bind, which resolves the three ids and is the only path
 * to the private constructor.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRecyclerViewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonPriceSubscription;

  @NonNull
  public final MaterialTextView textViewSubscriptionName;

  @NonNull
  public final View viewLineSubscription;

  private ItemRecyclerViewSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonPriceSubscription,
      @NonNull MaterialTextView textViewSubscriptionName, @NonNull View viewLineSubscription) {
    this.rootView = rootView;
    this.buttonPriceSubscription = buttonPriceSubscription;
    this.textViewSubscriptionName = textViewSubscriptionName;
    this.viewLineSubscription = viewLineSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root itself is returned; parent only supplies layout
    // params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_recycler_view_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if the button exists but the name text does not, id ends as
      // text_view_subscription_name and the exception names it.
      id = R.id.button_price_subscription;
      MaterialButton buttonPriceSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonPriceSubscription == null) {
        break missingId;
      }

      id = R.id.text_view_subscription_name;
      MaterialTextView textViewSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionName == null) {
        break missingId;
      }

      id = R.id.view_line_subscription;
      View viewLineSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSubscription == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ItemRecyclerViewSubscriptionBinding((RelativeLayout) rootView,
          buttonPriceSubscription, textViewSubscriptionName, viewLineSubscription);
    }
    // Turns the id left at break time into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
