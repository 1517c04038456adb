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
 * Views of layout item_biography_item that the code reaches.
 */
public final class ItemBiographyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView biographyImage;

  @NonNull
  public final LegalTextView biographyTitle;

  @NonNull
  public final LegalTextView biographyName;

  @NonNull
  public final LegalTextView biographyDescription;

  private ItemBiographyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView biographyImage, @NonNull LegalTextView biographyTitle, @NonNull LegalTextView biographyName, @NonNull LegalTextView biographyDescription) {
    this.rootView = rootView;
    this.biographyImage = biographyImage;
    this.biographyTitle = biographyTitle;
    this.biographyName = biographyName;
    this.biographyDescription = biographyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiographyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiographyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_biography_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiographyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biographyImage;
      ImageView biographyImage = ViewBindings.findChildViewById(rootView, id);
      if (biographyImage == null) {
        break missingId;
      }

      id = R.id.biographyTitle;
      LegalTextView biographyTitle = ViewBindings.findChildViewById(rootView, id);
      if (biographyTitle == null) {
        break missingId;
      }

      id = R.id.biographyName;
      LegalTextView biographyName = ViewBindings.findChildViewById(rootView, id);
      if (biographyName == null) {
        break missingId;
      }

      id = R.id.biographyDescription;
      LegalTextView biographyDescription = ViewBindings.findChildViewById(rootView, id);
      if (biographyDescription == null) {
        break missingId;
      }

      return new ItemBiographyItemBinding((LinearLayout) rootView, biographyImage, biographyTitle, biographyName, biographyDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
