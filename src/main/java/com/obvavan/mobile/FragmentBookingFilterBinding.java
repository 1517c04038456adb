/*
 * Holds typed references to the booking-filter screen's two switches with their subtitles, two
 * spinners with their labels, apply button, error view, progress bar, title, info icon and
 * divider, plus the view model a subclass binds. The constructor takes the views in one fixed
 * order and tells the base there is one observable field. The static inflate has DataBindingUtil
 * build the binding for fragment_booking_filter.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.filter.BookingFilterViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;

public abstract class FragmentBookingFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final SwitchCompat sortSwitch;

    public final TextView sortSubtitle;

    public final SwitchCompat currencySwitch;

    public final TextView currencySubtitle;

    public final ImageView infoIcon;

    public final PageLoadErrorView pageLoadErrorView;

    public final ProgressBar loadingProgress;

    public final Spinner currencySpinner;

    public final TextView currencyText;

    public final Button applyButton;

    public final Spinner sortSpinner;

    public final TextView sortMethodText;

    public final TextView titleText;

    /**
     * Not final: the subclass's setVariable replaces it and then requests a rebind, and it may be
     * null until then.
     */
    public BookingFilterViewModel mViewModel;

    public final View topDivider;

    static {
        DEFAULT_FLAGS = 0;
    }


    /**
     * The views arrive in this parameter order and are stored field by field; a subclass must pass
     * them in exactly this sequence, since several share a type and would be swapped silently.
     */
    public FragmentBookingFilterBinding(DataBindingComponent component, View view, SwitchCompat switchCompat, TextView textView, SwitchCompat switchCompat2, TextView textView2, ImageView imageView, PageLoadErrorView pageLoadErrorView, ProgressBar progressBar, Spinner spinner, TextView textView3, Button button, Spinner spinner2, TextView textView4, TextView textView5, View view2) {
        // 1 observable local field, which the subclass uses for the view model's state LiveData at
        // index 0.
        super(component, view, 1);
        this.sortSwitch = switchCompat;
        this.sortSubtitle = textView;
        this.currencySwitch = switchCompat2;
        this.currencySubtitle = textView2;
        this.infoIcon = imageView;
        this.pageLoadErrorView = pageLoadErrorView;
        this.loadingProgress = progressBar;
        this.currencySpinner = spinner;
        this.currencyText = textView3;
        this.applyButton = button;
        this.sortSpinner = spinner2;
        this.sortMethodText = textView4;
        this.titleText = textView5;
        this.topDivider = view2;
    }

    public static FragmentBookingFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The inflated binding is returned as this abstract type; the concrete class comes from
        // the layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_booking_filter, parent, attachToParent);
    }
}
