/*
 * Loads gallery items when a load action arrives and feeds the result, or a failure, back into its
 * own input stream. Each action tagged LoadGalleryDataViewModelAction supplies a URL from its
 * attached GalleryUiModel, which LoadGalleryUseCase resolves into a list of recycler items.
 */
package com.obvavan.mobile.features.gallery.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.gallery.presentation.model.GalleryUiModel
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.features.gallery.domain.LoadGalleryUseCase
import com.obvavan.mobile.features.gallery.presentation.model.LoadGalleryDataViewModelAction

class GalleryFsViewModel(
    uiModel: GalleryUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer,
    loadGalleryUseCase: LoadGalleryUseCase,
) : FsViewModel<GalleryUiModel>(uiModel, logger, schedulersProvider, modelTransformer) {

    init {
        // The error steps sit inside flatMapSingle, so a failure is logged and turned into an
        // error input before resumeOnErrorWithNever replaces that one Single, keeping the outer
        // subscription alive for later loads.
        disposables.add(
            actions
                .filter { it is ViewModelActionData<*> && it.dataViewModelAction == LoadGalleryDataViewModelAction }
                .map { ((it as ViewModelActionData<*>).uiModel as GalleryUiModel).galleryUrl }
                .flatMapSingle { galleryUrl ->
                    loadGalleryUseCase.execute(galleryUrl)
                        .doOnError { logger.logException(this, it) }
                        .doOnError(LoadGalleryErrorHandler(this)::invoke)
                        .resumeOnErrorWithNever()
                }
                .subscribe(LoadGalleryResultHandler(this)::invoke),
        )
    }
}
