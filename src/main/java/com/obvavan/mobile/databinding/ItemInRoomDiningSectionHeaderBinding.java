/*
 * Wraps the in-room dining section header layout, whose ConstraintLayout root holds one
 * LegalTextView title. Both inflate overloads build the view tree and pass the root to bind. bind
 * finds the title, so callers can read sectionHeaderTitle directly and add getRoot() to their own
 * hierarchy.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemInRoomDiningSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LegalTextView sectionHeaderTitle;

    @NonNull
    public static ItemInRoomDiningSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with a false flag so that the inflater derives layout params from the
     * root's layout attributes without attaching it. Attaching is then done by addView, so
     * attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static ItemInRoomDiningSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_in_room_dining_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    private ItemInRoomDiningSectionHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LegalTextView sectionHeaderTitle) {
        this.rootView = rootView;
        this.sectionHeaderTitle = sectionHeaderTitle;
    }

    @NonNull
    public static ItemInRoomDiningSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out while id still holds the id that was
        // not found, and the code after the block reports that id.
        missingId: {
            id = R.id.sectionHeaderTitle;
            LegalTextView sectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeaderTitle == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemInRoomDiningSectionHeaderBinding((ConstraintLayout) rootView, sectionHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
