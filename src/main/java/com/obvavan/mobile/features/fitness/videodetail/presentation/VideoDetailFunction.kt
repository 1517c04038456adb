/*
 * A function value the fitness video detail view model uses for three jobs, chosen by variant.
 * Variant 0 feeds a loaded item list back into the view model's input subject. Variant 1 forwards
 * a recycler click to onItemClicked. Any other variant turns a
 * LoadFitnessVideoDetailUiItemsViewModelAction into a Single that fetches the video detail from
 * the use case's repository, maps it to items, and delivers them on the main thread.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.chatNewConversations.presentation.DispatchingCallback
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.LoadFitnessVideoDetailUiItemsViewModelAction
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.OnFitnessDetailUiItemsLoadedInput
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn

/**
 * Callback shared by several view model subscriptions; [variant] selects which body runs.
 */
class VideoDetailFunction(
    val viewModel: FitnessVideoDetailFsViewModel,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val fitnessVideoDetailFsViewModel = this.viewModel
        when (this.variant) {
            0 -> {
                // The list is wrapped unchanged; OnFitnessDetailUiItemsLoadedInput.reduce later
                // swaps in a new model holding exactly these items.
                fitnessVideoDetailFsViewModel.inputSubject.onNext(OnFitnessDetailUiItemsLoadedInput(obj as List<*>))
                return Unit
            }
            1 -> {
                fitnessVideoDetailFsViewModel.onItemClicked(obj as ClickedRecyclerItem)
                return Unit
            }
            else -> {
                val loadFitnessVideoDetailUiItemsViewModelAction = obj as LoadFitnessVideoDetailUiItemsViewModelAction
                val loadFitnessVideoDetailUiItemsUseCase = fitnessVideoDetailFsViewModel.getFitnessDetailUiItemsUseCaseVideo
                val videoId = loadFitnessVideoDetailUiItemsViewModelAction.videoId
                // The fetch is keyed only by the action's videoId; nothing runs until the returned
                // Single is subscribed.
                val fitnessVideoDetail = loadFitnessVideoDetailUiItemsUseCase.fitnessRepository.getFitnessVideoDetail(videoId)
                val flowLambdaDispatcher = FlowLambdaDispatcher(loadFitnessVideoDetailUiItemsUseCase, 15)
                // The repository result is mapped through DispatchingCallback variant 24 around
                // FlowLambdaDispatcher variant 15, which holds the use case.
                val singleMap = SingleMap(fitnessVideoDetail, DispatchingCallback(flowLambdaDispatcher, 24))
                // Any error from the fetch or the mapping is replaced by the value
                // DispatchingCallback variant 25 computes from the use case. The Single therefore
                // emits that value instead of failing.
                val singleOnErrorReturn = SingleOnErrorReturn(singleMap, DispatchingCallback(loadFitnessVideoDetailUiItemsUseCase, 25), null)
                val schedulersProviderImpl = loadFitnessVideoDetailUiItemsUseCase.schedulersProvider as SchedulersProviderImpl
                // Upstream work subscribes on the io scheduler and results arrive on the main
                // thread scheduler. A schedulers provider that is not SchedulersProviderImpl fails
                // the cast here.
                return singleOnErrorReturn.subscribeOn(schedulersProviderImpl.ioScheduler()).observeOn(schedulersProviderImpl.mainThreadScheduler())
            }
        }
    }
}
