package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout item_bf_radio_group that the code reaches.
 */
public final class ItemBfRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  private ItemBfRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgOptions, @NonNull RadioButton button1, @NonNull RadioButton button2) {
    this.rootView = rootView;
    this.rgOptions = rgOptions;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBfRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBfRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bf_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBfRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rgOptions;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.button1;
      RadioButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      return new ItemBfRadioGroupBinding((LinearLayout) rootView, rgOptions, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
