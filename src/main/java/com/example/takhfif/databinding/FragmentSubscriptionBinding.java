/*
 * Holds references into the subscription screen's layout, a LinearLayout root, and exposes twelve
 * of its views as final fields, among them two RecyclerViews and two NestedScrollViews. inflate
 * creates the tree from R.layout.fragment_subscription and always ends in bind. bind looks up each
 * required id under the root and builds the object only when all of them are present. Several ids
 * here, such as retry_connect, spin_kit, view_manage_family and view_no_internet, also appear in
 * the profile binding. Each binding searches only its own root, so the shared names do not
 * collide.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonRefreshPage;

  /**
   * listSubscription and recyclerViewCards are distinct RecyclerViews resolved from different ids,
   * so an adapter set on one has no effect on the other.
   */
  @NonNull
  public final RecyclerView listSubscription;

  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final MaterialTextView retryConnect;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final MaterialTextView textViewHaveSubscription;

  @NonNull
  public final MaterialTextView textViewHintManageFamily;

  @NonNull
  public final LinearLayout viewCards;

  /**
   * viewDoNotHaveSubscription and viewHaveSubscription are separate scroll containers, and both
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final NestedScrollView viewDoNotHaveSubscription;

  @NonNull
  public final NestedScrollView viewHaveSubscription;

  @NonNull
  public final CardView viewManageFamily;

  @NonNull
  public final LinearLayout viewNoInternet;

  /**
   * Reached only from bind, once all twelve lookups have passed.
   */
  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRefreshPage, @NonNull RecyclerView listSubscription,
      @NonNull RecyclerView recyclerViewCards, @NonNull MaterialTextView retryConnect,
      @NonNull SpinKitView spinKit, @NonNull MaterialTextView textViewHaveSubscription,
      @NonNull MaterialTextView textViewHintManageFamily, @NonNull LinearLayout viewCards,
      @NonNull NestedScrollView viewDoNotHaveSubscription,
      @NonNull NestedScrollView viewHaveSubscription, @NonNull CardView viewManageFamily,
      @NonNull LinearLayout viewNoInternet) {
    this.rootView = rootView;
    this.buttonRefreshPage = buttonRefreshPage;
    this.listSubscription = listSubscription;
    this.recyclerViewCards = recyclerViewCards;
    this.retryConnect = retryConnect;
    this.spinKit = spinKit;
    this.textViewHaveSubscription = textViewHaveSubscription;
    this.textViewHintManageFamily = textViewHintManageFamily;
    this.viewCards = viewCards;
    this.viewDoNotHaveSubscription = viewDoNotHaveSubscription;
    this.viewHaveSubscription = viewHaveSubscription;
    this.viewManageFamily = viewManageFamily;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when attachment is requested, addView adds the
    // root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // id is overwritten before each lookup, so the first check that breaks leaves its own id for
    // the error, and views after it are not searched. For instance, a layout missing both
    // list_subscription and view_cards reports only list_subscription, because that lookup comes
    // first.
    missingId: {
      id = R.id.button_refresh_page;
      MaterialButton buttonRefreshPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshPage == null) {
        break missingId;
      }

      id = R.id.list_subscription;
      RecyclerView listSubscription = ViewBindings.findChildViewById(rootView, id);
      if (listSubscription == null) {
        break missingId;
      }

      id = R.id.recycler_view_cards;
      RecyclerView recyclerViewCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCards == null) {
        break missingId;
      }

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

      id = R.id.text_view_have_subscription;
      MaterialTextView textViewHaveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHaveSubscription == null) {
        break missingId;
      }

      id = R.id.text_view_hint_manage_family;
      MaterialTextView textViewHintManageFamily = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintManageFamily == null) {
        break missingId;
      }

      id = R.id.view_cards;
      LinearLayout viewCards = ViewBindings.findChildViewById(rootView, id);
      if (viewCards == null) {
        break missingId;
      }

      id = R.id.view_do_not_have_subscription;
      NestedScrollView viewDoNotHaveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewDoNotHaveSubscription == null) {
        break missingId;
      }

      id = R.id.view_have_subscription;
      NestedScrollView viewHaveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewHaveSubscription == null) {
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

      // Requires the root to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, buttonRefreshPage,
          listSubscription, recyclerViewCards, retryConnect, spinKit, textViewHaveSubscription,
          textViewHintManageFamily, viewCards, viewDoNotHaveSubscription, viewHaveSubscription,
          viewManageFamily, viewNoInternet);
    }
    // Converts the numeric id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
