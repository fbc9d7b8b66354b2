/*
 * Holds typed references to the LinearLayout root of the activity_specialty_doctor layout and
 * twelve child views, among them a RecyclerView, a SearchView and two MaterialTextViews. inflate
 * creates the tree and passes it to bind, and bind can also wrap a tree that already exists. bind
 * looks each id up once in a fixed order and either returns an instance with every field non-null
 * or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySpecialtyDoctorBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once from a non-null lookup, so it stays bound to the
   * same view even if the tree changes later.
   */
  @NonNull
  public final AppCompatImageView buttonSearchIcon;

  @NonNull
  public final RecyclerView recyclerViewDoctors;

  @NonNull
  public final MaterialTextView retryConnect;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchViewKarakoListFragment;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final MaterialTextView textViewCategoryTitle;

  @NonNull
  public final TextView textViewKarako;

  @NonNull
  public final TextView textViewSearchIn;

  @NonNull
  public final ShapeableImageView viewBack;

  @NonNull
  public final LinearLayout viewDoctorList;

  @NonNull
  public final LinearLayout viewNoInternet;

  /**
   * Private, so instances come only from bind; its parameters follow the same order as the
   * lookups.
   */
  private ActivitySpecialtyDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonSearchIcon, @NonNull RecyclerView recyclerViewDoctors,
      @NonNull MaterialTextView retryConnect, @NonNull LinearLayout searchLayout,
      @NonNull SearchView searchViewKarakoListFragment, @NonNull SpinKitView spinKit,
      @NonNull MaterialTextView textViewCategoryTitle, @NonNull TextView textViewKarako,
      @NonNull TextView textViewSearchIn, @NonNull ShapeableImageView viewBack,
      @NonNull LinearLayout viewDoctorList, @NonNull LinearLayout viewNoInternet) {
    this.rootView = rootView;
    this.buttonSearchIcon = buttonSearchIcon;
    this.recyclerViewDoctors = recyclerViewDoctors;
    this.retryConnect = retryConnect;
    this.searchLayout = searchLayout;
    this.searchViewKarakoListFragment = searchViewKarakoListFragment;
    this.spinKit = spinKit;
    this.textViewCategoryTitle = textViewCategoryTitle;
    this.textViewKarako = textViewKarako;
    this.textViewSearchIn = textViewSearchIn;
    this.viewBack = viewBack;
    this.viewDoctorList = viewDoctorList;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialtyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialtyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; a given parent
    // only supplies layout params until the root is attached below.
    View root = inflater.inflate(R.layout.activity_specialty_doctor, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialtyDoctorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_search_icon;
      AppCompatImageView buttonSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_doctors;
      // The lookup result is assigned to RecyclerView, so a view with this id of another class
      // throws ClassCastException rather than the missing-id error.
      RecyclerView recyclerViewDoctors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDoctors == null) {
        break missingId;
      }

      id = R.id.retry_connect;
      MaterialTextView retryConnect = ViewBindings.findChildViewById(rootView, id);
      if (retryConnect == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view_karako_list_fragment;
      SearchView searchViewKarakoListFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchViewKarakoListFragment == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      // Each failed check skips the remaining lookups, so a call reports at most one missing id.
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.text_view_category_title;
      MaterialTextView textViewCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryTitle == null) {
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

      id = R.id.view_back;
      ShapeableImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_doctor_list;
      LinearLayout viewDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctorList == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      LinearLayout viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the root must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivitySpecialtyDoctorBinding((LinearLayout) rootView, buttonSearchIcon,
          recyclerViewDoctors, retryConnect, searchLayout, searchViewKarakoListFragment, spinKit,
          textViewCategoryTitle, textViewKarako, textViewSearchIn, viewBack, viewDoctorList,
          viewNoInternet);
    }
    // getResourceName returns package:id/entry, so a tree lacking only view_back passes nine
    // checks, fails the tenth and reports view_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
