/*
 * Drives the sign-up screen's state, starting from a blank SignUpUiModel. On construction it
 * subscribes to IsUserSignedInUseCase, and each true emission sends an OnUserSignedInInput into
 * the base class's input subject.
 */
package com.obvavan.mobile.features.signUp.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.signUp.presentation.model.OnUserSignedInInput
import com.obvavan.mobile.features.signUp.presentation.model.SignUpUiModel

class SignUpFsViewModel(
    private val logger: Logger,
    schedulersProvider: SchedulersProvider,
    isUserSignedInUseCase: IsUserSignedInUseCase,
    modelTransformer: DefaultModelTransformer<SignUpUiModel> = DefaultModelTransformer(logger),
) : FsViewModel<SignUpUiModel>(
    SignUpUiModel(),
    logger,
    schedulersProvider,
    modelTransformer
) {
    init {
        // The subscription is kept in disposables, and false emissions are filtered out, so they
        // never produce an input.
        disposables.add(
            isUserSignedInUseCase.execute()
                .filter { it }
                .subscribe { inputSubject.onNext(OnUserSignedInInput()) }
        )
    }

    override fun getLogger() = logger
}
