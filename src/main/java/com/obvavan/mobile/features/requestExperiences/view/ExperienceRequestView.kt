/*
 * A frame layout overlay that shows the outcome of an experience request and reports taps through
 * buttonListener. showState sets the localized labels from the injected text repository and then,
 * for each state, calls showContent, sets the icon, calls setMessages and calls bindButtons with
 * the action the bottom button should send. buttonListener must be assigned before any button is
 * tapped. Whether the property offers chat decides both the text and the action of the
 * chat-or-call link.
 */
package com.obvavan.mobile.features.requestExperiences.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.obvavan.mobile.databinding.ViewExperiencesRequestBinding
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExperienceRequestView(context: Context, attrs: AttributeSet?) :
	FrameLayout(context, attrs, 0),
	KoinComponent {
	private val textRepository: Lazy<TextRepository> = inject()

	private val textProvider: TextRepository
		get() = textRepository.value

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException, so a tap
	 * before the host sets it would crash.
	 */
	lateinit var buttonListener: (ExperienceRequestButtonAction) -> Unit

	/**
	 * Inflating with attachToRoot true adds the layout to this view at construction, so all child
	 * views exist before the first call to showState.
	 */
	private val binding = ViewExperiencesRequestBinding.inflate(LayoutInflater.from(context), this, true)

	fun bindButtons(
		experienceRequestButtonAction: ExperienceRequestButtonAction,
		property: DomainProperty?
	) {
		binding.chatButton.setOnClickListener {
			buttonListener.invoke(ExperienceRequestButtonAction.ChatAction)
		}

		binding.closeButton.setOnClickListener {
			buttonListener.invoke(ExperienceRequestButtonAction.CloseAction)
		}

		// The bottom button's action depends on the state: BookAnother on success, Close on
		// failure, Hide when outside the lead time.
		binding.closeBottomButton.setOnClickListener {
			buttonListener.invoke(experienceRequestButtonAction)
		}

		// With a null property this call sets no listener on chatWithUsButton, so any listener
		// from an earlier call stays in place.
		property?.let { domainProperty ->
			binding.chatWithUsButton.setOnClickListener {
				buttonListener.invoke(
					if (domainProperty.isChatAvailable) ExperienceRequestButtonAction.ChatAction else ExperienceRequestButtonAction.CallAction
				)
			}
		}
	}

	fun showState(experiencesRequestState: ExperiencesRequestState, property: DomainProperty?) {
		// The view is made visible first, so every state except DataLoaded ends up on screen.
		isVisible = true
		// This is the default label; the success branch replaces it with bookAnother below.
		binding.closeBottomButton.text = textProvider.getPlain("seamlessArrival", "close")
		binding.closeButton.contentDescription = textProvider.getPlain("global", "close")
		binding.chatButton.contentDescription = textProvider.getPlain("global", "chatCTA")

		// A null property or a null flag both count as no chat, so the failure texts fall back to
		// the call-us wording.
		val ctaEnabled = property?.isChatAvailable.unboxOrFalse()
		when (experiencesRequestState) {
			ExperiencesRequestState.DataLoaded -> {
				isVisible = false
			}

			ExperiencesRequestState.RequestSuccess -> {
				showContent(property)
				binding.icon.setImageResource(R.drawable.ic_seamless_arrival_request_success)
				setMessages(
					textProvider.getPlain("seamlessArrival", "confirmation"),
					textProvider.getPlain("seamlessArrival", "requestSubmitted"),
					textProvider.getPlain("seamlessArrival", "experiencesAdded")
				)
				// The link is made invisible rather than gone, so it keeps its space in the
				// layout.
				binding.chatWithUsButton.makeInvisible()
				binding.closeBottomButton.text =
					textProvider.getPlain("seamlessArrival", "bookAnother")
				bindButtons(ExperienceRequestButtonAction.BookAnotherAction, property)
			}

			ExperiencesRequestState.RequestFailure -> {
				showContent(property)
				binding.icon.setImageResource(R.drawable.ic_seamless_arrival_request_failure)
				setMessages(
					textProvider.getPlain("seamlessArrival", "confirmation"),
					textProvider.getPlain("seamlessArrival", "submissionFailed"),
					if (ctaEnabled)
						textProvider.getPlain("seamlessArrival", "requestFailedMessage")
					else
						textProvider.getPlain("seamlessArrival", "requestFailedCallUs")
				)
				binding.chatWithUsButton.show()
				// The underline is set on the text paint and nothing clears it, so it stays in
				// later states.
				binding.chatWithUsButton.paint.isUnderlineText = true
				binding.chatWithUsButton.text =
					if (ctaEnabled)
						textProvider.getPlain("seamlessArrival", "chatWithUs")
					else
						textProvider.getPlain("seamlessArrival", "callUs")
				bindButtons(ExperienceRequestButtonAction.CloseAction, property)
			}

			is ExperiencesRequestState.NotWithinLeadTime -> {
				showContent(property)
				binding.icon.setImageResource(R.drawable.ic_seamless_arrival_request_failure)
				setMessages(
					textProvider.getPlain("seamlessArrival", "confirmation"),
					textProvider.getPlain("seamlessArrival", "apologies"),
					experiencesRequestState.message
				)
				binding.chatWithUsButton.show()
				binding.chatWithUsButton.paint.isUnderlineText = true
				binding.chatWithUsButton.text =
					if (ctaEnabled)
						textProvider.getPlain("seamlessArrival", "chatWithUs")
					else
						textProvider.getPlain("seamlessArrival", "callUs")
				bindButtons(ExperienceRequestButtonAction.HideAction, property)
			}

			// Loading leaves the buttons and messages unchanged and only switches to the spinner;
			// showContent reverses each of these visibility changes.
			ExperiencesRequestState.Loading -> {
				binding.progress.show()
				binding.contentContainer.makeInvisible()
				binding.chatButton.makeInvisible()
				binding.title.makeInvisible()
			}
		}
	}

	fun setMessages(pageTitle: String, title: String, description: String) {
		binding.pageTitle.text = pageTitle
		binding.title.text = title
		binding.description.text = description
	}

	fun showContent(property: DomainProperty?) {
		binding.progress.makeInvisible()
		binding.contentContainer.show()
		binding.title.show()
		// The header chat button is shown only for a non-null property that has chat available.
		binding.chatButton.visibility = (property != null && property.isChatAvailable).toVisibility()
	}
}
