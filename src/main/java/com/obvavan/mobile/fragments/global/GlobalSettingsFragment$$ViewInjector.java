/*
 * Binds the development-option views of GlobalSettingsFragment by id and wires three container
 * rows to its navigation methods. For each view, inject looks it up in the source and then either
 * casts it into the matching field or installs a click listener that calls a method on the target.
 * reset nulls only the six fields, because the listeners sit on the views and are not stored on
 * the target.
 */
package com.obvavan.mobile.fragments.global;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvavan.mobile.R;

// Generated code from Butter Knife. Do not modify!
public class GlobalSettingsFragment$$ViewInjector<T extends com.obvavan.mobile.fragments.global.GlobalSettingsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when an id is absent
    // from the source, so every id bound here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development, "field 'mDevelopmentLayout'");
    target.mDevelopmentLayout = finder.castView(view, R.id.fragglobalsettings_development, "field 'mDevelopmentLayout'");
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_debugicedescriptions, "field 'mDevelopmentDebugIceDescriptions'");
    target.mDevelopmentDebugIceDescriptions = finder.castView(view, R.id.fragglobalsettings_development_debugicedescriptions, "field 'mDevelopmentDebugIceDescriptions'");
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_enablelogging, "field 'mDevelopmentEnableLogging'");
    target.mDevelopmentEnableLogging = finder.castView(view, R.id.fragglobalsettings_development_enablelogging, "field 'mDevelopmentEnableLogging'");
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_enablemockdata, "field 'mDevelopmentEnableMockData'");
    target.mDevelopmentEnableMockData = finder.castView(view, R.id.fragglobalsettings_development_enablemockdata, "field 'mDevelopmentEnableMockData'");
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_device_token, "field 'mDeviceToken'");
    target.mDeviceToken = finder.castView(view, R.id.fragglobalsettings_development_device_token, "field 'mDeviceToken'");
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_res_state_override, "field 'mReservationStateOverrideText'");
    target.mReservationStateOverrideText = finder.castView(view, R.id.fragglobalsettings_development_res_state_override, "field 'mReservationStateOverrideText'");
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_res_state_override_container, "method 'navigateToReservationStateOverride'");
    // The debouncing listener drops repeat clicks that arrive before the main thread has run its
    // next queued task. A quick double tap therefore calls navigateToReservationStateOverride once
    // instead of pushing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.navigateToReservationStateOverride();
      }
    });
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_icon_container, "method 'navigateToAppIcons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.navigateToAppIcons();
      }
    });
    view = finder.findRequiredView(source, R.id.fragglobalsettings_development_flags_container, "method 'navigateToFeatureFlags'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.navigateToFeatureFlags();
      }
    });
  }

  /**
   * Only the field bindings are cleared. The three container views keep their listeners, and those
   * listeners hold the target until the views themselves are discarded.
   */
  @Override public void reset(T target) {
    target.mDevelopmentLayout = null;
    target.mDevelopmentDebugIceDescriptions = null;
    target.mDevelopmentEnableLogging = null;
    target.mDevelopmentEnableMockData = null;
    target.mDeviceToken = null;
    target.mReservationStateOverrideText = null;
  }
}
