/*
 * Bridge the load pipeline's outcome back into GalleryFsViewModel as inputs, one class for success
 * and one for failure.
 */
package com.obvavan.mobile.features.gallery.presentation

import com.obvavan.mobile.features.gallery.presentation.model.LoadGallerySuccessErrorInput
import com.obvavan.mobile.features.gallery.presentation.model.LoadGallerySuccessInput
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class LoadGalleryResultHandler(private val viewModel: GalleryFsViewModel) : (List<RecyclerItem>) -> Unit {
    override fun invoke(input: List<RecyclerItem>) {
        // Pushes the loaded items to the view model unchanged.
        viewModel.inputSubject.onNext(LoadGallerySuccessInput(input))
    }
}

class LoadGalleryErrorHandler(private val viewModel: GalleryFsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Discards the throwable and signals failure with an empty input.
        viewModel.inputSubject.onNext(LoadGallerySuccessErrorInput())
    }
}
