/*
 * Binds the HOA screen's progress bar to the view model's isLoading LiveData and its footer text
 * to the property name inside the pageContent MediatorLiveData. setVariable() flags a new view
 * model, and onFieldChange() flags whichever of the two observed LiveData changed.
 * executeBindings() clears the flags, re-registers and re-reads only the LiveData whose mask is
 * hit, and then updates the matching view. A missing view model, page content or owned property
 * anywhere along the chain yields a null name rather than an exception.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned;
import com.obvavan.mobile.features.residence.hoa.ResidenceHoaViewModel;
import com.obvavan.mobile.features.residence.hoa.model.UiResidentialHoaPageContent;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

public class ResidenceHoaBindingImpl extends ResidenceHoaBinding {

  /**
   * Views found by id rather than by tag; appbar and collapsingToolbar take indices 3 and 4 but
   * are not kept as fields.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.collapsingToolbar, 4);
    sViewsWithIds.put(R.id.headerImage, 5);
    sViewsWithIds.put(R.id.subTitle, 6);
    sViewsWithIds.put(R.id.upNavButton, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  // Dirty flag bits: 0x1 isLoading, 0x2 pageContent, 0x4 view model, 0x8 rebind all
  public long mDirtyFlags;

    public ResidenceHoaBindingImpl(View root) {
        // mapBindings is sized 9 so that index 8, the highest id-mapped slot, fits.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ResidenceHoaBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[5], (ProgressBar) bindings[2], (RecyclerView) bindings[8], (LegalTextView) bindings[6], (LegalTextView) bindings[1], (LeftArrowButton) bindings[7]);
        // -1 sets every bit, but invalidateAll() replaces it with 8.
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copy and clear happen together, so a change flagged after this block stays set for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ResidenceHoaViewModel viewModel = this.viewModel;
    boolean viewModelIsLoadingBoolean = false;
    String viewModelPropertyName = null;

    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd combines isLoading 0x1, view model 0x4 and rebind-all 0x8, so a pageContent change
      // alone (0x2) skips this block.
      if ((dirtyFlags & 0xdL) != 0L) {
        MutableLiveData viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        // Slot 0 follows the current isLoading; passing null for a missing view model removes the
        // observation.
        updateLiveDataRegistration(0, viewModelIsLoading);
        viewModelIsLoadingBoolean = safeUnbox(
            viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        MediatorLiveData viewModelPageContent = null;
        if (viewModel != null) {
          viewModelPageContent = viewModel.getPageContent();
        }
        // Slot 1 observes the MediatorLiveData itself, so a new page content value reaches
        // onFieldChange with slot 1.
        updateLiveDataRegistration(1, viewModelPageContent);

        // Each step from pageContent to propertyOwned to property name is null-checked. For
        // example, page content with no owned property leaves viewModelPropertyName null, and the
        // footer receives null.
        UiResidentialHoaPageContent pageContent = null;
        if (viewModelPageContent != null) {
          pageContent = (UiResidentialHoaPageContent) viewModelPageContent.getValue();
        }
        DomainPropertyOwned propertyOwned = null;
        if (pageContent != null) {
          propertyOwned = pageContent.getPropertyOwned();
        }
        if (propertyOwned != null) {
          viewModelPropertyName = propertyOwned.getPropertyName();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      BindingAdaptersKt.setVisible(loadingIndicator, viewModelIsLoadingBoolean);
    }
    // Runs for a pageContent change, a new view model or a full rebind, and writes only
    // footerLegalText.
    if ((dirtyFlags & 0xeL) != 0L) {
      TextViewBindingAdapter.setText(footerLegalText, viewModelPropertyName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 8 discards pending bits; 8 lies in both 0xd and 0xe, so both views refresh on
      // the next pass.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots mirror the updateLiveDataRegistration calls: 0 for isLoading and 1 for pageContent.
    // Only fieldId 0 marks a bit; anything else returns false.
    if (localFieldId == 0) {
      MutableLiveData viewModelIsLoading = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    } else if (localFieldId == 1) {
      MediatorLiveData viewModelPageContent = (MediatorLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // The cast applies for any variableId; a model of another type throws ClassCastException.
    viewModel = (ResidenceHoaViewModel) model;
    synchronized (this) {
      // 0x4 lies in both sub-masks, so a new model re-registers and re-reads both LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    requestRebind();
    return true;
  }

  /**
   * Used by inflate(); it neither clears tags nor calls invalidateAll() itself.
   */
  public ResidenceHoaBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView headerImage, ProgressBar loadingIndicator, RecyclerView hoaList,
      LegalTextView legalText, LegalTextView footerLegalText, LeftArrowButton backButton) {
    super(bindingComponent, root, headerImage, loadingIndicator, hoaList, legalText,
        footerLegalText, backButton);
  }
}
