/*
 * Shows a package's name as its status text and the part of its description after the first colon
 * as the sender. executeBindings() takes the dirty bits set by setItem() or invalidateAll() and
 * reads both strings from the item. It hides the status only when that text is empty, and trims
 * the sender text before writing it. viewsWithIds pins four id-located views to slots 3 to 6 of a
 * seven-slot map.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiPackageItem;
import com.obvavan.mobileapp.R;

/**
 * Binds a package's status and sender. Only statusView and packageFromView get values in executeBindings(); the
 * other views are left as laid out.
 */
public class ResiPackageItemBindingImpl extends ResiPackageItemBinding  {

    // Variables Start
    public long mDirtyFlags;
    // Variables End

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status, 3);
        viewsWithIds.put(R.id.packageFromLabel, 4);
        viewsWithIds.put(R.id.attachments, 5);
        viewsWithIds.put(R.id.divider, 6);
    }


    public ResiPackageItemBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, View dividerView, TextView statusView, TextView packageFromView, TextView attachmentsView, TextView extraView) {
        super(bindingComponent, root, rootLayout, dividerView, statusView, packageFromView, attachmentsView, extraView);
    }

    public ResiPackageItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, viewsWithIds));
    }

    /**
     * Clears the tags on slots 0 to 2 only; the id-located views in slots 3 to 6 are passed on
     * without tag changes.
     */
    private ResiPackageItemBindingImpl(View root, Object[] bindings) {
        this(null, root, (LinearLayout) bindings[5], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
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
        String packageStatus = null;
        boolean statusEmpty = false;
        String rawFrom = null;
        int indexOf = 0;
        String packageFrom = null;
        boolean statusVisible = false;
        // Values End
        // Bindings Start
        UiResiPackageItem item = this.item;

        if ((dirtyFlags & 3) != 0) { // field: item
            if (item != null) {
                // Bindings Assignments Start
                packageStatus = item.getName();
                rawFrom = item.getDescription();
                // Bindings Assignments End
            }
            // A null status counts as not empty, so the view stays visible with no text; only ""
            // hides it.
            statusEmpty = packageStatus != null ? packageStatus.isEmpty() : false;
            // Worked example: in "Sender: Box 12" the ':' is at index 6, substring(7) gives " Box
            // 12", and trim() gives "Box 12". With no ':', indexOf returns -1 and substring(0)
            // keeps the whole text, which is still trimmed.
            if (rawFrom != null) {
                String from = "";
                // keep only the text after the first ':' (the whole text if there is none)
                indexOf = rawFrom.indexOf(58);
                int substringIndex = indexOf + 1;
                from = rawFrom.substring(substringIndex);
                if (from != null) {
                    from = from.trim();
                }
                packageFrom = from;
            }
            statusVisible = !statusEmpty;
        }
        // Child Setters Start
        if ((dirtyFlags & 3) != 0) { // if: item
            // With a null item, null is written to both texts and the status stays visible.
            TextViewBindingAdapter.setText(statusView, packageStatus);
            BindingAdaptersKt.setVisible(statusView, statusVisible);
            TextViewBindingAdapter.setText(packageFromView, packageFrom);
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
        // variableId is ignored; an object of another type throws ClassCastException.
        setItem((UiResiPackageItem) object);
        return true;
    }

    // GETTERS & SETTERS START

    @Override
    public void setItem(UiResiPackageItem item) {
        this.item = item;
        synchronized (this) {
            // ORed into the flags so that a pending bit 2 from invalidateAll() stays set until the
            // next executeBindings().
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // GETTERS & SETTERS END

}
