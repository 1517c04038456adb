package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.obvavan.style.widgets.LegalTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout item_two_columns_table_item that the code reaches.
 */
public final class ItemTwoColumnsTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView firstColumnText;

  @NonNull
  public final LegalTextView secondColumnText;

  private ItemTwoColumnsTableItemBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView firstColumnText, @NonNull LegalTextView secondColumnText) {
    this.rootView = rootView;
    this.firstColumnText = firstColumnText;
    this.secondColumnText = secondColumnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoColumnsTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoColumnsTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_columns_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoColumnsTableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstColumnText;
      LegalTextView firstColumnText = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnText == null) {
        break missingId;
      }

      id = R.id.secondColumnText;
      LegalTextView secondColumnText = ViewBindings.findChildViewById(rootView, id);
      if (secondColumnText == null) {
        break missingId;
      }

      return new ItemTwoColumnsTableItemBinding((LinearLayout) rootView, firstColumnText, secondColumnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
