/*
 * Binds the seven views of one daily-activity list row for DailyActivityFragment. inject finds
 * each id with findRequiredView, casts six of them to their field types and assigns them, and
 * reset nulls all seven. DailyActivityFragment triggers the binding with ButterKnife.inject on its
 * inflated row.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class DailyActivityFragment$$ViewInjector<T extends DailyActivityFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_daily_activity_time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.item_daily_activity_time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.item_daily_activity_image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.item_daily_activity_image, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.item_daily_activity_price, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.item_daily_activity_price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.item_daily_activity_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.item_daily_activity_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.item_daily_activity_subtitle, "field 'mSubTitle'");
        target.mSubTitle = finder.castView(view, R.id.item_daily_activity_subtitle, "field 'mSubTitle'");
        view = finder.findRequiredView(source, R.id.item_daily_activity_item_container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.item_daily_activity_item_container, "field 'mContainer'");
        // The divider is kept as a plain View, so it needs no cast; it is still required, and
        // binding fails without it.
        view = finder.findRequiredView(source, R.id.item_daily_activity_divider, "field 'mDivider'");
        target.mDivider = view;
    }

    /**
     * After reset the row's fields are null, so setDailyActivityView and configDividerVisibility
     * must not run on this target again until inject runs.
     */
    @Override public void reset(T target) {
        target.mTime = null;
        target.mImage = null;
        target.mPrice = null;
        target.mTitle = null;
        target.mSubTitle = null;
        target.mContainer = null;
        target.mDivider = null;
    }
}
