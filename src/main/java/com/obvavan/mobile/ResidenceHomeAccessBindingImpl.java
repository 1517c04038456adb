/*
 * Concrete binding for the home access form whose work is locating its views. The root-only
 * constructor runs mapBindings over 24 slots, passes the found views by index to the abstract
 * class, clears the root's tag and queues a rebind. No view model value reaches the views, so
 * executeBindings() only clears the dirty flags and onFieldChange() reports no changes.
 * hasPendingBindings() is therefore true only between an invalidation and the next pass.
 */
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
   * Every view here is found by id, not by tag, and each number is the position the private
   * constructor reads. For example, makeRequestTopNavBar at 1 becomes topNavBar and
   * homeAccessSubmitButton at 22 becomes submitButton. scrollView, homeAccessModuleContainer,
   * centerGuideline and extraSelectorsLayout take slots 2, 3, 4 and 10 but become no field.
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

    public ResidenceHomeAccessBindingImpl(View root) {
        // 24 slots: index 0 for root and 1 to 23 for the id-mapped views. 23 is the highest index,
        // so adding an id beyond it needs a larger count.
        this(root, mapBindings(null, root, 24, null, sViewsWithIds));
    }

    private ResidenceHomeAccessBindingImpl(View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, each taken from the index
        // sViewsWithIds gave its id; only root at index 0 carries a tag to clear.
        this(null, root, (RadioGroup) bindings[6], (DropdownFieldModule) bindings[9], (TextFieldModule) bindings[16], (RadioButton) bindings[7], (Button) bindings[22], (LegalTextView) bindings[5], (TextFieldModule) bindings[17], (TopNavigationBar) bindings[1], (TextFieldModule) bindings[20], (PhotoModule) bindings[21], (TextFieldModule) bindings[19], (DropdownFieldModule) bindings[18], (RequestView) bindings[23], (RadioButton) bindings[8], (DropdownFieldModule) bindings[11], (DatetimeFieldModule) bindings[13], (DatetimeFieldModule) bindings[14], (DropdownFieldModule) bindings[12], (LegalTextView) bindings[15]);
        // -1 is replaced at once by invalidateAll(), which assigns 2.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    // No expressions are bound, so a pass consists only of clearing the flags, which makes
    // hasPendingBindings() false again.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Stays true after invalidateAll() or any other bit-setting until executeBindings() runs and clears the flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * 2 is the rebind-all bit. The following executeBindings() just clears it again.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing was registered with updateLiveDataRegistration, so no slot can report
    // a change.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    ResidenceHomeAccessCreateViewModel viewModel = (ResidenceHomeAccessCreateViewModel) model;
    return true;
  }

  /**
   * Public constructor that takes the nineteen views directly; unlike the root-only path, it
   * neither clears the root tag nor calls invalidateAll().
   */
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
