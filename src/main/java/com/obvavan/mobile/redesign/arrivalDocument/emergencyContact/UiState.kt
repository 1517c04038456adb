package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

/**
 * A sealed class representing possible UI states for the Emergency Contact Info screen.
 */
internal sealed class UiState {

    /**
     * Represents the error state when submitting emergency contact info fails.
     *
     * @param title - error title
     * @param description - error description
     * @param contactText - contact text
     * @param bottomButtonText - bottom button text
     */
    internal data class SubmitErrorState(
        val title: String,
        val description: String,
        val contactText: String,
        val bottomButtonText: String,
    ) : UiState()


    /**
     * Represents the state when emergency contact info is being loaded.
     * Typically used to show a loading indicator.
     */
    internal data object LoadingState : UiState()


    /**
     * Represents the state when emergency contact info is successfully loaded.
     * This state includes form data required to render the screen.
     */
    internal data class EmergencyInfoState(
        val subtitle: String,
        val items: List<ArrivalDocumentInputType>,
        val buttonText: String,
        val applyToAllText: String?,
        val applyToAllChecked: Boolean,
    ) : UiState()

}
