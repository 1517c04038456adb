/*
 * Pushes a UiShopCard into the shop card's title and subtitle. setData and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the flags under the
 * lock, reads titleText and shopText, and sets them through TextViewBindingAdapter.setText. A null
 * card sets both texts from null.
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

import com.obvavan.mobile.features.home.domain.UiShopCard;
import com.obvavan.style.widgets.LegalTextView;

public class ItemHomeShopBindingImpl extends ItemHomeShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // dirty flag: 0x1 = data changed, 0x2 = invalidate all
  private  long mDirtyFlags = -1L;

  public ItemHomeShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root RelativeLayout, 1 the title and 2 the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomeShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LegalTextView) bindings[2]
        , (LegalTextView) bindings[1]
        );
    // initialize components
    this.homeShopCardSubtitle.setTag(null);
    // The title and subtitle fields were already set by the superclass constructor, so their tags
    // can be cleared before rootLayout is assigned.
    this.homeShopCardTitle.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first full bind so the texts are set even if no card is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable; any other id returns false, and a non-UiShopCard value fails the
    // cast.
    if (1 == variableId) {
      setData((UiShopCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable UiShopCard Data) {
    this.mData = Data;
    synchronized(this) {
      // OR preserves a pending invalidate bit, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock so a concurrent setData sets its bit again for the next rebind.
      mDirtyFlags = 0;
    }
    String dataTitleText = null;
    String dataShopText = null;
    UiShopCard data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.titleText
          dataTitleText = data.getTitleText();
          // read data.shopText
          dataShopText = data.getShopText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Subtitle shows shopText and title shows titleText, and both get null when there is no
      // card.
      TextViewBindingAdapter.setText(this.homeShopCardSubtitle, dataShopText);
      TextViewBindingAdapter.setText(this.homeShopCardTitle, dataTitleText);
    }
  }
}
