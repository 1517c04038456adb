package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.LegalTextView;

/**
 * Holds the contact rows, each a LinearLayout with its LegalTextView, plus extraLayout. No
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
    public final LinearLayout extraLayout;

    /**
     * Parameters do not follow field order: the third layout is chatLayout, the fourth
     * emailLayout, then chatText.
     */
    public ContactSectionBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, LegalTextView legalTextView, LinearLayout linearLayout2, LegalTextView legalTextView2, LinearLayout linearLayout3, LinearLayout linearLayout4, LegalTextView legalTextView3, LinearLayout linearLayout5, LegalTextView legalTextView4) {
        super(dataBindingComponent, view, 0);
        this.callUsLayout = linearLayout;
        this.callUsText = legalTextView;
        this.directionsLayout = linearLayout2;
        this.directionsText = legalTextView2;
        this.chatLayout = linearLayout3;
        this.emailLayout = linearLayout4;
        this.chatText = legalTextView3;
        this.extraLayout = linearLayout5;
        this.emailText = legalTextView4;
    }
}
