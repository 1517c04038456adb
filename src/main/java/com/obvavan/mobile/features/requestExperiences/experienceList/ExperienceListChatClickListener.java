/*
 * Handles clicks for two buttons on the experience list, chosen by the type code fixed at
 * construction. Type 0 navigates back through the fragment. Any other value opens a
 * pre-conversation chat screen for the chat code held by the request view model.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvavan.mobile.domain.ChatIntent;
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity;

public final class ExperienceListChatClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is singled out, so every other value takes the chat
     * path.
     */
    public final int type;
    public final ExperienceListFragment fragment;

    public ExperienceListChatClickListener(ExperienceListFragment experienceListFragment, int type) {
        this.type = type;
        this.fragment = experienceListFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.fragment.goBack();
                return;
            default:
                ExperienceListFragment fragment = this.fragment;
                String sfPropertyId = fragment.getRequestViewModel().getChatCode();
                FragmentActivity activity = fragment.getActivity();
                // With no attached activity there is no context to build the intent from, so the
                // click does nothing.
                if (activity != null) {
                    ChatIntent chatIntent = new ChatIntent("experience_home", null, "experience_home", true);
                    PreConversationActivity.Companion companion = PreConversationActivity.Companion;
                    Intent buildIntent = companion.buildIntent(activity, sfPropertyId, chatIntent, false, null, null);
                    fragment.startActivity(buildIntent);
                    return;
                }
                return;
        }
    }
}
