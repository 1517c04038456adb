// Generated view binding class for layout fragment_personal_info_primary_email.xml, kept as source.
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
import com.obvavan.mobileapp.R;

public final class FragmentPersonalInfoPrimaryEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView email;

  @NonNull
  public final DropdownFieldModule emailTypeDropdown;

  @NonNull
  public final CheckBox primaryEmailCheckbox;

  @NonNull
  public final ImageView firstInfo;

  @NonNull
  public final CheckBox loginEmailCheckbox;

  @NonNull
  public final ImageView secondInfo;

  @NonNull
  public final Button saveButton;

  private FragmentPersonalInfoPrimaryEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull TextView emailLabel, @NonNull TextView email, @NonNull DropdownFieldModule emailTypeDropdown, @NonNull CheckBox primaryEmailCheckbox, @NonNull ImageView firstInfo, @NonNull CheckBox loginEmailCheckbox, @NonNull ImageView secondInfo, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.emailLabel = emailLabel;
    this.email = email;
    this.emailTypeDropdown = emailTypeDropdown;
    this.primaryEmailCheckbox = primaryEmailCheckbox;
    this.firstInfo = firstInfo;
    this.loginEmailCheckbox = loginEmailCheckbox;
    this.secondInfo = secondInfo;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoPrimaryEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info_primary_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoPrimaryEmailBinding bind(@NonNull View rootView) {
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

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTypeDropdown;
      DropdownFieldModule emailTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (emailTypeDropdown == null) {
        break missingId;
      }

      id = R.id.primaryEmailCheckbox;
      CheckBox primaryEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.firstInfo;
      ImageView firstInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstInfo == null) {
        break missingId;
      }

      id = R.id.loginEmailCheckbox;
      CheckBox loginEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.secondInfo;
      ImageView secondInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondInfo == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentPersonalInfoPrimaryEmailBinding((LinearLayout) rootView, backButton, title, emailLabel, email, emailTypeDropdown, primaryEmailCheckbox, firstInfo, loginEmailCheckbox, secondInfo, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
