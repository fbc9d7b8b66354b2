/*
 * Holds typed references to the LinearLayout root of the activity_main layout and four child views
 * that must all be present. inflate builds the view tree and passes it to bind. bind can also be
 * called on a tree that already exists, and it either returns a filled instance or throws, naming
 * the first id it could not find.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.takhfif.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNavigationHome;

  @NonNull
  public final TextView buttonNavigationProfile;

  @NonNull
  public final TextView buttonNavigationSubscription;

  @NonNull
  public final ViewPager2 viewPagerMainActivity;

  /**
   * Private, so every instance comes from bind, after all four lookups have returned non-null
   * views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonNavigationHome, @NonNull TextView buttonNavigationProfile,
      @NonNull TextView buttonNavigationSubscription, @NonNull ViewPager2 viewPagerMainActivity) {
    this.rootView = rootView;
    this.buttonNavigationHome = buttonNavigationHome;
    this.buttonNavigationProfile = buttonNavigationProfile;
    this.buttonNavigationSubscription = buttonNavigationSubscription;
    this.viewPagerMainActivity = viewPagerMainActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still shapes its layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_navigation_home;
      TextView buttonNavigationHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigationHome == null) {
        break missingId;
      }

      id = R.id.button_navigation_profile;
      TextView buttonNavigationProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigationProfile == null) {
        break missingId;
      }

      id = R.id.button_navigation_subscription;
      TextView buttonNavigationSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigationSubscription == null) {
        break missingId;
      }

      id = R.id.viewPagerMainActivity;
      ViewPager2 viewPagerMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainActivity == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, buttonNavigationHome,
          buttonNavigationProfile, buttonNavigationSubscription, viewPagerMainActivity);
    }
    // id still holds the value set just before the failed lookup: if home and profile are found
    // but subscription is null, the message names button_navigation_subscription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
