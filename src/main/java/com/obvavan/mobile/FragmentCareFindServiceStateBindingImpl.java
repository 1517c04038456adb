package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.tabs.TabLayout;

public class FragmentCareFindServiceStateBindingImpl extends FragmentCareFindServiceStateBinding {
    /**
     * Slots 1 to 4 are the top bar, tabs, divider and pager, which have ids but no bound
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.careFindServiceTopNavBar, 1);
        sViewsWithIds.put(R.id.careFindServiceTabLayout, 2);
        sViewsWithIds.put(R.id.careFindServiceDivider, 3);
        sViewsWithIds.put(R.id.careFindServiceViewPager, 4);
    }

    /**
     * The field remains 0 after construction because this constructor does not call g().
     */
    public long mDirtyFlags;

    public FragmentCareFindServiceStateBindingImpl(DataBindingComponent bindingComponent, View root, View divider,
                                                   TabLayout tabLayout, TopNavigationBar topNavBar,
                                                   ViewPager2 viewPager) {
        super(bindingComponent, root, divider, tabLayout, topNavBar, viewPager);
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object variableObject) {
        // No field is observed, so a change is never claimed.
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel bindings) {
        // The argument is ignored and this always returns true.
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
             // There are no bound expressions, so only the flags are reset.
             mDirtyFlags = 0;
        }

    }
}
