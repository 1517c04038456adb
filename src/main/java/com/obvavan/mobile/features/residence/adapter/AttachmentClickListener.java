/*
 * Turns a click on an attachment view into an item action. Each click wraps the captured
 * Attachment in a new OpenResiAttachment, wraps that in a ClickedRecyclerItem with a null second
 * argument, and hands it to the captured OnItemActionListener. The variant only picks which view
 * holder's companion is referenced: all three branches send the same kind of action. When the
 * listener is null, a click sends nothing.
 */
package com.obvavan.mobile.features.residence.adapter;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment;
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment;

public final class AttachmentClickListener implements View.OnClickListener {
    /** Selects the owning view holder: 0 list item, 1 package item, otherwise request item. */
    public final int variant;
    /**
     * May be null; onClick checks it before every dispatch, so a null listener turns clicks into
     * no-ops.
     */
    public final OnItemActionListener listener;
    public final Attachment attachment;

    /**
     * Variant is the last argument, unlike the field order; for example new
     * AttachmentClickListener(listener, attachment, 1) builds the package-item form.
     */
    public AttachmentClickListener(OnItemActionListener onItemActionListener, Attachment attachment, int variant) {
        this.variant = variant;
        this.listener = onItemActionListener;
        this.attachment = attachment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ResiListItemViewHolder.Companion companion = ResiListItemViewHolder.Companion;
                OnItemActionListener onItemActionListener = this.listener;
                if (onItemActionListener != null) {
                    // A fresh OpenResiAttachment is built on each click around the same captured
                    // attachment, so two clicks deliver two distinct action objects.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new OpenResiAttachment(this.attachment), null));
                    break;
                }
                break;
            case 1:
                ResiPackageItemViewHolder.Companion companion2 = ResiPackageItemViewHolder.Companion;
                OnItemActionListener onItemActionListener2 = this.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(new OpenResiAttachment(this.attachment), null));
                    break;
                }
                break;
            // Any variant other than 0 or 1, for example 2 or -1, lands here with the request-item
            // holder.
            default:
                ResiRequestItemViewHolder.Companion companion3 = ResiRequestItemViewHolder.Companion;
                OnItemActionListener onItemActionListener3 = this.listener;
                if (onItemActionListener3 != null) {
                    onItemActionListener3.onItemAction(new ClickedRecyclerItem(new OpenResiAttachment(this.attachment), null));
                    break;
                }
                break;
        }
    }
}
