/*
 * Turns a property code into unit cards and turns card clicks into inputs, doing both through
 * inputSubject. The fragment pushes OnLoadResidenceUnitsInput, and the init subscription runs
 * GetResidenceUnitsUseCase and pushes the result back as OnResidenceUnitsLoadedSuccessInput.
 * Clicks from the shared PublishSubject come back as OnResidenceUnitCardClickInput.
 * analyticsManager is public so the fragment can report screen views through it.
 */
package com.obvavan.mobile.features.residenceUnits

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.residenceUnits.domain.GetResidenceUnitsUseCase
import com.obvavan.mobile.features.residenceUnits.presentation.model.OnLoadResidenceUnitsInput
import com.obvavan.mobile.features.residenceUnits.presentation.model.OnResidenceUnitCardClickInput
import com.obvavan.mobile.features.residenceUnits.presentation.model.OnResidenceUnitsLoadedSuccessInput
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitUiModel
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Starts from an empty model (no property, no units, no counter, position 0) until a load succeeds.
 */
class ResidenceUnitsFsViewModel
    (
    getResidenceUnitsUseCase: GetResidenceUnitsUseCase,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    val analyticsManager: AnalyticsManager,
    itemClicked: PublishSubject<Any>,
) : FsViewModel<ResidenceUnitUiModel>(
    ResidenceUnitUiModel("", emptyList(), "", 0),
    logger,
    schedulersProvider,
    DefaultModelTransformer<ResidenceUnitUiModel>(logger)
) {

    init {
        // A load input is turned into a use-case call, and the result is fed back as a success
        // input. A failed load is logged and skipped, so later load inputs are still handled.
        val residenceUnitFromLoadedSuccess = inputSubject
            .filter { it is OnLoadResidenceUnitsInput }
            .map { (it as OnLoadResidenceUnitsInput).propertyCode }
            .flatMapMaybe { propertyCode ->
                getResidenceUnitsUseCase.execute(propertyCode)
                    .toMaybe()
                    .doOnError { error -> logger.logException(this, error) }
                    .onErrorComplete()
            }
            .subscribe(
                { units -> inputSubject.onNext(OnResidenceUnitsLoadedSuccessInput(units)) },
                { error -> logger.logException(this, error) }
            )

        // Only UiResidenceUnit items are forwarded; other items on the shared click subject are
        // ignored. If that subject errors, this stream ends quietly, because this subscribe has no
        // error handler.
        val residenceUnitFromCardClick = itemClicked
            .filter { it is UiResidenceUnit }
            .map { it as UiResidenceUnit }
            .onErrorResumeNext(Observable.empty())
            .subscribe { unit -> inputSubject.onNext(OnResidenceUnitCardClickInput(unit)) }

        // Both subscriptions go into the inherited disposables so they end together with the view
        // model.
        disposables.addAll(residenceUnitFromLoadedSuccess, residenceUnitFromCardClick)
    }

    // A key is left out when its value is empty, so customerType "" and unitUsageType "x" send
    // only {unit_usage_type=x}. The property code goes to trackEvent as its own argument, not as a
    // parameter.
    fun trackUnitCardTapped(propertyCode: String, customerType: String, unitUsageType: String) {
        val params = hashMapOf<String, String>()
        if (customerType.isNotEmpty()) {
            params["user_type"] = customerType
        }
        if (unitUsageType.isNotEmpty()) {
            params["unit_usage_type"] = unitUsageType
        }
        analyticsManager.trackEvent(
            "unit_card_tapped",
            propertyCode,
            params
        )
    }
}
