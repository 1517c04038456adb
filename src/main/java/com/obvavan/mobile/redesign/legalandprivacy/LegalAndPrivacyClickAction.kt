/*
 * A no-argument callback that shows an alert using the deleteAccount popupTitle text. Its positive
 * button restarts the app, and as a Function0 it fits anywhere a () -> Unit is expected.
 */
package com.obvavan.mobile.redesign.legalandprivacy

// Shows a popup whose confirmation restarts the app
internal class LegalAndPrivacyClickAction(private val fragment: LegalAndPrivacyFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.apply {
            val activity = fragment.requireActivity()
            fragment.alertController.value.showDialogWithDefaults(
                activity,
                null, fragment.textRepository.value.getText(
                    "deleteAccount",
                    "popupTitle"
                ), RestartAppOnPositiveClick(activity))
        }
    }
}
