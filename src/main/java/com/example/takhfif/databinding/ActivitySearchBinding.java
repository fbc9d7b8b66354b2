/*
 * Holds typed references to the LinearLayout root of the activity_search layout and five child
 * views, including a SearchView, an AppCompatImageView and a nested LinearLayout. inflate creates
 * the tree and hands it to bind, which looks each id up once and either builds the instance or
 * throws, naming the first id it could not find.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonSearchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchViewKarakoListFragment;

  @NonNull
  public final TextView textViewKarako;

  @NonNull
  public final TextView textViewSearchIn;

  /**
   * Private, so instances come only from bind after all five lookups have returned views; the
   * fields are final and keep those views for the binding's lifetime.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonSearchIcon, @NonNull LinearLayout searchLayout,
      @NonNull SearchView searchViewKarakoListFragment, @NonNull TextView textViewKarako,
      @NonNull TextView textViewSearchIn) {
    this.rootView = rootView;
    this.buttonSearchIcon = buttonSearchIcon;
    this.searchLayout = searchLayout;
    this.searchViewKarakoListFragment = searchViewKarakoListFragment;
    this.textViewKarako = textViewKarako;
    this.textViewSearchIn = textViewSearchIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not the parent;
    // attaching, when asked for, is done by hand.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_search_icon;
      AppCompatImageView buttonSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view_karako_list_fragment;
      // The result takes the declared type, so an id found on a view of another class throws
      // ClassCastException rather than the missing-id error.
      SearchView searchViewKarakoListFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchViewKarakoListFragment == null) {
        break missingId;
      }

      id = R.id.text_view_karako;
      TextView textViewKarako = ViewBindings.findChildViewById(rootView, id);
      if (textViewKarako == null) {
        break missingId;
      }

      id = R.id.text_view_search_in;
      TextView textViewSearchIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchIn == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, buttonSearchIcon, searchLayout,
          searchViewKarakoListFragment, textViewKarako, textViewSearchIn);
    }
    // id holds the last value assigned: if search_layout is absent, the check after
    // button_search_icon breaks out and the message names search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
