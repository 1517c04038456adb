/*
 * Wraps a captured target and argument as a parameterless function. When invoke runs, the opcode
 * picks one branch. That branch casts both objects to the types it expects, takes the fields it
 * needs and passes them to a callback, a view model or a NavHostController. Instances share no
 * state. If the opcode does not fit the captured objects, nothing fails until invoke runs, and
 * then a ClassCastException is thrown.
 */
package com.obvavan.mobile.redesign.search.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ActionCallbackAdapter
import com.obvavan.mobile.redesign.dining.LinkModuleData
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.presentation.ServiceMenuScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.redesign.stay.model.ContextualAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.voyage.UiVoyagePageContent
import com.obvavan.mobile.redesign.voyageCheckin.UiVoyageCheckinPageModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel

import java.net.URLEncoder

/**
 * Runs one of several no-argument actions, chosen by [opcode], on the captured [target] and [argument].
 */
class SearchUiActionDispatcher(
    private val opcode: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Any? {
    /**
     * At runtime a cast to a function type only checks that the object is a function of that
     * arity. A callback with the wrong parameter types therefore fails when it is called, not at
     * the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every opcode only runs a side effect and then reaches the final return of Unit.
        when (opcode) {
            // Opcode 0 forwards the destination's propertyCode. An opcode outside 0 to 13 matches
            // no branch and does nothing.
            0 -> {
                val callback = target as (String) -> Unit
                callback((argument as UiBFDestination).propertyCode)
            }
            1 -> {
                val callback = target as (String) -> Unit
                callback((argument as UiBFRegion).regionName)
            }
            // The callback receives the name of the filter item's type.
            2 -> {
                val callback = target as (String) -> Unit
                callback((argument as SearchFilterItem).type.name)
            }
            3 -> {
                val navController = target as NavHostController
                val amenitiesViewModel = argument as AmenitiesViewModel
                // The category is placed inside a route string, so it is form-encoded first. The
                // space becomes a plus sign, giving In-Room+Comforts.
                val serviceName = URLEncoder.encode(
                    "In-Room Comforts",
                    "UTF-8",
                )
                // The route's property code, short code and language code all come from the view
                // model's current property context.
                val context = amenitiesViewModel.propertyContext
                navController.navigate(
                    ServiceMenuScreen.RequestServiceForm.buildRoute(
                        category = serviceName,
                        serviceId = "AMENITY_FORM",
                        propertyCode = context.propertyCode,
                        propertyShortCode = context.propertyShortCode,
                        languageCode = context.languageCode,
                    ),
                )
            }
            // The state holder is set to null before the view model handles the back-navigation
            // event.
            4 -> {
                val viewModel = target as AmenitiesViewModel
                (argument as MutableState<Any?>).value = null
                viewModel.handleEvent(AmenitiesEventType.BackNavigation)
            }
            5 -> {
                val viewModel = target as ServiceRequestFormViewModel
                // The adapter passes untyped values back. A message that is not a String, or an
                // order number that is neither a String nor null, throws ClassCastException when
                // it is forwarded.
                val onSubmissionSuccess = argument as (submissionMessage: String, orderNumber: String?) -> Unit
                // The success callback is not called here; submitForm receives it only inside an
                // ActionCallbackAdapter.
                viewModel.submitForm(ActionCallbackAdapter(3) { message, orderNumber -> onSubmissionSuccess(message as String, orderNumber as String?) })
            }
            6 -> {
                val callback = target as (String) -> Unit
                callback(argument as String)
            }
            7 -> {
                // If the callback is null, nothing happens. Otherwise it receives the image
                // field's id and a null image URL.
                val callback = target as ((fieldId: String, imageUrl: String?) -> Unit)?
                (argument as ServiceRequestFormField.FSImageFieldUiModel).let { field ->
                    callback?.invoke(field.id, null)
                }
            }
            8 -> {
                val card = target as UiCardWithIconAndText
                val callback = argument as (UiCardWithIconAndText, ActivityAction) -> Unit
                // A card without an activityAction triggers no callback.
                card.activityAction?.let { action ->
                    callback(card, action)
                }
            }
            9 -> {
                val callback = target as (ThingsToDoViewModel.ViewAllExperienceAction) -> Unit
                val experience = argument as ThingsToDoExperienceUiModel.Experience
                // The experience's propertyCode fills the action's propertyName field.
                callback(
                    ThingsToDoViewModel.ViewAllExperienceAction(
                        propertyName = experience.propertyCode,
                        experienceType = experience.experienceType,
                    ),
                )
            }
            10 -> {
                val actionCallback = target as ActivityActionCallback
                val content = argument as UiVoyagePageContent
                // The contextual action is built from the contextual item's CTA type plus
                // reservation and property data. The property name is lowercased, so Grand Hotel
                // is sent as grand hotel.
                actionCallback.onAction(
                    ContextualAction(
                        ctaType = content.contextualItem.ctaType,
                        propertyName = content.domainReservation.propertyName.lowercase(),
                        propertyCode = content.domainReservation.propertyCode,
                        propertyShortCode = content.domainReservation.propertyShortCode,
                        confirmationNumber = content.domainReservation.confirmationNumber,
                        propertyResidenceCode = content.domainProperty.residenceCode,
                        isResidenceProperty = content.domainProperty.isResidenceProperty,
                    ),
                )
            }
            // Opcodes 11 and 12 pass a ready-made action straight to the callback: either the
            // check-in page's bottom button action or the link module's action.
            11 -> {
                (target as ActivityActionCallback).onAction((argument as UiVoyageCheckinPageModel).bottomButtonAction)
            }
            12 -> {
                (target as ActivityActionCallback).onAction((argument as LinkModuleData).action)
            }
            // Opcode 13 forwards the activity card model unchanged.
            13 -> {
                val callback = target as (ActivityCardUiModel) -> Unit
                callback(argument as ActivityCardUiModel)
            }
        }
        // Every branch ends here, so callers typed to Any? always receive Unit.
        return Unit
    }
}
