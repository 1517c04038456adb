package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views of layout module_menu that the code reaches.
 */
public final class ModuleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView menuModuleTitle;

  @NonNull
  public final RecyclerView menuModuleRecycleView;

  private ModuleMenuBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView menuModuleTitle, @NonNull RecyclerView menuModuleRecycleView) {
    this.rootView = rootView;
    this.menuModuleTitle = menuModuleTitle;
    this.menuModuleRecycleView = menuModuleRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuModuleTitle;
      LegalTextView menuModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuModuleTitle == null) {
        break missingId;
      }

      id = R.id.menuModuleRecycleView;
      RecyclerView menuModuleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (menuModuleRecycleView == null) {
        break missingId;
      }

      return new ModuleMenuBinding((LinearLayout) rootView, menuModuleTitle, menuModuleRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
