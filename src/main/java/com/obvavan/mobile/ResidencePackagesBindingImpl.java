package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.packages.ResidencePackagesViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The layout has no expressions, so b() only clears the flags.
 */
public class ResidencePackagesBindingImpl extends ResidencePackagesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.upNavButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // 0x2 is the only flag ever set here. It only makes e() report pending work until b()
            // clears it.
            mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // With no observed fields, every change notification is ignored.
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // the view model is only type-checked, nothing in the layout binds to it
        ResidencePackagesViewModel viewModel = (ResidencePackagesViewModel) model;
        // Always reports the model as accepted, even though nothing is kept.
        return true;
    }

    public ResidencePackagesBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, TextView title,
            LeftArrowButton upNavButton, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, title, upNavButton, viewPager);
    }
}
