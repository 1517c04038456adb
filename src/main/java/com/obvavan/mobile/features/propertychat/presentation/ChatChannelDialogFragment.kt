/*
 * Shows a dialog that lists chat channels and passes the channel the user picks to a view model
 * shared with the host activity. Its title and button texts come from the text repository under
 * the "chatSelector" section. Every time the dialog closes, for any reason, it reports a cancel to
 * the same view model.
 */
package com.obvavan.mobile.features.propertychat.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.DialogFragmentSelectUiChatChannelBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.propertychat.presentation.adapter.ChatAdapter
import com.obvavan.mobile.features.propertychat.presentation.adapter.ChatItemClickAction
import com.obvavan.mobile.features.propertychat.presentation.model.OnChatChannelDialogCancelClickedInput
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The empty default is only for the framework, which recreates the dialog without its channels
 * (they are not saved).
 */
internal class ChatChannelDialogFragment(
    val channels: ArrayList<UiChatChannel> = arrayListOf()
) : DialogFragment() {

    /**
     * Injected once per fragment; its click listener and items are set each time onCreateDialog
     * builds the dialog.
     */
    private val chatAdapter by inject<ChatAdapter>()
    /**
     * Scoped to the host activity, so the activity sees the same instance that receives picks and
     * cancels.
     */
    private val viewModel: PreConversationActivityViewModel by activityViewModel()
    private val textRepository by inject<TextRepository>()

    /**
     * The dialog is built only while attached to an activity; otherwise it throws
     * IllegalStateException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = activity?.let {
        val builder = AlertDialog.Builder(it)
        val inflater = requireActivity().layoutInflater
        // Inflated with a null parent because the AlertDialog provides the container through
        // setView.
        val binding = DialogFragmentSelectUiChatChannelBinding.bind(
            inflater.inflate(R.layout.dialog_fragment_select_ui_chat_channel, null)
        )
        builder.setView(binding.root)

        binding.textViewSelectUiChatChannel.setTextProcessed(textRepository.getText("chatSelector", "title"))
        binding.btnSelectUiChatChannel.text = textRepository.getText("chatSelector", "cancel")


        // The button only dismisses; the cancel report comes from onDismiss.
        binding.btnSelectUiChatChannel.setOnClickListener {
            dismiss()
        }

        // Only ChatItemClickAction clicks that carry a non-null channel reach the view model. The
        // dialog stays open after a pick.
        chatAdapter.onItemClickListener = OnItemActionListener {
            if (it.clickAction is ChatItemClickAction) {
                (it.clickAction as ChatItemClickAction).chatChannel?.let {
                    viewModel.onChannelOptionClicked(it)
                }
            }
        }

        // A dialog recreated by the framework gets the empty default list.
        chatAdapter.setItems(channels)
        binding.uiChatChannelRecyclerView.adapter = chatAdapter
        builder.create()
    } ?: throw IllegalStateException("Activity cannot be null")


    /**
     * Runs on every dismissal (button, back, outside tap or a programmatic dismiss), so the view
     * model gets a cancel each time the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onChatChannelDialogCancelClicked(OnChatChannelDialogCancelClickedInput)
    }

}
