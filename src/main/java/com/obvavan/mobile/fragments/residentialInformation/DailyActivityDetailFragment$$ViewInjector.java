/*
 * Binds the eight views that DailyActivityDetailFragment fills for one activity. inject finds each
 * id in the source with findRequiredView, casts it to the target field's type and assigns it, and
 * reset nulls all eight fields. DailyActivityDetailFragment calls ButterKnife.inject on its
 * inflated root, and that call sets these fields before setupView writes to them.
 */
package com.obvavan.mobile.fragments.residentialInformation;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class DailyActivityDetailFragment$$ViewInjector<T extends DailyActivityDetailFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each pair of calls repeats the field name in its message, so a failed lookup or cast
        // reports which field was meant. A missing id stops binding at that call, and the fields
        // after it stay unset.
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_location, "field 'mActivityLocation'");
        target.mActivityLocation = finder.castView(view, R.id.fragdailyactivitydetail_location, "field 'mActivityLocation'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_activity_title, "field 'mActivityTitle'");
        target.mActivityTitle = finder.castView(view, R.id.fragdailyactivitydetail_activity_title, "field 'mActivityTitle'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_date, "field 'mDate'");
        target.mDate = finder.castView(view, R.id.fragdailyactivitydetail_date, "field 'mDate'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.fragdailyactivitydetail_time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.fragdailyactivitydetail_image, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_price, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.fragdailyactivitydetail_price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_subtitle, "field 'mSubTitle'");
        target.mSubTitle = finder.castView(view, R.id.fragdailyactivitydetail_subtitle, "field 'mSubTitle'");
        view = finder.findRequiredView(source, R.id.fragdailyactivitydetail_full_description, "field 'mFullDescription'");
        target.mFullDescription = finder.castView(view, R.id.fragdailyactivitydetail_full_description, "field 'mFullDescription'");
    }

    /**
     * reset lets the fragment drop its view references; after it, a setupView call with a non-null
     * activity would hit null fields.
     */
    @Override public void reset(T target) {
        target.mActivityLocation = null;
        target.mActivityTitle = null;
        target.mDate = null;
        target.mTime = null;
        target.mImage = null;
        target.mPrice = null;
        target.mSubTitle = null;
        target.mFullDescription = null;
    }
}
