package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

/**
 * Views of layout fragment_hotel_detail that the code reaches.
 */
public final class FragmentHotelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar topNavigationBar;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final LinearLayout detailContent;

  @NonNull
  public final LegalTextView nameTextView;

  @NonNull
  public final LegalTextView addressTextView;

  @NonNull
  public final LinearLayout hotelModuleContainer;

  private FragmentHotelDetailBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar topNavigationBar, @NonNull NestedScrollView detailScroll, @NonNull LinearLayout detailContent, @NonNull LegalTextView nameTextView, @NonNull LegalTextView addressTextView, @NonNull LinearLayout hotelModuleContainer) {
    this.rootView = rootView;
    this.topNavigationBar = topNavigationBar;
    this.detailScroll = detailScroll;
    this.detailContent = detailContent;
    this.nameTextView = nameTextView;
    this.addressTextView = addressTextView;
    this.hotelModuleContainer = hotelModuleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hotel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topNavigationBar;
      TopNavigationBar topNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationBar == null) {
        break missingId;
      }

      id = R.id.detailScroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.detailContent;
      LinearLayout detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      LegalTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      LegalTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.hotelModuleContainer;
      LinearLayout hotelModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelModuleContainer == null) {
        break missingId;
      }

      return new FragmentHotelDetailBinding((LinearLayout) rootView, topNavigationBar, detailScroll, detailContent, nameTextView, addressTextView, hotelModuleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
