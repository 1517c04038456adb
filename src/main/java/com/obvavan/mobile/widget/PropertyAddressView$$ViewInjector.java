/*
 * Binds PropertyAddressView's five view fields to their views in the layout, and clears them
 * again. inject looks up each id with findRequiredView, which fails if the view is absent, and
 * casts the result to the field's type. The container field is stored as a plain View with no
 * cast. The string argument names the field for the error message. reset sets all five fields back
 * to null.
 */
package com.obvavan.mobile.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class PropertyAddressView$$ViewInjector<T extends PropertyAddressView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragpropertydetail_address_label, "field 'mAddressLabel'");
    target.mAddressLabel = finder.castView(view, R.id.fragpropertydetail_address_label, "field 'mAddressLabel'");
    view = finder.findRequiredView(source, R.id.fragpropertydetail_lbs_map_view_container, "field 'mLbsMapViewContainer'");
    target.mLbsMapViewContainer = view;
    view = finder.findRequiredView(source, R.id.fragpropertydetail_lbs_map_view, "field 'mLbsMapView'");
    target.mLbsMapView = finder.castView(view, R.id.fragpropertydetail_lbs_map_view, "field 'mLbsMapView'");
    view = finder.findRequiredView(source, R.id.fragpropertydetail_osmdroid_map_view, "field 'mOsmdroidMapView'");
    target.mOsmdroidMapView = finder.castView(view, R.id.fragpropertydetail_osmdroid_map_view, "field 'mOsmdroidMapView'");
    view = finder.findRequiredView(source, R.id.fragpropertydetail_map_progress, "field 'mMapProgress'");
    target.mMapProgress = finder.castView(view, R.id.fragpropertydetail_map_progress, "field 'mMapProgress'");
  }

  @Override public void reset(T target) {
    target.mAddressLabel = null;
    target.mLbsMapViewContainer = null;
    target.mLbsMapView = null;
    target.mOsmdroidMapView = null;
    target.mMapProgress = null;
  }
}
