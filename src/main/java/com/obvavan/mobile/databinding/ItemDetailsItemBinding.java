package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.obvavan.style.widgets.LegalTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout item_details_item that the code reaches.
 */
public final class ItemDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsItemIcon;

  @NonNull
  public final LegalTextView detailsItemTitle;

  @NonNull
  public final LegalTextView detailsItemSubTitle;

  private ItemDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailsItemIcon, @NonNull LegalTextView detailsItemTitle, @NonNull LegalTextView detailsItemSubTitle) {
    this.rootView = rootView;
    this.detailsItemIcon = detailsItemIcon;
    this.detailsItemTitle = detailsItemTitle;
    this.detailsItemSubTitle = detailsItemSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailsItemIcon;
      ImageView detailsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemIcon == null) {
        break missingId;
      }

      id = R.id.detailsItemTitle;
      LegalTextView detailsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemTitle == null) {
        break missingId;
      }

      id = R.id.detailsItemSubTitle;
      LegalTextView detailsItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemSubTitle == null) {
        break missingId;
      }

      return new ItemDetailsItemBinding((LinearLayout) rootView, detailsItemIcon, detailsItemTitle, detailsItemSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
