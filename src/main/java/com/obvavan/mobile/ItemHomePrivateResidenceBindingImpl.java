/*
 * Concrete binding for the private-residence card. It resolves four tagged views, keeps three text
 * views in fields, and drives updates from a single dirty-flag word. setData stores the model,
 * sets bit 0x1, notifies property id 1 and requests a rebind, while invalidateAll sets bit 0x2. On
 * the next executeBindings, either bit causes title, name and duration to be read from the model
 * and pushed into the views with setTextProcessed. With a null model all three views receive null
 * text.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.home.domain.UiPrivateResidence;
import com.obvavan.style.widgets.LegalTextView;

public class ItemHomePrivateResidenceBindingImpl extends ItemHomePrivateResidenceBinding {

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
  private final ConstraintLayout rootLayout;

  public ItemHomePrivateResidenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 bound views: index 0 is the root ConstraintLayout, 1 the title, 2 the name, 3 the
    // duration.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomePrivateResidenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed highest first because the parent constructor takes duration, name, title;
    // slot 3 is the duration view, slot 1 the title.
    super(bindingComponent, root, 0
        , (LegalTextView) bindings[3]
        , (LegalTextView) bindings[2]
        , (LegalTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags that let mapBindings find these views are cleared once the fields hold them.
    this.rootLayout.setTag(null);
    this.privateResidenceDuration.setTag(null);
    this.privateResidenceName.setTag(null);
    this.privateResidenceTitle.setTag(null);
    // Tags the root so a lookup from the view finds this binding.
    setRootTag(root);
    // Schedules an initial bind so the views are populated before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 discards other pending bits but still matches the 0x3 mask, so every view is
        // rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags, including the initial all-ones value, mean a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; a wrong type fails the cast, and other ids return false with no
    // effect.
    if (1 == variableId) {
      setData((UiPrivateResidence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable UiPrivateResidence Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 observers are notified before the rebind request.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setData during this pass sets a new bit and
      // triggers a further pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data.getTitle()
    java.lang.String dataTitle = null;
    // data.getName()
    java.lang.String dataName = null;
    // data.getDuration()
    java.lang.String dataDuration = null;
    // data
    UiPrivateResidence data = mData;



    // For example, flags 0x2 with a model present gives 0x2 & 0x3 = 2, so all three getters run;
    // with a null model they are skipped.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {


      // read data.getTitle()
      dataTitle = data.getTitle();
      // read data.getName()
      dataName = data.getName();
      // read data.getDuration()
      dataDuration = data.getDuration();
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The writes run even when data is null, which pushes null into each view.
      this.privateResidenceDuration.setTextProcessed(dataDuration);
      this.privateResidenceName.setTextProcessed(dataName);
      this.privateResidenceTitle.setTextProcessed(dataTitle);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
