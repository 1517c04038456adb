/*
 * Turns chat SDK callbacks into signals on app-wide RxJava observers fetched from Koin, and posts
 * a local notification for incoming messages that belong to another property. onSmoochShown and
 * onSmoochHidden flip one shared flag. onMessagesReceived builds a notification only while that
 * flag is set, and then signals the message-received observer. Unread counts, connection changes
 * and message resets go to their own observers, and most other callbacks are empty.
 */
package com.obvavan.mobile.utilities.smooch

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.obvavan.core.Trigger
import com.obvavan.mobile.FSApplication

import io.reactivex.Observer
import io.smooch.core.CardSummary
import io.smooch.core.Conversation
import io.smooch.core.ConversationDelegate
import io.smooch.core.ConversationEvent
import io.smooch.core.InitializationStatus
import io.smooch.core.LoginResult
import io.smooch.core.LogoutResult
import io.smooch.core.Message
import io.smooch.core.MessageAction
import io.smooch.core.MessageUploadStatus
import io.smooch.core.PaymentStatus
import io.smooch.core.SmoochConnectionStatus
import io.smooch.ui.ConversationActivity
import io.smooch.ui.R
import io.smooch.ui.fragment.ConversationFragment
import io.smooch.ui.utils.ApplicationInfo
import io.smooch.ui.utils.BitmapVisitor

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

class ChatConversionDelegate : ConversationDelegate, KoinComponent {

    /**
     * Each observer is looked up in Koin by its string qualifier the first time it is used, so no
     * lookup happens at construction. A missing binding surfaces on the first callback that needs
     * it.
     */
    private val messageReceivedObserver: Observer<Trigger.NoData> by lazy {
        getKoin().get(named("OBSERVER_CHAT_MESSAGE_RECEIVED"))
    }
    private val messagesResetObserver: Observer<Trigger.NoData> by lazy {
        getKoin().get(named("OBSERVER_CHAT_MESSAGES_RESET"))
    }
    private val unreadCountObserver: Observer<Int> by lazy {
        getKoin().get(named("OBSERVER_CHAT_UNREAD_MESSAGES"))
    }
    private val connectionStatusObserver: Observer<Boolean> by lazy {
        getKoin().get(named("OBSERVER_CHAT_CONNECTED"))
    }

    /**
     * True between onSmoochShown and onSmoochHidden; it gates the local notification in
     * onMessagesReceived.
     */
    private var smoochShown = false

    override fun onInitializationStatusChanged(status: InitializationStatus) {
        // Stub for ConversationDelegate
    }

    override fun onConversationsListUpdated(conversations: MutableList<Conversation>) {
        // Stub for ConversationDelegate
    }

    /**
     * Returning true lets the SDK carry out every message action itself.
     */
    override fun shouldTriggerAction(messageAction: MessageAction): Boolean {
        return true
    }

    override fun onUnreadCountChanged(conversation: Conversation, count: Int) {
        // The SDK's count is forwarded as is; the conversation argument is not used, so counts
        // from any conversation reach the same observer.
        unreadCountObserver.onNext(count)
    }

    override fun onPaymentProcessed(messageAction: MessageAction, paymentStatus: PaymentStatus) {
        // Stub for ConversationDelegate
    }

    override fun onCardSummaryLoaded(cardSummary: CardSummary) {
        // Stub for ConversationDelegate
    }

    /**
     * Reset broadcast: Notify via [messagesResetObserver] observer.
     */
    override fun onMessagesReset(conversation: Conversation, messages: MutableList<Message>) {
        messagesResetObserver.onNext(Trigger.NoData)
    }

