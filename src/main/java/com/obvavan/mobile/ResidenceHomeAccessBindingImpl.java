package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.RequestView;
import com.obvavan.mobile.features.residence.homeAccess.ResidenceHomeAccessCreateViewModel;
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule;
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule;
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule;
import com.obvavan.mobile.modules.propertyContent.textField.TextFieldModule;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public class ResidenceHomeAccessBindingImpl extends ResidenceHomeAccessBinding {

  /**
   * Indexes run from 1 to 23, one per layout id. A repeated id key would overwrite its earlier
   * index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.makeRequestTopNavBar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.homeAccessModuleContainer, 3);
    sViewsWithIds.put(R.id.centerGuideline, 4);
    sViewsWithIds.put(R.id.homeAccessTitle, 5);
    sViewsWithIds.put(R.id.accessType, 6);
    sViewsWithIds.put(R.id.grantAccessRadioButton, 7);
    sViewsWithIds.put(R.id.restrictAccessRadioButton, 8);
    sViewsWithIds.put(R.id.accessTypeSelector, 9);
    sViewsWithIds.put(R.id.extraSelectorsLayout, 10);
    sViewsWithIds.put(R.id.storageSelector, 11);
    sViewsWithIds.put(R.id.vehicleSelector, 12);
    sViewsWithIds.put(R.id.validFrom, 13);
    sViewsWithIds.put(R.id.validTo, 14);
    sViewsWithIds.put(R.id.whoIsGettingAccessText, 15);
    sViewsWithIds.put(R.id.firstName, 16);
    sViewsWithIds.put(R.id.lastName, 17);
    sViewsWithIds.put(R.id.relationshipType, 18);
    sViewsWithIds.put(R.id.relationshipDetails, 19);
    sViewsWithIds.put(R.id.notes, 20);
    sViewsWithIds.put(R.id.photoModule, 21);
    sViewsWithIds.put(R.id.homeAccessSubmitButton, 22);
    sViewsWithIds.put(R.id.requestView, 23);
  }

  // Dirty flag bits: 0x1 view model, 0x2 rebind all
  public long mDirtyFlags;

  /**
   * No expression is bound here. Running only clears whatever bits were pending and never touches
   * a view.
   */
  @Override
  public final void b() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Stays true after g() or any other bit-setting until b() runs and clears the flags.
   */
  @Override
  public final boolean e() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * 2 is the rebind-all bit. The following b() just clears it again.
   */
  @Override
  public final void g() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    l();
  }

  /**
   * With no observed slots, every notification is reported as not handled.
   */
  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * A view model of another type throws ClassCastException here. The cast result is not stored, no
   * dirty bit is set, and true is returned either way.
   */
  @Override
  public final boolean p(BaseBindingViewModel model) {
    ResidenceHomeAccessCreateViewModel viewModel = (ResidenceHomeAccessCreateViewModel) model;
    return true;
  }

  public ResidenceHomeAccessBindingImpl(DataBindingComponent bindingComponent, View root,
      RadioGroup accessTypeGroup, DropdownFieldModule accessTypeField,
      TextFieldModule storageField, RadioButton grantAccessButton, Button submitButton,
      LegalTextView legalText, TextFieldModule firstNameField, TopNavigationBar topNavBar,
      TextFieldModule lastNameField, PhotoModule photoModule, TextFieldModule notesField,
      DropdownFieldModule relationshipField, RequestView requestView,
      RadioButton restrictAccessButton, DropdownFieldModule vehicleField,
      DatetimeFieldModule validFromField, DatetimeFieldModule validToField,
      DropdownFieldModule extraField, LegalTextView disclaimerText) {
    super(bindingComponent, root, accessTypeGroup, accessTypeField, storageField,
        grantAccessButton, submitButton, legalText, firstNameField, topNavBar, lastNameField,
        photoModule, notesField, relationshipField, requestView, restrictAccessButton,
        vehicleField, validFromField, validToField, extraField, disclaimerText);
  }
}
