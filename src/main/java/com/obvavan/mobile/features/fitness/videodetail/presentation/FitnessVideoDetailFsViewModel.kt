/*
 * Drives the video detail screen through the FsViewModel base. Load actions from the actions
 * stream run the use case, and the returned rows are fed back through inputSubject as
 * OnFitnessDetailUiItemsLoadedInput. Clicks from the fragment or from the shared itemClicked
 * subject become either a video-click input carrying a video id or a bio-click input, but only
 * while isActive is true. The initial model holds an empty item list.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.fitness.common.domain.FitnessBioClick
import com.obvavan.mobile.features.fitness.common.domain.FitnessVideoClick
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessHeader
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessVideo
import com.obvavan.mobile.features.fitness.videodetail.domain.LoadFitnessVideoDetailUiItemsUseCase
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.FitnessDetailUiModel
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.LoadFitnessDetailUiItemsInput
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.OnFitnessDetailVideoClickedInput
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.OnFitnessVideoDetailBioClickedInput
import io.reactivex.subjects.PublishSubject
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.LoadFitnessVideoDetailUiItemsViewModelAction
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.OnFitnessDetailUiItemsLoadedInput

/**
 * itemClicked is a PublishSubject, so clicks emitted before this view model subscribes in init are
 * not seen.
 */
class FitnessVideoDetailFsViewModel(
    val getFitnessDetailUiItemsUseCaseVideo: LoadFitnessVideoDetailUiItemsUseCase,
    itemClicked: PublishSubject<ClickedRecyclerItem>,
    private val textProvider: TextRepository,
    logger: Logger,
    schedulersProvider: SchedulersProvider
) : FsViewModel<FitnessDetailUiModel>(FitnessDetailUiModel(emptyList<Any>()), logger, schedulersProvider, DefaultModelTransformer<FitnessDetailUiModel>(logger)) {

    /**
     * flatMapSingle lets several loads overlap, and their rows are emitted in completion order,
     * not request order. A failing load is logged by doOnError before resumeOnErrorWithNever
     * handles it.
     */
    init {
        disposables.addAll(
            actions
                .filter { action -> action is LoadFitnessVideoDetailUiItemsViewModelAction }
                .map { action -> action as LoadFitnessVideoDetailUiItemsViewModelAction }
                .flatMapSingle { action ->
                    getFitnessDetailUiItemsUseCaseVideo.execute(action.videoId)
                        .doOnError { error -> logger.logException(this, error) }
                        .resumeOnErrorWithNever()
                }
                .subscribe(
                    { items -> inputSubject.onNext(OnFitnessDetailUiItemsLoadedInput(items)) },
                    { error -> logger.logException(this, error) }
                ),
            // Clicks coming from outside this screen go through the same handling as local ones
            itemClicked.subscribe(
                { item -> onItemClicked(item) },
                { error -> logger.logException(this, error) }
            )
        )
    }

    fun onItemClicked (item: ClickedRecyclerItem) {
        // The fragment sets isActive to false in onPause and to true in onResume, so clicks that
        // arrive while the screen is paused do nothing.
        if (isActive) {
            val clickAction = item.clickAction
            val recyclerItem = item.recyclerItem
            if (clickAction == FitnessVideoClick) {
                // The row type decides which cast is used: a header row gives the workout's main
                // video id, and a series video row gives its own id. A null recyclerItem matches
                // neither branch and sends nothing. A row whose view type does not match its class
                // throws ClassCastException.
                if (recyclerItem?.itemViewType == RecyclerViewType.FitnessHeaderItemType) {
                    inputSubject.onNext(
                        OnFitnessDetailVideoClickedInput(
                            videoId = (recyclerItem as UiFitnessHeader).id
                        )
                    )
                } else if(recyclerItem?.itemViewType == RecyclerViewType.FitnessVideoItemType){
                    inputSubject.onNext(
                        OnFitnessDetailVideoClickedInput(
                            videoId = (recyclerItem as UiFitnessVideo).id
                        )
                    )
                }
            }
            else if(clickAction == FitnessBioClick){
                // A bio click sends an input with no id, whatever row was tapped.
                inputSubject.onNext(
                    OnFitnessVideoDetailBioClickedInput()
                )
            }
        }
    }

}
