/*
 * Wires the offers listing layout's four id-mapped views into the base binding fields. The View
 * constructor maps five slots, clears the root's binding tag, tags the root with this binding and
 * calls invalidateAll(), which sets bit 1 and requests a rebind. setVariable() accepts a view
 * model but keeps nothing, and onFieldChange() reports no changes.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.offers.presentation.OffersListingFsViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.views.TopNavigationBar;

/**
 * executeBindings() only clears the flags, so a rebind changes nothing in this layout.
 */
public class OffersListingFragmentBindingImpl extends OffersListingFragmentBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 4 get the top bar, the list, the error view and the progress bar; slot 0 is
        // the root.
        viewIndexMap.put(R.id.offersListingTopNavBar, 1);
        viewIndexMap.put(R.id.offersListingRecyclerView, 2);
        viewIndexMap.put(R.id.offersListingPageLoadErrorView, 3);
        viewIndexMap.put(R.id.offersListingProgressBar, 4);
    }

    public OffersListingFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, PageLoadErrorView pageLoadErrorView, ProgressBar progressBar, RecyclerView recyclerView, TopNavigationBar topNavBar) {
        super(dataBindingComponent, view, pageLoadErrorView, progressBar, recyclerView, topNavBar);
    }

    public OffersListingFragmentBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, viewIndexMap));
    }

    private OffersListingFragmentBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor order: the error view from slot 3, the progress
        // bar from 4, the list from 2 and the top bar from 1.
        this(null, root, (PageLoadErrorView) bindings[3], (ProgressBar) bindings[4], (RecyclerView) bindings[2], (TopNavigationBar) bindings[1]);
        // All bits stay set until invalidateAll() below narrows them to 2.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this class sets, so hasPendingBindings() reports pending work between invalidateAll() and
            // the next executeBindings().
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The view model is not bound to any view in this layout
        OffersListingFsViewModel viewModel = (OffersListingFsViewModel) model;
        // A model of another type still throws ClassCastException at the cast above, while null
        // passes; the result is true for any variableId.
        return true;
    }
}
