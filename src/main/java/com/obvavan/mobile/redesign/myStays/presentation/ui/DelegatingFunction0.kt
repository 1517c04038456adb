package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.material3.SheetState
import androidx.lifecycle.SavedStateHandle
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import com.obvavan.mobile.redesign.newItinerary.ItineraryFragment
import com.obvavan.mobile.redesign.newItinerary.model.ArrivalActionRowUiModel
import com.obvavan.mobile.redesign.preArrivalForm.RetryAction
import com.obvavan.mobile.redesign.preArrivalForm.guests.`PreArrivalGuestsFragment$onCreateView$1$1$1$1`
import com.obvavan.mobile.redesign.preArrivalForm.submit.`PreArrivalFormFailureFragment$onCreateView$1$1$1`
import com.obvavan.mobile.redesign.privatejet.PrivateJetScreenFragment
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingScreenFragment
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingEvent
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel
import com.obvavan.mobile.widget.FormLambda
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.Buffer
import org.koin.core.parameter.parametersOf

// Shared no-argument callback; [mode] selects which action runs on [value].
internal class DelegatingFunction0(private val value: Any?, private val mode: Int) : Function0<Any?> {
    /**
     * mode must match the runtime type of value, or the cast throws ClassCastException. Any mode
     * above 27 falls to the last branch. Actions that produce no result return Unit.
     */
    override fun invoke(): Any? {
        return when (this.mode) {
            // Mode 0 triggers a pull-to-refresh.
            0 -> {
                (value as MyStaysViewModel).onEvent(MyStaysEvent.PullToRefresh)
                Unit
            }
            // The result is the item count of the loaded content, for example 3 for three items.
            1 -> (value as MyStaysUiStatus.Success).content.items.size
            2 -> {
                val fragment = value as ItineraryFragment
                // Koin parameters are positional, so their order must match what the injected
                // definition expects: confirmation number first, then property code.
                parametersOf(fragment.args.confirmationNumber, fragment.args.propertyCode)
            }
            3 -> parametersOf(value as ThingsToDoArgumentsModel)
            4 -> (value as SheetState).c()
            5 -> (value as ArrivalActionRowUiModel.ProgressUiModel).value
            6 -> parametersOf(value as ThingsToDoViewAllArgumentsModel)
            7 -> {
                (value as `PreArrivalGuestsFragment$onCreateView$1$1$1$1`).onAction(RetryAction)
                Unit
            }
            8 -> {
                (value as `PreArrivalFormFailureFragment$onCreateView$1$1$1`).onAction(FinishActivity)
                Unit
            }
            9 -> {
                (value as PrivateJetScreenFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            10 -> parametersOf(value as SavedStateHandle)
            11 -> {
                (value as ResidenceLandingScreenFragment).activityViewModelLazy.value.mutableLoadingFlow.value = false
                Unit
            }
            12 -> {
                (value as AmenitiesViewModel).onEvent(AmenitiesEventType.RELOAD_DATA)
                Unit
            }
            13 -> {
                (value as ServiceMenuLandingViewModel).onEvent(ServiceMenuLandingEvent.RELOAD)
                Unit
            }
            // Exposes a read-only view of the mutable state.
            14 -> (value as ServiceRequestConfirmationViewModel).mutableUiState.asStateFlow()
            15 -> {
                val fragment = value as ThingsToDoFilterBottomSheetFragment
                // Filter options come first, then the selected options, in the order the consumer
                // expects.
                parametersOf(fragment.filterOptions, fragment.selectedOptions)
            }
            16 -> (value as VideoState).items.size
            17 -> {
                val writer = value as ReverseProtoWriter
                ProtoWriter((writer.f as Lazy<*>).value as Buffer)
            }
            18 -> (value as Array<*>).iterator()
            19 -> (value as Iterable<*>).iterator()
            // Mode 20 returns value unchanged.
            20 -> value
            21 -> {
                val serializer = value as PolymorphicSerializer<*>
                // The descriptor is named "kotlinx.serialization.Polymorphic" with OPEN kind, and
                // FormLambda mode 9 fills in its elements.
                ContextAwareKt.b(
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN,
                        builder = FormLambda(serializer, 9),
                    ),
                    serializer.baseClass,
                )
            }
            22 -> {
                val impl = value as SerialDescriptorImpl
                PluginGeneratedSerialDescriptorKt.a(impl, impl.k)
            }
            23 -> {
                val serializer = value as ObjectSerializer<*>
                // The serial name is fixed as "kotlin.Unit" with OBJECT kind, and FormLambda mode
                // 11 fills in its contents.
                buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT, builder = FormLambda(serializer, 11))
            }
            24 -> ConnectPlan.b(value as Handshake)
            25 -> Http2Connection.v(value as Http2Connection)
            26 -> RealWebSocket.b(value as RealWebSocket)
            27 -> RealWebSocket.a(value as WebSocketWriter)
            else -> RealWebSocket.c(value as Ref.ObjectRef<*>)
        }
    }
}
