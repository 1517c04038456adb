/*
 * Renders one of three composable screens from a single callable object, picking the body by arity
 * and casting the three untyped slots to what that body needs. Arity 0 shows the residence email
 * screen with a remembered back action. Arity 1 draws one reservation-state option row for the
 * list index it is given. Any other arity reads the navigation arguments and shows the service
 * request confirmation screen, with callbacks for back, dial or pop, and chat. The caller must
 * fill the slots with the types the chosen arity expects, or the casts throw ClassCastException
 * during composition.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.bookingFlow.localNotification.LocalNotificationActionFunction
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.fragments.globalSettings.GlobalSettingsDeferredAction
import com.obvavan.mobile.fragments.globalSettings.ReservationStateOption
import com.obvavan.mobile.fragments.globalSettings.ReservationStateOverrideArgs
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestConfirmationUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestConfirmationScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import java.net.URLDecoder
import org.koin.androidx.compose.koinViewModel

/** Shared composable lambda for several screens; [arity] selects which body runs. */
class EmergencyCommunicationsComposeLambda(
    @JvmField val first: Any?,
    @JvmField val arity: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {

    /**
     * Places navController in first, onBack in second and text in third, with arity 2, so invoke
     * takes the confirmation branch.
     */
    constructor(onBack: Function0<*>, navController: NavHostController, text: String) :
        this(navController, 2, onBack, text)

    /**
     * p1 is the content scope (AnimatedContentScope for a route, LazyItemScope for a list item);
     * p2 is the route's NavBackStackEntry or the item's index.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        // Arity 2, as set by the secondary constructor, and every value other than 0 or 1 reach
        // the else branch.
        when (arity) {
            0 -> {
                val navController = first as NavHostController
                val viewModel = second as EmergencyCommunicationsViewModel
                val title = third as String

                // Remembered back action, recreated when the nav controller changes
                val action = remember(navController) { EmCommNavigationAction(navController, 0) }

                // The cast works only if the remembered action is a zero-argument function;
                // otherwise it throws when this body composes.
                ResiEmailScreen(action as () -> Unit, viewModel, subTitle = title)
            }
            1 -> {
                val args = first as ReservationStateOverrideArgs
                val navigator = second as ActivityActionCallback
                val selectedStateInt = third as MutableIntState
                // In this branch p2 is the list item's index, so args.items[index] throws if the
                // index is outside the items list.
                val index = p2 as Int

                val state = args.items[index]
                // Reading intValue subscribes this row to the shared state, so a change to the
                // selected index recomposes the row and updates isSelected.
                val isSelected = index == selectedStateInt.intValue
                val onClick = remember(navigator, index, args) {
                    GlobalSettingsDeferredAction(index, navigator, args, selectedStateInt)
                }
                ReservationStateOption(state.name, isSelected, onClick)
            }
            else -> {
                val onBack = second as Function0<*>
                val navController = first as NavHostController
                val text = third as String
                // Here p2 must be the parent route's back stack entry.
                val parentBackStackEntry = p2 as NavBackStackEntry

                // Extract and decode the confirmation message
                val encoded = parentBackStackEntry.arguments
                    ?.getString("confirmationMessage")
                // Null when the argument is absent, and then the view model is left untouched;
                // otherwise percent escapes are decoded and '+' becomes a space, so
                // "Request%20sent+now" becomes "Request sent now".
                val decodedMessage = encoded?.let { URLDecoder.decode(it, "UTF-8") }

                val confirmationId = parentBackStackEntry.arguments
                    ?.getString("confirmationId").orEmpty()

                // Case-sensitive test: "failed" and "req-error-1" count as errors, but "ERROR"
                // does not, and a missing id becomes "" and counts as success.
                val isError = confirmationId == "failed" || confirmationId.contains("error", false)

                val context = LocalContext.current

                // Koin ViewModel Injection
                val viewModel = koinViewModel<ServiceRequestConfirmationViewModel>()

                // Runs on every recomposition while the argument exists, so the success
                // description is rewritten each time this branch composes.
                if (decodedMessage != null) {
                    viewModel.successText = decodedMessage
                    val uiState = viewModel.uiState
                    val currentState = uiState.value
                    if (currentState is UiState.Success<*>) {
                        val currentId = viewModel.confirmationId
                        // The check uses the view model's own confirmationId, not the one read
                        // from the arguments above.
                        if (currentId != "failed" && !currentId.contains("error", false)) {
                            val serviceModel = currentState.data as ServiceRequestConfirmationUiModel
                            val successText =
                                viewModel.successText ?: serviceModel.description
                            // Replaces the Success state with a copy whose description is the
                            // decoded message, keeping the model's other fields.
                            uiState.value = UiState.Success(
                                serviceModel.copy(description = successText)
                            )
                        }
                    }
                }

                // Built once per onBack and cast to () -> Unit when it is passed to the screen.
                val cancelNavigation = remember(onBack) { LocalNotificationActionFunction(26, onBack) }

                // First secondary button: "call us" on a failed request (the dialer), the success
                // screen's secondary action otherwise (back to the service menu). Rebuilt when
                // isError, context or navController differ, so it never holds a stale controller.
                val onGlobalAction = remember(isError, context, navController) {
                    {
                        if (isError) context.startActivitySafely(Intent(Intent.ACTION_DIAL)) else navController.popBackStack()
                        // This explicit Unit makes the lambda's type () -> Unit and discards the
                        // Boolean that popBackStack returns.
                        Unit
                    }
                }

                // Second secondary button, "chat with us": the property's chat. Keyed on text
                // (the property code) because this callback captures it.
                val onGlobalActionFromError = remember(isError, context, text) {
                    {
                        // Opens the property's chat with no initial message, category or origin,
                        // and isNew set to false.
                        context.startActivity(
                            PreConversationActivity.buildIntent(
                                context = context,
                                propertyCode = text,
                                chatIntent = ChatIntent(messageText = null, category = null, origin = null, isNew = false)
                            )
                        )
                    }
                }

                // Arguments in order: view model, back action, first secondary action (dial or
                // pop), second secondary action (chat).
                ServiceRequestConfirmationScreen(
                    viewModel,
                    cancelNavigation as () -> Unit,
                    onGlobalAction,
                    onGlobalActionFromError,
                )
            }
        }
    }
}
