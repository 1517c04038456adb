/*
 * Binds the mobile key settings screen to its views without pushing any data into them. The
 * constructor maps the layout's views into slots and hands them to the superclass, and the
 * dirty-flag methods only track whether a rebind is pending. invalidateAll() marks the binding
 * dirty and asks for a rebind, executeBindings() clears the flags, and hasPendingBindings()
 * reports them in between.
 */
package com.obvavan.mobile;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import android.widget.Button;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel;
import com.obvavan.mobileapp.R;

public class FragmentMobileKeySettingBindingImpl extends FragmentMobileKeySettingBinding {

    /**
     * Maps each view ID to its slot in the array from mapBindings(). Slot 0 holds the layout root,
     * which is why the array has 12 slots for 11 IDs.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topGuideline, 1);
        sViewsWithIds.put(R.id.keySettingTopLayout, 2);
        sViewsWithIds.put(R.id.keySettingNavUp, 3);
        sViewsWithIds.put(R.id.keySettingTitle, 4);
        sViewsWithIds.put(R.id.keyScrollView, 5);
        sViewsWithIds.put(R.id.keySettingMessage, 6);
        sViewsWithIds.put(R.id.keySettingRoomLayout, 7);
        sViewsWithIds.put(R.id.keySettingShowRoomOption, 8);
        sViewsWithIds.put(R.id.keySettingShowRoomCheckBox, 9);
        sViewsWithIds.put(R.id.keySettingRoomReminder, 10);
        sViewsWithIds.put(R.id.keySettingShowKeyButton, 11);
    }

    public long mDirtyFlags;

    public FragmentMobileKeySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.obvavan.style.widgets.LegalTextView keySettingTitle, com.obvavan.style.paintcode.buttons.LeftArrowButton keySettingNavUp, com.obvavan.style.widgets.LegalTextView keySettingMessage, android.widget.Button keySettingShowKeyButton, androidx.appcompat.widget.SwitchCompat keySettingShowRoomCheckBox, com.obvavan.style.widgets.LegalTextView keySettingRoomReminder, com.obvavan.style.widgets.LegalTextView keySettingShowRoomOption) {
        super(bindingComponent, root, keySettingTitle, keySettingNavUp, keySettingMessage
                , keySettingShowKeyButton, keySettingShowRoomCheckBox, keySettingRoomReminder, keySettingShowRoomOption);
    }

    public FragmentMobileKeySettingBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private FragmentMobileKeySettingBindingImpl(View root, Object[] bindings) {
        // The superclass receives views by slot index, so any change to an index in sViewsWithIds
        // has to be matched in these casts.
        this(null, root, (LegalTextView) bindings[6], (LeftArrowButton) bindings[3], (LegalTextView) bindings[10], (Button) bindings[11], (SwitchCompat) bindings[9], (LegalTextView) bindings[8], (LegalTextView) bindings[4]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // setRootTag() stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings(), which then returns false until
        // the next invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses only bit 1, so a full invalidate sets 2. hasPendingBindings() then reports pending
            // work until executeBindings() clears it back to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever reported as changed, so within this class only the constructor and
        // invalidateAll() set dirty flags.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns true for any variableId. A non-null model of another type makes the cast throw
        // ClassCastException, while null passes.
        MobileKeyViewModel viewModel = (MobileKeyViewModel) model;
        return true;
    }
}
