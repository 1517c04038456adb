/*
 * Builds the contact section binding from item_contact_section. inflate never lets the inflater
 * attach the view, adds the root to parent when asked, and passes the root to fromViews. fromViews
 * maps nine slots through ContactSectionBindingImpl.sViewsWithIds, hands them to the Impl
 * constructor in parameter order, attaches the binding to the root and invalidates it, which
 * requests a first rebind.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Holds the contact rows, each a LinearLayout with its LegalTextView, plus contactLayout. No
 * variables are declared.
 */
public abstract class ContactSectionBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    public final LinearLayout callUsLayout;
    public final LegalTextView callUsText;
    public final LinearLayout chatLayout;
    public final LegalTextView chatText;
    public final LinearLayout directionsLayout;
    public final LegalTextView directionsText;
    public final LinearLayout emailLayout;
    public final LegalTextView emailText;
    public final LinearLayout contactLayout;

    /**
     * Parameters follow the ids in alphabetical order, with contactLayout the root.
     */
    public ContactSectionBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout callUsLayout, LegalTextView callUsText, LinearLayout chatLayout, LegalTextView chatText, LinearLayout contactLayout, LinearLayout directionsLayout, LegalTextView directionsText, LinearLayout emailLayout, LegalTextView emailText) {
        // Registers zero observable local fields, so onFieldChange has nothing to track.
        super(dataBindingComponent, view, 0);
        this.callUsLayout = callUsLayout;
        this.callUsText = callUsText;
        this.chatLayout = chatLayout;
        this.chatText = chatText;
        this.contactLayout = contactLayout;
        this.directionsLayout = directionsLayout;
        this.directionsText = directionsText;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
    }

    public static ContactSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_contact_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return fromViews(root);
    }

    private static ContactSectionBinding fromViews(View root) {
        // Slot 0 is the root, and slots 1 to 8 follow the ids table in ContactSectionBindingImpl,
        // so a change to that table means changing the indexes here.
        Object[] views = mapBindings(null, root, 9, null, ContactSectionBindingImpl.sViewsWithIds);
        // Reorders slots into constructor order: callUs is slots 1 and 2, chat is 5 and 6, the
        // root contactLayout is 0, directions is 3 and 4, and email is 7 and 8.
        ContactSectionBindingImpl binding = new ContactSectionBindingImpl(null, root, (LinearLayout) views[1],
                (LegalTextView) views[2], (LinearLayout) views[5], (LegalTextView) views[6], (LinearLayout) views[0],
                (LinearLayout) views[3], (LegalTextView) views[4], (LinearLayout) views[7], (LegalTextView) views[8]);
        binding.setRootTag(root);
        // Sets the dirty flag and requests a rebind; executeBindings only clears the flag, since
        // no view is bound to data.
        binding.invalidateAll();
        return binding;
    }
}
