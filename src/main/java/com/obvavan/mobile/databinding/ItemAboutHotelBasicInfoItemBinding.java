package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsLeftIconButton;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout item_about_hotel_basic_info_item that the code reaches.
 */
public final class ItemAboutHotelBasicInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bookNowLayout;

  @NonNull
  public final ImageView aboutHotelBackgroundImage;

  @NonNull
  public final LegalTextView titleTextView;

  @NonNull
  public final LegalTextView nameTextView;

  @NonNull
  public final MaterialCardView bookNowCard;

  @NonNull
  public final LegalTextView bookNowMessage;

  @NonNull
  public final LegalTextView summaryTextView;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final FsLeftIconButton careInfoButton;

  private ItemAboutHotelBasicInfoItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bookNowLayout, @NonNull ImageView aboutHotelBackgroundImage, @NonNull LegalTextView titleTextView, @NonNull LegalTextView nameTextView, @NonNull MaterialCardView bookNowCard, @NonNull LegalTextView bookNowMessage, @NonNull LegalTextView summaryTextView, @NonNull Button bookNowButton, @NonNull Button contactUsButton, @NonNull FsLeftIconButton careInfoButton) {
    this.rootView = rootView;
    this.bookNowLayout = bookNowLayout;
    this.aboutHotelBackgroundImage = aboutHotelBackgroundImage;
    this.titleTextView = titleTextView;
    this.nameTextView = nameTextView;
    this.bookNowCard = bookNowCard;
    this.bookNowMessage = bookNowMessage;
    this.summaryTextView = summaryTextView;
    this.bookNowButton = bookNowButton;
    this.contactUsButton = contactUsButton;
    this.careInfoButton = careInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutHotelBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutHotelBasicInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_hotel_basic_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutHotelBasicInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookNowLayout;
      FrameLayout bookNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookNowLayout == null) {
        break missingId;
      }

      id = R.id.aboutHotelBackgroundImage;
      ImageView aboutHotelBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelBackgroundImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LegalTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      LegalTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.bookNowCard;
      MaterialCardView bookNowCard = ViewBindings.findChildViewById(rootView, id);
      if (bookNowCard == null) {
        break missingId;
      }

      id = R.id.bookNowMessage;
      LegalTextView bookNowMessage = ViewBindings.findChildViewById(rootView, id);
      if (bookNowMessage == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      LegalTextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      Button bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.contactUsButton;
      Button contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.careInfoButton;
      FsLeftIconButton careInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (careInfoButton == null) {
        break missingId;
      }

      return new ItemAboutHotelBasicInfoItemBinding((LinearLayout) rootView, bookNowLayout, aboutHotelBackgroundImage, titleTextView, nameTextView, bookNowCard, bookNowMessage, summaryTextView, bookNowButton, contactUsButton, careInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
