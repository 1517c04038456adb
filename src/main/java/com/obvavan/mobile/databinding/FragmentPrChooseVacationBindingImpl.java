package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentPrChooseVacationBindingImpl extends FragmentPrChooseVacationBinding {

    /**
     * Keys are view ids and values run from 1 to 5. toolbarLayout has an entry but no field on the
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.upNavButton, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    public long mDirtyFlags;

    public FragmentPrChooseVacationBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, TextView toolbarTitle, ImageView upNavButton, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbarTitle, upNavButton, viewPager);
    }
    /**
     * Nothing is bound here, so this only clears the pending flags under the lock.
     */
    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x1, so e() reports pending work until b() clears it.
     */
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any model without storing it and returns true.
     */
    @Override
    public final boolean p(BaseBindingViewModel model) {
        return true;
    }
}
