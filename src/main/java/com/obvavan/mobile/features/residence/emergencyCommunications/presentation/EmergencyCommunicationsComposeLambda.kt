package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.mobile.features.bookingFlow.localNotification.LocalNotificationActionFunction
import com.obvavan.mobile.features.residence.documents.categories.DeferredCallback
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsDeferredAction
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsNavigator
import com.obvavan.mobile.fragments.globalSettings.ReservationStateOverrideArgs
import com.obvavan.mobile.fragments.globalSettings.ReservationStateOverrideScreenKt
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestConfirmationUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestConfirmationScreenKt
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import java.net.URLDecoder
import kotlin.text.StringsKt
import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

/** Shared composable lambda for several screens; [arity] selects which body runs. */
class EmergencyCommunicationsComposeLambda(
    @JvmField val first: Any?,
    @JvmField val arity: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Stores navController in first, onBack in second and text in third with arity 2, the order
     * the else branch casts them back.
     */
    constructor(onBack: Function0<*>, navController: NavHostController, text: String) :
        this(navController, 2, onBack, text)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Only 0 and 1 have their own branches. Any other arity runs the confirmation screen. A
        // slot that does not match its branch throws ClassCastException.
        when (arity) {
            0 -> {
                val navController = first as NavHostController
                val viewModel = second as EmergencyCommunicationsViewModel
                val title = third as String
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int

                // Remembered back action, recreated when the nav controller changes
                val impl = composer as ComposerImpl
                val changed = impl.h(navController)
                var action = impl.K()
                if (changed || action === Composer.Companion.b) {
                    action = EmCommNavigationAction(navController, 0)
                    impl.g0(action)
                }

                ResiEmailScreenKt.ResiEmailScreen(
                    action as () -> Unit, viewModel, false, null, null, null, null, title, impl, 0, 124
                )
            }
            1 -> {
                val args = first as ReservationStateOverrideArgs
                val navigator = second as GlobalSettingsNavigator
                val selectedStateInt = third as MutableIntState
                p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int

                // When neither bit of 0x30 is set, one is filled in from the check on index: 32 if
                // it holds, else 16. Flags 0 become 32 or 16.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or (if ((composer as ComposerImpl).d(index)) 32 else 16)
                }
                // 0x91 is 145, so equality with 144 needs bits 0x80 and 0x10 set and bit 0x01
                // clear. Flags 0x90 pass this test and 0x91 fail it.
                if ((changedFlags and 0x91) == 144 && (composer as ComposerImpl).B()) {
                    composer.P()
                } else {
                    // An index outside args.items throws IndexOutOfBoundsException.
                    val state = args.items[index]
                    val selectedState = selectedStateInt as SnapshotMutableIntStateImpl
                    val isSelected = index == selectedState.c()
                    // True only when the 0x70 field is exactly 32, as for flags 0x20. A field of
                    // 16 or 0x40 leaves it false.
                    val indexChanged = (changedFlags and 0x70) == 32
                    val impl = composer as ComposerImpl
                    val changed = impl.h(navigator) or indexChanged or impl.h(args)
                    var onClick = impl.K()
                    if (changed || onClick === Composer.Companion.b) {
                        onClick = GlobalSettingsDeferredAction(index, navigator, args, selectedState)
                        impl.g0(onClick)
                    }
                    ReservationStateOverrideScreenKt.ReservationStateOption(
                        state.name, isSelected, onClick as () -> Unit, impl, 0
                    )
                }
            }
            else -> {
                val onBack = second as Function0<*>
                val navController = first as NavHostController
                val text = third as String
                p1 as AnimatedContentScope
                val parentBackStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int

                // Extract and decode the confirmation message
                val encoded = parentBackStackEntry.a()
                    ?.getString("confirmationMessage")
                // URLDecoder turns '+' into a space and throws IllegalArgumentException on a
                // malformed percent escape. A missing message leaves this null.
                val decodedMessage = encoded?.let { URLDecoder.decode(it, "UTF-8") }

                val confirmationId = parentBackStackEntry.a()
                    ?.getString("confirmationId").orEmpty()

                val isError = confirmationId == "failed" || StringsKt.X(confirmationId, "error", false)

                val impl = composer as ComposerImpl
                val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context

                // Koin ViewModel Injection
                impl.X(-1614864554)
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: CreationExtras = ViewModelInternalsKt.a(owner, impl)
                val koinScope: Scope = KoinApplicationKt.a(impl)
                val viewModel = GetViewModelKt.a(
                    ServiceRequestConfirmationViewModel::class,
                    owner.viewModelStore, null, extras, null, koinScope, null
                ) as ServiceRequestConfirmationViewModel
                impl.q(false)

                // The stored Success state is rewritten only when a message arrived and the
                // current state is already Success. Loading and error states are left as they are.
                if (decodedMessage != null) {
                    viewModel.successText = decodedMessage
                    val uiState = viewModel.uiState
                    val currentState = uiState.value
                    if (currentState is UiState.Success<*>) {
                        val currentId = viewModel.confirmationId
                        // This checks the view model's own confirmationId, not the one read from
                        // the entry, so the two can disagree.
                        if (currentId != "failed" && !StringsKt.X(currentId, "error", false)) {
                            val serviceModel = currentState.value as ServiceRequestConfirmationUiModel
                            // Falls back to the existing description if successText reads null.
                            val successText =
                                viewModel.successText ?: serviceModel.description
                            uiState.value = UiState.Success(
                                serviceModel.copy(description = successText)
                            )
                        }
                    }
                }

                val empty = Composer.Companion.b

                val cancelChanged = impl.f(onBack)
                var cancelNavigation = impl.K()
                if (cancelChanged || cancelNavigation === empty) {
                    cancelNavigation = LocalNotificationActionFunction(26, onBack)
                    impl.g0(cancelNavigation)
                }

                // Rebuilt when isError, context or navController differ, so the callback never
                // holds a stale controller.
                val globalChanged = impl.g(isError) or impl.h(context) or impl.h(navController)
                var onGlobalAction = impl.K()
                if (globalChanged || onGlobalAction === empty) {
                    onGlobalAction = DeferredCallback(isError, context, navController, 3)
                    impl.g0(onGlobalAction)
                }

                // Keyed on text instead of navController because this callback captures the text.
                val errorChanged = impl.g(isError) or impl.h(context) or impl.f(text)
                var onGlobalActionFromError = impl.K()
                if (errorChanged || onGlobalActionFromError === empty) {
                    onGlobalActionFromError = DeferredCallback(isError, context, text, 4)
                    impl.g0(onGlobalActionFromError)
                }

                ServiceRequestConfirmationScreenKt.ServiceRequestConfirmationScreen(
                    viewModel,
                    cancelNavigation as () -> Unit,
                    onGlobalAction as () -> Unit,
                    onGlobalActionFromError as () -> Unit,
                    impl,
                    0,
                )
            }
        }
    }
}
