/*
 * Holds a direct reference to every view of the event details layout, each found by id on the
 * inflated root, plus the view model slot that the concrete binding works with. inflate() produces
 * the layout's root view and wraps it in ResidenceEventDetailsBindingImpl. getViewModel() only
 * reads the protected mViewModel field.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.RequestView;
import com.obvavan.mobile.features.residence.eventDetails.ResidenceEventDetailsViewModel;
import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.mobileapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the event details screen (layout fragment_residence_event_details). The Impl binds the
 * view model's eventDetails (texts, visibility of the optional rows, edit-mode views) and
 * loadingState (content vs. progress).
 */
public abstract class ResidenceEventDetailsBinding extends ViewDataBinding {

    /**
     * Each field is looked up once, with findViewById in the constructor, so it is null when the
     * inflated layout has no view with that id; none of them is looked up again later.
     */
    public final View backButton;
    public final LinearLayout contentLayout;
    public final ProgressBar detailsProgress;
    public final ImageView eventImage;
    public final TextView titleText;
    public final TextView timeLabel;
    public final TextView timeText;
    public final View timeDivider;
    public final TextView durationLabel;
    public final TextView durationText;
    public final TextView costLabel;
    public final TextView costText;
    public final TextView locationLabel;
    public final TextView locationText;
    public final TextView addressText;
    public final TextView descriptionText;
    public final TextView thingsToKnowLabel;
    public final TextView thingsToKnowText;
    public final View thingsToKnowDivider;
    public final RecyclerView eventList;
    public final MaterialButton actionButton;
    public final ProgressBar loadingIndicator;
    public final View statusSeparator;
    public final TextView noteText;
    public final TextView statusText;
    public final CustomSpinner spinner;
    public final MaterialButton statusChangeButton;
    public final RequestView requestView;

    /**
     * No code in this class assigns it, so getViewModel() returns null until a subclass stores a
     * model here.
     */
    protected ResidenceEventDetailsViewModel mViewModel;

    /**
     * Passes bindingComponent and localFieldCount unchanged to ViewDataBinding, which sizes its
     * table of observed fields from the count, and then resolves every view field from root by id.
     */
    protected ResidenceEventDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = root.findViewById(R.id.backButton);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.detailsProgress = root.findViewById(R.id.detailsProgress);
        this.eventImage = root.findViewById(R.id.eventImage);
        this.titleText = root.findViewById(R.id.titleText);
        this.timeLabel = root.findViewById(R.id.timeLabel);
        this.timeText = root.findViewById(R.id.timeText);
        this.timeDivider = root.findViewById(R.id.timeDivider);
        this.durationLabel = root.findViewById(R.id.durationLabel);
        this.durationText = root.findViewById(R.id.durationText);
        this.costLabel = root.findViewById(R.id.costLabel);
        this.costText = root.findViewById(R.id.costText);
        this.locationLabel = root.findViewById(R.id.locationLabel);
        this.locationText = root.findViewById(R.id.locationText);
        this.addressText = root.findViewById(R.id.addressText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.thingsToKnowLabel = root.findViewById(R.id.thingsToKnowLabel);
        this.thingsToKnowText = root.findViewById(R.id.thingsToKnowText);
        this.thingsToKnowDivider = root.findViewById(R.id.thingsToKnowDivider);
        this.eventList = root.findViewById(R.id.eventList);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.loadingIndicator = root.findViewById(R.id.loadingIndicator);
        this.statusSeparator = root.findViewById(R.id.statusSeparator);
        this.noteText = root.findViewById(R.id.noteText);
        this.statusText = root.findViewById(R.id.statusText);
        this.spinner = root.findViewById(R.id.spinner);
        this.statusChangeButton = root.findViewById(R.id.statusChangeButton);
        this.requestView = root.findViewById(R.id.requestView);
    }

    @Nullable
    public ResidenceEventDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and what rebinding
     * follows; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable ResidenceEventDetailsViewModel viewModel);

    /**
     * Inflates fragment_residence_event_details, attached to parent only when attachToParent is
     * true, and returns the abstract type backed by ResidenceEventDetailsBindingImpl.
     */
    public static ResidenceEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_residence_event_details, parent, attachToParent);
        // With attachToParent true, LayoutInflater.inflate returns parent itself rather than the
        // new layout, so the new layout is recovered as parent's last child. For example, a parent
        // that already had two children yields the view at index 2.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // The concrete binding is built from the root view alone; callers see only
        // ResidenceEventDetailsBinding.
        return new ResidenceEventDetailsBindingImpl(root);
    }
}
