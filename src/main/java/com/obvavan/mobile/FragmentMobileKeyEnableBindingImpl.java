/*
 * Concrete binding for the mobile key enable layout, with no binding expressions. The public root
 * constructor fills a 12-slot array through mapBindings and passes seven of those views to the
 * base constructor. The dirty-flag methods keep the data-binding lifecycle, but executeBindings
 * only clears the flags, and setVariable casts the model without keeping it.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.fs4style.FS4PrimaryCtaButton;

public class FragmentMobileKeyEnableBindingImpl extends FragmentMobileKeyEnableBinding {

    /**
     * Slots 1 to 11 are found by ID; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.topGuideline, 1);
        viewIdMap.put(R.id.keyEnableTopLayout, 2);
        viewIdMap.put(R.id.keyEnableNavUp, 3);
        viewIdMap.put(R.id.keyEnableTitle, 4);
        viewIdMap.put(R.id.keyScrollView, 5);
        viewIdMap.put(R.id.keyEnableMessage, 6);
        viewIdMap.put(R.id.keyConfirmRoomLayout, 7);
        viewIdMap.put(R.id.keyEnableShowRoomOption, 8);
        viewIdMap.put(R.id.keyEnableShowRoomCheckBox, 9);
        viewIdMap.put(R.id.keyEnableRoomReminder, 10);
        viewIdMap.put(R.id.keyEnableNextButton, 11);
    }

    public long dirtyFlags;

    public FragmentMobileKeyEnableBindingImpl(DataBindingComponent bindingComponent, View root, LegalTextView keyEnableTitle, LeftArrowButton keyEnableNavUp,
                                              FS4PrimaryCtaButton keyEnableNextButton, LegalTextView keyEnableMessage,
                                              SwitchCompat keyEnableShowRoomCheckBox, LegalTextView keyEnableRoomReminder,
                                              LegalTextView keyEnableShowRoomOption) {
        super(bindingComponent, root, keyEnableTitle, keyEnableNavUp, keyEnableNextButton, keyEnableMessage, keyEnableShowRoomCheckBox, keyEnableRoomReminder, keyEnableShowRoomOption);
    }

    public FragmentMobileKeyEnableBindingImpl(View root) {
        // The 12 is the array size: the highest slot, 11, plus one.
        this(root, mapBindings(null, root, 12, null, viewIdMap));
    }

    private FragmentMobileKeyEnableBindingImpl(View root, Object[] bindings) {
        // The indices refer to slots from viewIdMap and must follow the base constructor's
        // parameter order, so a slot change there needs a matching change here.
        this(null, root, (LegalTextView) bindings[6], (LeftArrowButton) bindings[3], (FS4PrimaryCtaButton) bindings[11], (LegalTextView) bindings[10], (SwitchCompat) bindings[9], (LegalTextView) bindings[8], (LegalTextView) bindings[4]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll then replaces the -1 with 0x2, leaving one bind pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Without binding expressions, a bind only resets the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // A model of another type makes the cast throw ClassCastException; null passes. Every
        // variableId then returns true.
        MobileKeyViewModel mkViewModel = (MobileKeyViewModel) model;                   // NOT USED
        return true;
    }
}
