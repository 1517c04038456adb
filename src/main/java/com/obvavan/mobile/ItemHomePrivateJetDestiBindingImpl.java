/*
 * Concrete binding for the private-jet destination card. It resolves four tagged views, keeps
 * three as typed text fields, and coordinates updates through one dirty-flag word. setData and
 * invalidateAll set bits in that word, and executeBindings consumes and clears it. When either bit
 * is set, a pass reads title, date range and description from the model and writes each into its
 * LegalTextView through setTextProcessed. A null model yields three null strings, so the views are
 * blanked rather than left with old values.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.home.domain.UiPrivateJetDestination;
import com.obvavan.style.widgets.LegalTextView;

public class ItemHomePrivateJetDestiBindingImpl extends ItemHomePrivateJetDestiBinding {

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

  public ItemHomePrivateJetDestiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 bound views: index 0 is the root ConstraintLayout, 1 the title, 2 the dates, 3 the
    // description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomePrivateJetDestiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots map by tag index, not by parameter order: slot 2 becomes
    // privateJetDestinationDates and slot 1 becomes privateJetDestinationTitle.
    super(bindingComponent, root, 0
        , (LegalTextView) bindings[2]
        , (LegalTextView) bindings[3]
        , (LegalTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the markers mapBindings used to locate these views now that fields hold them.
    this.rootLayout.setTag(null);
    this.privateJetDestinationDates.setTag(null);
    this.privateJetDestinationDescription.setTag(null);
    this.privateJetDestinationTitle.setTag(null);
    // Lets a later lookup from the root view return this binding instance.
    setRootTag(root);
    // Queues an initial bind so the texts are set before any setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 overwrites any pending bits yet still satisfies the 0x3 mask, which is enough to
        // force a full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero word, including the all-ones start value, means work is still waiting for
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable; a value of the wrong type makes the cast throw, and any other id
    // reports false and changes nothing.
    if (1 == variableId) {
      setData((UiPrivateJetDestination) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable UiPrivateJetDestination Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 1, then asks for a rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this always reports that nothing changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping the flags to zero under the lock lets a concurrent setData mark a new bit for the
      // following pass instead of being cleared here.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // data.getTitle()
    java.lang.String dataTitle = null;
    // data.getDateRange()
    java.lang.String dataDateRange = null;
    // data.getDescription()
    java.lang.String dataDescription = null;
    // data
    UiPrivateJetDestination data = mData;



    // The reads need a set bit and a non-null model; for example, flags 0x1 with data null skip
    // the reads but still reach the write block below.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {


      // read data.getTitle()
      dataTitle = data.getTitle();
      // read data.getDateRange()
      dataDateRange = data.getDateRange();
      // read data.getDescription()
      dataDescription = data.getDescription();
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Each view gets its string, or null when the model was null.
      this.privateJetDestinationDates.setTextProcessed(dataDateRange);
      this.privateJetDestinationDescription.setTextProcessed(dataDescription);
      this.privateJetDestinationTitle.setTextProcessed(dataTitle);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
