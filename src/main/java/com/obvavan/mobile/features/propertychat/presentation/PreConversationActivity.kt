/*
 * Builds the Intent that opens the chat pre-conversation screen and, on creation, starts the
 * screen's flow from that Intent. The builder functions put the property code, chat-selector flag,
 * optional chat intent, optional auto-sent text and starter page name into the Intent. onCreate
 * sets up the layout, then observes the view model's UI model and sends each of its activity
 * actions to ActionDispatchFunction. It then reads the property code, flag and chat intent back
 * and pushes a CheckIfUserIsSignedIn input into the view model's input subject.
 */
package com.obvavan.mobile.features.propertychat.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvavan.core.extensions.applyInsets
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.databinding.ActivityPreConversationBinding
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.propertychat.presentation.model.CheckIfUserIsSignedIn
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreConversationActivity : AppCompatActivity() {

    /**
     * Resolved lazily through Koin, so the instance is only looked up on first access in onCreate.
     */
    val viewModel by viewModel<PreConversationActivityViewModel>()
    /**
     * Assigned in onCreate before any use; reading it earlier throws.
     */
    lateinit var binding : ActivityPreConversationBinding

    companion object {
        fun buildIntent(
            context: Context,
            propertyCode: String,
            chatIntent: ChatIntent? = null,
            showChatSelector: Boolean = false,
            textToAutoSend: String? = null,
            starterPageName: String? = null
        ): Intent {
            val intent = Intent(context, PreConversationActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_PROPERTY_CODE", propertyCode)
            bundle.putBoolean("KEY_SHOW_CHAT_SELECTOR", showChatSelector)

            // The auto-sent text goes on the intent itself, not into the bundle
            if (!textToAutoSend.isNullOrEmpty()) {
                intent.putExtra("KEY_AUTO_SENT_TEXT", textToAutoSend)
            }
            // When chatIntent is null the key is never written, so reading it back returns null.
            if (chatIntent != null) {
                bundle.putParcelable("KEY_CHAT_INTENT", chatIntent)
            }
            // A null starterPageName is still stored under its key as a null entry.
            bundle.putString("KEY_STARTER_PAGE_NAME", starterPageName)
            intent.putExtras(bundle)
            return intent
        }

        fun buildIntentWithAutoSentText(
            context: Context,
            propertyCode: String,
            showChatSelector: Boolean = false,
            textToAutoSend: String? = null,
            starterPageName: String? = null
        ): Intent {
            // Same as buildIntent with no chat intent.
            return buildIntent(context, propertyCode, null, showChatSelector, textToAutoSend, starterPageName)
        }

        fun buildIntentForProperty(context: Context,propertyCode: String, isOutDatedBundle: Boolean): Intent {
            // isOutDatedBundle becomes the selector flag; the other arguments keep their defaults.
            return buildIntent(context, propertyCode, showChatSelector = isOutDatedBundle)
        }
    }

    val alertController: AlertController by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the system to hide non-system overlay windows while this window is visible.
        window.setHideOverlayWindows(true)
        binding = ActivityPreConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.applyInsets()
        // Bound to the activity's lifecycle, so UI model updates are only handled while it is
        // active.
        viewModel.uiModelLiveData.observe(this) { uiModel ->
            uiModel.getActivityActions().drainStack { ActionDispatchFunction(24, this, uiModel).invoke(it) }
        }


        // Null if the launching Intent lacks the key; it is passed on unchanged.
        val propertyCode = intent.getStringExtra("KEY_PROPERTY_CODE")
        val showChatSelector = intent.getBooleanExtra("KEY_SHOW_CHAT_SELECTOR", false)

        val chatIntent = intent.getParcelableExtra<ChatIntent?>("KEY_CHAT_INTENT")

        // Triggers the view model's signed-in lookup chain.
        viewModel.inputSubject.onNext(CheckIfUserIsSignedIn(propertyCode, chatIntent, showChatSelector))
    }
    
}
