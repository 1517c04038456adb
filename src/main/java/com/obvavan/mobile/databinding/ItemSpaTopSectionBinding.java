package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemSpaTopSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView titleText;

  @NonNull
  public final LegalTextView locationText;

  @NonNull
  public final LinearLayout moduleContainer;

  private ItemSpaTopSectionBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView titleText, @NonNull LegalTextView locationText, @NonNull LinearLayout moduleContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.locationText = locationText;
    this.moduleContainer = moduleContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaTopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spa_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaTopSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      LegalTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.locationText;
      LegalTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.moduleContainer;
      LinearLayout moduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (moduleContainer == null) {
        break missingId;
      }

      return new ItemSpaTopSectionBinding((LinearLayout) rootView, titleText, locationText, moduleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
