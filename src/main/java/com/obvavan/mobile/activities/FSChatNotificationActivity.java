/*
 * Bridges a chat notification to the property chat. It closes any open Smooch conversation screen
 * and stores a non-empty propertyCode extra in SmoochManager. It then opens
 * PreConversationActivity for the property code SmoochManager holds, and finishes itself in every
 * case.
 */
package com.obvavan.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity;
import com.obvavan.mobile.utilities.smooch.SmoochManager;

import io.smooch.ui.ConversationActivity;

public class FSChatNotificationActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConversationActivity.close(); // Close any smooch activity open before opening a new one

        if (getIntent() != null && getIntent().getExtras() != null) {
            String propertyCode = getIntent().getExtras().getString("propertyCode");
            // A missing or empty extra keeps the code SmoochManager already held, and that code is
            // used below.
            if (!TextUtils.isEmpty(propertyCode)) {
                SmoochManager.setPropertyCode(propertyCode);
            }
        }

        String propertyCode = SmoochManager.getPropertyCode(); // Load the property for which the notification was pushed

        if (!propertyCode.isEmpty()) {
            Intent intent = PreConversationActivity.Companion.buildIntentForProperty(this, propertyCode, false);
            startActivity(intent);
        }

        // Runs whether or not a conversation was started, so this screen never stays on the back
        // stack.
        finish();
    }
}
