package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemSpaServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView spaServiceImage;

  @NonNull
  public final LegalTextView spaServiceHeader;

  private ItemSpaServiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView spaServiceImage, @NonNull LegalTextView spaServiceHeader) {
    this.rootView = rootView;
    this.spaServiceImage = spaServiceImage;
    this.spaServiceHeader = spaServiceHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaServiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spa_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaServiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaServiceImage;
      ImageView spaServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (spaServiceImage == null) {
        break missingId;
      }

      id = R.id.spaServiceHeader;
      LegalTextView spaServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaServiceHeader == null) {
        break missingId;
      }

      return new ItemSpaServiceHeaderBinding((LinearLayout) rootView, spaServiceImage, spaServiceHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
