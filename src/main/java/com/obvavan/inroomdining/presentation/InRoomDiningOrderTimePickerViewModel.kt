/*
 * Runs the in-room dining delivery time picker. It starts from an empty model that holds the
 * current time, and it answers each picker content request found on the shared actions stream. It
 * also writes the guest's chosen time to the cache repository.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.domain.GetIrdTimePickerContentUseCase
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import io.reactivex.Single
import org.joda.time.DateTime

class InRoomDiningOrderTimePickerViewModel(
        private val getContentUseCase: GetIrdTimePickerContentUseCase,
        val cacheRepository: CacheRepository,
        logger: Logger,
        schedulersProvider: SchedulersProvider
) : IrdFsViewModel<TimePickerUiModel>(TimePickerUiModel(null, DateTime(), null), logger, schedulersProvider, DefaultModelTransformer<TimePickerUiModel>(logger)) {

    /**
     * Same instance as the constructor's use case, exposed publicly.
     */
    val timePickerUseCase: GetIrdTimePickerContentUseCase = getContentUseCase

    /**
     * Each content request loads the picker's limits for the model's property; the result comes
     * back as ContentLoadedForTimePicker.
     */
    init {
        disposables.add(
            actions.filter {
                // This is an identity check, so only that exact action object triggers a load; the
                // load uses the model snapshot carried with the action.
                it is ViewModelActionData<*> && it.dataViewModelAction === LoadTimePickerContentViewModelAction
            }
                .flatMapMaybe { action ->
                    val uiModel = (action as ViewModelActionData<*>).uiModel as TimePickerUiModel
                    // Errors are logged and then turned into an empty result, so a failed load
                    // drops its reply but the stream stays alive for later requests.
                    @Suppress("UNCHECKED_CAST")
                    (OrderTimePickerActionHandler(this, 0)(uiModel) as Single<Any>)
                        .doOnError { logger.logError(ERROR_DOMAIN, "InRoomDiningOrderTimePickerViewModel - Error while fetching time picker content", it) }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({ OrderTimePickerActionHandler(this, 1)(it) }, { logger.e(it) })
        )
    }

    /** Stores the chosen delivery time: 0 for "as soon as possible", else the time in millis. */
    fun saveOrderTime(requestNow: Boolean, selected: DateTime?) {
        // A missing selection also counts as as soon as possible: requestNow false with selected
        // null stores 0L.
        cacheRepository.irdChosenOrderTime = if (requestNow || selected == null) 0L else selected.millis
    }
}
