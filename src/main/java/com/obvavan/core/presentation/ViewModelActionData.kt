/*
 * Pairs a DataViewModelAction with the model that queued it, in the form FsViewModel emits it.
 */
package com.obvavan.core.presentation

data class ViewModelActionData<T : UiModel>(
    val uiModel: T,
    val dataViewModelAction: DataViewModelAction
)
