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

/**
 * The state starts as an empty item list until the first load completes.
 */
class FitnessVideoDetailFsViewModel(
    private val getFitnessDetailUiItemsUseCaseVideo: LoadFitnessVideoDetailUiItemsUseCase,
    itemClicked: PublishSubject<ClickedRecyclerItem>,
    private val textProvider: TextRepository,
    logger: Logger,
    schedulersProvider: SchedulersProvider
) : FsViewModel<FitnessDetailUiModel>(FitnessDetailUiModel(emptyList()), logger, schedulersProvider, DefaultModelTransformer(logger)) {

    init {
        // Both subscriptions live in disposables. An error ends its subscription, so later inputs
        // on that stream get no response.
        disposables.addAll(
            events
                .filter { event -> event is LoadFitnessDetailUiItemsInput }
                .map { event -> event as LoadFitnessDetailUiItemsInput }
                .flatMapSingle { event -> getFitnessDetailUiItemsUseCaseVideo.run(event.videoId) }
                .subscribe(
                    { uiModel -> updateModel(uiModel) },
                    { error -> logger.e(javaClass.simpleName, error) }
                ),
            // Clicks coming from outside this screen go through the same handling as local ones
            itemClicked.subscribe(
                { item -> onItemClicked(item) },
                { error -> logger.e(javaClass.simpleName, error) }
            )
        )
    }

    fun onItemClicked (item: ClickedRecyclerItem) {
        // isActive is toggled by the fragment on pause and resume, so clicks while the screen is
        // paused are dropped.
        if (isActive) {
            val clickAction = item.clickAction
            val recyclerItem = item.recyclerItem
            if (clickAction == FitnessVideoClick) {
                // The casts rely on itemViewType matching the item class. Header and video items
                // both open a video by their id, and other view types are ignored.
                if (recyclerItem?.itemViewType == RecyclerViewType.FitnessHeaderItemType) {
                    inputSubject.onNext(
                        OnFitnessDetailVideoClickedInput(
                            tappedId = (recyclerItem as UiFitnessHeader).id
                        )
                    )
                } else if(recyclerItem?.itemViewType == RecyclerViewType.FitnessVideoItemType){
                    inputSubject.onNext(
                        OnFitnessDetailVideoClickedInput(
                            tappedId = (recyclerItem as UiFitnessVideo).id
                        )
                    )
                }
            }
            else if(clickAction == FitnessBioClick){
                // A bio click carries no id from the tapped item.
                inputSubject.onNext(
                    OnFitnessVideoDetailBioClickedInput()
                )
            }
        }
    }

}