    /**
     * Messages broadcast: Notify via [messageReceivedObserver] observer. While smooch is shown,
     * show a local notification for the latest message if it has a property code and
     * [SmoochManager.isMessageForProperty] rejects it.
     */
    override fun onMessagesReceived(conversation: Conversation, messages: MutableList<Message>) {
        // Only the last message in the batch can produce a notification; for a batch of three,
        // messages[2] is checked.
        if (smoochShown && messages.isNotEmpty()) {

            val message = messages[messages.size - 1]

            // A notification is posted only when the message carries a property code and
            // SmoochManager says it is not for the current property, so messages for the current
            // property never post one here.
            if (!TextUtils.isEmpty(SmoochManager.getMessagePropertyCode(message)) &&
                !SmoochManager.isMessageForProperty(message)) {
                val context = FSApplication.appContext
                if (context != null) {

                    //Intent to activity
                    var typedClass: Class<*> = ConversationActivity::class.java

                    val newMessage = message.copy()

                    //Avatar icon
                    val res = context.resources
                    val targetSize =
                        res.getDimensionPixelSize(R.dimen.Smooch_messageAvatar)
                    // The bundled avatar, rounded to the avatar dimension, is the fallback large
                    // icon if the Glide load below fails.
                    var bitmap: Bitmap? = BitmapVisitor.createRoundedBitmap(
                        BitmapFactory.decodeResource(
                            res,
                            R.drawable.smooch_img_avatar
                        ), targetSize
                    )
                    try {
                        val portraitRequest: FutureTarget<Bitmap> =
                            Glide.with(context.applicationContext).asBitmap()
                                .apply(RequestOptions.circleCropTransform())
                                .load(message.avatarUrl)
                                .submit(targetSize, targetSize)
                        // FutureTarget.get blocks the calling thread until Glide finishes; if the
                        // load throws, bitmap keeps the bundled avatar.
                        bitmap = portraitRequest.get()
                    } catch (e: Exception) {
                        if (e.message != null) {
                        }
                    }

                    //Channel
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val channelId =
                        context.getString(R.string.Smooch_settings_notificationChannelId)
                    val channelName =
                        context.getString(R.string.Smooch_settings_notificationChannelName)
                    val channel =
                        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                    // The channel is created on every notification, and NotificationChannel needs
                    // API level 26.
                    notificationManager.createNotificationChannel(channel)

                    //Notification
                    val builder: NotificationCompat.Builder =
                        NotificationCompat.Builder(context, channelId)

                    //Allow custom activity from Smooch settings
                    try {
                        // The class name comes from a string resource; it replaces
                        // ConversationActivity only if it is an Activity subclass, and a missing
                        // class keeps the default.
                        val clazz =
                            Class.forName(
                                context.getString(R.string.Smooch_settings_notificationIntent)
                            )
                        if (Activity::class.java.isAssignableFrom(clazz)) {
                            typedClass = clazz
                        }
                    } catch (e: ClassNotFoundException) {
                        // ignore.
                    }
                    val intent = Intent(context, typedClass)

                    //Configure
                    val notificationId =
                        context.resources.getInteger(R.integer.Smooch_settings_notificationId)
                    val notificationTag =
                        context.getString(R.string.Smooch_settings_notificationTag)
                    // This counter is shared with ConversationFragment, and its new value becomes
                    // the badge number below.
                    val notificationCount =
                        ConversationFragment.incrementPendingNotifications()
                    var text = newMessage.text
                    // Blank text with at least one action shows the first action's label instead.
                    // A media URL then overrides both, so a photo whose text is "hi" shows the
                    // URL.
                    if (newMessage.text.trim { it <= ' ' }.isEmpty() && newMessage.messageActions.size > 0) {
                        text = newMessage.messageActions[0].text
                    }
                    if (newMessage.mediaUrl != null) {
                        text = newMessage.mediaUrl
                    }

                    //Pass smooch info to our activity
                    val propertyCode = SmoochManager.getMessagePropertyCode(newMessage)
                    if (!TextUtils.isEmpty(propertyCode)) {
                        val bundle = Bundle()
                        // The receiving activity reads the "propertyCode" extra to learn which
                        // property the message belongs to.
                        bundle.putString("propertyCode", propertyCode)
                        intent.putExtras(bundle)
                    }

                    //Configure
                    builder.setAutoCancel(true)
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each
                    // new notification replaces the extras of the previous one.
                    builder.setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                    // A null or empty sender name falls back to the application name.
                    builder.setContentTitle(
                        if (newMessage.name == null || newMessage.name.isEmpty()) ApplicationInfo.getName(
                            context
                        ) else newMessage.name
                    )
                    builder.setContentText(text)

                    builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                    builder.setLargeIcon(bitmap)
                    builder.setSmallIcon(R.drawable.smooch_ic_notification)
                    // The badge number is set only from the second pending notification on; a
                    // count of 1 leaves it unset.
                    if (notificationCount > 1) {
                        builder.setNumber(notificationCount)
                    }
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    if (newMessage.date != null) {
                        builder.setWhen(newMessage.date.time)
                    }

                    //Show
                    val notification = builder.build()
                    // Posting with a fixed tag and id replaces any earlier notification from here
                    // rather than stacking a new one.
                    notificationManager.notify(notificationTag, notificationId, notification)
                }
            }
        }

        //Notify any potential observer
        messageReceivedObserver.onNext(Trigger.NoData)
    }

    /**
     * Message sent broadcast: Ignored.
     */
    override fun onMessageSent(message: Message, status: MessageUploadStatus) {
        // Stub for ConversationDelegate
    }

    override fun onSmoochShown() {
        smoochShown = true
    }

    override fun onSmoochHidden() {
        smoochShown = false
    }

    override fun onSmoochConnectionStatusChanged(status: SmoochConnectionStatus) {
        // Only CONNECTED maps to true; every other status publishes false.
        connectionStatusObserver.onNext(status == SmoochConnectionStatus.CONNECTED)
    }

    override fun onConversationEventReceived(event: ConversationEvent) {
        // Stub for ConversationDelegate
    }

    override fun onLoginComplete(result: LoginResult) {
        // Stub for ConversationDelegate
    }

    override fun onLogoutComplete(result: LogoutResult) {
        connectionStatusObserver.onNext(result==LogoutResult.ERROR)
    }
}
