/*
 * Concrete binding for the private-jet card. It resolves the three tagged views of the inflated
 * tree into an array, keeps two of them as typed text fields, and tracks pending work in a
 * dirty-flag word. setData and invalidateAll set bits in that word and executeBindings clears it.
 * Each setData stores the model, sets bit 0x1, notifies property id 1 and requests a rebind. The
 * next executeBindings reads the flags under the lock and, if either bit is set, pushes the title
 * and private-jet strings into the two views. A null model sends null to both views instead of
 * leaving old text.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.home.domain.UiPrivateJet;
import com.obvavan.style.widgets.LegalTextView;

public class ItemHomePrivateJetBindingImpl extends ItemHomePrivateJetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemHomePrivateJetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the count of bound views: index 0 is the root RelativeLayout, and indexes 1 and 2 are
    // the discover text and the private-jet text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomePrivateJetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LegalTextView) bindings[1]
        , (LegalTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tags that marked these views for mapBindings are cleared once the views are held in
    // fields.
    this.rootLayout.setTag(null);
    this.privateJetDiscoverText.setTag(null);
    this.privateJetText.setTag(null);
    // Tags the root with this binding so a later lookup from the view returns this instance.
    setRootTag(root);
    // Forces a first bind so the text views are filled even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces pending bits; 0x2 alone still passes the 0x3 mask
        // in executeBindings, so a full refresh follows.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the initial all-ones value, means a change has not yet been
        // consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is handled; a non-UiPrivateJet value makes the cast throw, and any other
    // id returns false without touching state.
    if (1 == variableId) {
      setData((UiPrivateJet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable UiPrivateJet Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property id 1 are told before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setData arriving mid-bind sets a fresh
      // bit and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data
    UiPrivateJet data = mData;
    // data.getTitleText()
    java.lang.String dataTitleText = null;
    // data.getPrivateJetText()
    java.lang.String dataPrivateJetText = null;

    // The 0x3 mask covers the data bit and the invalidate-all bit; after invalidateAll the flags
    // are 0x2, and 0x2 & 0x3 = 2, so the strings are read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.getTitleText()
          dataTitleText = data.getTitleText();
          // read data.getPrivateJetText()
          dataPrivateJetText = data.getPrivateJetText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are written whenever the mask matched, with null strings when data was null.
      this.privateJetDiscoverText.setTextProcessed(dataTitleText);
      this.privateJetText.setTextProcessed(dataPrivateJetText);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
