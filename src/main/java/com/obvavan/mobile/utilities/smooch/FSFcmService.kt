/*
 * Handles incoming Firebase push messages and either passes chat pushes to Smooch or builds and
 * posts a local notification for app pushes. For messages that are not Smooch pushes and carry a
 * notification payload, the "type" data key chooses the target Intent. Document-sharing and
 * residence types first parse the "extra" JSON into a PushNotificationExtra, which feeds
 * FullScreenActivity's notification-center intent. The chosen intent is wrapped in a one-shot
 * PendingIntent and posted on the "checkin_messages" channel. Every message is then passed on to
 * the superclass, and new tokens are cached through CacheRepository.
 */
package com.obvavan.mobile.utilities.smooch

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.util.TypedValue
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.map
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.utilities.notification.NotificationHelper
import com.obvavan.mobile.utilities.notification.PushNotificationExtra
import com.obvavan.mobileapp.R
import com.google.firebase.messaging.RemoteMessage
import io.smooch.core.FcmService
import io.smooch.core.Smooch
import org.koin.android.ext.android.inject

class FSFcmService : FcmService() {

    /**
     * Koin's inject resolves these lazily, so each dependency is looked up on its first use inside
     * a callback, not when the service is constructed.
     */
    private val chatConversionDelegate by inject<ChatConversionDelegate>()
    private val chatMessageModifierDelegate by inject<ChatMessageModifierDelegate>()
    private val notificationHelper by inject<NotificationHelper>()
    private val cacheRepository: CacheRepository by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Pull out Smooch Push from other if there is message notification displayed.

        val data = remoteMessage.data

        // Only the exact string "true" marks a Smooch push. A missing key or any other value falls
        // through to the local-notification branch.
        if (data.containsKey("smoochNotification") && "true".equals(data["smoochNotification"])) {
            // The delegates are attached only when a conversation already exists. Otherwise this
            // branch does nothing, and the push is handled solely by the superclass call at the
            // end.
            if (Smooch.getConversation() != null) {
                Smooch.setConversationDelegate(chatConversionDelegate)
                Smooch.setMessageModifierDelegate(
                    chatMessageModifierDelegate
                )
            }
        } else {
            // Data-only messages with no notification block produce no local notification here.
            remoteMessage.notification?.let { remoteNotification ->
                val notificationTitle = remoteNotification.title
                val notificationBody = remoteNotification.body

                val type = data["type"]
                // Inside the "key_ready" branch this flag is always true, so that intent always
                // targets MobileKeyActivity with the title and body as extras.
                val isKeyReady = type == "key_ready"
                val intent = when (type) {
                    "key_ready" -> {
                        Intent(
                            this,
                            if (isKeyReady) MobileKeyActivity::class.java else LaunchActivity::class.java
                        ).apply {
                            putExtra("message", notificationBody)
                            putExtra("title", notificationTitle)
                        }
                    }

                    "SINGLE_DOCUMENT_SHARING",
                    "MULTIPLE_DOCUMENT_SHARING",
                    "EMAIL_BLAST",
                    "UNIT_ACCESS",
                    "RESI_INVITE",
                    "HOA_INVITE",
                    "residence" -> {
                        // This can be null when the "extra" key is absent. For the document types,
                        // a null value or a parse exception yields a null extra rather than a
                        // crash.
                        val extraString = data["extra"]
                        val notificationPushExtra =
                            when (type) {
                                "SINGLE_DOCUMENT_SHARING",
                                "MULTIPLE_DOCUMENT_SHARING" ->
                                    try {
                                        notificationHelper.gson.fromJson(
                                            extraString,
                                            PushNotificationExtra.DocumentSharingNotificationPushExtra::class.java
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }

                                else -> {
                                    notificationHelper.parseResidenceExtra(
                                        extraString
                                    )
                                }
                            }
                        // The parsed extra's runtime type, not the push type, picks the intent. A
                        // null result or any other subtype falls back to a plain LaunchActivity
                        // intent. The document-sharing intent carries document info but no title
                        // or body.
                        when (notificationPushExtra) {
                            is PushNotificationExtra.ResidenceNotificationPushExtra -> {
                                FullScreenActivity.createNotificationCenterIntent(
                                    this,
                                    notificationPushExtra.ownedPropertyId,
                                    notificationPushExtra.propertyCode,
                                    notificationPushExtra.eventId,
                                    eventType = type,
                                    timestamp = notificationPushExtra.timestamp,
                                    title = notificationTitle,
                                    messageBody = notificationBody
                                )
                            }

                            is PushNotificationExtra.DocumentSharingNotificationPushExtra -> {
                                FullScreenActivity.createNotificationCenterIntent(
                                    this,
                                    notificationPushExtra.ownedPropertyId,
                                    notificationPushExtra.propertyCode,
                                    notificationPushExtra.eventId,
                                    eventType = type,
                                    documentInfo = notificationPushExtra.documentInfo?.map()
                                )
                            }

                            else -> {
                                Intent(this, LaunchActivity::class.java)
                            }
                        }
                    }

                    "PRIRIMEX_SURVEY" -> {
                        // Survey pushes forward the raw type and extra strings unparsed, so
                        // LaunchActivity is left to interpret them.
                        Intent(
                            this,
                            LaunchActivity::class.java
                        ).apply {
                            putExtra("type", data["type"])
                            putExtra("extra", data["extra"])
                        }
                    }

                    else -> {
                        Intent(this, LaunchActivity::class.java)
                    }
                }

                // The millisecond clock truncated to Int serves as both the PendingIntent request
                // code and the notification id. Pushes arriving in different milliseconds
                // therefore get distinct entries instead of replacing each other. The truncated
                // value may be negative.
                val requestId = System.currentTimeMillis().toInt()
                // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE stops the receiving
                // app from altering it and is required on Android 12 and later.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    requestId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                // The app theme is applied before resolving colorPrimary, so that typeValue.data
                // holds the theme's color int used as the notification accent.
                setTheme(R.style.AppTheme)
                val typeValue = TypedValue()
                theme.resolveAttribute(android.R.attr.colorPrimary, typeValue, true)

                val defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // This channel id must match the channel created below. On Android 8 and later, a
                // notification posted to an unknown channel is not shown.
                val notificationBuilder = NotificationCompat.Builder(this, "checkin_messages")
                    .setSmallIcon(R.drawable.ic_home_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon))
                    .setColor(typeValue.data)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setAutoCancel(true)
                    .setSound(defaultRingtoneUri)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)

                val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)

                val importance = NotificationManager.IMPORTANCE_HIGH
                // Creating a channel with an existing id does not reset the settings the user has
                // changed, so running this on every push only ensures the channel exists.
                val channel = NotificationChannel("checkin_messages", "Messages", importance)
                notificationManager.createNotificationChannel(channel)

                // With a null tag, the notification is keyed by requestId alone.
                notificationManager.notify(null, requestId, notificationBuilder.build())
            }
        }

        // This runs for both branches, so Smooch's own processing happens after any local
        // notification is posted.
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is cached after the superclass has handled it.
        cacheRepository.cachePushToken(token)
    }


}
