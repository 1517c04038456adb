/*
 * Abstract data-binding holder for the elite letter layout. It keeps the logo image, the message
 * text, the signature text and the close button, plus the UiEliteLetter to display. inflate goes
 * through DataBindingUtil with the fragment_elite_letter layout. setEliteLetter is left to
 * FragmentEliteLetterBindingImpl, which writes the letter's strings into the views.
 */
package com.obvavan.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.letter.UiEliteLetter;

public abstract class FragmentEliteLetterBinding extends ViewDataBinding {

    public static final int NO_ID;
    protected UiEliteLetter eliteLetter;

    /**
     * Returns whatever setEliteLetter last stored, or null if it has not been called.
     */
    public UiEliteLetter getEliteLetter() {
        return eliteLetter;
    }
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView signatureText;
    public final Button closeButton;

    static {
        NO_ID = 0;
    }

    public FragmentEliteLetterBinding (DataBindingComponent _bindingComponent, View _root, ImageView eliteLetterLogo, TextView eliteLetterMessage, TextView eliteLetterSignature, Button eliteLetterClose) {
        // The 0 tells the base class that this binding observes no local fields, so no LiveData or
        // observable object can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.logoImage = eliteLetterLogo;
        this.titleText = eliteLetterMessage;
        this.signatureText = eliteLetterSignature;
        this.closeButton = eliteLetterClose;
    }

    /**
     * Implementations store the letter and schedule a rebind; the views change only when the
     * pending bind runs.
     */
    public abstract void setEliteLetter (UiEliteLetter aConst);

    public static FragmentEliteLetterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_elite_letter, root, attachToRoot);
    }
}
