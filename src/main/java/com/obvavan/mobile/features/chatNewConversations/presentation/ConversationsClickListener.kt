/*
 * Handles clicks for the new-conversations fragment. Action 0 goes back through the host activity,
 * and any other action value opens PreConversationActivity with an intent built for "ELITE" and
 * false.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation

import android.content.Context
import android.view.View
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

internal class ConversationsClickListener(private val fragment: ChatNewConversationsFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.requireActivity().onBackPressed()
            else -> {
                // The safe call skips startActivity and its arguments when the fragment has no
                // context, so requireContext is only reached while attached.
                val context: Context? = fragment.context
                context?.startActivity(
                    PreConversationActivity.buildIntentForProperty(fragment.requireContext(), "ELITE", false)
                )
            }
        }
    }
}
