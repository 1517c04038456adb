package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout item_search_region that the code reaches.
 */
public final class ItemSearchRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout propertySearchItemRegionRoot;

  @NonNull
  public final LegalTextView propertySearchItemRegionName;

  private ItemSearchRegionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout propertySearchItemRegionRoot, @NonNull LegalTextView propertySearchItemRegionName) {
    this.rootView = rootView;
    this.propertySearchItemRegionRoot = propertySearchItemRegionRoot;
    this.propertySearchItemRegionName = propertySearchItemRegionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout propertySearchItemRegionRoot = (ConstraintLayout) rootView;

      id = R.id.propertySearchItemRegionName;
      LegalTextView propertySearchItemRegionName = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchItemRegionName == null) {
        break missingId;
      }

      return new ItemSearchRegionBinding((ConstraintLayout) rootView, propertySearchItemRegionRoot, propertySearchItemRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
