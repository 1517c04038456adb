/*
 * Shows either the documents content or a progress bar, driven by the view model's loading live
 * data. setVariable(), onFieldChange() and invalidateAll() each set a bit in mDirtyFlags and
 * schedule a rebind. executeBindings() takes and clears those bits, then re-reads and re-registers
 * the loading value. It then sets the two visibilities as opposites.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.documents.list.ResidenceDocumentsViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public class ResidenceDocumentsBindingImpl extends ResidenceDocumentsBinding {

  /**
   * Maps these ids to slots 3 to 6. Slots 0 to 2 hold the root, the content layout and the
   * progress bar, which mapBindings() finds through their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * The parent class has no field for this layout, so it is kept here. It is visible only while
   * not loading.
   */
  public final ConstraintLayout contentLayout;

  static {
    sViewsWithIds.put(R.id.upNavButton, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.view3, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  public ResidenceDocumentsBindingImpl(View view) {
    // 7 is the array size, covering slots 0 to 6.
    this(view, mapBindings(null, view, 7, null, sViewsWithIds));
  }

  private ResidenceDocumentsBindingImpl(View view, Object[] bindings) {
    super(null, view, (ProgressBar) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[4],
        (LeftArrowButton) bindings[3], (View) bindings[5]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshots and clears the flags under the lock, so a change during the pass sets fresh bits
    // for another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ResidenceDocumentsViewModel viewModel = this.viewModel;
    // 7 covers bit 1 from a loading change, bit 2 from setVariable() and bit 4 from
    // invalidateAll(). Any one of them causes the value to be re-read.
    long changedFlags = dirtyFlags & 7L;
    boolean notLoading = false;
    boolean loading;
    if (changedFlags != 0L) {
      MutableLiveData loadingLiveData;
      if (viewModel != null) {
        loadingLiveData = viewModel.getLoadingLiveData();
      } else {
        loadingLiveData = null;
      }
      // Slot 0 maps to bit 1 in onFieldChange(). Registering a different live data here also stops
      // observing the one held before.
      updateLiveDataRegistration(0, loadingLiveData);
      // Example: loading true gives notLoading false, so the content is hidden and the progress
      // bar shown. A null view model or a null value unboxes to false, which shows the content and
      // hides the progress bar.
      notLoading = !(loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null));
    } else {
      loading = false;
    }
    // Both visibilities are written together, so each pass leaves exactly one of the two views
    // visible.
    if (changedFlags != 0L) {
      BindingAdaptersKt.setVisible(this.contentLayout, notLoading);
      BindingAdaptersKt.setVisible(this.progressBar, loading);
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
      // Overwrites the other bits; 0x4 alone is enough because the mask in executeBindings() includes it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      MutableLiveData loadingLiveData = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    viewModel = (ResidenceDocumentsViewModel) model;
    synchronized (this) {
      // Bit 0x2 makes executeBindings() re-read and re-register the loading live data.
      mDirtyFlags |= 2L;
    }
    // Observers learn that property 1 changed before the rebind is scheduled.
    notifyPropertyChanged(1);
    requestRebind();
    return true;
  }
}
