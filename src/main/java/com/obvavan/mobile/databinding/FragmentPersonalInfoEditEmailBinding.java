// Generated view binding class for layout fragment_personal_info_edit_email.xml, kept as source.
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
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule;
import com.obvavan.mobileapp.R;

public final class FragmentPersonalInfoEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextFieldModule emailInput;

  @NonNull
  public final DropdownFieldModule emailTypeDropdown;

  @NonNull
  public final Button sendVerificationCode;

  @NonNull
  public final ImageView verificationInfo;

  @NonNull
  public final CheckBox primaryEmailCheckbox;

  @NonNull
  public final ImageView primaryInfo;

  @NonNull
  public final CheckBox loginEmailCheckbox;

  /** The same views as primaryEmailCheckbox and loginEmailCheckbox, under the names the save click reads. */
  @NonNull
  public final CheckBox primaryCheckBox;

  @NonNull
  public final CheckBox optInCheckBox;

  @NonNull
  public final ImageView loginInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  private FragmentPersonalInfoEditEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView title, @NonNull TextView emailLabel, @NonNull TextView email, @NonNull TextFieldModule emailInput, @NonNull DropdownFieldModule emailTypeDropdown, @NonNull Button sendVerificationCode, @NonNull ImageView verificationInfo, @NonNull CheckBox primaryEmailCheckbox, @NonNull ImageView primaryInfo, @NonNull CheckBox loginEmailCheckbox, @NonNull ImageView loginInfo, @NonNull View divider, @NonNull Button saveButton, @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.emailLabel = emailLabel;
    this.email = email;
    this.emailInput = emailInput;
    this.emailTypeDropdown = emailTypeDropdown;
    this.sendVerificationCode = sendVerificationCode;
    this.verificationInfo = verificationInfo;
    this.primaryEmailCheckbox = primaryEmailCheckbox;
    this.primaryInfo = primaryInfo;
    this.loginEmailCheckbox = loginEmailCheckbox;
    this.primaryCheckBox = primaryEmailCheckbox;
    this.optInCheckBox = loginEmailCheckbox;
    this.loginInfo = loginInfo;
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
  public static FragmentPersonalInfoEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoEditEmailBinding bind(@NonNull View rootView) {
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

      id = R.id.emailInput;
      TextFieldModule emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailTypeDropdown;
      DropdownFieldModule emailTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (emailTypeDropdown == null) {
        break missingId;
      }

      id = R.id.sendVerificationCode;
      Button sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      id = R.id.verificationInfo;
      ImageView verificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfo == null) {
        break missingId;
      }

      id = R.id.primaryEmailCheckbox;
      CheckBox primaryEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.primaryInfo;
      ImageView primaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (primaryInfo == null) {
        break missingId;
      }

      id = R.id.loginEmailCheckbox;
      CheckBox loginEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.loginInfo;
      ImageView loginInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginInfo == null) {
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

      return new FragmentPersonalInfoEditEmailBinding((LinearLayout) rootView, closeButton, title, emailLabel, email, emailInput, emailTypeDropdown, sendVerificationCode, verificationInfo, primaryEmailCheckbox, primaryInfo, loginEmailCheckbox, loginInfo, divider, saveButton, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
