/*
 * Concrete binding for the membership benefits layout. It finds the card, back button, title and
 * recycler view by ID and passes three of them to the base fields. There are no binding
 * expressions: executeBindings clears the flags and writes to no view. setVariable accepts a model
 * but does not keep it.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.profile.membership.benefit.MembershipBenefitsViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public class FragmentMembershipBenefitsBindingImpl extends FragmentMembershipBenefitsBinding {

    /**
     * Slots 1 to 4 are found by ID; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.topCardView, 1);
        viewIdMap.put(R.id.backButton, 2);
        viewIdMap.put(R.id.pageTitleText, 3);
        viewIdMap.put(R.id.benefitsRecyclerView, 4);
    }

    public long dirtyFlags;

    public FragmentMembershipBenefitsBindingImpl(View _root, TextView membershipBenefitsTitle, DataBindingComponent _bindingComponent,
            RecyclerView membershipBenefitsRecyclerView, LeftArrowButton membershipBenefitsBackButton) {
        super(_root, membershipBenefitsTitle, _bindingComponent, membershipBenefitsRecyclerView, membershipBenefitsBackButton);

    }

    public FragmentMembershipBenefitsBindingImpl(View root) {
        // The 5 is the array size: the highest slot, 4, plus one.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private FragmentMembershipBenefitsBindingImpl(View root, Object[] bindings) {
        // The binding component is null, passed in third position to match the base constructor's
        // order.
        this(root, (TextView) bindings[3], null, (RecyclerView) bindings[4], (LeftArrowButton) bindings[2]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x2, so a bind stays pending until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true. 0x2 is the only bit this
            // class ever sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The cast still throws ClassCastException for a model of any other type; null passes.
        MembershipBenefitsViewModel membershipBenefitsViewModel = (MembershipBenefitsViewModel) model;                   // NOT USED
        return true;
    }
}
