/*
 * Base binding for item_event_card, holding a CardView root, three LegalTextViews, an ImageView
 * and a ProgressBar, with no variables. inflate inflates without attaching and adds the root to
 * parent when asked. It then maps seven slots with EventItemCardBindingImpl.sViewsWithIds, passes
 * them to the constructor by slot index, attaches the binding to the root and invalidates it,
 * which requests a first rebind.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.LegalTextView;

public abstract class EventItemCardBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    public final CardView card;
    public final LegalTextView eventDate;
    public final LegalTextView eventShortDescription;
    public final LegalTextView eventTitle;
    public final ImageView imageView;
    public final ProgressBar loadingIndicator;

    public EventItemCardBinding(DataBindingComponent dataBindingComponent, View view, CardView card, LegalTextView eventTitle, LegalTextView eventShortDescription, LegalTextView eventDate, ImageView imageView, ProgressBar loadingIndicator) {
        super(dataBindingComponent, view, 0);
        this.card = card;
        this.eventTitle = eventTitle;
        this.eventShortDescription = eventShortDescription;
        this.eventDate = eventDate;
        this.imageView = imageView;
        this.loadingIndicator = loadingIndicator;
    }

    public static EventItemCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_event_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Slot 0 is the CardView root and the other slots come from the ids table, so the table's
        // indexes and the casts on the next line must agree.
        Object[] views = mapBindings(null, root, 7, null, EventItemCardBindingImpl.sViewsWithIds);
        EventItemCardBindingImpl binding = new EventItemCardBindingImpl(null, root, (CardView) views[0], (LegalTextView) views[6], (LegalTextView) views[5], (LegalTextView) views[4], (ImageView) views[3], (ProgressBar) views[2]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
