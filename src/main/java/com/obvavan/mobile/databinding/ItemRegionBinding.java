/*
 * Binds the item_region layout: a LinearLayout root holding one FsTextView for a region name.
 * inflate creates the views, and bind looks up itemregion_name and throws if it is absent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ItemRegionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FsTextView itemregionName;

    @NonNull
    public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with a false flag gives the root proper layout params without attaching it.
     * Attaching is left to addView below, which needs a non-null parent.
     */
    @NonNull
    public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    private ItemRegionBinding(@NonNull LinearLayout rootView,
            @NonNull FsTextView itemregionName) {
        this.rootView = rootView;
        this.itemregionName = itemregionName;
    }

    @NonNull
    public static ItemRegionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemregion_name;
            // Only views below the root are searched, so the name view must be a descendant of the
            // LinearLayout.
            FsTextView itemregionName = ViewBindings.findChildViewById(rootView, id);
            if (itemregionName == null) {
                break missingId;
            }

            return new ItemRegionBinding((LinearLayout) rootView, itemregionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name of the missing view. Throwing here,
        // instead of returning a binding with a null field, upholds the @NonNull on
        // itemregionName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
