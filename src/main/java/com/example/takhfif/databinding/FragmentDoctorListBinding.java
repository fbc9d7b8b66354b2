/*
 * Binds the fragment_doctor_list layout to eighteen typed child views under a LinearLayout root,
 * among them LinearLayout rows, a SearchView, a RecyclerView and a SpinKitView. The inflate
 * overloads create the tree and delegate to bind, which resolves every id in a fixed order and
 * builds the binding only when all of them are found. The fields never change after construction,
 * so code holding the binding can read them without null checks. The first absent view stops
 * binding with a NullPointerException that carries its resource name.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentDoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor from the views bind
   * found, so it refers to the same view object for the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView buttonSearchIcon;

  @NonNull
  public final LinearLayout dentist;

  @NonNull
  public final LinearLayout drugStore;

  @NonNull
  public final LinearLayout generalPractitioner;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout laboratory;

  @NonNull
  public final LinearLayout physiotherapist;

  @NonNull
  public final LinearLayout psychologist;

  @NonNull
  public final RecyclerView recyclerViewSpecialist;

  @NonNull
  public final MaterialTextView retryConnect;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchViewKarakoListFragment;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Declared as a plain TextView, so the view in the layout may be any TextView subclass; the
   * implicit cast in bind fails only for a view that is not a TextView.
   */
  @NonNull
  public final TextView textViewKarako;

  @NonNull
  public final TextView textViewSearchIn;

  @NonNull
  public final LinearLayout viewDoctorList;

  @NonNull
  public final LinearLayout viewNoInternet;

  /**
   * Receives the root and the eighteen children in field order; it is private so that only bind,
   * after its null checks, can create an instance.
   */
  private FragmentDoctorListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonSearchIcon, @NonNull LinearLayout dentist,
      @NonNull LinearLayout drugStore, @NonNull LinearLayout generalPractitioner,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout laboratory,
      @NonNull LinearLayout physiotherapist, @NonNull LinearLayout psychologist,
      @NonNull RecyclerView recyclerViewSpecialist, @NonNull MaterialTextView retryConnect,
      @NonNull LinearLayout searchLayout, @NonNull SearchView searchViewKarakoListFragment,
      @NonNull SpinKitView spinKit, @NonNull MaterialTextView textView,
      @NonNull TextView textViewKarako, @NonNull TextView textViewSearchIn,
      @NonNull LinearLayout viewDoctorList, @NonNull LinearLayout viewNoInternet) {
    this.rootView = rootView;
    this.buttonSearchIcon = buttonSearchIcon;
    this.dentist = dentist;
    this.drugStore = drugStore;
    this.generalPractitioner = generalPractitioner;
    this.imageView = imageView;
    this.laboratory = laboratory;
    this.physiotherapist = physiotherapist;
    this.psychologist = psychologist;
    this.recyclerViewSpecialist = recyclerViewSpecialist;
    this.retryConnect = retryConnect;
    this.searchLayout = searchLayout;
    this.searchViewKarakoListFragment = searchViewKarakoListFragment;
    this.spinKit = spinKit;
    this.textView = textView;
    this.textViewKarako = textViewKarako;
    this.textViewSearchIn = textViewSearchIn;
    this.viewDoctorList = viewDoctorList;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout parameters from the layout
    // file are dropped because there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout root rather than the parent; addView then attaches it. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent only the first is reported.
      // With dentist and laboratory both absent, the exception names dentist and laboratory is
      // never searched.
      id = R.id.button_search_icon;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The assignment casts the result, so a view of an unrelated class throws
      // ClassCastException.
      AppCompatImageView buttonSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchIcon == null) {
        break missingId;
      }

      id = R.id.dentist;
      LinearLayout dentist = ViewBindings.findChildViewById(rootView, id);
      if (dentist == null) {
        break missingId;
      }

      id = R.id.drug_store;
      LinearLayout drugStore = ViewBindings.findChildViewById(rootView, id);
      if (drugStore == null) {
        break missingId;
      }

      id = R.id.general_practitioner;
      LinearLayout generalPractitioner = ViewBindings.findChildViewById(rootView, id);
      if (generalPractitioner == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.laboratory;
      LinearLayout laboratory = ViewBindings.findChildViewById(rootView, id);
      if (laboratory == null) {
        break missingId;
      }

      id = R.id.physiotherapist;
      LinearLayout physiotherapist = ViewBindings.findChildViewById(rootView, id);
      if (physiotherapist == null) {
        break missingId;
      }

      id = R.id.psychologist;
      LinearLayout psychologist = ViewBindings.findChildViewById(rootView, id);
      if (psychologist == null) {
        break missingId;
      }

      id = R.id.recycler_view_specialist;
      RecyclerView recyclerViewSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecialist == null) {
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
      // SpinKitView comes from a separate library; the layout must declare that class or a
      // subclass for this cast to hold.
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // rootView must be the LinearLayout at the top of this layout; binding any other view type
      // throws ClassCastException here.
      return new FragmentDoctorListBinding((LinearLayout) rootView, buttonSearchIcon, dentist,
          drugStore, generalPractitioner, imageView, laboratory, physiotherapist, psychologist,
          recyclerViewSpecialist, retryConnect, searchLayout, searchViewKarakoListFragment, spinKit,
          textView, textViewKarako, textViewSearchIn, viewDoctorList, viewNoInternet);
    }
    // getResourceName turns the int id into a package:type/entry string such as
    // com.example.takhfif:id/dentist. An id unknown to these resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
