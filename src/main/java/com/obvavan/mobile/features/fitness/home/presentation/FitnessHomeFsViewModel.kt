/*
 * Loads the fitness home list and turns list clicks into inputs for the screen's model. Each
 * LoadFitnessUiItemsViewModelAction on the inherited actions stream calls the use case. The
 * result, or a failure marker, is pushed to the inherited inputSubject. Clicks on recycler items
 * arrive through the injected itemClicked subject and are mapped to video, header-video or bio
 * inputs. Both subscriptions go into the inherited disposables. The starting model has no items,
 * all flags false and a null field.
 */
package com.obvavan.mobile.features.fitness.home.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.fitness.common.domain.FitnessBioClick
import com.obvavan.mobile.features.fitness.common.domain.FitnessVideoClick
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessHeader
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessVideo
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessUiItemsViewModelAction
import com.obvavan.mobile.features.fitness.home.domain.LoadFitnessHomeUiItemsUseCase
import com.obvavan.mobile.features.fitness.home.presentation.model.FitnessHomeUiModel
import com.obvavan.mobile.features.fitness.home.presentation.model.OnFitnessHomeBioClickedInput
import com.obvavan.mobile.features.fitness.home.presentation.model.OnFitnessHomeHeaderVideoClickedInput
import com.obvavan.mobile.features.fitness.home.presentation.model.OnFitnessHomeUiItemsFailLoadedInput
import com.obvavan.mobile.features.fitness.home.presentation.model.OnFitnessHomeUiItemsLoadedInput
import com.obvavan.mobile.features.fitness.home.presentation.model.OnFitnessHomeVideoClickedInput
import io.reactivex.subjects.PublishSubject

class FitnessHomeFsViewModel(
    val getUiItemsUseCaseHome: LoadFitnessHomeUiItemsUseCase,
    itemClicked: PublishSubject<ClickedRecyclerItem>,
    val textProvider: TextRepository,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
) : FsViewModel<FitnessHomeUiModel>(
    initialUiModel = FitnessHomeUiModel(emptyList(), false, false, null, false),
    logger = logger,
    schedulersProvider = schedulersProvider,
    modelTransformer = DefaultModelTransformer<FitnessHomeUiModel>(
        logger,
    ),
) {

    /**
     * The two streams are created when the model is built, so actions and clicks sent before
     * construction are not seen.
     */
    init {
        disposables.addAll(
            actions
                .filter {
                    // The filter and the cast below depend on each other: only load actions get
                    // past the filter, so the cast cannot fail.
                    it is LoadFitnessUiItemsViewModelAction
                }
                .map { it as LoadFitnessUiItemsViewModelAction }
                .flatMapSingle {
                    // Every load action runs the use case again. With flatMapSingle, overlapping
                    // loads can be in flight at once, and their results may arrive in any order.
                    getUiItemsUseCaseHome.execute()
                        .doOnError { throwable ->
                            inputSubject.onNext(OnFitnessHomeUiItemsFailLoadedInput())
                            // The failure input is sent before logging, so the screen can leave
                            // its loading state even if logging throws. resumeOnErrorWithNever is
                            // applied afterwards, so the error does not end the outer subscription
                            // here.
                            logger.logException(this, throwable)
                        }
                        .resumeOnErrorWithNever()
                }
                .subscribe(
                    { items ->
                        inputSubject.onNext(OnFitnessHomeUiItemsLoadedInput(items = items))
                    },
                    { },
                ),
            itemClicked.subscribe(
                { item -> onItemClicked(item) },
                { throwable -> logger.logException(this, throwable) },
            ),
        )
    }

    /**
     * Called for every click emitted by itemClicked.
     */
    fun onItemClicked(item: ClickedRecyclerItem) {
        // Clicks that arrive while the model is not active are dropped, with no input sent.
        if (isActive) {
            val clickAction = item.clickAction
            val clickedRecyclerItem = item.recyclerItem
            when {
                clickAction == FitnessVideoClick -> {
                    // A video click is told apart by view type. For example, a header row becomes
                    // OnFitnessHomeHeaderVideoClickedInput with the header's id. A click with a
                    // null item or any other view type is ignored.
                    when (clickedRecyclerItem?.itemViewType) {
                        RecyclerViewType.FitnessHeaderItemType ->
                            inputSubject.onNext(
                                OnFitnessHomeHeaderVideoClickedInput(
                                    (clickedRecyclerItem as UiFitnessHeader).id,
                                ),
                            )
                        RecyclerViewType.FitnessVideoItemType ->
                            inputSubject.onNext(
                                OnFitnessHomeVideoClickedInput(
                                    (clickedRecyclerItem as UiFitnessVideo).id,
                                ),
                            )
                    }
                }

                // A bio click needs no item data, so the input carries no id.
                item.clickAction == FitnessBioClick -> {
                    inputSubject.onNext(OnFitnessHomeBioClickedInput())
                }
            }
        }
    }
}
