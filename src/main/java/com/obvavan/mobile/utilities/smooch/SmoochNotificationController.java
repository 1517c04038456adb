/*
 * Builds and posts a chat notification for an incoming message. It loads the sender avatar,
 * ensures the notification channel exists, picks the activity to open and chooses the text, then
 * posts everything under one fixed tag and id. The avatar load blocks until it finishes or fails,
 * and on failure a rounded default image is used instead. Each call also bumps the shared
 * pending-notification counter from ConversationFragment, which is shown as the badge number.
 */
package com.obvavan.mobile.utilities.smooch;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.obvavan.mobile.utilities.FSLogger;

import io.smooch.core.Message;
import io.smooch.ui.ConversationActivity;
import io.smooch.ui.R;
import io.smooch.ui.fragment.ConversationFragment;
import io.smooch.ui.utils.ApplicationInfo;
import io.smooch.ui.utils.BitmapVisitor;

public class SmoochNotificationController {
    private final static String TAG = "NotificationController";



    public static void triggerNotification(final Context context, Message message) {
        if (context != null && message != null) {
            message = message.copy();

            // Get the avatar bitmap from the message if possible
            Resources res = context.getResources();
            // The same pixel size rounds the default avatar and sizes the downloaded one, so both
            // have matching dimensions.
            int size = res.getDimensionPixelSize(R.dimen.Smooch_messageAvatar);

            Bitmap defaultBitmap = BitmapFactory.decodeResource(res, R.drawable.smooch_img_avatar);
            defaultBitmap = BitmapVisitor.createRoundedBitmap(defaultBitmap, size);

            Bitmap avatarBitmap = defaultBitmap;
            try {
                RequestBuilder<Bitmap> bitmapRequest = Glide.with(context.getApplicationContext()).asBitmap();
                // The shared request options crop the avatar to a circle
                RequestBuilder<Bitmap> avatarRequest = bitmapRequest.apply(RequestOptions.circleCropTransform()).load(message.getAvatarUrl());
                // future.get blocks the calling thread until Glide finishes; any exception is
                // logged and the rounded default avatar stays in place.
                FutureTarget<Bitmap> future = avatarRequest.submit(size, size);

                avatarBitmap = future.get();
            } catch (Exception e) {
                FSLogger.e(TAG, e.getMessage() != null ? e.getMessage() : "No message in exception");
            }

            final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Create the notification channel
            String channelId = context.getString(R.string.Smooch_settings_notificationChannelId);
            String channelName = context.getString(R.string.Smooch_settings_notificationChannelName);
            // Created on every call; the platform treats re-creating an existing channel id as an
            // update of its name, not as a new channel.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);

            // Create a builder using the channelId
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);

            // Resolve the activity to open from the configured class name
            String className = context.getString(R.string.Smooch_settings_notificationIntent);
            // Falls back to ConversationActivity when the configured class is missing or is not an
            // Activity subclass, so the intent always targets an activity.
            Class<?> intentClass;
            try {
                intentClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                FSLogger.e(TAG, String.format("Unable to find specified intent: %s\nDefaulting to io.smooch.ui.ConversationActivity", className));
                intentClass = ConversationActivity.class;
            }
            if (!Activity.class.isAssignableFrom(intentClass)) {
                FSLogger.e(TAG, String.format("Specified intent is not an activity: %s\nDefaulting to io.smooch.ui.ConversationActivity", className));
                intentClass = ConversationActivity.class;
            }
            Intent mIntent = new Intent(context, intentClass);

            // A fixed tag and id mean each new notification replaces the previous one instead of
            // stacking up.
            int mNotificationId = context.getResources().getInteger(R.integer.Smooch_settings_notificationId);
            String mNotificationTag = context.getString(R.string.Smooch_settings_notificationTag);

            // The counter grows on every call; it is shown as the notification number only once it
            // exceeds 1.
            int pendingNotifications = ConversationFragment.incrementPendingNotifications();
            // Text rules: blank text with actions uses the first action's text, and a media URL
            // overrides both. Example: text "  ", one action "Yes" and no media gives "Yes";
            // adding a media URL gives the URL.
            CharSequence mMessageText = message.getText();
            if (message.getText().trim().isEmpty() && message.getMessageActions().size() > 0) {
                mMessageText = message.getMessageActions().get(0).getText();
            }
            if (message.getMediaUrl() != null) {
                mMessageText = message.getMediaUrl();
            }

            // When present, the property code reaches the opened activity as the "propertyCode"
            // extra.
            String propertyCode = SmoochManager.getMessagePropertyCode(message);
            if (!TextUtils.isEmpty(propertyCode)) {
                Bundle bundle = new Bundle();
                bundle.putString("propertyCode", propertyCode);
                mIntent.putExtras(bundle);
            }

            // Request code 0 and the same target mean the same PendingIntent is reused;
            // FLAG_UPDATE_CURRENT replaces its extras with this message's.
            final PendingIntent pIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Create the default style
            mBuilder.setAutoCancel(true);
            mBuilder.setContentIntent(pIntent);

            // Set the title
            String title = message.getName();
            // Falls back to the application name when the sender has no name.
            if (title == null || title.isEmpty()) title = ApplicationInfo.getName(context);

            mBuilder.setContentTitle(title);
            mBuilder.setContentText(mMessageText);
            mBuilder.setColor(Color.WHITE);

            mBuilder.setLargeIcon(avatarBitmap);

            mBuilder.setSmallIcon(R.drawable.smooch_ic_notification);
            if (pendingNotifications > 1) {
                mBuilder.setNumber(pendingNotifications);
            }
            // High priority
            mBuilder.setPriority(1);
            // Without a date the builder keeps its default timestamp.
            if (message.getDate() != null) {
                mBuilder.setWhen(message.getDate().getTime());
            }

            Notification notification = mBuilder.build();

            mNotificationManager.notify(mNotificationTag, mNotificationId, notification);
        } else {
            FSLogger.e(TAG, "Tried to trigger notification with null context or message. Ignoring.");
        }
    }
}
