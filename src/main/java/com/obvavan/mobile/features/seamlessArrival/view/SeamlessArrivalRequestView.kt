/*
 * Shows an overlay that reports the outcome of a submission: a spinner while loading, a success
 * message, or a failure message with a chat or call link. It hides itself once the state is
 * DataLoaded. showState sets visibility, icon and all texts from the state and the isInHouse flag.
 * The setters hand clicks on the three buttons to the caller, and every text comes from the
 * injected TextRepository.
 */
package com.obvavan.mobile.features.seamlessArrival.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.obvavan.mobile.databinding.ViewSeamlessArrivalRequestBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SeamlessArrivalRequestView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Injected lazily through Koin, so the repository resolves on its first use in showState, not
     * when the view is constructed.
     */
    private val textProvider by inject<TextRepository>()

    /**
     * Inflated with attachToRoot false and then added by hand, so the layout becomes this
     * FrameLayout's child.
     */
    private val binding = ViewSeamlessArrivalRequestBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_seamless_arrival_request, this, false)
            .also { addView(it) }
    )

    fun showState(state: SeamlessArrivalRequestState, isInHouse: Boolean) {
        // Made visible first; only the DataLoaded branch turns it off again.
        isVisible = true

        val closeButton = binding.closeBottomButton
        val icon = binding.icon
        val contentContainer = binding.contentContainer
        val progress = binding.progress
        val chatWithUs = binding.chatWithUsButton

        // The close labels are set on every call, whatever the state.
        closeButton.text = textProvider.getPlain("global", "close")
        // The top close icon reuses the bottom button's text as its accessibility description.
        binding.closeButton.contentDescription = closeButton.text

        when (state) {
            SeamlessArrivalRequestState.DataLoaded -> {
                isVisible = false
            }

            // Loading shows the spinner and hides the content. The icon and texts from an earlier
            // state are left untouched.
            SeamlessArrivalRequestState.Loading -> {
                progress.show()
                contentContainer.makeInvisible()
            }

            SeamlessArrivalRequestState.Success -> {
                progress.makeInvisible()
                contentContainer.show()

                icon.setImageResource(R.drawable.ic_seamless_arrival_request_success)
                setTitleAndDescription(
                    textProvider.getPlain("seamlessArrival", "requestSubmitted"),
                    textProvider.getPlain("seamlessArrival", "requestSuccessMessage")
                )
                // Hides the chat link, which an earlier Failure call may have shown.
                chatWithUs.makeInvisible()
            }

            SeamlessArrivalRequestState.Failure -> {
                progress.makeInvisible()

                contentContainer.show()
                icon.setImageResource(R.drawable.ic_seamless_arrival_request_failure)
                setTitleAndDescription(
                    textProvider.getPlain("seamlessArrival", "submissionFailed"),
                    if (isInHouse) {
                        textProvider.getPlain("seamlessArrival", "requestFailedMessage")
                    } else {
                        textProvider.getPlain("seamlessArrival", "requestFailedCallUs")
                    }
                )
                chatWithUs.show()
                // Underlines the link text through its Paint.
                chatWithUs.paint.isUnderlineText = true
                chatWithUs.text = if (isInHouse) {
                    textProvider.getPlain("seamlessArrival", "chatWithUs")
                } else {
                    textProvider.getPlain("seamlessArrival", "callUs")
                }
            }
        }
    }

    /**
     * Public, so a caller can also replace the texts after showState has set them.
     */
    fun setTitleAndDescription(title: String, description: String) {
        binding.title.text = title
        binding.description.text = description
    }

    /**
     * The listener receives clicks whether the link reads chat or call; the view does not say
     * which one was shown.
     */
    fun setChatWithUseButtonClickListener(listener: OnClickListener) {
        binding.chatWithUsButton.setOnClickListener(listener)
    }

    fun setCloseButtonClickListener(listener: OnClickListener) {
        binding.closeBottomButton.setOnClickListener(listener)
    }

    /**
     * Attaches to the top close icon, binding.closeButton, which is separate from the bottom close
     * button handled above.
     */
    fun setUpNavClickListener(listener: OnClickListener) {
        binding.closeButton.setOnClickListener(listener)
    }

    companion object
}
