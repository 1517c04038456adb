/*
 * Fills one row of an amenities request list from a UiAmenitiesRequestListItem. Text views get the
 * item's strings, and a set of visibility flags follows from whether the item's quantity is above
 * zero. Construction maps the inflated tree into a 14-slot array, hands the views to the base
 * class and requests a first bind. setItem() and invalidateAll() record work in dirtyFlags under
 * the instance lock and request a rebind. executeBindings() takes and clears the flags under that
 * lock, then reads mItem and writes the views outside it.
 */
package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestListItem;
import com.obvavan.mobileapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds a UiAmenitiesRequestListItem to the row. Bit 0x1 of dirtyFlags marks a new item and bit
 * 0x2 a full rebind; executeBindings() applies both.
 */
public class ItemAmenitiesRequestListItemBindingImpl extends ItemAmenitiesRequestListItemBinding {
    /**
     * Maps ids of views that have no binding expression to their slot in the array that
     * mapBindings fills. It is static, so it is filled once and shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Changed only under synchronized(this) once construction is done. Any non-zero value means a
     * binding pass is owed.
     */
    public long dirtyFlags;

    static {
        // The ids profileImage, productCheckIcon, cancellationIcon and description take slots 10
        // to 13. They end up in cancelIcon, iconView, checkIcon and unitText, in that order.
        viewIds.put(R.id.profileImage, 10);
        viewIds.put(R.id.productCheckIcon, 11);
        viewIds.put(R.id.cancellationIcon, 12);
        viewIds.put(R.id.description, 13);
    }

    public ItemAmenitiesRequestListItemBindingImpl(View root) {
        // mapBindings walks the tree into 14 slots. Slot 0 is the root, slots 1 to 9 come from the
        // bound views, and slots 10 to 13 come from the viewIds lookup.
        this(root, mapBindings(null, root, 14, null, viewIds));
    }

    private ItemAmenitiesRequestListItemBindingImpl(View root, Object[] bindings) {
        // Slots go to fields by position, for example slot 6 to quantityText, slot 3 to priceText
        // and slot 1 to detailText.
        this(null, root, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (AppCompatImageView) bindings[12], (TextView) bindings[3], (TextView) bindings[13], (MaterialButton) bindings[9], (ImageView) bindings[5], (ImageView) bindings[11], (TextView) bindings[4], (AppCompatImageView) bindings[10], (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit stays set until invalidateAll() below narrows the flags to 0x2. The
        // setTag(null) calls that follow clear the tags of slots 0 to 9 after mapping has used
        // them.
        dirtyFlags = -1L;
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be fetched back from
        // the view later.
        setRootTag(root);
        // Requests the first pass, so the row is written even if setItem() is never called; in
        // that case the item is null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setItem() that runs after
            // this point sets its bit again and causes another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read into a local once, so every view in this pass is written from the same
        // item.
        UiAmenitiesRequestListItem item = mItem;
        // Either bit triggers the update. After invalidateAll() the flags are 0x2, and 2 & 3 = 2, so every
        // view is rewritten even if no new item was set.
        long itemDirty = dirtyFlags & 3L;
        String detail = null;
        String quantityLabel = null;
        String name;
        String subtitle;
        String price;
        String description;
        boolean noQuantity;
        boolean notSelected;
        boolean hasDetail;
        boolean showQuantity;
        if (itemDirty != 0L) {
            String quantitySuffix;
            int quantity;
            boolean isSelected;
            // A null item leaves every string null and the quantity at 0, so it takes the same
            // visibility path as an empty order.
            if (item != null) {
                detail = item.getAddedText();
                quantitySuffix = item.getQuantityText();
                name = item.getTitle();
                quantity = item.getQuantity();
                subtitle = item.getCancellationText();
                price = item.getProductPriceText();
                // Selection follows only from quantity. For example, quantity 0 gives isSelected
                // false, which makes notSelected and noQuantity true.
                isSelected = quantity > 0;
                description = item.getDescription();
            } else {
                quantitySuffix = null;
                description = null;
                name = null;
                subtitle = null;
                price = null;
                quantity = 0;
                isSelected = false;
            }
            // a null detail counts as not empty
            boolean detailEmpty = detail != null ? detail.isEmpty() : false;
            noQuantity = quantity == 0;
            // The count is joined with the item's suffix. For example, 3 and " items" give "3
            // items".
            quantityLabel = quantity + quantitySuffix;
            notSelected = !isSelected;
            hasDetail = !detailEmpty;
            // Both operands test quantity > 0, so showQuantity always equals isSelected. The &
            // operator evaluates both sides.
            showQuantity = (quantity > 0) & isSelected;
        } else {
            // These defaults are never written to views, because the second block checks the same
            // itemDirty value and is skipped too.
            description = null;
            name = null;
            subtitle = null;
            price = null;
            showQuantity = false;
            notSelected = false;
            hasDetail = false;
            noQuantity = false;
        }
        // For quantity 2, setVisible gets true for quantityText and actionButton and false for
        // nameText, nameLabel, descriptionText and infoIcon. Quantity 0 flips each of these. For
        // quantity -1, infoIcon also gets false, because noQuantity tests only for 0.
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            BindingAdaptersKt.setVisible(this.quantityText, showQuantity);
            TextViewBindingAdapter.setText(this.nameText, name);
            BindingAdaptersKt.setVisible(this.nameText, notSelected);
            BindingAdaptersKt.setVisible(this.nameLabel, notSelected);
            TextViewBindingAdapter.setText(this.priceText, price);
            BindingAdaptersKt.setVisible(this.actionButton, showQuantity);
            BindingAdaptersKt.setVisible(this.infoIcon, noQuantity);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // subtitleText shows the cancellation text, but its visibility follows hasDetail, the
            // same flag that detailText uses.
            BindingAdaptersKt.setVisible(this.subtitleText, hasDetail);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            BindingAdaptersKt.setVisible(this.descriptionText, notSelected);
            TextViewBindingAdapter.setText(this.detailText, detail);
            BindingAdaptersKt.setVisible(this.detailText, hasDetail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags, including the 0x2 set at construction, keep this true until
            // executeBindings() takes them.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, so a pending 0x1 is dropped. 0x2 alone
            // still rewrites every view, because executeBindings() treats both bits alike.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base class was given a count of 0, so
        // there is never a change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored: any model is passed to setItem(), and a model of another type
        // throws ClassCastException. The result is always true.
        setItem((UiAmenitiesRequestListItem) model);
        return true;
    }

    /**
     * The item is stored before bit 0x1 is set under the lock, so a pass in executeBindings() that sees the bit
     * also sees the new item.
     */
    @Override
    public final void setItem(UiAmenitiesRequestListItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property id 1 goes to any registered property callbacks, and requestRebind() then asks
        // for executeBindings() to run.
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ItemAmenitiesRequestListItemBindingImpl(DataBindingComponent component, View view, TextView quantityText,
            TextView nameText, TextView nameLabel, AppCompatImageView checkIcon, TextView priceText,
            TextView unitText, MaterialButton actionButton, ImageView infoIcon, ImageView iconView,
            TextView subtitleText, AppCompatImageView cancelIcon, TextView descriptionText, TextView detailText) {
        // The private constructor calls this one. Called directly, it leaves dirtyFlags at 0 and
        // requests no bind.
        super(component, view, quantityText, nameText, nameLabel, checkIcon, priceText, unitText, actionButton,
                infoIcon, iconView, subtitleText, cancelIcon, descriptionText, detailText);
    }
}
