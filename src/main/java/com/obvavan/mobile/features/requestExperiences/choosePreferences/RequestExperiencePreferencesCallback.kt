/*
 * Turns one observed value into an effect on the fragment's UI, reading binding and
 * requestExperiencesViewModel from it. The type fixed at construction decides how the untyped
 * value is cast, so a value of another type fails at the cast.
 */
package com.obvavan.mobile.features.requestExperiences.choosePreferences

import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.features.requestExperiences.view.ExperienceRequestButtonAction
import com.obvavan.mobile.features.requestExperiences.view.ExperiencesRequestState
import com.obvavan.style.extensions.makeInvisible

// callbackType selects the observed value: 0 submit enabled, 1 request state, otherwise a request button action
class RequestExperiencePreferencesCallback(val fragment: RequestExperiencePreferencesFragment,
    private val callbackType: Int
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (callbackType) {
            0 -> {
                // A null value throws at the !! below, because isEnabled needs a non-null Boolean.
                val enabled = value as Boolean?
                fragment.binding.submitButton.isEnabled = enabled!!
            }
            1 -> {
                // A null state is ignored, so the view keeps the last state it showed.
                val state = value as ExperiencesRequestState?
                if (state != null) {
                    fragment.binding.requestView.showState(state, fragment.requestExperiencesViewModel.property)
                }
            }
            else -> {
                val action = value as ExperienceRequestButtonAction
                // Branches on the enum ordinal, so reordering ExperienceRequestButtonAction
                // constants changes which branch runs. Ordinals 0 and 3 both finish the activity.
                when (action.ordinal) {
                    0 -> fragment.activity?.finish()
                    1 -> fragment.submitRequest()
                    // With no property or no phone number, an empty string is passed on to
                    // dialPhone.
                    2 -> fragment.activity?.dialPhone(
                        fragment.requestExperiencesViewModel.property?.phoneNumber ?: ""
                    )
                    3 -> fragment.activity?.finish()
                    4 -> fragment.binding.requestView.makeInvisible()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
