package com.obvavan.mobile.features.chat.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.features.chat.domain.GetChatMessagesUseCase
import com.obvavan.mobile.features.chat.presentation.model.ChatUiModel
import com.obvavan.mobile.features.chat.presentation.model.LoadChatMessagesInput
import com.obvavan.mobile.features.chat.presentation.model.LoadSurveyInput
import com.obvavan.mobile.features.chat.presentation.model.UserTapOnRateCountInput
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.rxSingle

/**
 * ViewModel to react on ChatFragment.
 */
class ChatFsViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    getChatMessagesUseCase: GetChatMessagesUseCase,
    canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
    getReservationUseCase: GetReservationUseCase,
    private val getReservationStateUseCase: GetReservationStateUseCase,
    modelTransformer: DefaultModelTransformer<ChatUiModel> = DefaultModelTransformer(logger)
) : FsViewModel<ChatUiModel>(
    ChatUiModel(emptyList(), false, false),
    logger,
    schedulersProvider,
    modelTransformer
) {
    private val entries = mutableMapOf<String, Any>()

    /**
     * Three separate streams each pick one input type and push results to outputs, all held in
     * disposables. Rating results are delayed 500 ms, and flatMapSingle lets several taps run at
     * once.
     */
    init {
        disposables.addAll(
            inputObservable
                .filter { it is LoadChatMessagesInput }
                .switchMap {
                    // switchMap drops an unfinished load when a newer request arrives, so only the
                    // latest result is emitted.
                    getChatMessagesUseCase.loadChatMessage()
                }
                .subscribe(outputs::onNext),

            inputObservable
                .filter { it is LoadSurveyInput }
                .flatMapSingle {
                    // On any error the stream emits false and then terminates, so later
                    // LoadSurveyInput values get no result.
                    rxSingle { canDisplaySurveyUseCase.execute(SurveyType.CHAT, false, null) }
                }
                .onErrorReturnItem(false)
                .subscribe(outputs::onNext),

            inputObservable
                .filter { it is UserTapOnRateCountInput }
                .map { (it as UserTapOnRateCountInput).rateCount }
                .flatMapSingle { rateCount ->
                    getReservationUseCase.execute(rateCount)
                }
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribe(outputs::onNext)
        )
    }

}
