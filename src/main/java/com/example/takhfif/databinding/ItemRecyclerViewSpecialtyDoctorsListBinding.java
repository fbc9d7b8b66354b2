/*
 * Binds a specialty doctor list item whose LinearLayout root holds an image, five text views and a
 * nested LinearLayout, and exposes each of them as a final field. inflate creates the tree from
 * R.layout.item_recycler_view_specialty_doctors_list and delegates to bind. bind requires all
 * seven children and builds the object only if every lookup succeeds. The image_view id is shared
 * with the category item binding, but each binding searches only its own root, so the two do not
 * interfere.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRecyclerViewSpecialtyDoctorsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The binding only holds references to these text views; setting their text is left to callers.
   */
  @NonNull
  public final MaterialTextView textViewDiscountPercent;

  @NonNull
  public final MaterialTextView textViewDoctorDescription;

  @NonNull
  public final MaterialTextView textViewDoctorName;

  @NonNull
  public final MaterialTextView textViewVisitorName;

  @NonNull
  public final MaterialTextView textViewVisitorNationalName;

  @NonNull
  public final LinearLayout viewVisitorCardInfo;

  /**
   * Private, so instances come only from bind, after all seven views were found.
   */
  private ItemRecyclerViewSpecialtyDoctorsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView textViewDiscountPercent,
      @NonNull MaterialTextView textViewDoctorDescription,
      @NonNull MaterialTextView textViewDoctorName, @NonNull MaterialTextView textViewVisitorName,
      @NonNull MaterialTextView textViewVisitorNationalName,
      @NonNull LinearLayout viewVisitorCardInfo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDiscountPercent = textViewDiscountPercent;
    this.textViewDoctorDescription = textViewDoctorDescription;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewVisitorName = textViewVisitorName;
    this.textViewVisitorNationalName = textViewVisitorNationalName;
    this.viewVisitorCardInfo = viewVisitorCardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewSpecialtyDoctorsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewSpecialtyDoctorsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, goes through addView on parent
    // below.
    View root = inflater.inflate(R.layout.item_recycler_view_specialty_doctors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewSpecialtyDoctorsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Because the lookup order is fixed, a layout lacking both text_view_doctor_name and
    // view_visitor_card_info reports only text_view_doctor_name, the earlier of the two.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_discount_percent;
      MaterialTextView textViewDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercent == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_description;
      MaterialTextView textViewDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorDescription == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_name;
      MaterialTextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
        break missingId;
      }

      id = R.id.text_view_visitor_name;
      MaterialTextView textViewVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitorName == null) {
        break missingId;
      }

      id = R.id.text_view_visitor_national_name;
      MaterialTextView textViewVisitorNationalName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitorNationalName == null) {
        break missingId;
      }

      id = R.id.view_visitor_card_info;
      LinearLayout viewVisitorCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewVisitorCardInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's top view, or this line throws
      // ClassCastException.
      return new ItemRecyclerViewSpecialtyDoctorsListBinding((LinearLayout) rootView, imageView,
          textViewDiscountPercent, textViewDoctorDescription, textViewDoctorName, textViewVisitorName,
          textViewVisitorNationalName, viewVisitorCardInfo);
    }
    // Looks up the full resource name for id so the NullPointerException message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
