/*
 * Is a full-screen error overlay that switches between a progress indicator, error content and
 * hidden through setState. Failure fills the title, description and button labels from
 * TextRepository, and Loading shows only the progress view. The repository comes lazily from the
 * global Koin container, so it is first resolved on the first Failure. The call, chat and email
 * buttons are shown only once their click listeners are set.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvavan.mobile.databinding.ViewBfOverlayErrorMessageBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class BFOverlayErrorMessageView(
	context: Context,
	attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0), KoinComponent {

	/**
	 * Resolving this on first use keeps Koin out of the constructor, and SYNCHRONIZED makes a
	 * single instance be created even if two threads reach it at once.
	 */
	private val textRepositoryLazy: Lazy<TextRepository> = lazy(SYNCHRONIZED) { get<TextRepository>() }
	private val textProvider: TextRepository get() = textRepositoryLazy.value

	val binding: ViewBfOverlayErrorMessageBinding

	init {
		val view = LayoutInflater.from(context).inflate(
			R.layout.view_bf_overlay_error_message, this, false
		)

		// The layout is inflated with attachToRoot false and then added by hand, so view is the
		// inflated root that the binding needs.
		addView(view)
		binding = ViewBfOverlayErrorMessageBinding.bind(view)
	}

	/**
	 * Using GlobalContext means Koin must be started before the first Failure state asks for text.
	 */
	override fun getKoin(): Koin = GlobalContext.get()

	private fun setup(message: String) {
		binding.apply {
			title.text = textProvider.getPlain("bookingFlow", "errorTitle")
			description.run {
				visibility = message.isNotEmpty().toVisibility()
				text = message
			}

			callUsButton.text = textProvider.getPlain("global", "callUsCTA")
			emailButton.text = textProvider.getPlain("global", "emailCTA")
			chatButton.text = textProvider.getPlain("global", "chatCTA")
			returnToPropertyButton.text = textProvider.getPlain("bookingFlow", "errorCTA")
		}
	}

	/**
	 * show() is called here, so this button becomes visible only once a listener is attached; the
	 * close and return buttons never change visibility.
	 */
	fun setCallUsButtonClickListener(listener: OnClickListener) {
		binding.callUsButton.run {
			show()
			setOnClickListener(listener)
		}
	}

	fun setChatButtonClickListener(listener: OnClickListener) {
		binding.chatButton.run {
			show()
			setOnClickListener(listener)
		}
	}

	fun setCloseButtonClickListener(listener: OnClickListener) {
		binding.closeButton.setOnClickListener(listener)
	}

	fun setEmailButtonClickListener(listener: OnClickListener) {
		binding.emailButton.run {
			show()
			setOnClickListener(listener)
		}
	}

	fun setReturnToPropertyButtonClickListener(listener: OnClickListener) {
		binding.returnToPropertyButton.setOnClickListener(listener)
	}

	fun setState(state: BFOverlayErrorState) {
		// VISIBLE is set first so Loading and Failure are shown; Success then overrides it with
		// GONE.
		visibility = VISIBLE

		when (state) {
			BFOverlayErrorState.Success -> visibility = GONE
			is BFOverlayErrorState.Failure -> {
				binding.progress.makeInvisible()
				binding.contentContainer.show()
				setup(state.message)
			}
			BFOverlayErrorState.Loading -> {
				binding.progress.show()
				binding.contentContainer.makeInvisible()
			}
		}
	}
}
