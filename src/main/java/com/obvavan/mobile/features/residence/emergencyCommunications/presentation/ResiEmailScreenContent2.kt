/*
 * Adds the email contact form to a lazy list. The items are a leading item chosen by showHeader,
 * the required email field, the required type dropdown over preferredMethods and, when showActions
 * is set, the action row with its delete confirmation. Field errors appear only once emailState is
 * true, and methodState opens and closes the delete dialog, so both must be states the screen
 * recomposes on.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.obvavan.mobile.features.residence.emergencyCommunications.data.ResiEmailFormValidation
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage.FloatingLabelEmailTextField
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage.FloatingLabelTypeDropdown
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage.showDeleteContactsDialog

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
    val onOptionSelected: (Boolean) -> Unit,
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

        scope.item {
            // Labels come from residenceInfo and fall back to empty text. The email error shows
            // the validation message, or the generic validEmail text when that message is null.
            FloatingLabelEmailTextField(
                value = emailText,
                onValueChange = onEmailChange,
                label = residenceInfo?.email.orEmpty(),
                hasError = emailState.value && !emailValidation.isEmailValid,
                supportingText = if (emailState.value && !emailValidation.isEmailValid) emailValidation.emailError ?: residenceInfo?.validEmail else null,
                onAction = onSend,
                isRequired = true,
            )
        }

        scope.item {
        }

        scope.item {
            // The dropdown shows phoneText and sends edits to onPhoneChange, so the chosen type
            // travels through the phone callback. Its error uses the same emailState gate as the
            // email field.
            FloatingLabelTypeDropdown(
                value = phoneText,
                onValueChange = onPhoneChange,
                label = residenceInfo?.type.orEmpty(),
                options = preferredMethods,
                hasError = emailState.value && !emailValidation.isTypeValid,
                supportingText = if (emailState.value && !emailValidation.isTypeValid) emailValidation.typeError ?: residenceInfo?.validType else null,
                isRequired = true,
            )
        }

        if (showActions) {
            scope.item {
                // The delete label opens the page's own confirmation (methodState); its delete
                // reports true to onOptionSelected.
                EmCommLazyItem(true, onOptionSelected, onCancel, residenceInfo, { methodState.value = true }, 0)(this)
                // Both dialog buttons clear methodState, so the dialog leaves on the next
                // recomposition. Only the delete button notifies the caller.
                if (methodState.value) {
                    showDeleteContactsDialog(
                        residenceInfo?.deleteEmail.orEmpty(),
                        residenceInfo?.confirmDeleteEmail.orEmpty(),
                        residenceInfo?.cancel.orEmpty(),
                        residenceInfo?.delete.orEmpty(),
                        onDismiss = { methodState.value = false },
                        onDelete = {
                            methodState.value = false
                            onOptionSelected(true)
                        }
                    )
                }
            }
        }
    }
}
