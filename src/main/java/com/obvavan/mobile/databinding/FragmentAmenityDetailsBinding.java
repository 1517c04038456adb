package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.controls.NumberSelectorControl;

public final class FragmentAmenityDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LegalTextView title;

  @NonNull
  public final LegalTextView description;

  @NonNull
  public final LegalTextView productPrice;

  @NonNull
  public final ImageView cancellationIcon;

  @NonNull
  public final LegalTextView cancellationText;

  @NonNull
  public final NumberSelectorControl numberSelector;

  @NonNull
  public final EditText amenityNotes;

  @NonNull
  public final LegalTextView dateDescription;

  @NonNull
  public final Button dateButton;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final Button nextButton;

  private FragmentAmenityDetailsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout content, @NonNull ImageView closeButton, @NonNull ImageView productImage, @NonNull LegalTextView title, @NonNull LegalTextView description, @NonNull LegalTextView productPrice, @NonNull ImageView cancellationIcon, @NonNull LegalTextView cancellationText, @NonNull NumberSelectorControl numberSelector, @NonNull EditText amenityNotes, @NonNull LegalTextView dateDescription, @NonNull Button dateButton, @NonNull Spinner dateSpinner, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.content = content;
    this.closeButton = closeButton;
    this.productImage = productImage;
    this.title = title;
    this.description = description;
    this.productPrice = productPrice;
    this.cancellationIcon = cancellationIcon;
    this.cancellationText = cancellationText;
    this.numberSelector = numberSelector;
    this.amenityNotes = amenityNotes;
    this.dateDescription = dateDescription;
    this.dateButton = dateButton;
    this.dateSpinner = dateSpinner;
    this.nextButton = nextButton;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amenity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmenityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.title;
      LegalTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      LegalTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.productPrice;
      LegalTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.cancellationIcon;
      ImageView cancellationIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancellationIcon == null) {
        break missingId;
      }

      id = R.id.cancellationText;
      LegalTextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }

      id = R.id.numberSelector;
      NumberSelectorControl numberSelector = ViewBindings.findChildViewById(rootView, id);
      if (numberSelector == null) {
        break missingId;
      }

      id = R.id.amenityNotes;
      EditText amenityNotes = ViewBindings.findChildViewById(rootView, id);
      if (amenityNotes == null) {
        break missingId;
      }

      id = R.id.dateDescription;
      LegalTextView dateDescription = ViewBindings.findChildViewById(rootView, id);
      if (dateDescription == null) {
        break missingId;
      }

      id = R.id.dateButton;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentAmenityDetailsBinding((ScrollView) rootView, content, closeButton, productImage, title, description, productPrice, cancellationIcon, cancellationText, numberSelector, amenityNotes, dateDescription, dateButton, dateSpinner, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
