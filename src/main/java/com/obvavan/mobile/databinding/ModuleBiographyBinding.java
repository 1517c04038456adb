package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.obvavan.style.widgets.LegalTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout module_biography that the code reaches.
 */
public final class ModuleBiographyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView biographyModuleTitle;

  @NonNull
  public final RecyclerView biographyRecycleView;

  private ModuleBiographyBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView biographyModuleTitle, @NonNull RecyclerView biographyRecycleView) {
    this.rootView = rootView;
    this.biographyModuleTitle = biographyModuleTitle;
    this.biographyRecycleView = biographyRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBiographyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biographyModuleTitle;
      LegalTextView biographyModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (biographyModuleTitle == null) {
        break missingId;
      }

      id = R.id.biographyRecycleView;
      RecyclerView biographyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (biographyRecycleView == null) {
        break missingId;
      }

      return new ModuleBiographyBinding((LinearLayout) rootView, biographyModuleTitle, biographyRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
