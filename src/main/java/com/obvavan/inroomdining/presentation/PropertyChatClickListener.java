/*
 * Opens the property chat pre-conversation screen from the in-room dining section screen. The
 * property code given at construction is passed in the launch extras under KEY_PROPERTY_CODE.
 */
package com.obvavan.inroomdining.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class PropertyChatClickListener implements View.OnClickListener {
    public final InRoomDiningSectionActivity activity;

    public final String propertyCode;

    public PropertyChatClickListener(InRoomDiningSectionActivity activity, String propertyCode) {
        this.activity = activity;
        this.propertyCode = propertyCode;
    }

    @Override
    public final void onClick(View view) {
        String propertyCode = this.propertyCode;
        InRoomDiningSectionActivity.Companion companion = InRoomDiningSectionActivity.Companion;
        Context context = (Context)this.activity;
        try {
            Intent intent = new Intent();
            // The target is named by class string inside the app's own package, so this class
            // never refers to the chat screen's type directly.
            intent.setClassName(context.getPackageName(), "com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity");
            Bundle outParams = new Bundle();
            outParams.putString("KEY_PROPERTY_CODE", propertyCode);
            intent.putExtras(outParams);
            context.startActivity(intent);
        } catch (Exception exception) {}
    }
}
