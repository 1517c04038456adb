/*
 * Abstract holder for the mobile key enable layout. It exposes a navigation-up button, a primary
 * call-to-action button, a switch for showing the room, and four LegalTextViews for the title,
 * message, room option and room reminder. inflate inflates the layout itself, attaches it only
 * when asked, and wraps the root in FragmentMobileKeyEnableBindingImpl.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.fs4style.FS4PrimaryCtaButton;

public abstract class FragmentMobileKeyEnableBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final LeftArrowButton navUpButton;
    public final FS4PrimaryCtaButton nextButton;
    public final LegalTextView messageText;

    public final LegalTextView roomReminderText;
    public final SwitchCompat roomCheckBox;
    public final LegalTextView showRoomOptionText;
    public final LegalTextView titleText;

    static {
        NO_ID = 0;
    }

    /**
     * The parameters are ordered title, nav-up, next button, message, switch, reminder and then
     * room option. This order differs from the field declarations, so callers must follow the
     * parameter list.
     */
    public FragmentMobileKeyEnableBinding(DataBindingComponent bindingComponent, View root, LegalTextView keyEnableTitle, LeftArrowButton keyEnableNavUp,
                                             FS4PrimaryCtaButton keyEnableNextButton, LegalTextView keyEnableMessage,
                                             SwitchCompat keyEnableShowRoomCheckBox, LegalTextView keyEnableRoomReminder,
                                             LegalTextView keyEnableShowRoomOption) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.titleText = keyEnableTitle;
        this.navUpButton = keyEnableNavUp;
        this.nextButton = keyEnableNextButton;
        this.messageText = keyEnableMessage;
        this.roomCheckBox = keyEnableShowRoomCheckBox;
        this.roomReminderText = keyEnableRoomReminder;
        this.showRoomOptionText = keyEnableShowRoomOption;
    }

    public static FragmentMobileKeyEnableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_mobile_key_enable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMobileKeyEnableBindingImpl(root);
    }
}
