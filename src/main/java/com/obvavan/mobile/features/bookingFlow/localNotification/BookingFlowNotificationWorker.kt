/*
 * Posts a local notification that takes the user back into the booking flow. The companion
 * function turns a BookingFlowUnfinishedQuery into JSON and a message string and enqueues a
 * one-off unique job. doWork then reads that data back, creates the channel, builds an intent for
 * BookingFlowActivity and posts the notification with localized texts. If reading the payload or
 * building the push intent fails, a plain booking flow intent is used instead.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobileapp.R
import com.google.gson.Gson

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

class BookingFlowNotificationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams),
    KoinComponent {

    /**
     * Resolved lazily from the Koin container returned by getKoin, so Koin must be started before
     * the first getText call in doWork.
     */
    private val textRepository: TextRepository by inject()

    override fun doWork(): Result {
        val context = applicationContext

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This id must match the one passed to the builder below. Creating a channel that already
        // exists does not add a second channel, so it is fine to do this on every run.
        val notificationChannel = NotificationChannel(
            "booking_flow_notification_id",
            "booking flow notification channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(notificationChannel)

        var intent: Intent
        try {
            // A missing key, or a value that is not a String, becomes an empty string. Malformed
            // JSON makes Gson throw, and that sends control to the catch block.
            val pushDataAsString =
                (inputData.keyValueMap["bookingFlowPushPayload"] as? String).orEmpty()

            val pushPayload = Gson().fromJson(
                pushDataAsString,
                BookingFlowUnfinishedQuery::class.java
            )

            // Any exception thrown from here on, including one from createPushIntent, also ends in
            // the plain-intent fallback.
            intent = BookingFlowActivity.createPushIntent(context, pushPayload)

            intent.apply {
                // This is an assignment, not a bitwise or, so it replaces any flags the factory
                // set. NEW_TASK is needed because the activity is started from outside an
                // activity. CLEAR_TASK makes the booking flow the only screen in the task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        } catch (e: Exception) {
            // Fall back to the plain booking flow when the payload cannot be read
            intent = BookingFlowActivity.createIntent(context = context)

            intent.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means later runs reuse the same pending intent
        // and overwrite its extras with the newest intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "booking_flow_notification_id").apply {
            setContentTitle(textRepository.getText("bookingFlow", "locateBookingPushTitle"))
            // The text is the localized message, a space, then the "message" input. If that input
            // is absent, the template prints the word null.
            setContentText(
                "${
                    textRepository.getText(
                        "bookingFlow",
                        "locateBookingPushMessage"
                    )
                } ${inputData.keyValueMap["message"] as? String}"
            )
            setSmallIcon(R.drawable.ic_home_logo)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            // This priority only matters below Android O. From O on, the channel's
            // IMPORTANCE_DEFAULT decides.
            priority = NotificationCompat.PRIORITY_HIGH
        }

        // The fixed id 1 means a new notification replaces any earlier one that is still showing.
        notificationManager.notify(1, builder.build())

        // Payload errors have already been handled by the fallback, so the worker reports success
        // every time it reaches this line.
        return Result.success()
    }

    override fun getKoin(): Koin = GlobalContext.get()

    companion object {
        /** Queues the notification that brings the user back to [query]. */
        fun createOneTimeWorkRequest(context: Context, query: BookingFlowUnfinishedQuery) {
            // The full query travels as JSON under the payload key, and its propertyCode becomes
            // the "message" value appended to the notification text.
            val data = workDataOf(
                "bookingFlowPushPayload" to Gson().toJson(query),
                "message" to query.propertyCode
            )
            val request = OneTimeWorkRequestBuilder<BookingFlowNotificationWorker>().setInputData(data).build()
            // REPLACE cancels any pending or running job under this unique name, so only the
            // latest query gets its notification.
            WorkManager.getInstance(context).enqueueUniqueWork("booking_flow_notification", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
