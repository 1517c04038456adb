/*
 * Inflates a chat module layout with a ConstraintLayout root, a Button and a LegalTextView, and
 * returns typed references to all of them. Inflation and both lookups happen in inflate, and the
 * inflated view is not added to the parent.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ModulePropertyChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button chatButton;
    public final LegalTextView chatTitle;

    public ModulePropertyChatBinding(ConstraintLayout rootView,
            Button chatButton, LegalTextView chatTitle) {
        this.rootView = rootView;
        this.chatButton = chatButton;
        this.chatTitle = chatTitle;
    }

    public static ModulePropertyChatBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View view = inflater.inflate(R.layout.module_property_chat, parent, false);
        // i tracks the id being checked: chatTitle before the second lookup and chatButton when
        // the first lookup fails, so the exception names whichever view was missing.
        int i;
        Button chatButton = (Button)ViewBindings.findChildViewById(view, R.id.chatButton);
        if(chatButton != null) {
            i = R.id.chatTitle;
            LegalTextView chatTitle = (LegalTextView)ViewBindings.findChildViewById(view, R.id.chatTitle);
            if(chatTitle != null) {
                return new ModulePropertyChatBinding(((ConstraintLayout)view), chatButton,
                        chatTitle);
            }
        }
        else {
            i = R.id.chatButton;
        }
        // Only a failed lookup reaches here; for example, a layout without chatButton throws with
        // chatButton's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
