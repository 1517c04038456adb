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
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * Runs one of several no-argument actions, chosen by [opcode], on the captured [target] and [argument].
 */
class SearchUiActionDispatcher(
    private val opcode: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Any? {
    /**
     * Every cast is unchecked, so an opcode paired with the wrong target or argument type fails
     * with ClassCastException only when invoked, not when the dispatcher is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Opcodes 0 to 13 only run a side effect and then reach the final return of Unit; 14 to 18
        // and the fallback return their own result.
        when (opcode) {
            0 -> {
                val callback = target as (String) -> Unit
                callback((argument as UiBFDestination).propertyCode)
            }
            1 -> {
                val callback = target as (String) -> Unit
                callback((argument as UiBFRegion).regionName)
            }
            2 -> {
                val callback = target as (String) -> Unit
                callback((argument as SearchFilterItem).type)
            }
            3 -> {
                val navController = target as NavHostController
                val amenitiesViewModel = argument as AmenitiesViewModel
                // The service name is URL-encoded because it travels inside a navigation route;
                // URLEncoder turns the space into '+', so "In-Room Comforts" becomes
                // "In-Room+Comforts".
                val serviceName = URLEncoder.encode(
                    "In-Room Comforts",
                    "UTF-8",
                )
                // The property, short and language codes are read from the view model's property
                // context at the moment of the click, not when the dispatcher was built.
                val context = amenitiesViewModel.propertyContext
                navController.navigate(
                    ServiceMenuScreen.RequestServiceForm.buildRoute(
                        serviceName = serviceName,
                        location = "AMENITY_FORM",
                        propertyCode = context.propertyCode,
                        marshaCode = context.propertyShortCode,
                        languageCode = context.languageCode,
                    ),
                )
            }
            4 -> {
                // The shared state is cleared before the dismiss event is sent, so it already
                // holds null when the view model handles the event.
                val viewModel = target as AmenitiesViewModel
                (argument as MutableState<Any?>).value = null
                viewModel.handleEvent(AmenitiesEventType.DISMISS_BOTTOM_SHEET)
            }
            5 -> {
                val viewModel = target as ServiceRequestFormViewModel
                val onSubmissionSuccess = argument as (submissionMessage: String, orderNumber: String?) -> Unit
                // The success callback is not called here; submit receives it only inside an
                // ActionCallbackAdapter.
                viewModel.submit(ActionCallbackAdapter(3, onSubmissionSuccess))
            }
            6 -> {
                val callback = target as (String) -> Unit
                callback(argument as String)
            }
            7 -> {
                // A null callback makes this a no-op; otherwise the field id is reported with a
                // null image URL.
                val callback = target as ((fieldId: String, imageUrl: String?) -> Unit)?
                (argument as ServiceRequestFormField.FSImageFieldUiModel).let { field ->
                    callback?.invoke(field.id, null)
                }
            }
            8 -> {
                val card = target as UiCardWithIconAndText
                val callback = argument as (UiCardWithIconAndText, ActivityAction) -> Unit
                // Cards with no activity action are skipped, so the callback never receives a null
                // action.
                card.activityAction?.let { action ->
                    callback(card, action)
                }
            }
            9 -> {
                val callback = target as (ThingsToDoViewModel.ViewAllExperienceAction) -> Unit
                val experience = argument as ThingsToDoExperienceUiModel.Experience
                callback(
                    ThingsToDoViewModel.ViewAllExperienceAction(
                        propertyCode = experience.propertyCode,
                        experienceCategory = experience.experienceType,
                    ),
                )
            }
            10 -> {
                val actionCallback = target as ActivityActionCallback
                val content = argument as UiVoyagePageContent
                // Only the property name is changed, lowercased with Kotlin's locale-invariant
                // lowercase(); the other reservation and property fields pass through as they are.
                actionCallback.onAction(
                    ContextualAction(
                        ctaType = content.contextualItem.ctaType,
                        propertyName = content.domainReservation.propertyName.lowercase(),
                        propertyCode = content.domainReservation.propertyCode,
                        propertyShortCode = content.domainReservation.propertyShortCode,
                        confirmationNumber = content.domainReservation.confirmationNumber,
                        residenceCode = content.domainProperty.residenceCode,
                        isResidenceProperty = content.domainProperty.isResidenceProperty,
                    ),
                )
            }
            11 -> {
                (target as ActivityActionCallback).onAction((argument as UiVoyageCheckinPageModel).bottomButtonAction)
            }
            12 -> {
                (target as ActivityActionCallback).onAction((argument as LinkModuleData).action)
            }
            13 -> {
                val callback = target as (ActivityCardUiModel) -> Unit
                callback(argument as ActivityCardUiModel)
            }
            14 -> {
                return (target as Regex).a(argument as CharSequence)
            }
            15 -> {
                // The descriptor kind is always SEALED, and the target string becomes its serial
                // name.
                return buildSerialDescriptor(
                    target as String,
                    PolymorphicKind.SEALED,
                    builder = kotlinx.serialization.a_2(argument as SealedClassSerializer<*>, 0),
                )
            }
            16 -> {
                val serializer = target as EnumSerializer<*>
                val enumName = argument as String
                val descriptor = serializer.b
                // A stored descriptor is reused when present; otherwise a new EnumDescriptor is
                // built under enumName, with every element marked non-optional.
                return descriptor ?: EnumDescriptor(enumName, serializer.a.size).apply {
                    serializer.a.forEach { entry ->
                        addElement(entry.name, false)
                    }
                }
            }
            17 -> {
                val descriptor = target as SerialDescriptor
                val json = argument as Json
                // An empty result is swapped for emptyMap(), so a descriptor that contributes no
                // names gives the shared empty map.
                return buildMap<String, Int> {
                    // Names are lowercased only for enum descriptors when json.a.l holds; in that
                    // mode a JsonNames alias "Yes" is stored as "yes".
                    val isCaseInsensitiveEnum =
                        json.a.l && descriptor.kind == SerialKind.ENUM
                    JsonNamesMapKt.d(descriptor, json)
                    // singleOrNull means an element with no JsonNames annotation, or more than
                    // one, adds no aliases.
                    repeat(descriptor.elementsCount) { elementIndex ->
                        descriptor.getElementAnnotations(elementIndex)
                            .filterIsInstance<JsonNames>()
                            .singleOrNull()
                            ?.names
                            ?.forEach { name ->
                                val normalizedName = if (isCaseInsensitiveEnum) {
                                    name.lowercase(Locale.ROOT)
                                } else {
                                    name
                                }
                                JsonNamesMapKt.a(this, descriptor, normalizedName, elementIndex)
                            }
                        // An element's own name goes into this map only in case-insensitive enum
                        // mode, and it is lowercased there.
                        val originalName = if (isCaseInsensitiveEnum) {
                            descriptor.getElementName(elementIndex).lowercase(Locale.ROOT)
                        } else {
                            null
                        }
                        originalName?.let { name ->
                            JsonNamesMapKt.a(this, descriptor, name, elementIndex)
                        }
                    }
                }.ifEmpty { emptyMap() }
            }
            18 -> {
                return Http2Connection.ReaderRunnable.c(
                    target as Http2Connection,
                    argument as Http2Stream,
                )
            }
            else -> {
                // Any opcode outside 0 to 18, including a negative one, ends up here.
                return Http2Connection.ReaderRunnable.a(
                    target as Http2Connection,
                    argument as Ref.ObjectRef<*>,
                )
            }
        }
        return Unit
    }
}
