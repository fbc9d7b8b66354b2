/*
 * Binds the views of the doctor-details layout to typed fields, so callers can skip repeated id
 * lookups. A caller gets an instance in one of two ways. It can call inflate, which builds the
 * layout and hands the root to bind, or it can call bind directly on a root that is already
 * inflated. bind looks up each of the twenty-one child views by id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.example.takhfif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.takhfif.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.osmdroid.views.MapView;

public final class ActivityDoctorDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the cast in bind requires the layout's root element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonGoToMap;

  @NonNull
  public final CircularProgressButton buttonReserveDoctor;

  @NonNull
  public final ShapeableImageView imageViewCategoryIcon;

  @NonNull
  public final ShapeableImageView imageViewClose;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout offRequest;

  @NonNull
  public final MaterialTextView retryConnect;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView textViewActivityHours;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final MaterialTextView textViewCategoryName;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewDescriptionShort;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final MaterialTextView textViewDoctorName;

  @NonNull
  public final MaterialTextView textViewMeNumber;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView textViewPhoneNumber;

  /**
   * A RelativeLayout found by id beneath the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout viewDoctorDetails;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewNoInternet;

  /**
   * Private, so instances come only from bind, and only after each view has been found non-null.
   */
  private ActivityDoctorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonGoToMap, @NonNull CircularProgressButton buttonReserveDoctor,
      @NonNull ShapeableImageView imageViewCategoryIcon,
      @NonNull ShapeableImageView imageViewClose, @NonNull MapView mapView,
      @NonNull LinearLayout offRequest, @NonNull MaterialTextView retryConnect,
      @NonNull SpinKitView spinKit, @NonNull TextView textViewActivityHours,
      @NonNull TextView textViewAddress, @NonNull MaterialTextView textViewCategoryName,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewDescriptionShort,
      @NonNull TextView textViewDiscount, @NonNull MaterialTextView textViewDoctorName,
      @NonNull MaterialTextView textViewMeNumber, @NonNull TextView textViewPercent,
      @NonNull TextView textViewPhoneNumber, @NonNull RelativeLayout viewDoctorDetails,
      @NonNull View viewLine, @NonNull LinearLayout viewNoInternet) {
    this.rootView = rootView;
    this.buttonGoToMap = buttonGoToMap;
    this.buttonReserveDoctor = buttonReserveDoctor;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.imageViewClose = imageViewClose;
    this.mapView = mapView;
    this.offRequest = offRequest;
    this.retryConnect = retryConnect;
    this.spinKit = spinKit;
    this.textViewActivityHours = textViewActivityHours;
    this.textViewAddress = textViewAddress;
    this.textViewCategoryName = textViewCategoryName;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionShort = textViewDescriptionShort;
    this.textViewDiscount = textViewDiscount;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewMeNumber = textViewMeNumber;
    this.textViewPercent = textViewPercent;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.viewDoctorDetails = viewDoctorDetails;
    this.viewLine = viewLine;
    this.viewNoInternet = viewNoInternet;
  }

  /**
   * Returns the narrowed RelativeLayout type instead of View, which the ViewBinding interface
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params. Attaching is
    // done by the addView just below, which keeps the value handed to bind the layout's own root
    // rather than the parent that attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_doctor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on only the root matters; the parent plays no further part in finding the
    // children.
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks out past the return below. When that happens, id
    // still holds the id that was just searched for, and the code after the block turns it into a
    // name for the error.
    missingId: {
      id = R.id.buttonGoToMap;
      MaterialButton buttonGoToMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToMap == null) {
        break missingId;
      }

      // Checks run in declaration order. For example, if both button_reserve_doctor and map_view
      // are absent, the break happens here first, so the exception names only
      // button_reserve_doctor.
      id = R.id.button_reserve_doctor;
      CircularProgressButton buttonReserveDoctor = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserveDoctor == null) {
        break missingId;
      }

      id = R.id.image_view_category_icon;
      ShapeableImageView imageViewCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ShapeableImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.off_request;
      LinearLayout offRequest = ViewBindings.findChildViewById(rootView, id);
      if (offRequest == null) {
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

      id = R.id.text_view_activity_hours;
      TextView textViewActivityHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivityHours == null) {
        break missingId;
      }

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_category_name;
      MaterialTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_description_short;
      MaterialTextView textViewDescriptionShort = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionShort == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_name;
      MaterialTextView textViewDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorName == null) {
        break missingId;
      }

      id = R.id.text_view_me_number;
      MaterialTextView textViewMeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeNumber == null) {
        break missingId;
      }

      id = R.id.text_view_percent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      id = R.id.text_view_phone_number;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_doctor_details;
      RelativeLayout viewDoctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctorDetails == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      LinearLayout viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityDoctorDetailsBinding((RelativeLayout) rootView, buttonGoToMap,
          buttonReserveDoctor, imageViewCategoryIcon, imageViewClose, mapView, offRequest,
          retryConnect, spinKit, textViewActivityHours, textViewAddress, textViewCategoryName,
          textViewDescription, textViewDescriptionShort, textViewDiscount, textViewDoctorName,
          textViewMeNumber, textViewPercent, textViewPhoneNumber, viewDoctorDetails, viewLine,
          viewNoInternet);
    }
    // getResourceName yields the full package:type/entry form, for example
    // com.example.takhfif:id/map_view when the map view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
