/*
 * Abstract binding for the view_nbf_multi_rooms_progress layout. It exposes the room text, the
 * guests text and the multi-room layout, and creates instances through DataBindingUtil.
 */
package com.obvavan.mobile;

public abstract class ViewNBFMultiRoomProgressBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView guestsText;
    public final android.widget.LinearLayout multiRoomsLayout;
    public final android.widget.TextView roomText;
    public static final int localFieldCount = 0;

    public ViewNBFMultiRoomProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView guestsText, android.widget.LinearLayout multiRoomsLayout, android.widget.TextView roomText) {
        // Passes 0 observable field slots, matching localFieldCount.
        super(bindingComponent, root, 0);
        this.guestsText = guestsText;
        this.multiRoomsLayout = multiRoomsLayout;
        this.roomText = roomText;
    }

    public static ViewNBFMultiRoomProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the concrete subclass registered for this layout. With
        // attachToParent true, the root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.view_nbf_multi_rooms_progress, parent, attachToParent);
    }

    public static ViewNBFMultiRoomProgressBinding inflate(android.view.LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root starts detached.
        return inflate(inflater, null, false);
    }
}
