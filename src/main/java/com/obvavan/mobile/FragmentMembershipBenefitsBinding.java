/*
 * Abstract holder for the membership benefits layout, keeping the back button, the benefits list
 * and the page title. inflate inflates the layout directly, attaches it to the parent only on
 * request, and returns a FragmentMembershipBenefitsBindingImpl built from the root.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public abstract class FragmentMembershipBenefitsBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final LeftArrowButton backButton;
    public final RecyclerView benefitsList;
    public final TextView pageTitleText;

    static {
        NO_ID = 0;
    }

    /**
     * The parameters come in a different order from the other bindings here: root, title, then the
     * binding component. Subclasses and callers must pass them in this order.
     */
    public FragmentMembershipBenefitsBinding(View _root, TextView membershipBenefitsTitle, DataBindingComponent _bindingComponent,
                                                RecyclerView membershipBenefitsRecyclerView, LeftArrowButton membershipBenefitsBackButton) {
        super(_bindingComponent, _root, 0);
        this.backButton = membershipBenefitsBackButton;
        this.benefitsList = membershipBenefitsRecyclerView;
        this.pageTitleText = membershipBenefitsTitle;
    }

    public static FragmentMembershipBenefitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_membership_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMembershipBenefitsBindingImpl(root);
    }

}
