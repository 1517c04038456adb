/*
 * Base view model that clears its CompositeDisposable in onCleared. Its launch helper runs a block
 * in viewModelScope, which is cancelled when the view model is cleared.
 */
package com.obvavan.core.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseBindingViewModel: ViewModel() {
    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {  block() }
}
