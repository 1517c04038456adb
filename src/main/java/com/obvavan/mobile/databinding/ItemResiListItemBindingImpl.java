package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiListItem;
import com.obvavan.mobileapp.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a UiResiListItem into this row: the item's title and subtitle go to two text views, and
 * priceText is shown only when the title is not empty.
 */
public class ItemResiListItemBindingImpl extends ItemResiListItemBinding {
    public static final SparseIntArray viewIdIndexes;
    // Bit 0: item changed, bit 1: full invalidation.
    public long dirtyFlags = -1L;

    public ItemResiListItemBindingImpl(View view) {
        // The array must hold 8 entries, because the constructor reads bindings[0] through
        // bindings[7].
        this(view, mapBindings(null, view, 8, null, viewIdIndexes));
    }

    private ItemResiListItemBindingImpl(View view, Object[] bindings) {
        super(
            null,
            view,
            (LinearLayout) bindings[6],
            (LinearLayout) bindings[5],
            (View) bindings[7],
            (AppCompatImageView) bindings[3],
            (ShapeableImageView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        // The invalidateAll() below sets dirtyFlags to 2, so the -1 start value never reaches
        // executeBindings(). The first executeBindings() rebinds everything, even when item is
        // still null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean hasTitle;

        // The flags are read and cleared under one lock. A setItem running at the same time either
        // lands in this snapshot or marks the binding dirty again for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = null;
        String subtitle = null;
        UiResiListItem info = this.item;
        // The mask covers both bits. After invalidateAll() the value is 2, after setItem it is 1,
        // and either one makes flag non-zero, so the views are rebound.
        long flag = flags & 3L;

        if (flag != 0L) {
            if (info != null) {
                String itemTitle = info.getTitle();
                String itemSubtitle = info.getSubtitle();
                title = itemTitle;
                subtitle = itemSubtitle;
            }

            boolean isEmpty = false;

            // A null title, including one from a null item, counts as not empty, so hasTitle is
            // true. Only "" hides priceText.
            if (title != null) {
                isEmpty = title.isEmpty();
            }

            hasTitle = !isEmpty;
        } else {
            hasTitle = false;
        }

        // When no bit is set, the views are not touched at all, so the false value given to
        // hasTitle above is never applied.
        if (flag != 0L) {
            TextViewBindingAdapter.setText(this.nameText, subtitle);
            TextViewBindingAdapter.setText(this.priceText, title);
            BindingAdaptersKt.setVisible(this.priceText, hasTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only the item variable, id 1 as passed to notifyPropertyChanged in setItem, is declared
        // by this layout. Any other id is reported as not set.
        if (variableId != 1) {
            return false;
        }
        this.setItem((UiResiListItem) (Object) model);
        return true;
    }

    @Override
    public final void setItem(UiResiListItem info) {
        // The item is stored before bit 0 is set, so an executeBindings() that sees the bit reads
        // the new item.
        this.item = info;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdIndexes = map;
        // These slot numbers must match the indexes the constructor reads from bindings. Slots 0
        // to 2 are not listed here.
        map.put(R.id.icon, 3);
        viewIdIndexes.put(R.id.profileImage, 4);
        viewIdIndexes.put(R.id.descriptions, 5);
        viewIdIndexes.put(R.id.attachments, 6);
        viewIdIndexes.put(R.id.divider, 7);
    }
}
