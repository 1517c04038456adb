/*
 * Abstract data binding for the notification details layout, with four public final views, a view
 * model field and a static inflate() that builds ResidenceNotificationDetailsBindingImpl.
 * inflate() inflates without attaching and adds the root to parent on request. It maps child views
 * into five slots through the implementation's sViewsWithIds table, then tags the root and
 * requests the first bind.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.notificationDetails.ResidenceNotificationDetailsViewModel;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ResidenceNotificationDetailsBinding extends ViewDataBinding {

    public ResidenceNotificationDetailsBinding(DataBindingComponent dataBindingComponent, View root, TextView titleText,
            LegalTextView bodyText, TextView dateText, CloseButton closeButton) {
        // The third argument is the count of local observable fields, and this binding declares
        // one.
        super(dataBindingComponent, root, 1);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.closeButton = closeButton;
    }

    public final TextView titleText;

    public final LegalTextView bodyText;

    public final TextView dateText;

    public final CloseButton closeButton;

    /**
     * Public and mutable. Nothing in this class assigns it.
     */
    public ResidenceNotificationDetailsViewModel mViewModel;

    public static final int layoutId = 0;

    public static ResidenceNotificationDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Five slots, 0 to 4.
        Object[] views = mapBindings(null, root, 5, null, ResidenceNotificationDetailsBindingImpl.sViewsWithIds);
        // Slot order: 1 titleText, 3 bodyText, 2 dateText and 4 closeButton.
        ResidenceNotificationDetailsBindingImpl binding = new ResidenceNotificationDetailsBindingImpl(null, root, (TextView) views[1], (LegalTextView) views[3], (TextView) views[2], (CloseButton) views[4]);
        binding.setRootTag(root);
        // Marks the binding dirty and requests a rebind after the root is tagged.
        binding.invalidateAll();
        return binding;
    }
}
