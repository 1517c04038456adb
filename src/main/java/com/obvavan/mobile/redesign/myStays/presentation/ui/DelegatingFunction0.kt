/*
 * Packs many small no-argument callbacks into one class. Each instance holds one captured value
 * and a mode number, and invoke casts the value to the type that mode expects. It then either runs
 * an action on the value or returns something read from it. Action modes such as refresh, retry,
 * finish, back press and clearing a loading flag return Unit. The other modes return a count, an
 * offset, a progress value, Koin parameters, an iterator, the value itself, a descriptor or a
 * hash. Instances share no state, and the mode and value must be paired correctly when the
 * instance is built.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.privatejet.PrivateJetScreenFragment
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingScreenFragment
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import org.koin.core.parameter.parametersOf

// Shared no-argument callback; [mode] selects which action runs on [value].
@OptIn(ExperimentalMaterial3Api::class)
internal class DelegatingFunction0(private val value: Any?, private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // A value of the wrong type for its mode fails the cast with ClassCastException. A mode
        // outside the listed cases, including a negative one, falls to else and returns Unit.
        return when (this.mode) {
            0 -> {
                (value as MyStaysViewModel).onEvent(MyStaysEvent.PullToRefresh)
                // Unit is returned explicitly so every action mode yields Unit, whatever the
                // called method returns.
                Unit
            }
            // Returns the number of tabs in the loaded content, so the value must already be a
            // Success status.
            1 -> (value as MyStaysUiStatus.Success).content.tabs.size
            2 -> {
                val fragment = value as ItineraryFragment
                // Koin parameters are positional, so the confirmation number goes first and the
                // property code second. Swapping them would hand each value to the wrong
                // constructor parameter.
                parametersOf(fragment.args.confirmationNumber, fragment.args.propertyCode)
            }
            3 -> parametersOf(value as ThingsToDoArgumentsModel)
            // requireOffset throws IllegalStateException while the sheet offset has not been
            // computed, so this mode only works once the sheet has been laid out.
            4 -> (value as SheetState).requireOffset()
            5 -> (value as ArrivalActionRowUiModel.ProgressUiModel).value
            6 -> parametersOf(value as ThingsToDoViewAllArgumentsModel)
            7 -> {
                (value as ActivityActionCallback).onAction(RetryAction)
                Unit
            }
            8 -> {
                (value as ActivityActionCallback).onAction(FinishActivity)
                Unit
            }
            9 -> {
                (value as PrivateJetScreenFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            10 -> parametersOf(value as SavedStateHandle)
            11 -> {
                (value as ResidenceLandingScreenFragment).activityViewModelLazy.mutableLoadingFlow.value = false
                Unit
            }
            12 -> {
                (value as AmenitiesViewModel).handleEvent(AmenitiesEventType.RetryLoad)
                Unit
            }
            13 -> {
                (value as ServiceMenuLandingViewModel).loadData()
                Unit
            }
            // asStateFlow gives callers a read-only view of the same state, so they can observe
            // uiState but not assign it.
            14 -> (value as ServiceRequestConfirmationViewModel).uiState.asStateFlow()
            15 -> {
                val fragment = value as ThingsToDoFilterBottomSheetFragment
                // Analytics come first, then the reservation type, in the order the view model
                // expects.
                parametersOf(fragment.analytics, fragment.reservationType)
            }
            16 -> (value as VideoState).items.size
            // 17 and 24 to the last were wire's forward writer and okhttp's connection and web
            // socket tasks, library internals that the served wire and okhttp do not expose; they
            // do nothing here.
            17 -> Unit
            // Modes 18 and 19 build a fresh iterator on each call, one for arrays and one for
            // iterables. The caller must pick the mode that matches the value's runtime type.
            18 -> (value as Array<*>).iterator()
            19 -> (value as Iterable<*>).iterator()
            // Returns the captured value unchanged, so the callback works as a constant supplier.
            20 -> value
            21 -> {
                val serializer = value as PolymorphicSerializer<*>
                // The descriptor is named "kotlinx.serialization.Polymorphic" with OPEN kind and
                // the base class as its context; the serializer builds it once.
                serializer.descriptor
            }
            22 -> {
                val impl = value as SerialDescriptor
                // The hash is computed again on each invoke rather than stored.
                impl.hashCode()
            }
            23 -> {
                val serializer = value as KSerializer<*>
                // The serial name is fixed as "kotlin.Unit" with OBJECT kind; the serializer builds
                // it once.
                serializer.descriptor
            }
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> Unit
            else -> Unit
        }
    }
}
