// Generated view binding class for layout fragment_personal_info_edit_phone_number.xml, kept as source.
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule;
import com.obvavan.mobile.widget.PhoneView;
import com.obvavan.mobileapp.R;

public final class FragmentPersonalInfoEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView phoneInputLabel;

  @NonNull
  public final PhoneView phoneInput;

  @NonNull
  public final DropdownFieldModule phoneTypeDropdown;

  @NonNull
  public final CheckBox primaryPhoneCheckbox;

  @NonNull
  public final CheckBox loginPhoneCheckbox;

  @NonNull
  public final ImageView info;

  @NonNull
  public final View divider;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  private FragmentPersonalInfoEditPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull TextView phoneInputLabel, @NonNull PhoneView phoneInput, @NonNull DropdownFieldModule phoneTypeDropdown, @NonNull CheckBox primaryPhoneCheckbox, @NonNull CheckBox loginPhoneCheckbox, @NonNull ImageView info, @NonNull View divider, @NonNull Button saveButton, @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.phoneInputLabel = phoneInputLabel;
    this.phoneInput = phoneInput;
    this.phoneTypeDropdown = phoneTypeDropdown;
    this.primaryPhoneCheckbox = primaryPhoneCheckbox;
    this.loginPhoneCheckbox = loginPhoneCheckbox;
    this.info = info;
    this.divider = divider;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoEditPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.phoneInputLabel;
      TextView phoneInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLabel == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      PhoneView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneTypeDropdown;
      DropdownFieldModule phoneTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeDropdown == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new FragmentPersonalInfoEditPhoneNumberBinding((LinearLayout) rootView, backButton, title, phoneInputLabel, phoneInput, phoneTypeDropdown, primaryPhoneCheckbox, loginPhoneCheckbox, info, divider, saveButton, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
