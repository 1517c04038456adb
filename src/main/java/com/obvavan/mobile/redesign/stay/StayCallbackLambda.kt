/*
 * Packs three unrelated callbacks into one Function1 whose untyped fields are cast in each branch
 * according to actionType. Branches 0 and 1 handle a mobile key request outcome: each sends an
 * action to the callback and then pushes a Success state built from the stored StayUiModel, and
 * they do nothing when model is null. The remaining branch reads its fields as an experience, a
 * card shape and a click handler, and adds the cards as rows to the LazyListScope passed in. Every
 * invoke returns Unit.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Shape

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobile.redesign.stay.model.MobileKeyAction
import com.obvavan.mobile.redesign.stay.model.MobileKeyFailedAction
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel

// actionType: 0 = mobile key requested, 1 = mobile key request failed, otherwise explore carousel row content
@Suppress("UNCHECKED_CAST")
class StayCallbackLambda(
    private val model: Any?,
    private val actionType: Int,
    private val viewModel: Any?,
    private val callback: Any?
) : Function1<Any?, Any> {

    /**
     * This constructor sets actionType 1, so instances built with it handle the failure path.
     */
    constructor(model: StayUiModel, callback: ActivityActionCallback, viewModel: StayPageViewModel) :
        this(model, 1, viewModel, callback)

    override fun invoke(p1: Any?): Any {
        when (actionType) {
            0 -> {
                // The key is cast but never read; this branch works only from the stored model,
                // viewModel and callback.
                val reservationMobileKey = p1 as ReservationMobileKey?
                model?.let {

                    val model = model as StayUiModel
                    val viewModel = viewModel as StayPageViewModel
                    val callback = callback as ActivityActionCallback

                    val mobileKeyTitle = viewModel.textProvider.getText("stay", "prepareMobileKey")
                    val quickLinkType = QuickLinkType.MobileKeyPending(mobileKeyTitle)

                    // Only items whose id is "mobileKey" get the pending link type. For example,
                    // in a list [itinerary, mobileKey] the first item is kept and the second is
                    // copied with only linkType replaced.
                    val newQuickLinkItems = model.quickLinkItems.map {
                        if (it.id == "mobileKey") it.copy(linkType = quickLinkType) else it
                    }

                    callback.onAction(MobileKeyAction(quickLinkType))
                    // The callback gets the pending type first, then the state is replaced with a
                    // copy of the model. The stored model is not changed, so a later call starts
                    // from the original quick links again.
                    viewModel.setUiState(StayPageViewModel.UiState.Success(model.copy(quickLinkItems = newQuickLinkItems)))
                }
            }

            1 -> {
                // As in branch 0, the argument is cast but not used.
                val throwable = p1 as Throwable?
                model?.let {

                    val model = model as StayUiModel
                    val viewModel = viewModel as StayPageViewModel
                    val callback = callback as ActivityActionCallback

                    callback.onAction(MobileKeyFailedAction)
                    // The stored model is published unchanged, so the screen shows the quick links
                    // that the model held when this object was built.
                    viewModel.setUiState(StayPageViewModel.UiState.Success(model))
                }
            }

            else -> {
                // Here the same fields are read as different types. A field holding some other
                // type fails with ClassCastException.
                val experience = model as ThingsToDoExperienceUiModel.Experience
                val shape = viewModel as Shape
                val onItemClick = callback as Function2<Any?, Any?, Unit>
                val scope = p1 as LazyListScope

                // Only UiExperiencesCard entries become rows, and each row is keyed by card id, so
                // ids must be unique within one list. A click passes the card together with an
                // ExperienceActivityAction wrapping its clickAction.
                scope.items(experience.items.filterIsInstance<UiExperiencesCard>(), key = { it.id }) { card ->
                    ExperienceCard(item = card, shape = shape, onClick = { onItemClick(card, ExperienceActivityAction(card.clickAction)) })
                }
            }
        }
        return Unit
    }
}
