package io.smooch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import io.smooch.core.ConversationDetails;
import io.smooch.core.Smooch;
import io.smooch.core.SmoochCallback;
import io.smooch.core.utils.StringUtils;

/**
 * This activity initialises the conversation from a push notification outside the SDK.
 */
public class NotificationActivity extends AppCompatActivity {

    /**
     * Bound to the main looper so the conversation launch runs on the UI thread, whatever thread
     * the load callback arrives on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so it is shared by every instance; it holds the id of the conversation a
     * notification is loading until onDestroy clears it.
     */
    private static String loadingConversationId;

    /**
     * Checks whether a notification is being created or not.
     *
     * @param conversationId The conversationId of the notification
     * @return It returns true if a notification is created with the conversationId
     */
    public static boolean isRunning(final String conversationId) {
        return StringUtils.isNotNullAndEqual(conversationId, loadingConversationId);
    }

    /**
     * Starts the ConversationActivity
     *
     * @param conversationId - The conversation id of the clicked notification
     */
    private void showConversationActivity(final String conversationId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent conversationIntent = NotificationController.loadActivityIntent(NotificationActivity.this, conversationId, getString(R.string.Smooch_settings_notificationIntent), ConversationActivity.class);
                startActivity(conversationIntent);
                NotificationActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.smooch_activity_notification);

        String conversationId = getIntent().getStringExtra(getString(R.string.Smooch_settings_conversationIdKey));

        ConversationDetails conversation = Smooch.getConversation();
        String currentConversationId = conversation != null ? conversation.getId() : null;

        // Set before the load starts so isRunning reports this id while loading; a missing extra
        // stores null.
        NotificationActivity.loadingConversationId = conversationId;

        // An open conversation screen is closed only when the notification targets a different
        // conversation; a null id leaves it open.
        if (conversationId != null && !conversationId.equals(currentConversationId)) {
            ConversationActivity.close();
        }

        Smooch.loadConversation(conversationId, new SmoochCallback() {
            @Override
            public void run(Response response) {
                // Runs whatever the response holds, so the conversation screen opens even after a
                // failed load.
                showConversationActivity(conversationId);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationActivity.loadingConversationId = null;
    }
}
