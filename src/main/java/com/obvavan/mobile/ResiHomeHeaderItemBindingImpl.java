/*
 * Copies the title, request-card message and button text from a UiResiHeader into three text
 * views. The one-argument constructor maps the views, clears their tags, sets the root tag and
 * queues a full pass through a private constructor. The eight-argument constructor only stores the
 * views and leaves the rest to the caller, as the base class inflate() does. setHeader() and
 * invalidateAll() set dirty bits under the lock, and executeBindings() consumes them.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiHeader;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class ResiHomeHeaderItemBindingImpl extends ResiHomeHeaderItemBinding  {

    /**
     * Ids for views that carry no binding expression, placed in slots 4–6, so the 7 passed to
     * mapBindings must stay above 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 4);
        sViewsWithIds.put(R.id.residentId, 5);
        sViewsWithIds.put(R.id.bookNowCard, 6);
    }

    // bit 0: bound header changed, bit 1: full rebind requested
    public long instanceDirtyFlags;

    public ResiHomeHeaderItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ResiHomeHeaderItemBindingImpl(View root, Object[] bindings) {
        // Slot order: headerTitle 1, residentIdText 2, bookNowButton 3, backgroundImage 4,
        // headerImage 5, and root 0 as bookNowCard. The base class inflate() repeats the same
        // mapping, so both must change together.
        this(null, root, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (LegalTextView) bindings[2], (Button) bindings[3], (ImageView) bindings[5], (LegalTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long instanceDirtyFlags;
        synchronized (this) {
            instanceDirtyFlags = this.instanceDirtyFlags;
            this.instanceDirtyFlags = 0L;
        }

        UiResiHeader header = this.header;

        String title = null;
        String messageRequest = null;
        String btnText = null;

        // Bit 0 from setHeader() and bit 1 from invalidateAll() both lead to a full write. With a
        // null header, all three texts are set to null.
        if ((instanceDirtyFlags & 3L) != 0L) {

            if (header != null) {
                title = header.getTitle();
                messageRequest = header.getRequestCardMessage();
                btnText = header.getButtonText();
            }
        }

        if ((instanceDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(residentIdText, messageRequest);
            TextViewBindingAdapter.setText(bookNowButton, btnText);
            TextViewBindingAdapter.setText(headerTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.instanceDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.instanceDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * instanceDirtyFlags starts at 0 and this constructor does not call invalidateAll(). Nothing is marked
     * dirty, and hasPendingBindings() reports false, until setHeader or invalidateAll() runs.
     */
    public ResiHomeHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backgroundImage,
            ConstraintLayout bookNowCard, LegalTextView residentIdText, Button bookNowButton, ImageView headerImage,
            LegalTextView headerTitle) {
        super(bindingComponent, root, backgroundImage, bookNowCard, residentIdText, bookNowButton, headerImage,
                headerTitle);
    }

    @Override
    public final void setHeader(UiResiHeader header) {
        this.header = header;
        synchronized (this) {
            this.instanceDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged() informs registered listeners. requestRebind() only schedules
        // executeBindings(), so the views keep the old header until that pass runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setHeader((UiResiHeader) variable);
        return true;
    }

}
