/*
 * Binds the requests screen. executeBindings() shows the view pager only while the view model is
 * not updating its filter, and attaches a click handler to the action button. Bit 0x1 marks a new
 * view model and 0x2 a full invalidate. Either bit shows or hides the pager, but only 0x2 attaches
 * the listener. The listener is built once in the constructor and reads mViewModel when clicked. A
 * later setVariple() therefore takes effect on the next click without re-attaching.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.requests.ResidenceRequestsViewModel;
import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;

public class ResidenceRequestsBindingImpl extends ResidenceRequestsBinding {

    /**
     * Maps eleven views by id to slots 3 to 13. Slots 1 and 2, cast to actionButton and viewPager,
     * are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 view model, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Final and set once in the constructor, so the listener attached to the action button is the
     * same object on every pass.
     */
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.upNavButton, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.addNewCta, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.toggleGroup, 7);
        sViewsWithIds.put(R.id.toggleButtonAll, 8);
        sViewsWithIds.put(R.id.toggleButtonMaintenance, 9);
        sViewsWithIds.put(R.id.toggleButtonOthers, 10);
        sViewsWithIds.put(R.id.bottomDivider, 11);
        sViewsWithIds.put(R.id.filterButton, 12);
        sViewsWithIds.put(R.id.filterSpinner, 13);
    }

    public ResidenceRequestsBindingImpl(View root) {
        // Fourteen slots, 0 to 13, one past the highest mapped index.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private ResidenceRequestsBindingImpl(View root, Object[] bindings) {
        // Calls super directly, so the casts must follow the parent constructor's parameter order.
        // For example, slot 2 becomes viewPager and slot 1 becomes actionButton.
        super(null, root, (Button) bindings[5], (View) bindings[11], (AppCompatButton) bindings[12], (CustomSpinner) bindings[13],
                (TabLayout) bindings[6], (TextView) bindings[4], (MaterialButton) bindings[8], (MaterialButton) bindings[9],
                (MaterialButton) bindings[10], (MaterialButtonToggleGroup) bindings[7], (LeftArrowButton) bindings[3], (ViewPager2) bindings[2],
                (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags are cleared only on the root and on the two views that executeBindings() writes to.
        this.viewPager.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() sets 0x2, the flag under which executeBindings() attaches it. Attaching a null
        // listener would clear the click handler.
        // Switches between current and past items: flips showCurrentItems on the filter held by
        // the LiveData and sets it again so the page is filtered anew.
        mCallback1 = v -> {
            ResidenceRequestsViewModel vm = mViewModel;
            if (vm != null) {
                com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter filter = vm.getFilterLiveData().getValue();
                if (filter != null) {
                    filter.setShowCurrentItems(!filter.getShowCurrentItems());
                }
                // Runs whenever a view model is present, filter or not, so observers hear of every
                // click. If no filter was set, they receive null.
                vm.getFilterLiveData().setValue(filter);
            }
        };
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResidenceRequestsViewModel viewModel = mViewModel;
        // Mask 3 covers both flags. For example, setVariable() alone gives 0x1 & 3 = 1, so the
        // pager visibility is recomputed but the listener is not set again.
        long changed = 3L & dirtyFlags;
        boolean viewPagerVisible = false;
        if (changed != 0L) {
            // A null view model leaves viewPagerVisible false, which the flip below turns to true,
            // so the pager is shown.
            if (viewModel != null) {
                viewPagerVisible = viewModel.getFilterUpdating();
            }
            // the pager is hidden while the filter is updating
            viewPagerVisible ^= true;
        }
        if (changed != 0L) {
            BindingAdaptersKt.setVisible(this.viewPager, viewPagerVisible);
        }
        // Only a full invalidate re-attaches the listener. The first pass has 0x2 because the
        // constructor's invalidateAll() sets it, and setVariable() only ORs in 0x1.
        if ((dirtyFlags & 2L) != 0L) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1. Nothing is lost, since 0x2 alone reruns both branches of
            // executeBindings().
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with local field count 0 no observed field can report here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The variable id is ignored and the model is cast directly. A model of another type
        // throws ClassCastException before any flag is raised.
        mViewModel = (ResidenceRequestsViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
