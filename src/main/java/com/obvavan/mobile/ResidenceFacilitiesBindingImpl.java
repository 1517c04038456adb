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
   * Maps layout ids to view indexes. A repeated id key would overwrite the earlier index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.upNavButton, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  // Dirty flag bits: 0x1 showEmpty, 0x2 isLoading, 0x4 showError, 0x8 view model, 0x10 rebind all
  public long mDirtyFlags;

  /**
   * Flags are read and cleared together under the lock, so a change flagged during this pass
   * survives into the next one.
   */
  @Override
  public final void b() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ResidenceFacilitiesViewModel viewModel = this.viewModel;
    boolean viewModelShowErrorBoolean = false;
    boolean viewModelShowEmptyBoolean = false;
    boolean viewModelIsLoadingBoolean = false;

    // 0x1f covers every bit. The three sources are each guarded by their own mask below.
    if ((dirtyFlags & 0x1fL) != 0L) {
      // 0x19 is 0x1 | 0x8 | 0x10: showEmpty changed, view model replaced, or full rebind.
      if ((dirtyFlags & 0x19L) != 0L) {
        MutableLiveData viewModelShowEmpty = null;
        if (viewModel != null) {
          viewModelShowEmpty = viewModel.showEmpty;
        }
        // Slot 0 is registered even when the view model is null, so q receives null in that case.
        q(0, viewModelShowEmpty);
        viewModelShowEmptyBoolean = ViewDataBinding.m(
            viewModelShowEmpty != null ? (Boolean) viewModelShowEmpty.d() : null);
      }
      // 0x1a is 0x2 | 0x8 | 0x10, covering isLoading on slot 1.
      if ((dirtyFlags & 0x1aL) != 0L) {
        MutableLiveData viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading;
        }
        q(1, viewModelIsLoading);
        viewModelIsLoadingBoolean = ViewDataBinding.m(
            viewModelIsLoading != null ? (Boolean) viewModelIsLoading.d() : null);
      }
      // 0x1c is 0x4 | 0x8 | 0x10, covering showError on slot 2.
      if ((dirtyFlags & 0x1cL) != 0L) {
        MutableLiveData viewModelShowError = null;
        if (viewModel != null) {
          viewModelShowError = viewModel.showError;
        }
        q(2, viewModelShowError);
        viewModelShowErrorBoolean = ViewDataBinding.m(
            viewModelShowError != null ? (Boolean) viewModelShowError.d() : null);
      }
    }
    // Each setter uses the same mask as the block that computed its boolean. A view whose source
    // did not change keeps its current visibility.
    if ((dirtyFlags & 0x1cL) != 0L) {
      BindingAdaptersKt.setVisible(errorView, viewModelShowErrorBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      BindingAdaptersKt.setVisible(loadingIndicator, viewModelIsLoadingBoolean);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      BindingAdaptersKt.setVisible(facilityList, viewModelShowEmptyBoolean);
    }
  }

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
   * 16 is 0x10, the rebind-all bit. It lies in 0x19, 0x1a and 0x1c, so all three views are
   * refreshed next pass.
   */
  @Override
  public final void g() {
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    l();
  }

  /**
   * Slot-to-bit map: 0 → 0x1, 1 → 0x2, 2 → 0x4. Only fieldId 0 counts; anything else returns false
   * without touching the flags.
   */
  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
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
  public final boolean p(BaseBindingViewModel model) {
    // A view model of another type throws ClassCastException here. Bit 0x8 forces all three
    // LiveData to be re-read.
    viewModel = (ResidenceFacilitiesViewModel) model;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    a(1);
    l();
    return true;
  }

  public ResidenceFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root,
      PageLoadErrorView errorView, ProgressBar loadingIndicator, RecyclerView facilityList,
      TextView titleText, LeftArrowButton backButton) {
    super(bindingComponent, root, errorView, loadingIndicator, facilityList, titleText, backButton);
  }
}
