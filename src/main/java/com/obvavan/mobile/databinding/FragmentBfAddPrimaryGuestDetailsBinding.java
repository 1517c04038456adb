package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_bf_add_primary_guest_details.xml.
 */
public final class FragmentBfAddPrimaryGuestDetailsBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;
  public final android.widget.ImageView closeButton;
  public final android.widget.TextView title;
  public final com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule firstName;
  public final com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule lastName;
  public final com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule email;
  public final android.widget.TextView phoneLabel;
  public final com.obvavan.mobile.widget.PhoneView phone;
  public final com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule country;
  public final android.widget.CheckBox checkbox;
  public final android.widget.Button doneButton;

  private FragmentBfAddPrimaryGuestDetailsBinding(android.widget.LinearLayout rootView, android.widget.ImageView closeButton, android.widget.TextView title, com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule firstName, com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule lastName, com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule email, android.widget.TextView phoneLabel, com.obvavan.mobile.widget.PhoneView phone, com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule country, android.widget.CheckBox checkbox, android.widget.Button doneButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.phoneLabel = phoneLabel;
    this.phone = phone;
    this.country = country;
    this.checkbox = checkbox;
    this.doneButton = doneButton;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBfAddPrimaryGuestDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBfAddPrimaryGuestDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_bf_add_primary_guest_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBfAddPrimaryGuestDetailsBinding bind(View rootView) {
    int id = 0;
    missingId: {
      id = com.obvavan.mobileapp.R.id.closeButton;
      android.widget.ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.title;
      android.widget.TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.firstName;
      com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.lastName;
      com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.email;
      com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.phoneLabel;
      android.widget.TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.phone;
      com.obvavan.mobile.widget.PhoneView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.country;
      com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.checkbox;
      android.widget.CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }
      id = com.obvavan.mobileapp.R.id.doneButton;
      android.widget.Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }
      return new FragmentBfAddPrimaryGuestDetailsBinding((android.widget.LinearLayout) rootView, closeButton, title, firstName, lastName, email, phoneLabel, phone, country, checkbox, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
