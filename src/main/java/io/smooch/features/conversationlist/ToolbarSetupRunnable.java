/*
 * Runnable that sets up a toolbar later: mode 0 uses the conversation-list toolbar setup, and any
 * other mode uses the conversation screen's.
 */
package io.smooch.features.conversationlist;

import androidx.appcompat.widget.Toolbar;

import io.smooch.ui.ConversationActivity;

public final class ToolbarSetupRunnable implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarSetupRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ConversationListActivity.setUpToolbar(toolbar);
                return;
            // Every nonzero mode, including negative values, takes this branch.
            default:
                ConversationActivity.setUpToolbar(toolbar);
                return;
        }
    }
}
