// Generated view binding class for layout item_styleable_text_with_drawable_button.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;

public final class ItemStyleableTextWithDrawableButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProfileWarning;

  @NonNull
  public final Button tvProfileWarningButton;

  private ItemStyleableTextWithDrawableButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProfileWarning, @NonNull Button tvProfileWarningButton) {
    this.rootView = rootView;
    this.tvProfileWarning = tvProfileWarning;
    this.tvProfileWarningButton = tvProfileWarningButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleableTextWithDrawableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleableTextWithDrawableButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_styleable_text_with_drawable_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleableTextWithDrawableButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProfileWarning;
      TextView tvProfileWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileWarning == null) {
        break missingId;
      }

      id = R.id.tvProfileWarningButton;
      Button tvProfileWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileWarningButton == null) {
        break missingId;
      }

      return new ItemStyleableTextWithDrawableButtonBinding((LinearLayout) rootView, tvProfileWarning, tvProfileWarningButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
