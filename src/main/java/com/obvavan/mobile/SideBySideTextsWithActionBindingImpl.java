/*
 * Binds a UiSideBySideTextsWithAction to two text views. setItem() stores the item and sets bit
 * 0x1, and invalidateAll() sets bit 0x2. Either bit makes executeBindings() copy the item's right
 * text into titleText and its left text into subtitleText. The action layout is only located by id
 * and is never written.
 */
package com.obvavan.mobile;

import com.obvavan.mobile.features.residence.adapter.UiSideBySideTextsWithAction;
import com.obvavan.mobileapp.R;

public class SideBySideTextsWithActionBindingImpl extends SideBySideTextsWithActionBinding {

    /**
     * Only actionLayout is found by id, at slot 3. The text views and the root are found by their
     * binding tags at slots 1, 2 and 0.
     */
    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.actionLayout, 3);
    }
    public final com.obvavan.style.widgets.LegalTextView titleText;

    public SideBySideTextsWithActionBindingImpl(android.view.View root) {
        // Requests four slots: root, subtitle, title and action layout.
        this(root, mapBindings(null, root, 4, null, viewIndexById));
    }
    private SideBySideTextsWithActionBindingImpl(android.view.View root, Object[] bindings) {
        super(null, root
            , (android.widget.LinearLayout) bindings[3]
            , (com.obvavan.style.widgets.LegalTextView) bindings[1]
            );
        // titleText exists only in this subclass, so it is assigned here after super() rather than
        // passed up.
        this.titleText = (com.obvavan.style.widgets.LegalTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x2 and schedules the first pass, so the texts
        // are applied once even before setItem() is called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still matches the 0x3 mask, so a full invalidation re-reads the current
            // item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For the item id, a variable of any other type throws ClassCastException and any other
        // input, including null, returns true. Every other id returns false.
        if (1 == variableId) {
            setItem((com.obvavan.mobile.features.residence.adapter.UiSideBySideTextsWithAction) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(UiSideBySideTextsWithAction Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock, so a setItem() that arrives
            // during the view writes sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.rightText
        java.lang.String itemRightText = null;
        // item.leftText
        java.lang.String itemLeftText = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.obvavan.mobile.features.residence.adapter.UiSideBySideTextsWithAction item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        // The getters run only when a bit is dirty and the item is non-null. With a null item both
        // views receive null text.
        if ((dirtyFlags & 0x3L) != 0 && itemJavaLangObjectNull) {


            itemRightText = item.getRightText();
            itemLeftText = item.getLeftText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts cross over: rightText goes to titleText and leftText goes to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemLeftText);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll() call replaces them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
