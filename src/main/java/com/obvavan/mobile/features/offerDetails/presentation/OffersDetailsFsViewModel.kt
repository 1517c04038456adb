/*
 * Feeds the offer details screen's inputs into the FsViewModel base's inputSubject from three
 * streams set up at construction: sign-in state, offer loads triggered by
 * LoadOfferDetailsViewModelAction on actions, and recycler item clicks. Each stream turns its
 * result into a typed input such as LoadOfferDetailsSuccessInput or OnCallClickedInput. load is
 * the public entry point and only posts LoadOfferDetailsInput.
 */
package com.obvavan.mobile.features.offerDetails.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.offerDetails.presentation.model.OfferDetailsUiModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.utilities.resumeOnErrorWithEmpty
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.offerDetails.domain.GetOfferDetailsUseCase
import com.obvavan.mobile.features.offerDetails.presentation.model.CallPropertyClick
import com.obvavan.mobile.features.offerDetails.presentation.model.CheckRatesClick
import com.obvavan.mobile.features.offerDetails.presentation.model.LoadOfferDetailsErrorInput
import com.obvavan.mobile.features.offerDetails.presentation.model.LoadOfferDetailsInput
import com.obvavan.mobile.features.offerDetails.presentation.model.LoadOfferDetailsSuccessInput
import com.obvavan.mobile.features.offerDetails.presentation.model.OnCallClickedInput
import com.obvavan.mobile.features.offerDetails.presentation.model.OnCheckRatesClickedInput
import com.obvavan.mobile.features.offerDetails.presentation.model.OnUserSignedInStateChangedInput
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsInfoItem
import com.obvavan.mobile.features.offers.presentation.model.LoadOfferDetailsViewModelAction
import io.reactivex.subjects.PublishSubject

class OffersDetailsFsViewModel(
    model: OfferDetailsUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer,
    getOfferDetailsUseCase: GetOfferDetailsUseCase,
    isUserSignedInUseCase: IsUserSignedInUseCase,
    itemClicked: PublishSubject<Any>,
) : FsViewModel<OfferDetailsUiModel>(model, logger, schedulersProvider, modelTransformer) {

    init {
        // All three subscriptions go into disposables. A failed sign-in check is logged and then
        // swallowed as empty, so subscribe never gets an error. Each load action starts one
        // use-case call through flatMapSingle. On failure it logs, posts
        // LoadOfferDetailsErrorInput and resumes with never, so that inner Single never emits and
        // the outer stream stays subscribed for later load actions. Clicks pass only while
        // isActive, and only for a ClickedRecyclerItem that wraps a UiOfferDetailsInfoItem.
        disposables.addAll(
            isUserSignedInUseCase.execute()
                .doOnError { logger.logException(this, it) }
                .resumeOnErrorWithEmpty()
                .subscribe { inputSubject.onNext(OnUserSignedInStateChangedInput(it)) },
            actions
                .filter { it is LoadOfferDetailsViewModelAction }
                .map { it as LoadOfferDetailsViewModelAction }
                .flatMapSingle { action ->
                    getOfferDetailsUseCase.execute(action.propertyCode, action.offerId)
                        .doOnError { logger.logException(this, it) }
                        .doOnError { inputSubject.onNext(LoadOfferDetailsErrorInput) }
                        .resumeOnErrorWithNever()
                }
                .subscribe { inputSubject.onNext(LoadOfferDetailsSuccessInput(it)) },
            itemClicked
                .filter { isActive && it is ClickedRecyclerItem && it.recyclerItem is UiOfferDetailsInfoItem }
                .map { it as ClickedRecyclerItem }
                .subscribe {
                    val item = it.recyclerItem as UiOfferDetailsInfoItem
                    // Click actions other than CheckRatesClick and CallPropertyClick are ignored.
                    // Check rates carries the item's owsCode, and call carries its phone number.
                    when (it.clickAction) {
                        CheckRatesClick -> inputSubject.onNext(OnCheckRatesClickedInput(item.owsCode))
                        CallPropertyClick -> inputSubject.onNext(OnCallClickedInput(item.propertyPhoneNumber))
                    }
                },
        )
    }

    /**
     * This call only posts an input. The fetch in init starts when a
     * LoadOfferDetailsViewModelAction arrives on actions, not directly from here.
     */
    fun load(offerId: String, propertyCode: String) {
        inputSubject.onNext(LoadOfferDetailsInput(offerId, propertyCode))
    }
}
