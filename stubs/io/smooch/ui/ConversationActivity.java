/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the conversation screen. It shows
 * the current conversation (ConversationFragment); a subclass decides which message buttons it
 * handles itself (shouldTriggerAction).
 */
package io.smooch.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import io.smooch.core.MessageAction;
import io.smooch.core.Smooch;
import io.smooch.ui.fragment.ConversationFragment;

public class ConversationActivity extends AppCompatActivity {

    private static WeakReference<ConversationActivity> running = new WeakReference<>(null);

    /** Closes the conversation screen that is open, if any. */
    public static void close() {
        ConversationActivity activity = running.get();
        if (activity != null) activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = new WeakReference<>(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ConversationFragment())
                    .commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Smooch.setShown(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Smooch.setShown(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (running.get() == this) running = new WeakReference<>(null);
    }

    /**
     * Whether the screen opens the link of a message button that the user taps (true), or the
     * tap was handled elsewhere (false).
     */
    public boolean shouldTriggerAction(MessageAction messageAction) {
        return true;
    }
}
