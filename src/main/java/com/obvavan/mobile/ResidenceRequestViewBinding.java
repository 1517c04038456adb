/*
 * Holds the views of the residence request view: a close button, title, description, progress bar
 * and action button. inflate() inflates the layout and builds a ResidenceRequestViewBindingImpl
 * from the views mapBindings() finds.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.paintcode.buttons.CloseButton;

public abstract class ResidenceRequestViewBinding extends ViewDataBinding {

    public static final int defaultVariableId;
    public final Button button;
    public final TextView description;
    public final ProgressBar progress;
    public final TextView title;
    public final CloseButton upNavButton;

    static {
        defaultVariableId = 0;
    }

    public ResidenceRequestViewBinding(DataBindingComponent dataBindingComponent, View root_, Button button, TextView description, ProgressBar progress, TextView title, CloseButton upNavButton) {
        // Local field count 0: nothing in this layout is observed.
        super(dataBindingComponent, root_, 0);
        this.button = button;
        this.description = description;
        this.progress = progress;
        this.title = title;
        this.upNavButton = upNavButton;
    }

    public static ResidenceRequestViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.view_residence_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Six slots, 0 to 5. The impl's table places the close button in 1, title in 2,
        // description in 3, progress in 4 and button in 5, and each cast below reads the slot of
        // its view.
        Object[] views = mapBindings(null, root, 6, null, ResidenceRequestViewBindingImpl.sViewsWithIds);
        ResidenceRequestViewBindingImpl binding = new ResidenceRequestViewBindingImpl(null, root, (Button) views[5], (TextView) views[3], (ProgressBar) views[4], (TextView) views[2], (CloseButton) views[1]);
        binding.setRootTag(root);
        // Raises the pending bit and schedules a pass, which only clears that bit.
        binding.invalidateAll();
        return binding;
    }
}
