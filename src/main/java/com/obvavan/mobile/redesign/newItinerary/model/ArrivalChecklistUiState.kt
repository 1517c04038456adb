package com.obvavan.mobile.redesign.newItinerary.model

/**
 * Incomplete reports progress toward a fixed three-step checklist; Complete means every step is
 * done.
 */
sealed interface ArrivalChecklistUiState {
    data class Incomplete(
        val completedSteps: Int,
        val progressText: String,
    ) : ArrivalChecklistUiState {
        // The checklist always has three steps, which take part in hashing and the text form.
        override fun hashCode(): Int =
            (completedSteps.hashCode() * 31 + 3.hashCode()) * 31 + progressText.hashCode()

        /**
         * Reports a fixed total of three, which is not stored; equals compares only the two stored
         * properties.
         */
        override fun toString(): String =
            "Incomplete(completedSteps=$completedSteps, totalSteps=3, progressText=$progressText)"
    }

    data object Complete : ArrivalChecklistUiState
}
