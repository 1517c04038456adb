/*
 * Holds typed references to the booking package screen's image, title, price, details and footer
 * layouts, book button, close icon, subtitle, footer text and divider, plus the view model a
 * subclass binds. The constructor takes them in a fixed order and tells the base there is one
 * observable field. The static inflate has DataBindingUtil build the binding for
 * fragment_booking_package.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.packageDetail.BFBookingPackageViewModel;

public abstract class FragmentBookingPackageBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ImageView packageImage;

    public final TextView packageTitle;

    public final LinearLayout priceLayout;

    public final LinearLayout detailsLayout;

    public final Button bookButton;

    public final ImageView closeIcon;

    public final TextView subtitleText;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final View divider;

    /**
     * Not final and possibly null until the subclass stores a view model in it.
     */
    public BFBookingPackageViewModel mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }


    /**
     * Views are stored in parameter order; the three LinearLayout arguments become priceLayout,
     * detailsLayout and footerLayout in that order, so callers must keep that sequence.
     */
    public FragmentBookingPackageBinding(DataBindingComponent component, View view, ImageView imageView, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, Button button, ImageView imageView2, TextView textView2, LinearLayout linearLayout3, TextView textView3, View view2) {
        // The 1 reserves one observable local field slot for the subclass to register.
        super(component, view, 1);
        this.packageImage = imageView;
        this.packageTitle = textView;
        this.priceLayout = linearLayout;
        this.detailsLayout = linearLayout2;
        this.bookButton = button;
        this.closeIcon = imageView2;
        this.subtitleText = textView2;
        this.footerLayout = linearLayout3;
        this.footerText = textView3;
        this.divider = view2;
    }

    public static FragmentBookingPackageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The concrete binding returned depends on the fragment_booking_package layout;
        // attachToParent decides whether its root joins parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_booking_package, parent, attachToParent);
    }
}
