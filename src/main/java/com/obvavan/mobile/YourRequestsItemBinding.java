/*
 * Declares the binding for the item_your_requests layout: final references to the header, title,
 * divider and four section rows with their labels, plus a requests model that a subclass renders.
 * inflate builds the view without attaching it, adds it to the parent only on request, and wraps
 * it in YourRequestsItemBindingImpl, which supplies setRequests and the count logic.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiYourRequests;
import com.obvavan.style.widgets.LegalTextView;

public abstract class YourRequestsItemBinding extends ViewDataBinding {
    /**
     * No observable local fields, matching the 0 passed to the superclass, so no model field is
     * watched for changes.
     */
    public static final int FIELD_COUNT;
    /**
     * Assigned only through setRequests in the subclass; null until then.
     */
    protected UiYourRequests requests;

    public UiYourRequests getRequests() {
        return requests;
    }
    public final LegalTextView headerText;
    public final LinearLayout allRequestsSection;
    public final LegalTextView cancelled;
    public final LinearLayout cancelledSection;
    public final LegalTextView completed;
    public final LinearLayout completedSection;
    public final LegalTextView confirmed;
    public final LinearLayout confirmedSection;
    public final LegalTextView pending;
    public final LinearLayout pendingSection;
    public final LegalTextView titleText;
    public final View topDivider;

    static {
        FIELD_COUNT = 0;
    }

    public YourRequestsItemBinding(DataBindingComponent component, View view,
            LegalTextView headerText, LinearLayout allRequestsSection, LegalTextView cancelled,
            LinearLayout cancelledSection, LegalTextView completed, LinearLayout completedSection,
            LegalTextView confirmed, LinearLayout confirmedSection, LegalTextView pending,
            LinearLayout pendingSection, LegalTextView titleText, View topDivider) {
        // The third argument is the number of observable local fields, zero here.
        super(component, view, 0);
        this.headerText = headerText;
        this.allRequestsSection = allRequestsSection;
        this.cancelled = cancelled;
        this.cancelledSection = cancelledSection;
        this.completed = completed;
        this.completedSection = completedSection;
        this.confirmed = confirmed;
        this.confirmedSection = confirmedSection;
        this.pending = pending;
        this.pendingSection = pendingSection;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    public abstract void setRequests(UiYourRequests requests);

    public static YourRequestsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root rather than the parent; when
        // attaching is requested, addView does it, so parent must then be non-null.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_your_requests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The concrete Impl locates every child view from root itself.
        return new YourRequestsItemBindingImpl(root);
    }
}
