package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.obvavan.mobile.features.residence.emergencyCommunications.data.ResiEmailFormValidation
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent

/**
 * Builds the email form's lazy list. Items are added in a fixed order: header slot, email field,
 * spacer slot, preferred-method section, then optional actions.
 */
class ResiEmailScreenContent2(
    val emailState: MutableState<Boolean>,
    val methodState: MutableState<Boolean>,
    val emailValidation: ResiEmailFormValidation,
    val residenceInfo: UiEmCommResidenceInformationContent?,
    val emailText: String,
    val phoneText: String,
    val preferredMethods: List<String>,
    val onSend: () -> Unit,
    val onCancel: () -> Unit,
    val onDone: () -> Unit,
    val onEmailChange: (String) -> Unit,
    val onPhoneChange: (String) -> Unit,
    val onOptionSelected: (String) -> Unit,
    val showHeader: Boolean,
    val showActions: Boolean,
    val isEnabled: Boolean
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        if (showHeader) {
            scope.item {
            }
        } else {
            scope.item {
            }
        }

        // The same emailState goes to this item and to the method section, so both read and write
        // one flag.
        scope.item {
            with(moveDirectionPathSegment(emailText, onEmailChange, residenceInfo, emailValidation, onSend, emailState)) { invoke() }
        }

        scope.item {
        }

        scope.item {
            with(EmergencyCommunicationsContent(phoneText, onPhoneChange, residenceInfo, preferredMethods, emailValidation, methodState, emailState, 0)) { invoke() }
        }

        // Without showActions the list ends after the method section and no cancel or done
        // controls are shown.
        if (showActions) {
            scope.item {
                with(EmCommLazyItem(isEnabled, onOptionSelected, onCancel, residenceInfo, onDone, 0)) { invoke() }
            }
        }
    }
}
