/*
 * Keeps the events list's progress bar and list visibility in step with the view model's isLoading
 * and isLoaded LiveData. setVariable() stores the view model and marks it dirty, and
 * onFieldChange() marks only the bit of the LiveData that changed. executeBindings() then takes
 * the bits, re-registers each affected LiveData in its observation slot and pushes the unboxed
 * values through BindingAdaptersKt.setVisible. Because of this, the next pass updates only the
 * view that depends on what changed.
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
import com.obvavan.mobile.features.residence.events.ResidenceEventsViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public class ResidenceEventsBindingImpl extends ResidenceEventsBinding {

  /**
   * Maps view ids that carry no binding tag to their index in the mapBindings result;
   * ResidenceEventsBinding.inflate() reads it as well.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.upNavButton, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  // Dirty flag bits: 0x1 isLoaded, 0x2 isLoading, 0x4 view model, 0x8 rebind all
  public long mDirtyFlags;

    /**
     * mapBindings sizes its result for five views: root at 0, list at 1, progress bar at 2, and
     * the id-mapped back button and title at 3 and 4.
     */
    public ResidenceEventsBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ResidenceEventsBindingImpl(View root, Object[] bindings) {
        this(null, root, (ProgressBar) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[4], (LeftArrowButton) bindings[3]);
        // -1 sets every bit, but invalidateAll() below replaces it by assigning 8.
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
    // The flags are copied and cleared in one synchronized step, so a change flagged while this
    // pass runs stays pending for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ResidenceEventsViewModel viewModel = this.viewModel;
    boolean viewModelIsLoadingBoolean = false;
    boolean viewModelIsLoadedBoolean = false;

    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd combines isLoaded, view model and rebind-all, so a new view model or a full rebind
      // re-fetches isLoaded too, not only a change of its value.
      if ((dirtyFlags & 0xdL) != 0L) {
        MutableLiveData viewModelIsLoaded = null;
        if (viewModel != null) {
          viewModelIsLoaded = viewModel.isLoaded();
        }
        // Slot 0 now observes the current isLoaded, replacing any LiveData of a previous view
        // model; a null view model passes null and leaves the slot empty.
        updateLiveDataRegistration(0, viewModelIsLoaded);
        // safeUnbox turns a null LiveData or a null value into false, so setVisible receives false
        // until isLoaded holds true.
        viewModelIsLoadedBoolean = safeUnbox(
            viewModelIsLoaded != null ? (Boolean) viewModelIsLoaded.getValue() : null);
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        MutableLiveData viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(1, viewModelIsLoading);
        viewModelIsLoadingBoolean = safeUnbox(
            viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
      }
    }
    // Worked example: after onFieldChange sets only 0x2, 0x2 & 0xe is nonzero and 0x2 & 0xd is
    // zero, so only the progress bar is updated and eventList keeps its state.
    if ((dirtyFlags & 0xeL) != 0L) {
      BindingAdaptersKt.setVisible(loadingIndicator, viewModelIsLoadingBoolean);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      BindingAdaptersKt.setVisible(eventList, viewModelIsLoadedBoolean);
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

  /**
   * Assigns rather than ORs. Pending bits are replaced by 0x8, which lies in both 0xd and 0xe, so
   * the next executeBindings() refreshes both views.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the slot index given to updateLiveDataRegistration in executeBindings(). Only fieldId 0 sets a bit; any other slot or
   * field id returns false and leaves the flags unchanged.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      MutableLiveData viewModelIsLoaded = (MutableLiveData) object;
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
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // The cast applies whatever variableId is given; a model of another type throws
    // ClassCastException.
    viewModel = (ResidenceEventsViewModel) model;
    synchronized (this) {
      // 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both LiveData
      // from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    // requestRebind schedules executeBindings instead of running it here, so several setVariable
    // calls before the next frame lead to a single pass.
    requestRebind();
    return true;
  }

  /**
   * Public constructor used by inflate(); unlike the root-only path, it neither clears view tags
   * nor calls invalidateAll() itself.
   */
  public ResidenceEventsBindingImpl(DataBindingComponent bindingComponent, View root,
      ProgressBar loadingIndicator, RecyclerView eventList, TextView titleText,
      LeftArrowButton backButton) {
    super(bindingComponent, root, loadingIndicator, eventList, titleText, backButton);
  }
}
