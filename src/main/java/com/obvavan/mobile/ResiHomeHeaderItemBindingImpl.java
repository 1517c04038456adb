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

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 4);
        sViewsWithIds.put(R.id.residentId, 5);
        sViewsWithIds.put(R.id.bookNowCard, 6);
    }

    // bit 0: bound header changed, bit 1: full rebind requested
    public long instanceDirtyFlags;

    @Override
    public final void b() {
        long instanceDirtyFlags;
        synchronized (this) {
            instanceDirtyFlags = this.instanceDirtyFlags;
            this.instanceDirtyFlags = 0L;
        }

        UiResiHeader header = this.header;

        String title = null;
        String messageRequest = null;
        String btnText = null;

        // 3 covers a new header or a full rebind. A null header sets all three texts to null.
        if ((instanceDirtyFlags & 3L) != 0L) {

            if (header != null) {
                title = header.title;
                messageRequest = header.requestCardMessage;
                btnText = header.buttonText;
            }
        }

        if ((instanceDirtyFlags & 3L) != 0L) {
            // residentIdText receives requestCardMessage and bookNowButton receives buttonText.
            // These are not matched by name.
            TextViewBindingAdapter.a(residentIdText, messageRequest);
            TextViewBindingAdapter.a(bookNowButton, btnText);
            TextViewBindingAdapter.a(headerTitle, title);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.instanceDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingPosition, Object bindingValue) {
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.instanceDirtyFlags = 2L;
        }
        l();
    }

    /**
     * instanceDirtyFlags starts at 0 and this constructor does not call g(). Nothing is marked
     * dirty, and e() reports false, until setHeader or g() runs.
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
        a(1);
        l();
    }

    @Override
    public final boolean p(BaseBindingViewModel variable) {
        // null passes through. A non-UiResiHeader value throws ClassCastException. The method
        // always returns true.
        setHeader((UiResiHeader) (Object) variable);
        return true;
    }

}
