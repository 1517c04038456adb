/*
 * Adds a floating chat button to an activity's content and shows or hides it as pages report
 * whether chat is available. attach stores the activity and places the button in the bottom end
 * corner. updateChatButton is reached directly or through showChatForProperty and
 * updateForProperty; it records the page name in a shared set and shows the button, and removePage
 * drops names and hides the button once the set is empty. A click opens the pre-conversation
 * screen through the activity stored by attach, so attach must run first for a click to do
 * anything.
 */
package com.obvavan.mobile.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.FabViewBinding
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabStackControllerImpl : FabStackController {

    /**
     * Names of the pages that currently offer chat. Because this is a set, a page reported twice
     * counts once, and a single removal clears it.
     */
    private val chatPageNames = mutableSetOf<String>()

    override var activity: ViewBindingActivity<*>? = null
        private set

    private var chatButton: FloatingActionButton? = null

    override fun attach(activity: ViewBindingActivity<*>) {
        this.activity = activity

        val inflater = LayoutInflater.from(activity)
        val binding = FabViewBinding.inflate(inflater, null, false)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        )
        chatButton = binding.fab

        // addContentView layers the button over the existing content instead of replacing it.
        activity.addContentView(binding.root, layoutParams)
    }


    override fun updateChatButton(
        propertyCode: String,
        chatAvailable: Boolean,
        pageName: String,
        activity: Activity
    ) {
        // The button is looked up in the window of the activity passed in, not taken from the
        // field set by attach. If no button is found, the call ends before the page is registered.
        val chatButton: FloatingActionButton = activity.window.findViewById(
            R.id.chatFAB
        ) ?: return // Guard against null chatButton

        if (chatAvailable) {
            chatPageNames.add(pageName)
            chatButton.show()

            chatButton.setOnClickListener {
                // Each call with chat available replaces the listener, so a click opens chat for
                // the property code and page name from the latest such call.
                this.activity?.let { it.startActivity(PreConversationActivity.buildIntent(it, propertyCode, starterPageName = pageName)) }
            }
        } else {
            // Drops the page name, and hides the button once no registered page remains.
            removePage(null, pageName)
            if (chatPageNames.isEmpty()) {
                chatButton.hide()
                chatButton.setOnClickListener(null)
            }
        }
    }

    override fun removePage(activity: FragmentActivity?, pageName: String) {
        chatPageNames.remove(pageName)
        // With a null activity only the set changes. updateChatButton calls it that way and then
        // hides the button itself.
        if (chatPageNames.isEmpty() && activity != null) {
            val chatButton = activity.window.findViewById<FloatingActionButton>(R.id.chatFAB)
            chatButton?.apply {
                hide()
                setOnClickListener(null) // Clear listener when hiding
            }
        }
    }

    override fun showChatForProperty(
        activity: FragmentActivity,
        propertyCode: String,
        pageName: String,
        chatAvailable: Boolean
    ) {
        updateChatButton(propertyCode, chatAvailable, pageName, activity)
    }

    override fun updateForProperty(property: DomainProperty?, pageName: String, activity: FragmentActivity) {
        // A null property leaves both the set and the button unchanged.
        property?.let { prop ->
            updateChatButton(prop.propertyCode, prop.isChatAvailable, pageName, activity)
        }
    }

    override fun setChatButtonMargins(marginEnd: Int?, bottomMargin: Int?) {
        val layoutParams = chatButton?.layoutParams as FrameLayout.LayoutParams
        layoutParams.apply {
            this.marginEnd = marginEnd!!
            this.bottomMargin = bottomMargin!!
        }
    }

}
