/*
 * Extends the Smooch conversation screen for property chats. It needs a non-empty property chat
 * code extra: without one the screen finishes, and with one it logs the code and sends the
 * optional auto text as a message. shouldTriggerAction catches message-action URIs and opens app
 * screens itself for booking and transportation links. Every other action goes to the SDK's
 * default handling. finish clears the shared chat intent in SmoochManager.
 */
package com.obvavan.mobile.features.propertychat.presentation

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.extensions.applyInsets
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.makeReservation.MakeReservationActivity
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.utilities.smooch.SmoochManager
import io.smooch.core.Message
import io.smooch.core.MessageAction
import io.smooch.core.Smooch
import io.smooch.ui.ConversationActivity
import org.koin.android.ext.android.inject

@Suppress("unused")
class FSConversationActivity : ConversationActivity() {

    private val eventsTracker by inject<EventsTracker>()
    private val analyticsManager by inject<AnalyticsManager>()

    /**
     * Runs on every finish, including the early one in onCreate when the code is missing.
     */
    override fun finish() {
        super.finish()
        SmoochManager.chatIntent = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Insets are applied to the root content view that the superclass set up.
        findViewById<ViewGroup>(android.R.id.content)?.let {
            it.applyInsets()
        }

        val propertyChatCode = intent.getStringExtra(KEY_PROPERTY_CHAT_CODE)

        // A null or empty code ends the screen. Only a non-empty code is logged and allows the
        // auto text to be sent.
        if (propertyChatCode.isNullOrEmpty()) {
            finish()
        }else{

            (eventsTracker as FirebaseEventsTracker).logAttribute(
                Event.CHAT, "PropertyCode", propertyChatCode)

            // send automatic message here
            val message = intent.getStringExtra(KEY_AUTO_SENT_TEXT)
            // Nothing is sent when the text is null or empty, or when Smooch has no current
            // conversation.
            if(message?.isNotEmpty() == true){
                val conversation = Smooch.getConversation()
                conversation?.sendMessage(Message(message))
            }
        }
    }

    /**
     * Returns false once it has started its own screen, which marks the action as handled. It
     * returns true in every other case, including a null, empty or unparsable URI.
     */
    override fun shouldTriggerAction(messageAction: MessageAction): Boolean {

        var actionType = FSMessageActionType.Unknown
        var actionUri: Uri? = null
        val stringUri = messageAction.uri

        if (stringUri != null && stringUri.isNotEmpty()) {
            // A parse failure yields null, so the type stays Unknown.
            val uri = try {
                Uri.parse(stringUri)
            }catch (_: Exception){
                null
            }

            if(uri != null){
                val bookingFlowUri = Uri.parse("https://reservations.example/auth")
                // A booking link must match the fixed host and one of two paths. A transportation
                // link matches on the /transportation path alone, from any host.
                if(uri.host == bookingFlowUri.host &&
                    (uri.path == "/choose-your-room" || uri.path == "/plan-your-stay")){
                    actionType = FSMessageActionType.BookingFlow
                    actionUri = uri
                }else if(uri.path == "/transportation"){
                    actionType = FSMessageActionType.Transport
                    actionUri = uri
                }else{
                    actionType = FSMessageActionType.Unknown
                    actionUri = uri
                }
            }
        }

        when (actionType) {
            FSMessageActionType.BookingFlow -> {
                actionUri?.let {uri ->
                    val hotelCode = uri.getQueryParameter("hotelCode")
                    // For example, path /plan-your-stay with query hotelCode=A becomes
                    // "/plan-your-stay?hotelCode=A", and with no query it is just the path.
                    // hotelCode may be null here.
                    val pathAndQuery = if (uri.query != null) "${uri.path}?${uri.query}" else "${uri.path}"
                    startActivity(
                        MakeReservationActivity.createIntent(
                            this,
                            hotelCode,
                            pathAndQuery
                        )
                    )
                    return false
                }

            }
            FSMessageActionType.Transport -> {
                actionUri?.let {uri ->
                    val hotelCode = uri.getQueryParameter("hotelCode") ?: ""
                    val confirmNumber = uri.getQueryParameter("confirmationNumber") ?: ""

                    // If either parameter is missing or empty, nothing is started and the method
                    // returns true.
                    if(hotelCode.isNotEmpty() && confirmNumber.isNotEmpty()){
                        val categoryId = SeamlessArrivalCategoryId.Unknown
                        startActivity(
                            SeamlessArrivalActivity.createIntent(
                                this,
                                confirmNumber,
                                hotelCode,
                                categoryId))

                        // These event properties are sent together with the hotel code.
                        val allPropertiesObj = hashMapOf(
                            "interaction_type" to "chat",
                            "interaction_name" to "view_options",
                            "interaction_detail" to "transportation_request_form",
                            "screen_title" to "chat_inbox",
                            "event_name" to "interaction")
                        analyticsManager.trackEvent("interaction",
                            hotelCode,
                            allPropertiesObj)
                        return false
                    }
                }

            }
            FSMessageActionType.WebPage -> {
                actionUri?.let {
                    CustomTabsIntent.Builder().build().apply {
                        intent.data = it
                        ContextCompat.startActivity(this@FSConversationActivity, intent, startAnimationBundle)
                    }
                    return false
                }
            }
            // Unknown covers URIs that parsed but matched no known link; they fall through to the
            // default.
            FSMessageActionType.Unknown -> { }
        }

        // Also reached by a transportation link that lacks either parameter.
        return true
    }

    /**
     * These are the intent extra keys: the chat code is required, and the auto text is optional.
     */
    companion object {
        const val KEY_PROPERTY_CHAT_CODE = "KEY_PROPERTY_CHAT_CODE"
        const val KEY_AUTO_SENT_TEXT = "KEY_AUTO_SENT_TEXT"
    }

}
