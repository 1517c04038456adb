/*
 * Binds a UiResiDocumentCategory's name and files count into two TextViews. It is built either
 * from a root View, which maps five slots, clears the tags and forces a first bind, or through the
 * wiring constructor that ResiDocumentCategoryBinding.inflate uses. setCategory, also reached from
 * setVariable with any id, stores the value, sets bit 1 and requests a rebind. executeBindings
 * clears the flags under the lock and writes both strings when bit 1 or 2 is set.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiDocumentCategory;
import com.obvavan.mobileapp.R;

public class ResiDocumentCategoryBindingImpl extends ResiDocumentCategoryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll() or setCategory runs.
     */
    public long mDirtyFlags;

    static {
        // The icon and the right arrow are found by id at slots 3 and 4; slots 1 and 2 hold the
        // texts.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.rightArrow, 4);
    }

    /**
     * Wires the views only; the flags stay 0 until invalidateAll or setCategory runs.
     */
    public ResiDocumentCategoryBindingImpl(DataBindingComponent component, View view, TextView nameView, TextView countView) {
        super(component, view, nameView, countView);
    }

    public ResiDocumentCategoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ResiDocumentCategoryBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Links the binding to the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 passes the mask of 3 in executeBindings() and rebinds both texts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long changedFlags;
        String textCategory = null;
        String filesCount = null;

        synchronized (this) {
            // The locked copy-and-clear keeps a bit set during the pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UiResiDocumentCategory category = mCategory;
        // For example, setCategory after the first pass leaves 1, and 1 & 3 = 1, so both texts are
        // rebound.
        changedFlags = dirtyFlags & 3L;
        if(changedFlags != 0L) {
            // A null category sets both texts to null.
            if(category != null) {
                // read category.categoryName
                textCategory = category.getCategoryName();
                // read category.filesCount
                filesCount = category.getFilesCount();
            }
        }

        if(changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, textCategory);
            TextViewBindingAdapter.setText(this.countText, filesCount);
        }
    }

    @Override
    public final void setCategory(UiResiDocumentCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported to listeners before the pass is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Any id is accepted; an argument of another type throws ClassCastException.
        setCategory((UiResiDocumentCategory) vm);
        return true;
    }
}
