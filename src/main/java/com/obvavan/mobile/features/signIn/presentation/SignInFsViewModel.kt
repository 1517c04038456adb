/*
 * Feeds one kind of input into the shared FsViewModel pipeline. When the sign-in state stream
 * reports true, it emits OnUserSignedInInput, and that input's reducer produces the UiModel the
 * activity observes.
 */
package com.obvavan.mobile.features.signIn.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.signIn.presentation.model.OnUserSignedInInput
import com.obvavan.mobile.features.signIn.presentation.model.SignInUiModel

class SignInFsViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    isUserSignedInUseCase: IsUserSignedInUseCase,
) : FsViewModel<SignInUiModel>(
    SignInUiModel(),
    logger,
    schedulersProvider,
    DefaultModelTransformer<SignInUiModel>(logger)
) {

    init {
        // Comparing with == true drops both false and null emissions, so only a sign-in triggers
        // input; the subscription is held in the base class's disposables.
        disposables.add(
            isUserSignedInUseCase.execute()
                .filter { isSignedIn -> isSignedIn == true }
                .subscribe { inputSubject.onNext(OnUserSignedInInput()) }
        )
    }
}
