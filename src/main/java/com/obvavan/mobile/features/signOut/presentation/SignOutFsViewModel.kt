/*
 * Connects the view model's action stream to the sign-out use case. Each matching action starts a
 * sign-out. Success feeds a completion input back into the same input subject, and failure is
 * logged and reported through the callback the screen supplies.
 */
package com.obvavan.mobile.features.signOut.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.signOut.presentation.model.OnUserSignOutCompleteInput
import com.obvavan.mobile.features.signOut.presentation.model.SignOutViewModelAction
import com.obvavan.mobile.features.signOut.presentation.model.SignOutUiModel

class SignOutFsViewModel(
    private val logger: Logger,
    schedulersProvider: SchedulersProvider,
    private val isUserSignedOutUseCase: SignOutUseCase
) : FsViewModel<SignOutUiModel>(
    SignOutUiModel(),
    logger,
    schedulersProvider,
    DefaultModelTransformer<SignOutUiModel>(logger)
) {

    // Signs the user out on each sign-out input; onError is called when the sign-out fails.
    fun subscribe(onError: () -> Unit) {
        disposables.add(
            actions
                .filter { it is SignOutViewModelAction }
                .flatMapCompletable {
                    // flatMapCompletable starts one sign-out per action and emits no items itself,
                    // so the completion input is the only sign of success.
                    isUserSignedOutUseCase.buildSignOutCompletable()
                        .doOnError { logger.logException(this, it) }
                        .doOnComplete { inputSubject.onNext(OnUserSignOutCompleteInput()) }
                }
                .doOnError {
                    // An error from the inner completable arrives here after its own logging, so
                    // the callback runs once the chain fails.
                    logger.logException(this, it)
                    onError()
                }
                .subscribe({}, { logger.logException(this, it) })
        )
    }
}
