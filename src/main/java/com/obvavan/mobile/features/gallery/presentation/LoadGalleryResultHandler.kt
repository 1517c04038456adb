package com.obvavan.mobile.features.gallery.presentation

import com.obvavan.mobile.features.gallery.presentation.model.LoadGallerySuccessErrorInput
import com.obvavan.mobile.features.gallery.presentation.model.LoadGallerySuccessInput

/**
 * Feeds a loaded list back into the view model as LoadGallerySuccessInput.
 */
class LoadGalleryResultHandler(private val viewModel: GalleryFsViewModel) : (List<Any>) -> Unit {
    override fun invoke(input: List<Any>) {
        viewModel.inputSubject.onNext(LoadGallerySuccessInput(input))
    }
}

/**
 * Signals failure with an input that carries no details; the throwable is not passed on.
 */
class LoadGalleryErrorHandler(private val viewModel: GalleryFsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.inputSubject.onNext(LoadGallerySuccessErrorInput())
    }
}
