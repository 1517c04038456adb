/*
 * Holds typed references to the edit-room-selection screen's recycler view, title label and close
 * button, and offers a static inflate that has DataBindingUtil build the binding for the
 * fragment_bf_edit_room_selection layout. Subclasses supply the three views through the
 * constructor.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.style.paintcode.buttons.CloseButton;

public abstract class FragmentBFEditRoomSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final RecyclerView editSelectionRecyclerView;

    public final TextView titleLabel;

    public final CloseButton closeButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentBFEditRoomSelectionBinding(DataBindingComponent component, View view, RecyclerView recyclerView, TextView textView, CloseButton closeButton) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(component, view, 0);
        this.editSelectionRecyclerView = recyclerView;
        this.titleLabel = textView;
        this.closeButton = closeButton;
    }

    public static FragmentBFEditRoomSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; the return type is
        // inferred from this method's declared result.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_bf_edit_room_selection, parent, attachToParent);
    }
}
