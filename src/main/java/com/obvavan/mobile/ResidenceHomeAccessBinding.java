/*
 * Abstract binding for the home access request form, holding the layout's radio group and buttons,
 * dropdown, text, date-time and photo modules, request view, navigation bar and submit button. No
 * view model field is declared and no LiveData slots are reserved, so the class only exposes
 * views. Every reference arrives through the constructor, which the Impl calls.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.RequestView;
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule;
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule;
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule;
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public abstract class ResidenceHomeAccessBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  /**
   * Takes nineteen views in a fixed order. The Impl passes them from mapBindings indices in this
   * same order, so any reordering of parameters here must be matched there.
   */
  public ResidenceHomeAccessBinding(DataBindingComponent bindingComponent,
      View root, RadioGroup accessTypeGroup,
      DropdownFieldModule accessTypeField, TextFieldModule storageField,
      RadioButton grantAccessButton, Button submitButton,
      LegalTextView legalText, TextFieldModule firstNameField,
      TopNavigationBar topNavBar, TextFieldModule lastNameField,
      PhotoModule photoModule, TextFieldModule notesField,
      DropdownFieldModule relationshipField, RequestView requestView,
      RadioButton restrictAccessButton, DropdownFieldModule vehicleField,
      DatetimeFieldModule validFromField, DatetimeFieldModule validToField,
      DropdownFieldModule extraField, LegalTextView disclaimerText) {
    // Zero observable slots: nothing in this form is observed through data binding.
    super(bindingComponent, root, 0);
    // Several parameter names differ from the fields they fill. accessTypeGroup becomes
    // accessType, accessTypeField becomes accessTypeSelector, relationshipField becomes
    // relationshipType, vehicleField becomes storageSelector and extraField becomes
    // vehicleSelector. Match arguments by position and field name, not by parameter name.
    this.accessType = accessTypeGroup;
    this.accessTypeSelector = accessTypeField;
    this.storageField = storageField;
    this.grantAccessButton = grantAccessButton;
    this.submitButton = submitButton;
    this.legalText = legalText;
    this.firstNameField = firstNameField;
    this.topNavBar = topNavBar;
    this.lastNameField = lastNameField;
    this.photoModule = photoModule;
    this.notesField = notesField;
    this.relationshipType = relationshipField;
    this.requestView = requestView;
    this.restrictAccessButton = restrictAccessButton;
    this.storageSelector = vehicleField;
    this.validFromField = validFromField;
    this.validToField = validToField;
    this.vehicleSelector = extraField;
    this.disclaimerText = disclaimerText;
  }

  public final RadioGroup accessType;

  public final DropdownFieldModule accessTypeSelector;

  public final TextFieldModule storageField;

  public final RadioButton grantAccessButton;

  public final Button submitButton;

  public final LegalTextView legalText;

  public final TextFieldModule firstNameField;

  public final TopNavigationBar topNavBar;

  public final TextFieldModule lastNameField;

  public final PhotoModule photoModule;

  public final TextFieldModule notesField;

  public final DropdownFieldModule relationshipType;

  public final RequestView requestView;

  public final RadioButton restrictAccessButton;

  public final DropdownFieldModule storageSelector;

  public final DatetimeFieldModule validFromField;

  public final DatetimeFieldModule validToField;

  public final DropdownFieldModule vehicleSelector;

  public final LegalTextView disclaimerText;
}
