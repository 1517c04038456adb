/*
 * Binds a UiIcon to an image and two text views that are held as private fields. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the lock and reads the icon resource, icon name and content name. It then sets
 * the image through BindingAdaptersKt.setImageResource and the texts through
 * TextViewBindingAdapter.setText.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.mobile.fragments.global.icon.UiIcon;

public class ItemIconBindingImpl extends ItemIconBinding {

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
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView iconView;

  @NonNull
  private final TextView contentIconText;

  @NonNull
  private final TextView iconNameText;

  // dirty flag: 0x1 = data changed, 0x2 = invalidate all
  private  long mDirtyFlags = -1L;

  public ItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: index 0 is the root LinearLayout, 1 the image, 2 the content text and
    // 3 the name text, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize components
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.contentIconText = (TextView) bindings[2];
    this.contentIconText.setTag(null);
    this.iconNameText = (TextView) bindings[3];
    this.iconNameText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views are set even before any icon arrives.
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
    // Only id 1 is accepted; a non-UiIcon value throws ClassCastException at the cast.
    if (1 == variableId) {
      setData((UiIcon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable UiIcon Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps an earlier invalidate bit, so 0x2 becomes 0x3.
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
      // Clearing under the lock lets a setData during this pass set a fresh bit for the next
      // rebind.
      mDirtyFlags = 0;
    }
    // Boxed, so a missing card leaves it null until it is unboxed at the image call.
    Integer dataIcon = null;
    String dataIconName = null;
    String dataContentIconName = null;
    UiIcon data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.iconName
          dataIconName = data.getIconName();
          // read data.contentIconName
          dataContentIconName = data.getContentIconName();
          // read data.icon
          dataIcon = data.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // safeUnbox turns a null icon into 0, so a null card or icon passes resource id 0 to
      // setImageResource.
      BindingAdaptersKt.setImageResource(this.iconView, ViewDataBinding.safeUnbox(dataIcon));
      TextViewBindingAdapter.setText(this.contentIconText, dataContentIconName);
      // Icon name and content name go to separate views, and both get null when the card is null.
      TextViewBindingAdapter.setText(this.iconNameText, dataIconName);
    }
  }
}
