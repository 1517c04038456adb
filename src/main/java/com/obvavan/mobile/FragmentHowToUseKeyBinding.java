/*
 * Abstract holder for the how-to-use-key layout. It keeps a navigation-up button, the title,
 * subtitle and first-step texts, and two LegalTextViews. Unlike a DataBindingUtil-based inflate,
 * this one inflates the layout itself and wraps the root in FragmentHowToUseKeyBindingImpl, which
 * finds the views by ID.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

public abstract class FragmentHowToUseKeyBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final LeftArrowButton navUpButton;
    public final LegalTextView footerLegalText;
    public final TextView firstStepText;
    public final LegalTextView secondLegalText;
    public final TextView subTitleText;
    public final TextView titleText;

    static {
        NO_ID = 0;
    }

    public FragmentHowToUseKeyBinding(DataBindingComponent bindingComponent, View root, LeftArrowButton keyShowCaseNavUp, TextView keyShowCaseTitle,
                                         TextView keyShowCaseSubTitle, TextView keyShowCaseStep1Desc, LegalTextView keyShowCaseFooter, LegalTextView keyShowCaseStep4Desc) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.navUpButton = keyShowCaseNavUp;
        this.titleText = keyShowCaseTitle;
        this.subTitleText = keyShowCaseSubTitle;
        this.firstStepText = keyShowCaseStep1Desc;
        this.footerLegalText = keyShowCaseFooter;
        this.secondLegalText = keyShowCaseStep4Desc;
    }

    public static FragmentHowToUseKeyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand below, so parent must
        // be non-null when attachToParent is true. A null parent also means no parent layout
        // parameters are applied.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_how_to_use_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The implementation's constructor runs mapBindings on the new root, so the layout must
        // contain every ID in its viewIdMap.
        return new FragmentHowToUseKeyBindingImpl(root);
    }
}
