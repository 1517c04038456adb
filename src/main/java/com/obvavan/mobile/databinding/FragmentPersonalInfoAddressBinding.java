// Generated view binding class for layout fragment_personal_info_address.xml, kept as source.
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

public final class FragmentPersonalInfoAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextFieldModule streetInput;

  @NonNull
  public final DropdownFieldModule countryDropdown;

  @NonNull
  public final TextFieldModule cityInput;

  @NonNull
  public final TextFieldModule stateInput;

  @NonNull
  public final TextFieldModule zipCodeInput;

  @NonNull
  public final DropdownFieldModule typeDropdown;

  @NonNull
  public final CheckBox primary;

  @NonNull
  public final Button save;

  @NonNull
  public final View deleteAddressView;

  @NonNull
  public final Button deleteAddress;

  private FragmentPersonalInfoAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView title, @NonNull TextFieldModule streetInput, @NonNull DropdownFieldModule countryDropdown, @NonNull TextFieldModule cityInput, @NonNull TextFieldModule stateInput, @NonNull TextFieldModule zipCodeInput, @NonNull DropdownFieldModule typeDropdown, @NonNull CheckBox primary, @NonNull Button save, @NonNull View deleteAddressView, @NonNull Button deleteAddress) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.streetInput = streetInput;
    this.countryDropdown = countryDropdown;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipCodeInput = zipCodeInput;
    this.typeDropdown = typeDropdown;
    this.primary = primary;
    this.save = save;
    this.deleteAddressView = deleteAddressView;
    this.deleteAddress = deleteAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoAddressBinding bind(@NonNull View rootView) {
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

      id = R.id.streetInput;
      TextFieldModule streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.countryDropdown;
      DropdownFieldModule countryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (countryDropdown == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextFieldModule cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.stateInput;
      TextFieldModule stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.zipCodeInput;
      TextFieldModule zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      id = R.id.typeDropdown;
      DropdownFieldModule typeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      id = R.id.primary;
      CheckBox primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.deleteAddressView;
      View deleteAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressView == null) {
        break missingId;
      }

      id = R.id.deleteAddress;
      Button deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
        break missingId;
      }

      return new FragmentPersonalInfoAddressBinding((LinearLayout) rootView, closeButton, title, streetInput, countryDropdown, cityInput, stateInput, zipCodeInput, typeDropdown, primary, save, deleteAddressView, deleteAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
