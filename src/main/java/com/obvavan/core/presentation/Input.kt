package com.obvavan.core.presentation

/**
 * Anything sent to inputSubject must implement this, or the cast inside scan fails.
 */
interface Input<T: State> : State {
    /**
     * Gets the previous UiModel; FsViewModel casts the result to its model type.
     */
    fun reduce(uiModel: UiModel): T
}
