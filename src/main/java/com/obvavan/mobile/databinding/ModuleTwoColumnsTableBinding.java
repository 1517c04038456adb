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
 * Views of layout module_two_columns_table that the code reaches.
 */
public final class ModuleTwoColumnsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final LegalTextView twoColumnsTableTitleText;

  @NonNull
  public final RecyclerView twoColumnsTableList;

  private ModuleTwoColumnsTableBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView twoColumnsTableTitleText, @NonNull RecyclerView twoColumnsTableList) {
    this.rootView = rootView;
    this.tableContainer = rootView;
    this.twoColumnsTableTitleText = twoColumnsTableTitleText;
    this.twoColumnsTableList = twoColumnsTableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTwoColumnsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTwoColumnsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_two_columns_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTwoColumnsTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.twoColumnsTableTitleText;
      LegalTextView twoColumnsTableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (twoColumnsTableTitleText == null) {
        break missingId;
      }

      id = R.id.twoColumnsTableList;
      RecyclerView twoColumnsTableList = ViewBindings.findChildViewById(rootView, id);
      if (twoColumnsTableList == null) {
        break missingId;
      }

      return new ModuleTwoColumnsTableBinding((LinearLayout) rootView, twoColumnsTableTitleText, twoColumnsTableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
