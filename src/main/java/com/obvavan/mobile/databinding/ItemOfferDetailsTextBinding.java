package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_offer_details_text that the code reaches.
 */
public final class ItemOfferDetailsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView offerDetailsItemIcon;

  @NonNull
  public final FsTextView offerDetailsItemTitle;

  @NonNull
  public final FsTextView offerDetailsItemText;

  @NonNull
  public final TextView offerDetailsItemNote;

  @NonNull
  public final View offerDetailsItemDivider;

  private ItemOfferDetailsTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView offerDetailsItemIcon, @NonNull FsTextView offerDetailsItemTitle, @NonNull FsTextView offerDetailsItemText, @NonNull TextView offerDetailsItemNote, @NonNull View offerDetailsItemDivider) {
    this.rootView = rootView;
    this.offerDetailsItemIcon = offerDetailsItemIcon;
    this.offerDetailsItemTitle = offerDetailsItemTitle;
    this.offerDetailsItemText = offerDetailsItemText;
    this.offerDetailsItemNote = offerDetailsItemNote;
    this.offerDetailsItemDivider = offerDetailsItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_details_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDetailsTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerDetailsItemIcon;
      ImageView offerDetailsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsItemIcon == null) {
        break missingId;
      }

      id = R.id.offerDetailsItemTitle;
      FsTextView offerDetailsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsItemTitle == null) {
        break missingId;
      }

      id = R.id.offerDetailsItemText;
      FsTextView offerDetailsItemText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsItemText == null) {
        break missingId;
      }

      id = R.id.offerDetailsItemNote;
      TextView offerDetailsItemNote = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsItemNote == null) {
        break missingId;
      }

      id = R.id.offerDetailsItemDivider;
      View offerDetailsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsItemDivider == null) {
        break missingId;
      }

      return new ItemOfferDetailsTextBinding((LinearLayout) rootView, offerDetailsItemIcon, offerDetailsItemTitle, offerDetailsItemText, offerDetailsItemNote, offerDetailsItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
