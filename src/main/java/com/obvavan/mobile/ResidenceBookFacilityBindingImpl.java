/*
 * Pushes the booking page's content and four view-model live-data flags into the inflated layout's
 * views. Setters and live-data callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings() later takes and clears those bits under the object lock, recomputes only the
 * values whose bits are set, and writes them to the views. Page content drives the texts and the
 * visibility of the detail sections. loading, contentReady, submitting and loadError drive the
 * progress bar, scroll view, request button and error view. The views must already be mapped by
 * the constructor before any of this runs.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.RequestView;
import com.obvavan.mobile.features.residence.bookFacility.ResidenceBookFacilityViewModel;
import com.obvavan.mobile.features.residence.bookFacility.model.UiResidenceBookFacilityPageContent;
import com.obvavan.mobile.widget.CustomSpinnerButton;
import com.obvavan.mobile.widget.OperatingHoursView;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.fs4style.FS4EditTextInputLayout;

import java.util.List;

public class ResidenceBookFacilityBindingImpl extends ResidenceBookFacilityBinding {

  /**
   * Maps layout ids to slots 18 to 28 of the bindings array. Slots 0 to 17 are filled by
   * mapBindings() from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bits 0-3: view model live data, 0x10: page content, 0x20: view model, 0x40: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Root of the scrollable content. Its visibility follows the view model's contentReady value.
   */
  public final NestedScrollView scrollView;

  static {
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.upNavButton, 18);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.pageTitle, 19);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.descriptionContainer, 20);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.recyclerView, 21);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.bottomCard, 22);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.selectDateLabel, 23);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.dateSelector, 24);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.notes, 25);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.container, 26);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.termsAndConditionsCheckBox, 27);
    sViewsWithIds.put(com.obvavan.mobileapp.R.id.requestView, 28);
  }

  public ResidenceBookFacilityBindingImpl(View view) {
    // 29 is the array size, covering slots 0 to 28. Any slot number in sViewsWithIds must stay
    // below it.
    this(view, mapBindings(null, view, 29, null, sViewsWithIds));
  }

  private ResidenceBookFacilityBindingImpl(View view, Object[] bindings) {
    // Casts each slot to the type the parent constructor expects. The slot numbers here must agree
    // with the layout and sViewsWithIds, or a ClassCastException or a wrong view results.
    super(null, view, (CheckBox) bindings[14], (CustomSpinnerButton) bindings[24], (TextView) bindings[3], (TextView) bindings[8],
        (CustomSpinnerButton) bindings[12], (PageLoadErrorView) bindings[17], (TextView) bindings[5],
        (TextView) bindings[4], (FS4EditTextInputLayout) bindings[25], (OperatingHoursView) bindings[7],
        (TextView) bindings[6], (TextView) bindings[19], (ProgressBar) bindings[16],
        (TextView) bindings[13], (RecyclerView) bindings[21], (Button) bindings[15],
        (RequestView) bindings[28], (TextView) bindings[23], (TextView) bindings[11],
        (TextView) bindings[9], (CustomSpinnerButton) bindings[10], (CheckBox) bindings[27],
        (TextView) bindings[2], (LeftArrowButton) bindings[18]);
    // Clears the tags that mapBindings() used to find these views.
    this.agreementCheckBox.setTag(null);
    this.descriptionText.setTag(null);
    this.itemsLabel.setTag(null);
    this.endTimeSelector.setTag(null);
    this.errorView.setTag(null);
    this.detailsText.setTag(null);
    this.detailsLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The parent class has no field for the scroll view, so it is kept here for the contentReady
    // visibility binding.
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    this.operatingHoursView.setTag(null);
    this.operatingHoursLabel.setTag(null);
    this.progressBar.setTag(null);
    this.infoText.setTag(null);
    this.requestButton.setTag(null);
    this.endTimeLabel.setTag(null);
    this.startTimeLabel.setTag(null);
    this.startTimeSelector.setTag(null);
    this.title.setTag(null);
    // Attaches this binding to the root view so it can later be retrieved from that view.
    setRootTag(view);
    // invalidateAll() sets the full rebind bit 0x40, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes and clears the dirty bits under the lock. A setter or live-data change that arrives
    // during the pass sets fresh bits and leads to another pass, so it is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Both variables are read once, so a concurrent reassignment affects only the next pass.
    UiResidenceBookFacilityPageContent content = pageContent;
    ResidenceBookFacilityViewModel model = viewModel;
    // 0x50 is the page-content bit 0x10 plus the full-rebind bit 0x40. Example: setPageContent()
    // alone gives 0x10, and 0x50 & 0x10 is non-zero, so the content branch runs. A loading change
    // alone gives 0x01, and 0x50 & 0x01 is 0, so the page-content views are left as they are.
    long contentDirtyFlags = 0x50L & dirtyFlags;
    String details;
    List operatingHours;
    String description;
    String title;
    boolean showTimeSelector;
    boolean showInfoText;
    boolean hasItems;
    boolean hasAgreementText;
    boolean hasDetails;
    boolean hasOperatingHours;
    boolean hasDescription;
    if (contentDirtyFlags != 0L) {
      List items;
      String agreementText;
      if (content != null) {
        details = content.getLocation();
        items = content.getAttachments();
        operatingHours = content.getOperatingHours();
        description = content.getDescription();
        title = content.getTitle();
        agreementText = content.getTermsAndConditionsDescription();
        // showTimeSelector controls the start and end time labels and selectors together. The
        // bordered-section flag decides only the infoText visibility.
        showTimeSelector = content.getShowTimeSelector();
        showInfoText = content.getShouldShowBorderedSection();
      } else {
        showInfoText = false;
        showTimeSelector = false;
        agreementText = null;
        details = null;
        items = null;
        operatingHours = null;
        description = null;
        title = null;
      }
      // Each has-flag below negates one of these emptiness tests. A non-empty string or list gives
      // true; an empty one gives false.
      boolean detailsEmpty = details != null ? details.isEmpty() : false;
      boolean itemsEmpty = items != null ? items.isEmpty() : false;
      boolean operatingHoursEmpty = operatingHours != null ? operatingHours.isEmpty() : false;
      boolean descriptionEmpty = description != null ? description.isEmpty() : false;
      boolean agreementTextEmpty = agreementText != null ? agreementText.isEmpty() : false;
      hasItems = !itemsEmpty;
      hasAgreementText = !agreementTextEmpty;
      hasDetails = !detailsEmpty;
      hasOperatingHours = !operatingHoursEmpty;
      hasDescription = !descriptionEmpty;
    } else {
      showInfoText = false;
      hasAgreementText = false;
      showTimeSelector = false;
      hasDetails = false;
      hasItems = false;
      hasOperatingHours = false;
      hasDescription = false;
      details = null;
      operatingHours = null;
      description = null;
      title = null;
    }
    boolean isLoading;
    boolean isContentReady;
    boolean isSubmitting;
    boolean isLoadError;
    // 0x6f combines the four live-data bits 0x0f, the view-model bit 0x20 and the full-rebind bit
    // 0x40. If none of them is set, the live data are not read at all.
    if ((dirtyFlags & 0x6fL) != 0L) {
      // Each live value is re-read when its own bit, the view-model bit or the full-rebind bit is
      // set. Example: a loading change sets only 0x01, so this branch alone matches. setVariable()
      // sets 0x20, which makes all four branches run.
      if ((dirtyFlags & 0x61L) != 0L) {
        MutableLiveData loading;
        if (model != null) {
          loading = model.getLoading();
        } else {
          loading = null;
        }
        // Registered in slot 0 so that a later change to this live data reaches onFieldChange() as local field
        // 0 and sets bit 0x01.
        updateLiveDataRegistration(0, loading);
        // safeUnbox() turns a null live data or a null Boolean into false, so with no view model
        // the progress bar is hidden.
        isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
      } else {
        isLoading = false;
      }
      if ((dirtyFlags & 0x62L) != 0L) {
        MutableLiveData contentReady;
        if (model != null) {
          contentReady = model.getContentReady();
        } else {
          contentReady = null;
        }
        // Registering also drops the observer from the live data previously held in slot 1, so a
        // replaced view model no longer triggers rebinds.
        updateLiveDataRegistration(1, contentReady);
        isContentReady = ViewDataBinding.safeUnbox(contentReady != null ? (Boolean) contentReady.getValue() : null);
      } else {
        isContentReady = false;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        MutableLiveData submitting;
        if (model != null) {
          submitting = model.getSubmitting();
        } else {
          submitting = null;
        }
        // Slot 2 maps to bit 0x04 in onFieldChange().
        updateLiveDataRegistration(2, submitting);
        isSubmitting = ViewDataBinding.safeUnbox(submitting != null ? (Boolean) submitting.getValue() : null);
      } else {
        isSubmitting = false;
      }
      if ((dirtyFlags & 0x68L) != 0L) {
        MutableLiveData loadError;
        if (model != null) {
          loadError = model.getLoadError();
        } else {
          loadError = null;
        }
        // Slot 3 maps to bit 0x08 in onFieldChange().
        updateLiveDataRegistration(3, loadError);
        isLoadError = ViewDataBinding.safeUnbox(loadError != null ? (Boolean) loadError.getValue() : null);
      } else {
        isLoadError = false;
      }
    } else {
      isContentReady = false;
      isSubmitting = false;
      isLoading = false;
      isLoadError = false;
    }
    // Every page-content view is written in this one block, so each content change rewrites all of
    // them, including unchanged ones.
    if (contentDirtyFlags != 0L) {
      BindingAdaptersKt.setVisible(this.agreementCheckBox, hasAgreementText);
      TextViewBindingAdapter.setText(this.descriptionText, description);
      BindingAdaptersKt.setVisible(this.descriptionText, hasDescription);
      BindingAdaptersKt.setVisible(this.itemsLabel, hasItems);
      BindingAdaptersKt.setVisible(this.endTimeSelector, showTimeSelector);
      TextViewBindingAdapter.setText(this.detailsText, details);
      BindingAdaptersKt.setVisible(this.detailsText, hasDetails);
      BindingAdaptersKt.setVisible(this.detailsLabel, hasDetails);
      // The list is passed through unchanged, including null when there is no content.
      this.operatingHoursView.setData(operatingHours);
      BindingAdaptersKt.setVisible(this.operatingHoursLabel, hasOperatingHours);
      BindingAdaptersKt.setVisible(this.infoText, showInfoText);
      BindingAdaptersKt.setVisible(this.endTimeLabel, showTimeSelector);
      BindingAdaptersKt.setVisible(this.startTimeLabel, showTimeSelector);
      BindingAdaptersKt.setVisible(this.startTimeSelector, showTimeSelector);
      TextViewBindingAdapter.setText(this.title, title);
    }
    // Each live-data view is written only under the same mask used to compute its value, so a
    // value defaulted to false above is never applied to a view.
    if ((dirtyFlags & 0x68L) != 0L) {
      BindingAdaptersKt.setVisible(this.errorView, isLoadError);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      BindingAdaptersKt.setVisible(this.scrollView, isContentReady);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      BindingAdaptersKt.setVisible(this.progressBar, isLoading);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      this.requestButton.setEnabled(isSubmitting);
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
    // Overwrites rather than ORs. 0x40 is part of every mask in executeBindings(), so earlier individual bits
    // add nothing.
    synchronized (this) {
      mDirtyFlags = 64L;
    }
    // requestRebind() schedules executeBindings() instead of running it here.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId == 3) {
            MutableLiveData loadError = (MutableLiveData) object;
            if (fieldId == 0) {
              synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
              }
            }
          }
        } else {
          MutableLiveData submitting = (MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              mDirtyFlags |= 4L;
              return true;
            }
          }
        }
      } else {
        MutableLiveData contentReady = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      MutableLiveData loading = (MutableLiveData) object;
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
    if (variableId != 1) {
      return false;
    }
    viewModel = (ResidenceBookFacilityViewModel) model;
    synchronized (this) {
      // Bit 0x20 makes the next pass re-read and re-register all four live-data values from the
      // new model.
      mDirtyFlags |= 0x20L;
    }
    // Observers of this binding learn that property 1 changed before the rebind is scheduled.
    notifyPropertyChanged(1);
    requestRebind();
    return true;
  }

  @Override
  public final void setPageContent(UiResidenceBookFacilityPageContent content) {
    pageContent = content;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
