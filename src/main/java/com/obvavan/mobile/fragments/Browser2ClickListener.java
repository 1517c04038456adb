/*
 * Handles the two buttons of the in-app browser fragment, chosen by type. Type 0 sends a back
 * press to the host activity if one is attached. Any other type opens a pre-conversation chat
 * screen for the property whose code is in the fragment's arguments, and does nothing if that code
 * or the activity is missing.
 */
package com.obvavan.mobile.fragments;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.obvavan.mobile.domain.ChatIntent;
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity;

public final class Browser2ClickListener implements View.OnClickListener {

    public final int type;

    public final Browser2Fragment fragment;

    public Browser2ClickListener(Browser2Fragment browser2Fragment, int type) {
        this.type = type;
        this.fragment = browser2Fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            default:
                Browser2Fragment browser2Fragment = this.fragment;
                String propertyCode = browser2Fragment.getArgs().getPropertyCode();
                if (propertyCode != null) {
                    Context context = browser2Fragment.getActivity();
                    if (context != null) {
                        ChatIntent chatIntent = browser2Fragment.getArgs().getChatIntent();
                        // With no chat intent in the arguments, one is built from the fragment's
                        // title and URL, with null as its second field and true as its last.
                        if (chatIntent == null) {
                            chatIntent = new ChatIntent(browser2Fragment.getTitle(), null, browser2Fragment.getUrl(), true);
                        }
                        PreConversationActivity.Companion companion = PreConversationActivity.Companion;
                        context.startActivity(companion.buildIntent(context, propertyCode, chatIntent, true, null, null));
                        break;
                    }
                }
                break;
        }
    }
}
