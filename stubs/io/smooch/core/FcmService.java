/*
 * Stand-in for the Smooch chat SDK (not served by any registry): its push service. A chat push
 * (data "smoochNotification" = "true") reloads the conversation, so that new messages reach the
 * conversation delegate.
 */
package io.smooch.core;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if ("true".equals(remoteMessage.getData().get("smoochNotification"))) {
            Smooch.refresh();
        }
    }
}
