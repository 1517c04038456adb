package com.obvavan.inroomdining.providers

/**
 * Represents the various states of the menu loading process.
 * Used by the UI to reflect different stages of data fetching and processing.
 */
sealed class IrdMenuState {
    /**
     * The initial state, indicating that data loading has not yet started.
     */
    data object StandBy : IrdMenuState()

    /**
     * Indicates that the menu data is currently loading or being processed.
     */
    data object Loading : IrdMenuState()

    /**
     * Indicates that the menu data has been loaded and processed successfully.
     */
    data object LoadedSuccessfully : IrdMenuState()

    /**
     * Indicates that an error occurred during the menu loading process.
     * @property exception The exception that occurred.
     */
    data class Error(val exception: Exception) : IrdMenuState()
}
