package com.obvavan.inroomdining.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.domain.GetIrdTimePickerContentUseCase
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import org.joda.time.DateTime

/**
 * Screen model for the order time picker. It starts with the current time and no title text.
 */
class InRoomDiningOrderTimePickerViewModel(
        private val getContentUseCase: GetIrdTimePickerContentUseCase,
        private val cacheRepository: CacheRepository,
        logger: Logger,
        schedulersProvider: SchedulersProvider
) : FsViewModel<TimePickerUiModel>(TimePickerUiModel(scheduleOrderTimeBackground = null, dateTime = DateTime(), scheduleOrderTimeText = null), logger, schedulersProvider, DefaultModelTransformer(logger)) {

    /**
     * Each empty value on errorSubject triggers a fetch of the picker title. If a fetch fails,
     * RxJava ends the chain, so later emissions no longer refetch.
     */
    init {
        errorSubject
            .filter { it.isEmpty() }
            .map { }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .share().apply {
                disposables.addAll(
                        flatMapSingle { getContentUseCase.execute() }.subscribe({ scheduleOrderTimeContent ->
                            if (!scheduleOrderTimeContent.title.isNullOrBlank()) {
                                update(uiModelState.copy(scheduleOrderTimeText = scheduleOrderTimeContent.title))
                            }
                        }){
                            logger.logError(Logger.ERROR_DOMAIN, "InRoomDiningOrderTimePickerViewModel - Error while fetching time picker title", it.cause, it.message ?: "")
                        },
                )
            }
    }
}
