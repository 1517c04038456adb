package com.obvavan.core.presentation

/**
 * Anything sent to inputSubject must implement this, or the cast inside scan fails.
 */
interface Input<T: State> : State {
    /**
     * Gets the previous UiModel; FsViewModel casts the result to its model type.
     */
    @Suppress("UNCHECKED_CAST")
    fun reduce(uiModel: UiModel): T = transformState(uiModel as T)

    /**
     * The typed form of reduce; an Input overrides one of the two.
     */
    fun transformState(uiModel: T): T = reduce(uiModel as UiModel)
}
