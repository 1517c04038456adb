// Generated view binding class for layout fragment_personal_info_view_phone_number.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobileapp.R;

public final class FragmentPersonalInfoViewPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView type;

  @NonNull
  public final CheckBox primaryPhoneCheckbox;

  @NonNull
  public final CheckBox loginPhoneCheckbox;

  @NonNull
  public final ImageView info;

  private FragmentPersonalInfoViewPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView title, @NonNull TextView phoneNumber, @NonNull TextView type, @NonNull CheckBox primaryPhoneCheckbox, @NonNull CheckBox loginPhoneCheckbox, @NonNull ImageView info) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.phoneNumber = phoneNumber;
    this.type = type;
    this.primaryPhoneCheckbox = primaryPhoneCheckbox;
    this.loginPhoneCheckbox = loginPhoneCheckbox;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info_view_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoViewPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.primaryPhoneCheckbox;
      CheckBox primaryPhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.loginPhoneCheckbox;
      CheckBox loginPhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new FragmentPersonalInfoViewPhoneNumberBinding((LinearLayout) rootView, closeButton, title, phoneNumber, type, primaryPhoneCheckbox, loginPhoneCheckbox, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
