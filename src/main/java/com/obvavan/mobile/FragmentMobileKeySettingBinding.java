/*
 * Abstract holder for the mobile key settings layout. It exposes the title, the navigation-up
 * button, the status message, an action button, an enable switch and two legal texts. inflate
 * inflates fragment_mobile_key_setting directly, adds it to the parent only when asked, and
 * returns a FragmentMobileKeySettingBindingImpl built from the root.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

public abstract class FragmentMobileKeySettingBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final Button actionButton;
    public final SwitchCompat enableSwitch;
    public final LegalTextView firstLegalText;
    public final LegalTextView messageText;
    public final LeftArrowButton navUpButton;
    public final LegalTextView secondLegalText;
    public final LegalTextView titleText;

    static {
        NO_ID = 0;
    }

    /**
     * The parameters are ordered title, nav-up, status message, action button, switch, then the
     * first and second legal texts. The fields are declared in a different order, so callers must
     * follow this list rather than the fields.
     */
    public FragmentMobileKeySettingBinding(DataBindingComponent bindingComponent, View root, LegalTextView keySettingsTitle, LeftArrowButton keySettingsNavUp,
                                              LegalTextView keySettingsStatusMessage, Button keySettingsActionButton, SwitchCompat keySettingsEnableSwitch,
                                              LegalTextView keySettingsFirstLegal, LegalTextView keySettingsSecondLegal) {
        // The 0 means no local fields are observed, so no LiveData change can trigger a rebind of
        // this binding.
        super(bindingComponent, root, 0);
        this.titleText = keySettingsTitle;
        this.navUpButton = keySettingsNavUp;
        this.messageText = keySettingsStatusMessage;
        this.actionButton = keySettingsActionButton;
        this.enableSwitch = keySettingsEnableSwitch;
        this.firstLegalText = keySettingsFirstLegal;
        this.secondLegalText = keySettingsSecondLegal;
    }

    public static FragmentMobileKeySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added below by hand. A non-null
        // parent is therefore required when attachToParent is true, and a null parent gives the
        // root no parent layout parameters.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_mobile_key_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Construction maps the new root's views by ID, so the layout must contain every view the
        // implementation expects.
        return new FragmentMobileKeySettingBindingImpl(root);
    }
}
