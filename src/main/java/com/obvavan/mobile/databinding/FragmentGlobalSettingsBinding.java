/*
 * Inflates the fragment_global_settings layout and exposes eleven of its views as typed final
 * fields: four LinearLayouts, three CheckBoxes and four LegalTextViews, all under a RelativeLayout
 * root. Both inflate overloads hand the inflated root to bind, which resolves the views one after
 * another in a fixed order. It constructs an instance only if every lookup succeeds. The first
 * failed lookup stops the sequence and becomes a NullPointerException carrying that view's
 * resource name, so a caller never gets a binding with a null field.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class FragmentGlobalSettingsBinding implements ViewBinding {
  /**
   * The RelativeLayout root that bind was given, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled in bind from the id of the matching name and, being final,
   * is never reassigned.
   */
  @NonNull
  public final LinearLayout fragglobalsettingsDevelopment;

  @NonNull
  public final CheckBox fragglobalsettingsDevelopmentDebugicedescriptions;

  @NonNull
  public final LegalTextView fragglobalsettingsDevelopmentDeviceToken;

  @NonNull
  public final CheckBox fragglobalsettingsDevelopmentEnablelogging;

  @NonNull
  public final CheckBox fragglobalsettingsDevelopmentEnablemockdata;

  @NonNull
  public final LegalTextView fragglobalsettingsDevelopmentFlagIcon;

  @NonNull
  public final LinearLayout fragglobalsettingsDevelopmentFlagsContainer;

  @NonNull
  public final LegalTextView fragglobalsettingsDevelopmentIcon;

  @NonNull
  public final LinearLayout fragglobalsettingsDevelopmentIconContainer;

  @NonNull
  public final LegalTextView fragglobalsettingsDevelopmentResStateOverride;

  @NonNull
  public final LinearLayout fragglobalsettingsDevelopmentResStateOverrideContainer;

  /**
   * Several parameters share a type: three CheckBoxes, four LegalTextViews and four LinearLayouts
   * counting the first. Swapping two of the same type still compiles but wires views to the wrong
   * fields, so the argument order in bind must match this list.
   */
  private FragmentGlobalSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragglobalsettingsDevelopment,
      @NonNull CheckBox fragglobalsettingsDevelopmentDebugicedescriptions,
      @NonNull LegalTextView fragglobalsettingsDevelopmentDeviceToken,
      @NonNull CheckBox fragglobalsettingsDevelopmentEnablelogging,
      @NonNull CheckBox fragglobalsettingsDevelopmentEnablemockdata,
      @NonNull LegalTextView fragglobalsettingsDevelopmentFlagIcon,
      @NonNull LinearLayout fragglobalsettingsDevelopmentFlagsContainer,
      @NonNull LegalTextView fragglobalsettingsDevelopmentIcon,
      @NonNull LinearLayout fragglobalsettingsDevelopmentIconContainer,
      @NonNull LegalTextView fragglobalsettingsDevelopmentResStateOverride,
      @NonNull LinearLayout fragglobalsettingsDevelopmentResStateOverrideContainer) {
    this.rootView = rootView;
    this.fragglobalsettingsDevelopment = fragglobalsettingsDevelopment;
    this.fragglobalsettingsDevelopmentDebugicedescriptions = fragglobalsettingsDevelopmentDebugicedescriptions;
    this.fragglobalsettingsDevelopmentDeviceToken = fragglobalsettingsDevelopmentDeviceToken;
    this.fragglobalsettingsDevelopmentEnablelogging = fragglobalsettingsDevelopmentEnablelogging;
    this.fragglobalsettingsDevelopmentEnablemockdata = fragglobalsettingsDevelopmentEnablemockdata;
    this.fragglobalsettingsDevelopmentFlagIcon = fragglobalsettingsDevelopmentFlagIcon;
    this.fragglobalsettingsDevelopmentFlagsContainer = fragglobalsettingsDevelopmentFlagsContainer;
    this.fragglobalsettingsDevelopmentIcon = fragglobalsettingsDevelopmentIcon;
    this.fragglobalsettingsDevelopmentIconContainer = fragglobalsettingsDevelopmentIconContainer;
    this.fragglobalsettingsDevelopmentResStateOverride = fragglobalsettingsDevelopmentResStateOverride;
    this.fragglobalsettingsDevelopmentResStateOverrideContainer = fragglobalsettingsDevelopmentResStateOverrideContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_global_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup starts from rootView rather than from an already found container such as
    // fragglobalsettings_development, so a view resolves wherever it sits below the root. If an id
    // occurs more than once, the first match the search reaches is bound.
    missingId: {
      // If fragglobalsettings_development itself is absent, the block exits here and none of the
      // ten later ids are checked, whatever else is missing.
      id = R.id.fragglobalsettings_development;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than with the missing-view error.
      LinearLayout fragglobalsettingsDevelopment = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopment == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_debugicedescriptions;
      CheckBox fragglobalsettingsDevelopmentDebugicedescriptions = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentDebugicedescriptions == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_device_token;
      LegalTextView fragglobalsettingsDevelopmentDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentDeviceToken == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_enablelogging;
      CheckBox fragglobalsettingsDevelopmentEnablelogging = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentEnablelogging == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_enablemockdata;
      CheckBox fragglobalsettingsDevelopmentEnablemockdata = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentEnablemockdata == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_flag_icon;
      LegalTextView fragglobalsettingsDevelopmentFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentFlagIcon == null) {
        break missingId;
      }

      // Checks are sequential, so a container is reported missing only once everything before it
      // has resolved. With the flag icon present and the flags container absent, six views are
      // found and discarded before the exception names
      // fragglobalsettings_development_flags_container.
      id = R.id.fragglobalsettings_development_flags_container;
      LinearLayout fragglobalsettingsDevelopmentFlagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentFlagsContainer == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_icon;
      LegalTextView fragglobalsettingsDevelopmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentIcon == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_icon_container;
      LinearLayout fragglobalsettingsDevelopmentIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentIconContainer == null) {
        break missingId;
      }

      id = R.id.fragglobalsettings_development_res_state_override;
      LegalTextView fragglobalsettingsDevelopmentResStateOverride = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentResStateOverride == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor requires all eleven ids to have
      // resolved.
      id = R.id.fragglobalsettings_development_res_state_override_container;
      LinearLayout fragglobalsettingsDevelopmentResStateOverrideContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragglobalsettingsDevelopmentResStateOverrideContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new FragmentGlobalSettingsBinding((RelativeLayout) rootView,
          fragglobalsettingsDevelopment, fragglobalsettingsDevelopmentDebugicedescriptions,
          fragglobalsettingsDevelopmentDeviceToken, fragglobalsettingsDevelopmentEnablelogging,
          fragglobalsettingsDevelopmentEnablemockdata, fragglobalsettingsDevelopmentFlagIcon,
          fragglobalsettingsDevelopmentFlagsContainer, fragglobalsettingsDevelopmentIcon,
          fragglobalsettingsDevelopmentIconContainer, fragglobalsettingsDevelopmentResStateOverride,
          fragglobalsettingsDevelopmentResStateOverrideContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
