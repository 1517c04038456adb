/*
 * Declares the notification card's views and the bound UiResiNotification, and builds
 * ResiNotificationItemBindingImpl from four mapped slots. inflate() inflates
 * item_resi_notification unattached and adds it to the parent only when asked. It then sets the
 * root tag and calls invalidateAll(), so the binding is marked for a full first pass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiNotification;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ResiNotificationItemBinding extends ViewDataBinding  {


    public static final int emptyIndex = 0;
    public final TextView message;
    public final CardView card;
    public final LegalTextView actionText;
    public final LegalTextView title;

    protected UiResiNotification notification;

    public UiResiNotification getNotification() {
        return notification;
    }

    public ResiNotificationItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            CardView card,
            LegalTextView title,
            TextView message,
            LegalTextView actionText
    ) {
        super(bindingComponent, root, emptyIndex);
        this.card = card;
        this.title = title;
        this.message = message;
        this.actionText = actionText;
    }

    public abstract void setNotification(UiResiNotification notification);

    public static ResiNotificationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Four slots and no id table. The root in slot 0 is the card, slot 1 becomes actionText,
        // slot 2 message and slot 3 title, so the root must be a CardView.
        Object[] views = mapBindings(null, root, 4, null, null);
        ResiNotificationItemBindingImpl binding = new ResiNotificationItemBindingImpl(null, root, (CardView) views[0], (LegalTextView) views[3], (TextView) views[2], (LegalTextView) views[1]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
