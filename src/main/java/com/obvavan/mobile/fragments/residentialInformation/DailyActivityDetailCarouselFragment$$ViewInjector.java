/*
 * Binds the three views that DailyActivityDetailCarouselFragment uses. inject finds the title,
 * pager and property-name views in the source by id, casts each one and stores it in the target
 * field, and reset sets the same fields back to null. Each lookup goes through findRequiredView,
 * so a layout that lacks one of these ids fails at inject time.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class DailyActivityDetailCarouselFragment$$ViewInjector<T extends DailyActivityDetailCarouselFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetailcarousel_title, "field 'mPageTitle'");
        target.mPageTitle = finder.castView(view, R.id.fragdailyactivitydetailcarousel_title, "field 'mPageTitle'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetailcarousel_viewpager, "field 'mCarousel'");
        target.mCarousel = finder.castView(view, R.id.fragdailyactivitydetailcarousel_viewpager, "field 'mCarousel'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetailcarousel_property_title, "field 'mPropertyName'");
        target.mPropertyName = finder.castView(view, R.id.fragdailyactivitydetailcarousel_property_title, "field 'mPropertyName'");
    }

    @Override public void reset(T target) {
        target.mPageTitle = null;
        target.mCarousel = null;
        target.mPropertyName = null;
    }
}
