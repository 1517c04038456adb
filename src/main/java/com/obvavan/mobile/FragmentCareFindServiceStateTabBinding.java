/*
 * Holds the RecyclerView of the find-service state tab for a subclass that locates it. No field is
 * observed, as the 0 passed to ViewDataBinding shows, and inflate asks DataBindingUtil for the
 * binding of fragment_care_find_service_state_tab.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCareFindServiceStateTabBinding extends ViewDataBinding {

    public FragmentCareFindServiceStateTabBinding(DataBindingComponent bindingComponent,
                                                  View root,
                                                  RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public static FragmentCareFindServiceStateTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_care_find_service_state_tab, parent, attachToParent);
    }
}
