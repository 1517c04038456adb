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
 * Views of layout module_three_columns_table that the code reaches.
 */
public final class ModuleThreeColumnsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final LegalTextView threeColumnsTableTitleText;

  @NonNull
  public final RecyclerView threeColumnsTableList;

  private ModuleThreeColumnsTableBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView threeColumnsTableTitleText, @NonNull RecyclerView threeColumnsTableList) {
    this.rootView = rootView;
    this.tableContainer = rootView;
    this.threeColumnsTableTitleText = threeColumnsTableTitleText;
    this.threeColumnsTableList = threeColumnsTableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleThreeColumnsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleThreeColumnsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_three_columns_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleThreeColumnsTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.threeColumnsTableTitleText;
      LegalTextView threeColumnsTableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (threeColumnsTableTitleText == null) {
        break missingId;
      }

      id = R.id.threeColumnsTableList;
      RecyclerView threeColumnsTableList = ViewBindings.findChildViewById(rootView, id);
      if (threeColumnsTableList == null) {
        break missingId;
      }

      return new ModuleThreeColumnsTableBinding((LinearLayout) rootView, threeColumnsTableTitleText, threeColumnsTableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
