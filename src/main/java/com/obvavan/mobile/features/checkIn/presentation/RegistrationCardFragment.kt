/*
 * Shows the check-in registration card using the web content in the check-in model that the
 * activity shares. It shows the card paragraphs, optional marketing opt-out texts, and a
 * terms-and-conditions checkbox that gates the continue button. initViews fills the views once
 * from the current content value. It wires the checkboxes and buttons to the indexed
 * RegistrationCardCheckedListener and RegistrationCardClickListener, and observes the model's UI
 * LiveData through RegistrationCardCallback. setContinueEnabled keeps the button and the model's
 * inputSubject in step, and onResume reports the screen to analytics.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.text.Html
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.databinding.FragmentRegistrationCardBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.checkIn.presentation.model.OnTermsAndConditionsChangedInput
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RegistrationCardFragment :
    ViewBindingFragment<FragmentRegistrationCardBinding>(FragmentRegistrationCardBinding::inflate) {

    /**
     * Resolved from the hosting activity, so every fragment of that activity works on the same
     * check-in state.
     */
    val viewModel: CheckInFsViewModel by activityViewModel()

    internal val textRepository: TextRepository by inject()

    internal val alertController: AlertController by inject()

    internal val navigation: Navigation by inject()

    override fun initViews() {

        with(binding) {
            registrationCardToolbar.title = textRepository.getText("registrationCard", "title")

            // Each card paragraph is parsed as HTML, with a blank line between consecutive ones:
            // ["<b>A</b>", "B"] becomes bold A, two line separators, then B. No content gives
            // empty text.
            registrationCardText.text =
                viewModel.webCheckInContent.value?.registrationCard?.text.orEmpty()
                    .map { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
                    .foldIndexed(SpannableStringBuilder()) { index, acc, spanned ->
                        if (index > 0) acc.append(System.lineSeparator() + System.lineSeparator())
                        acc.append(spanned)
                    }

            // Opt-out texts are always set; missing content clears and hides them
            val output = viewModel.webCheckInContent.value?.outOut
            registrationCardMarketingPreferences.text =
                Html.fromHtml(output?.intro.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            registrationCardMarketingPreferences.visibility =
                (!output?.intro.isNullOrEmpty() && isOptOutEnabled()).toVisibility()
            registrationCardOptInCheck.text = Html.fromHtml(output?.prompt.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            registrationCardOptInCheck.visibility =
                (!output?.prompt.isNullOrEmpty() && isOptOutEnabled()).toVisibility()

            val content = viewModel.webCheckInContent.value
            // The checkbox and the terms text share one condition, so they appear together only
            // when terms text exists.
            registrationCardTermsAndConditionsCheckBox.visibility =
                (!content?.termsAndConditions.isNullOrEmpty()).toVisibility()
            registrationCardTermsAndConditionsText.visibility =
                (!content?.termsAndConditions.isNullOrEmpty()).toVisibility()

            registrationCardTermsAndConditionsCheckBox.text =
                Html.fromHtml(content?.termsAndConditionsPrompt.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            registrationCardTermsAndConditionsText.text =
                Html.fromHtml(content?.termsAndConditions.orEmpty(), Html.FROM_HTML_MODE_COMPACT)

            // With no terms there is nothing to accept, so continue starts enabled. With terms it
            // starts disabled, and the model receives an unchecked input.
            setContinueEnabled(content?.termsAndConditions.isNullOrEmpty())

            registrationCardCheckInButton.setText(
                textRepository.getText("registrationCard", "continue"))

            // Both opt-out texts turn black when checked and 60% black when unchecked, before the
            // listener with index 0 handles the change.
            registrationCardOptInCheck.setOnCheckedChangeListener { _, _ ->
                registrationCardMarketingPreferences.setTextColor(
                    ResourcesCompat.getColor(
                        registrationCardMarketingPreferences.resources,
                        if (registrationCardOptInCheck.isChecked) R.color.black else R.color.black_60_percent,
                        requireContext().theme,
                    ),
                )

                registrationCardOptInCheck.setTextColor(
                    ResourcesCompat.getColor(
                        registrationCardOptInCheck.resources,
                        if (registrationCardOptInCheck.isChecked) R.color.black else R.color.black_60_percent,
                        requireContext().theme,
                    ),
                )
                RegistrationCardCheckedListener(this@RegistrationCardFragment, 0).onCheckedChanged(registrationCardOptInCheck, registrationCardOptInCheck.isChecked)
            }

            registrationCardCheckInButton.setOnClickListener {
                // Both checkboxes are locked before the click is handled, so the choices cannot be
                // toggled after continue is pressed.
                binding.registrationCardOptInCheck.isEnabled = false
                binding.registrationCardTermsAndConditionsCheckBox.isEnabled = false

                RegistrationCardClickListener(this@RegistrationCardFragment, 0).onClick(it)
            }

            registrationCardToolbarNavUp.setOnClickListener(RegistrationCardClickListener(this@RegistrationCardFragment, 1))
            registrationCardTermsAndConditionsCheckBox.setOnCheckedChangeListener(RegistrationCardCheckedListener(this@RegistrationCardFragment, 1))
        }

        // Bound to the view lifecycle: the check-in progress, errors and the confirmation come
        // from the shared model's state and activity actions.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { RegistrationCardCallback(this, 0).invoke(it) }
    }


    /**
     * Sets the button's state and colours, then sends the same flag to the model as the
     * terms-accepted state, with the plain terms text. Because of this, the button and the model's
     * input never disagree.
     */
    internal fun setContinueEnabled(enabled: Boolean) {
        with(binding.registrationCardCheckInButton) {
            isEnabled = enabled
            button.background = ResourcesCompat.getDrawable(
                resources,
                if (isEnabled) R.color.black else R.color.black_50_percent,
                requireContext().theme,
            )
            button.setTextColor(ResourcesCompat.getColor(resources, R.color.white, requireContext().theme))
        }

        // &nbsp; becomes an ordinary space before parsing, and toString drops the styling, so
        // "A&nbsp;<b>B</b>" is sent as "A B".
        val withBreakTags = viewModel.webCheckInContent.value?.termsAndConditions?.replace("&nbsp;", " ")
        viewModel.inputSubject.onNext(
            OnTermsAndConditionsChangedInput(
                isChecked = enabled,
                termAndConditionsText = Html.fromHtml(withBreakTags.orEmpty(), Html.FROM_HTML_MODE_COMPACT).toString(),
            ),
        )
    }

    /**
     * False whenever the content or its opt-out block is absent.
     */
    private fun isOptOutEnabled(): Boolean = viewModel.webCheckInContent.value?.outOut?.enabled ?: false
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs on every resume, so returning to this screen is tracked again, keyed with the
            // model's lastRequestKey.
            analyticsManager.trackScreenForProperty("registration_card", lastRequestKey)
        }
    }
}
