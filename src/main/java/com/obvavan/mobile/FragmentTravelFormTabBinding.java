/*
 * Declares the view handles for the travel form tab layout and a model slot that a subclass binds
 * into them. The constructor stores the six views the subclass passes in, and inflate() gives
 * callers the concrete binding for the layout resource.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormUiModel;

public abstract class FragmentTravelFormTabBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView disclaimerText;
    public final Button advisoryButton;
    public final TextView requirementsText;
    public final TextView importantLabel;
    public final TextView vaccinationText;
    public final CheckBox checkBox;

    /**
     * Written by setTravelFormUiModel() in the subclass, and read there on each rebind. While it
     * is null the five text views are written with null.
     */
    public TravelFormUiModel travelFormUiModel;

    static {
        NONE = 0;
    }

    /**
     * The implementation stores the model and schedules a rebind, so callers do not call
     * executeBindings() themselves.
     */
    public abstract void setTravelFormUiModel(TravelFormUiModel uiModel);

    /**
     * The parameter order differs from the field order. The subclass passes its array slots in
     * exactly this order, so swapping two TextView parameters would still compile but would bind
     * the wrong views.
     */
    public FragmentTravelFormTabBinding(
        DataBindingComponent bindingComponent,
        View root,
        TextView disclaimerText,
        TextView importantLabel,
        CheckBox checkBox,
        TextView vaccinationText,
        Button advisoryButton,
        TextView requirementsText
    ) {
        // Zero local fields are passed, which matches onFieldChange() in the implementation always returning
        // false.
        super(bindingComponent, root, 0);
        this.disclaimerText = disclaimerText;
        this.importantLabel = importantLabel;
        this.checkBox = checkBox;
        this.vaccinationText = vaccinationText;
        this.advisoryButton = advisoryButton;
        this.requirementsText = requirementsText;
    }

    /**
     * DataBindingUtil inflates the tab layout and returns the binding created for it. The parent
     * supplies layout parameters, and attachToParent decides whether the new root is added to it.
     */
    public static FragmentTravelFormTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_travel_form_tab, parent, attachToParent);
    }
}
