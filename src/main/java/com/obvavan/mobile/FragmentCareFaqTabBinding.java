/*
 * Holds the single RecyclerView of the FAQ tab layout for a subclass that fills it in. The
 * constructor passes 0 observed fields because no data is bound, and inflate has DataBindingUtil
 * build the binding for fragment_care_faq_tab.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCareFaqTabBinding extends ViewDataBinding {

    public FragmentCareFaqTabBinding(DataBindingComponent bindingComponent, View root_, RecyclerView recyclerView) {
        super(bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
    }

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public static FragmentCareFaqTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_care_faq_tab, parent, attachToParent);
    }
}
