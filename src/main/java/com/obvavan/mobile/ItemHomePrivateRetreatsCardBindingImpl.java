/*
 * Concrete binding for the private-retreats card. It resolves three tagged views, keeps two text
 * views in fields, and uses a dirty-flag word to decide when the texts must be rewritten. setData
 * sets bit 0x1 after storing the model, notifying property id 1 and requesting a rebind, and
 * invalidateAll sets bit 0x2. executeBindings consumes the flags and, if either bit is set, writes
 * the retreats text and title through TextViewBindingAdapter.setText. A null model sends null text
 * to both views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.mobile.features.home.domain.UiPrivateRetreats;
import com.obvavan.style.widgets.LegalTextView;

public class ItemHomePrivateRetreatsCardBindingImpl extends ItemHomePrivateRetreatsCardBinding {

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

  public ItemHomePrivateRetreatsCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 bound views: index 0 is the root RelativeLayout, 1 the title, 2 the retreats text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomePrivateRetreatsCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 feeds privateRetreatsText and slot 1 feeds privateRetreatsTitle, matching the
    // parent's parameter order.
    super(bindingComponent, root, 0
        , (LegalTextView) bindings[2]
        , (LegalTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the tags mapBindings relied on once the fields hold the views.
    this.rootLayout.setTag(null);
    this.privateRetreatsText.setTag(null);
    this.privateRetreatsTitle.setTag(null);
    // Marks the root with this binding so it can be found again from the view.
    setRootTag(root);
    // Queues the first bind so both texts are set even without setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces pending bits but still passes the 0x3 mask, so the next pass rewrites both
        // views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the all-ones initial state, means executeBindings still has
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is recognised; a wrong type makes the cast throw, and other ids return false and
    // leave state untouched.
    if (1 == variableId) {
      setData((UiPrivateRetreats) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable UiPrivateRetreats Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property id 1 are notified, then a rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Capturing and zeroing under the lock keeps a concurrent setData's bit for the next pass
      // instead of wiping it.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data
    UiPrivateRetreats data = mData;
    // data.getPrivateRetreatsText()
    java.lang.String dataPrivateRetreatsText = null;
    // data.getTitleText()
    java.lang.String dataTitleText = null;



    // Reads happen only with a set bit and a non-null model; flags 0x1 with data null skip them
    // and leave both strings null.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {


      // read data.getPrivateRetreatsText()
      dataPrivateRetreatsText = data.getPrivateRetreatsText();
      // read data.getTitleText()
      dataTitleText = data.getTitleText();
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the view already shows the same
      // characters, so an unchanged rebind does not reset the text.
      TextViewBindingAdapter.setText(this.privateRetreatsText, dataPrivateRetreatsText);
      TextViewBindingAdapter.setText(this.privateRetreatsTitle, dataTitleText);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
