/*
 * Binds the hotel-info item layout on a ConstraintLayout root: three LegalTextViews and two
 * Guidelines. Both inflate overloads inflate the item and call bind, which resolves the five ids
 * in order and builds the object only when all exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemAboutHotelInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the view given to bind, so the item's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LegalTextView hotelInfoAddress;

  @NonNull
  public final LegalTextView hotelInfoDescription;

  @NonNull
  public final LegalTextView hotelInfoTitle;

  /**
   * Guidelines are Views with ids, so they are required like the text views; a layout lacking
   * either fails in bind.
   */
  @NonNull
  public final Guideline leftguideline;

  @NonNull
  public final Guideline rightguideline;

  private ItemAboutHotelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegalTextView hotelInfoAddress, @NonNull LegalTextView hotelInfoDescription,
      @NonNull LegalTextView hotelInfoTitle, @NonNull Guideline leftguideline,
      @NonNull Guideline rightguideline) {
    this.rootView = rootView;
    this.hotelInfoAddress = hotelInfoAddress;
    this.hotelInfoDescription = hotelInfoDescription;
    this.hotelInfoTitle = hotelInfoTitle;
    this.leftguideline = leftguideline;
    this.rightguideline = rightguideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, since attach is false; attaching happens
    // below when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_hotel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutHotelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hotelInfoAddress;
      LegalTextView hotelInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfoAddress == null) {
        break missingId;
      }

      id = R.id.hotelInfoDescription;
      LegalTextView hotelInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfoDescription == null) {
        break missingId;
      }

      id = R.id.hotelInfoTitle;
      LegalTextView hotelInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfoTitle == null) {
        break missingId;
      }

      // Guideline lookups come after the text views, so a missing text view is reported before a
      // missing guideline.
      id = R.id.leftguideline;
      Guideline leftguideline = ViewBindings.findChildViewById(rootView, id);
      if (leftguideline == null) {
        break missingId;
      }

      id = R.id.rightguideline;
      Guideline rightguideline = ViewBindings.findChildViewById(rootView, id);
      if (rightguideline == null) {
        break missingId;
      }

      // The three LegalTextView arguments share a type, so their order against the constructor
      // must be kept by hand; swapping two would compile.
      return new ItemAboutHotelInfoBinding((ConstraintLayout) rootView, hotelInfoAddress,
          hotelInfoDescription, hotelInfoTitle, leftguideline, rightguideline);
    }
    // Reached only by break; getResourceName yields package:id/entry, for example ending in
    // id/rightguideline when only the right guideline is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
