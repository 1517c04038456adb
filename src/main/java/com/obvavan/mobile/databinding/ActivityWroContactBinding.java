package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_wro_contact: the close button, title, chat-unavailable message and the send-email
 * and cancel buttons of the Contact WRO screen.
 */
public final class ActivityWroContactBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView chatUnavailableText;
    public final Button sendEmailButton;
    public final Button cancelButton;

    public ActivityWroContactBinding(LinearLayout rootView, ImageButton closeButton, TextView titleText,
            TextView chatUnavailableText, Button sendEmailButton, Button cancelButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.chatUnavailableText = chatUnavailableText;
        this.sendEmailButton = sendEmailButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWroContactBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.obvavan.mobileapp.R.layout.activity_wro_contact, null, false));
    }

    public static ActivityWroContactBinding bind(View view) {
        return new ActivityWroContactBinding((LinearLayout) view,
                view.findViewById(com.obvavan.mobileapp.R.id.closeButton),
                view.findViewById(com.obvavan.mobileapp.R.id.titleText),
                view.findViewById(com.obvavan.mobileapp.R.id.chatUnavailableText),
                view.findViewById(com.obvavan.mobileapp.R.id.sendEmailButton),
                view.findViewById(com.obvavan.mobileapp.R.id.cancelButton));
    }
}
