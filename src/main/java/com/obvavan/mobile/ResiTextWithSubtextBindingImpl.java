package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiTextWithSubtext;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds the title and subtitle of a UiResiTextWithSubtext. The divider is referenced but gets no
 * value in executeBindings().
 */
public class ResiTextWithSubtextBindingImpl extends ResiTextWithSubtextBinding  {

    // Views Start
    public final LegalTextView titleView;
    public final LegalTextView subtitleView;
    // Views End

    // Variables Start
    public long mDirtyFlags = -1L;
    // Variables End

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 3);
    }


    /**
     * mDirtyFlags starts at -1 with every bit set, and the constructor's final invalidateAll() replaces it
     * with 2.
     */
    public ResiTextWithSubtextBindingImpl(View root) {
        // 4 is one more than the highest slot, 3 (the divider). Adding a slot needs this raised.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    // bindings holds the layout's views, indexed as in viewsWithIds
    private ResiTextWithSubtextBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the title, 2 the subtitle and 3 the divider. A cast
        // throws if the view type at a slot changes.
        super(null, root, (View) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView = (LegalTextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (LegalTextView) bindings[2];
        subtitleView.setTag(null);
        // invalidateAll() runs after both LegalTextView fields are assigned, so the dirty bits are set only
        // once every view field exists.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values Start
        String subtitle = null;
        String title = null;
        // Values End
        // Bindings Start
        UiResiTextWithSubtext item = this.item;

        if ((dirtyFlags & 3) != 0) { // field: item
            // A null item leaves both texts null, and they are still applied to the views.
            if (item != null) {
                // Bindings Assignments Start
                subtitle = item.getSubtext();
                title = item.getText();
                // Bindings Assignments End
            }
        }
        // Child Setters Start
        if ((dirtyFlags & 3) != 0) { // if: item
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        // Child Setters End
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (variableId == 1) { // same id that setItem reports through notifyPropertyChanged
            setItem((UiResiTextWithSubtext) object);
            return true;
        }
        return false;
    }

    // GETTERS & SETTERS START

    @Override
    public void setItem(UiResiTextWithSubtext item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // GETTERS & SETTERS END

}
