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
import com.obvavan.style.widgets.FsTextView;

/**
 * Views of layout item_search_home_property that the code reaches.
 */
public final class ItemSearchHomePropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchHomePropertyImage;

  @NonNull
  public final FsTextView searchHomePropertyDescription;

  private ItemSearchHomePropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchHomePropertyImage, @NonNull FsTextView searchHomePropertyDescription) {
    this.rootView = rootView;
    this.searchHomePropertyImage = searchHomePropertyImage;
    this.searchHomePropertyDescription = searchHomePropertyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHomePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHomePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_home_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHomePropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchHomePropertyImage;
      ImageView searchHomePropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (searchHomePropertyImage == null) {
        break missingId;
      }

      id = R.id.searchHomePropertyDescription;
      FsTextView searchHomePropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchHomePropertyDescription == null) {
        break missingId;
      }

      return new ItemSearchHomePropertyBinding((LinearLayout) rootView, searchHomePropertyImage, searchHomePropertyDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
