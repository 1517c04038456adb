/*
 * Drives the facilities screen's error view, progress bar and list from three LiveData on the view
 * model: showError, isLoading and showEmpty. onFieldChange() turns a change in observation slot 0,
 * 1 or 2 into its own dirty bit, and setVariable() marks the view model bit. executeBindings()
 * snapshots the bits, re-fetches and re-registers only the LiveData whose mask is hit, and applies
 * the values with BindingAdaptersKt.setVisible or setGone. Each group pairs one LiveData, one slot
 * and one view, so a change to one leaves the other two views untouched.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public class ResidenceFacilitiesBindingImpl extends ResidenceFacilitiesBinding {

  /**
   * Untagged views are found by id: upNavButton becomes index 4 and title becomes index 5 of the
   * mapBindings result.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.upNavButton, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  // Dirty flag bits: 0x1 showEmpty, 0x2 isLoading, 0x4 showError, 0x8 view model, 0x10 rebind all
  public long mDirtyFlags;

    public ResidenceFacilitiesBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ResidenceFacilitiesBindingImpl(View root, Object[] bindings) {
        this(null, root, (PageLoadErrorView) bindings[3], (ProgressBar) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[5], (LeftArrowButton) bindings[4]);
        // Overwritten at once by invalidateAll(), which assigns 16.
        mDirtyFlags = -1L;
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared in one synchronized block; a bit set after this point
      // survives for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ResidenceFacilitiesViewModel viewModel = this.viewModel;
    boolean viewModelShowErrorBoolean = false;
    boolean viewModelShowEmptyBoolean = false;
    boolean viewModelIsLoadingBoolean = false;

    // 0x1f covers all five bits; when none is set, nothing is read and no view is touched.
    if ((dirtyFlags & 0x1fL) != 0L) {
      // 0x19 is showEmpty 0x1 plus view model 0x8 plus rebind-all 0x10. For example, setVariable's
      // 0x8 passes every sub-mask, while a lone showError change (0x4) passes only 0x1c.
      if ((dirtyFlags & 0x19L) != 0L) {
        MutableLiveData viewModelShowEmpty = null;
        if (viewModel != null) {
          viewModelShowEmpty = viewModel.getShowEmpty();
        }
        // Slot 0 switches to the new view model's showEmpty; a null view model passes null and
        // drops the observation.
        updateLiveDataRegistration(0, viewModelShowEmpty);
        viewModelShowEmptyBoolean = safeUnbox(
            viewModelShowEmpty != null ? (Boolean) viewModelShowEmpty.getValue() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        MutableLiveData viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(1, viewModelIsLoading);
        viewModelIsLoadingBoolean = safeUnbox(
            viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        MutableLiveData viewModelShowError = null;
        if (viewModel != null) {
          viewModelShowError = viewModel.getShowError();
        }
        updateLiveDataRegistration(2, viewModelShowError);
        // A null LiveData or a null value gives false through safeUnbox.
        viewModelShowErrorBoolean = safeUnbox(
            viewModelShowError != null ? (Boolean) viewModelShowError.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      BindingAdaptersKt.setVisible(errorView, viewModelShowErrorBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      BindingAdaptersKt.setVisible(loadingIndicator, viewModelIsLoadingBoolean);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      // Unlike the other two views, the list goes through setGone, driven by showEmpty, rather
      // than setVisible.
      BindingAdaptersKt.setGone(facilityList, viewModelShowEmptyBoolean);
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
      // Assigns rather than ORs: 16 is the rebind-all bit and lies in 0x19, 0x1a and 0x1c, so the
      // next pass refreshes all three views.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls. Only fieldId 0 marks a bit; any
    // other field id or slot returns false without touching the flags.
    if (localFieldId == 0) {
      MutableLiveData viewModelShowEmpty = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    } else if (localFieldId == 1) {
      MutableLiveData viewModelIsLoading = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
          return true;
        }
      }
    } else if (localFieldId == 2) {
      MutableLiveData viewModelShowError = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // Whatever variableId is given, model is cast to ResidenceFacilitiesViewModel; a model of
    // another type throws ClassCastException, and null is accepted.
    viewModel = (ResidenceFacilitiesViewModel) model;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // Property id 1 is notified unconditionally, and then requestRebind schedules the pass that
    // reads the new model.
    notifyPropertyChanged(1);
    requestRebind();
    return true;
  }

  /**
   * Used by inflate(); it skips the tag clearing and the invalidateAll() call of the root-only
   * constructor.
   */
  public ResidenceFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root,
      PageLoadErrorView errorView, ProgressBar loadingIndicator, RecyclerView facilityList,
      TextView titleText, LeftArrowButton backButton) {
    super(bindingComponent, root, errorView, loadingIndicator, facilityList, titleText, backButton);
  }
}
