package com.obvavan.mobile;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel;
import com.obvavan.mobileapp.R;

/**
 * Binding for the mobile key setting screen. No view here takes a bound value, so a rebind only
 * clears the dirty flags.
 */
public class FragmentMobileKeySettingBindingImpl extends FragmentMobileKeySettingBinding {

    /**
     * Keys are layout view ids and values are slot indexes 1 to 11. No entry uses slot 0.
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

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // This binding uses only bit 1, so a full invalidate sets 2. e() then reports pending
            // work until b() clears it back to 0.
            mDirtyFlags = 2;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // The cast throws ClassCastException for any other view model type. The model is not
        // stored, and true is always returned.
        MobileKeyViewModel viewModel = (MobileKeyViewModel) model;
        return true;
    }
}
