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
 * Views of layout item_three_columns_table_item that the code reaches.
 */
public final class ItemThreeColumnsTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView firstColumnText;

  @NonNull
  public final LegalTextView secondColumnText;

  @NonNull
  public final LegalTextView thirdColumnText;

  private ItemThreeColumnsTableItemBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView firstColumnText, @NonNull LegalTextView secondColumnText, @NonNull LegalTextView thirdColumnText) {
    this.rootView = rootView;
    this.firstColumnText = firstColumnText;
    this.secondColumnText = secondColumnText;
    this.thirdColumnText = thirdColumnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeColumnsTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeColumnsTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_three_columns_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeColumnsTableItemBinding bind(@NonNull View rootView) {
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

      id = R.id.thirdColumnText;
      LegalTextView thirdColumnText = ViewBindings.findChildViewById(rootView, id);
      if (thirdColumnText == null) {
        break missingId;
      }

      return new ItemThreeColumnsTableItemBinding((LinearLayout) rootView, firstColumnText, secondColumnText, thirdColumnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
