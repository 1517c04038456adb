/*
 * Holds the views of one request row and the UiResiRequestItem shown in them.
 * ResiRequestItemBindingImpl supplies executeBindings() and one more view, a ConstraintLayout
 * around the calendar button. inflate() builds the layout and leaves it to the Impl's one-argument
 * constructor to map the views, clear their tags, tag the root and invalidate, so nothing more is
 * done here.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiRequestItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract binding for a request row with 21 views: a calendar button and its progress bar, title,
 * subtitle, status, an edit button, icons, a profile image, several text and label pairs, and a
 * divider. Which value each text view shows is set in ResiRequestItemBindingImpl.executeBindings(), not by its
 * field name.
 */
public abstract class ResiRequestItemBinding extends ViewDataBinding {

    // Constants & Utils Start
    public static final int layoutId = 0;
    // Constants & Utils End

    // Views Start
    public final MaterialButton addToCalendarButton;
    /**
     * Of these fields, addToCalendarButton, attachmentsLayout, calendarProgressBar, dividerView,
     * editButton, iconView, profileImage and status get no value or visibility from
     * executeBindings().
     */
    public final LinearLayout attachmentsLayout;
    public final ProgressBar calendarProgressBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;
    public final View dividerView;
    public final MaterialButton editButton;
    public final AppCompatImageView leftIconView;
    /**
     * iconView and leftIconView are separate views; the Impl toggles only leftIconView, from the
     * item's expired flag.
     */
    public final AppCompatImageView iconView;
    public final TextView detailView;
    public final TextView detailLabelView;
    public final ShapeableImageView profileImage;
    public final TextView status;
    public final TextView requestFromView;
    public final TextView requestFromLabelView;
    public final TextView attachmentView;
    public final TextView descriptionView;
    public final TextView descriptionLabelView;
    public final TextView statusTextView;
    public final TextView statusLabelView;
    // Views End

    // Variables Start
    protected UiResiRequestItem item;

    /**
     * null until setItem() or setVariable() supplies an item.
     */
    public UiResiRequestItem getItem() {
        return item;
    }
    // Variables End

    public ResiRequestItemBinding(DataBindingComponent component, View root, MaterialButton addToCalendarButton, LinearLayout attachmentsLayout, ProgressBar calendarProgressBar, TextView titleView, TextView subtitleView, TextView statusView, View dividerView, MaterialButton editButton, AppCompatImageView leftIconView, AppCompatImageView iconView, TextView detailView, TextView detailLabelView, ShapeableImageView profileImageView, TextView packageLabelView, TextView requestFromView, TextView requestFromLabelView, TextView attachmentView, TextView descriptionView, TextView descriptionLabelView, TextView statusTextView, TextView statusLabelView) {
        // Passing 0 observable fields matches onFieldChange() in the Impl always returning false,
        // so only a new item drives rebinding.
        super(component, root, 0);
        this.addToCalendarButton = addToCalendarButton;
        this.attachmentsLayout = attachmentsLayout;
        this.calendarProgressBar = calendarProgressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.dividerView = dividerView;
        this.editButton = editButton;
        this.leftIconView = leftIconView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.detailLabelView = detailLabelView;
        this.profileImage = profileImageView;
        // The parameter named packageLabelView is stored as status, and profileImageView as
        // profileImage; every other field takes the parameter of its own name.
        this.status = packageLabelView;
        this.requestFromView = requestFromView;
        this.requestFromLabelView = requestFromLabelView;
        this.attachmentView = attachmentView;
        this.descriptionView = descriptionView;
        this.descriptionLabelView = descriptionLabelView;
        this.statusTextView = statusTextView;
        this.statusLabelView = statusLabelView;
    }

    // GETTERS & SETTERS START

    public abstract void setItem(UiResiRequestItem item);

    // GETTERS & SETTERS END

    public static ResiRequestItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; it may be null only when attachToParent is
        // false.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResiRequestItemBindingImpl(root);
    }
}
