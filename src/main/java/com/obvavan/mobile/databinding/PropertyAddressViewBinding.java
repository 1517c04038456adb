/*
 * Binds the property_address_view layout. Its LinearLayout root holds an address label, a WebView
 * map and its RelativeLayout container, a progress bar and an osmdroid MapView. inflate builds the
 * layout and passes it to bind, which looks up the five children in a fixed order and stores them
 * in public final fields, so callers reach each widget without further lookups. If any child is
 * missing, bind throws with the resource name of the first one not found.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

import org.osmdroid.views.MapView;

@SuppressWarnings("unused")
public final class PropertyAddressViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FsTextView fragpropertydetailAddressLabel;

    @NonNull
    public final WebView fragpropertydetailLbsMapView;

    @NonNull
    public final RelativeLayout fragpropertydetailLbsMapViewContainer;

    @NonNull
    public final ProgressBar fragpropertydetailMapProgress;

    /**
     * bind requires this osmdroid map and the WebView map to both be present in the layout.
     */
    @NonNull
    public final MapView fragpropertydetailOsmdroidMapView;

    private PropertyAddressViewBinding(@NonNull LinearLayout rootView,
            @NonNull FsTextView fragpropertydetailAddressLabel,
            @NonNull WebView fragpropertydetailLbsMapView,
            @NonNull RelativeLayout fragpropertydetailLbsMapViewContainer,
            @NonNull ProgressBar fragpropertydetailMapProgress,
            @NonNull MapView fragpropertydetailOsmdroidMapView) {
        this.rootView = rootView;
        this.fragpropertydetailAddressLabel = fragpropertydetailAddressLabel;
        this.fragpropertydetailLbsMapView = fragpropertydetailLbsMapView;
        this.fragpropertydetailLbsMapViewContainer = fragpropertydetailLbsMapViewContainer;
        this.fragpropertydetailMapProgress = fragpropertydetailMapProgress;
        this.fragpropertydetailOsmdroidMapView = fragpropertydetailOsmdroidMapView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertyAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyAddressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that root is the layout itself and not the
        // parent; it is added to parent separately when requested.
        View root = inflater.inflate(R.layout.property_address_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertyAddressViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still names the view that was not
        // found. For example, if the label is found but the WebView is not, id holds
        // fragpropertydetail_lbs_map_view and the error names that resource.
        missingId: {
            id = R.id.fragpropertydetail_address_label;
            FsTextView fragpropertydetailAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragpropertydetailAddressLabel == null) {
                break missingId;
            }

            id = R.id.fragpropertydetail_lbs_map_view;
            WebView fragpropertydetailLbsMapView = ViewBindings.findChildViewById(rootView, id);
            if (fragpropertydetailLbsMapView == null) {
                break missingId;
            }

            id = R.id.fragpropertydetail_lbs_map_view_container;
            RelativeLayout fragpropertydetailLbsMapViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragpropertydetailLbsMapViewContainer == null) {
                break missingId;
            }

            id = R.id.fragpropertydetail_map_progress;
            ProgressBar fragpropertydetailMapProgress = ViewBindings.findChildViewById(rootView, id);
            if (fragpropertydetailMapProgress == null) {
                break missingId;
            }

            id = R.id.fragpropertydetail_osmdroid_map_view;
            MapView fragpropertydetailOsmdroidMapView = ViewBindings.findChildViewById(rootView, id);
            if (fragpropertydetailOsmdroidMapView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new PropertyAddressViewBinding((LinearLayout) rootView,
                    fragpropertydetailAddressLabel, fragpropertydetailLbsMapView,
                    fragpropertydetailLbsMapViewContainer, fragpropertydetailMapProgress,
                    fragpropertydetailOsmdroidMapView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
