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
 * Views of layout item_search_property that the code reaches.
 */
public final class ItemSearchPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout propertySearchItemPropertyRoot;

  @NonNull
  public final LegalTextView propertySearchItemPropertyName;

  @NonNull
  public final LegalTextView propertySearchItemPropertyRegion;

  private ItemSearchPropertyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout propertySearchItemPropertyRoot, @NonNull LegalTextView propertySearchItemPropertyName, @NonNull LegalTextView propertySearchItemPropertyRegion) {
    this.rootView = rootView;
    this.propertySearchItemPropertyRoot = propertySearchItemPropertyRoot;
    this.propertySearchItemPropertyName = propertySearchItemPropertyName;
    this.propertySearchItemPropertyRegion = propertySearchItemPropertyRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout propertySearchItemPropertyRoot = (ConstraintLayout) rootView;

      id = R.id.propertySearchItemPropertyName;
      LegalTextView propertySearchItemPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchItemPropertyName == null) {
        break missingId;
      }

      id = R.id.propertySearchItemPropertyRegion;
      LegalTextView propertySearchItemPropertyRegion = ViewBindings.findChildViewById(rootView, id);
      if (propertySearchItemPropertyRegion == null) {
        break missingId;
      }

      return new ItemSearchPropertyBinding((ConstraintLayout) rootView, propertySearchItemPropertyRoot, propertySearchItemPropertyName, propertySearchItemPropertyRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
