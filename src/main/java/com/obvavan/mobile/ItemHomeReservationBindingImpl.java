/*
 * Pushes a UiReservationCard into the reservation card's three text views. setData and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the card's title, date range and nested
 * reservation's property name, and passes each to a view's setTextProcessed. The flags start at
 * -1, so a pending bind is reported from construction on.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation;
import com.obvavan.mobile.features.home.domain.UiReservationCard;
import com.obvavan.style.widgets.LegalTextView;

public class ItemHomeReservationBindingImpl extends ItemHomeReservationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag: 0x1 = data changed, 0x2 = invalidate all
  private  long mDirtyFlags = -1L;

  public ItemHomeReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: index 0 is the root ConstraintLayout, 1 the title, 2 the property and
    // 3 the date text, matching the argument order in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LegalTextView) bindings[3]
        , (LegalTextView) bindings[2]
        , (LegalTextView) bindings[1]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags used while mapping are cleared, then setRootTag records this binding on the root
    // view.
    this.rootLayout.setTag(null);
    this.reservationDateText.setTag(null);
    this.reservationPropertyText.setTag(null);
    this.reservationTitleText.setTag(null);
    setRootTag(root);
    // Forces one full bind even if setData is never called; with no card, every text is set from
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, since executeBindings treats 0x1 and 0x2 alike.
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
    // Only variable id 1 is handled; any other id returns false and changes nothing. A value of
    // the wrong type throws ClassCastException from the cast.
    if (1 == variableId) {
      setData((UiReservationCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable UiReservationCard Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps an earlier invalidate bit: 0x2 becomes 0x3, and one pass serves both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the local field count passed up is 0, so no field
    // change ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData arriving during this pass sets a fresh
      // bit for the next rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataTitleText = null;
    String dataReservationRangeText = null;
    UiReservationCard data = mData;
    String dataDomainReservationPropertyName = null;
    DomainReservation dataDomainReservation = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.titleText
          dataTitleText = data.getTitleText();
          // read data.reservationRangeText
          dataReservationRangeText = data.getReservationRangeText();
          // read data.domainReservation
          dataDomainReservation = data.getDomainReservation();
        }


        // The nested reservation may be null even when the card is not; the property text then
        // gets null.
        if (dataDomainReservation != null) {
          // read data.domainReservation.propertyName
          dataDomainReservationPropertyName = dataDomainReservation.getPropertyName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All three views are written on every pass that has a dirty bit, null values included.
      this.reservationDateText.setTextProcessed(dataReservationRangeText);
      this.reservationPropertyText.setTextProcessed(dataDomainReservationPropertyName);
      this.reservationTitleText.setTextProcessed(dataTitleText);
    }
  }
}
