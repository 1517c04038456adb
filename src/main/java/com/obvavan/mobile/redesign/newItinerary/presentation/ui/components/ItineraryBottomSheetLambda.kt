/*
 * A (Composer, Int) function object that draws one of two screens, chosen by the constructor that
 * built it. The constructor that takes the things-to-do arguments sets variant 0 and draws
 * ThingsToDoBottomSheetContent. The amenities constructor sets variant 1 and draws a full-size Box
 * holding a Scaffold, with an optional cart button over it. Only the fields of the chosen variant
 * are ever set, and Content reads only those. invoke wraps Content and runs it with the caller's
 * composer and change bits.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommComposableLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommStateToggleAction
import com.obvavan.mobile.redesign.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButton
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButtonUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.theme.FSTheme
import unnamed.ComposeLambdaDispatcher

class ItineraryBottomSheetLambda : Function2<Composer, Int, Unit> {

    /**
     * Set once per constructor: 0 for the things-to-do fields, 1 for the amenities fields; Content
     * branches on it.
     */
    private val variant: Int
    /**
     * Both constructors take a close callback, so it can be a plain val rather than lateinit.
     */
    private val onClose: () -> Unit

    /**
     * Variant 0 state, assigned only by the first constructor; reading it on a variant 1 instance
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var uiState: UiState
    private lateinit var thingsToDoViewModel: ThingsToDoViewModel
    private lateinit var title: String
    private lateinit var subtitle: String
    private lateinit var sheetState: SheetState
    /**
     * Star-projected so callers can pass callbacks of any argument type; Content casts them back
     * to (Any?) -> Unit.
     */
    private lateinit var onPrimaryAction: Function1<*, Unit>
    private lateinit var onSecondaryAction: Function1<*, Unit>
    private lateinit var onTertiaryAction: Function1<*, Unit>

    /**
     * Variant 1 state, assigned only by the second constructor and left uninitialised for variant
     * 0.
     */
    private lateinit var labels: AmenitiesScreenLabels
    private lateinit var topBarState: MutableState<*>
    private lateinit var topBarMutableState: MutableState<*>
    private lateinit var amenitiesViewModel: AmenitiesViewModel
    private lateinit var contentState: MutableState<*>
    /**
     * A null value hides the floating cart button.
     */
    private lateinit var cartButton: MutableState<AmenityCartButtonUiModel?>
    private lateinit var isCartOpen: MutableState<Boolean>
    private lateinit var snackbarHostState: SnackbarHostState

    constructor(
        uiState: UiState,
        viewModel: ThingsToDoViewModel,
        title: String,
        subtitle: String,
        sheetState: SheetState,
        onClose: () -> Unit,
        onPrimaryAction: Function1<*, Unit>,
        onSecondaryAction: Function1<*, Unit>,
        onTertiaryAction: Function1<*, Unit>,
        changedFlags: Int,
    ) {
        this.uiState = uiState
        thingsToDoViewModel = viewModel
        this.title = title
        this.subtitle = subtitle
        this.sheetState = sheetState
        this.onClose = onClose
        this.onPrimaryAction = onPrimaryAction
        this.onSecondaryAction = onSecondaryAction
        this.onTertiaryAction = onTertiaryAction
        // Selects the ThingsToDoBottomSheetContent branch in Content.
        variant = 0
    }

    constructor(
        amenitiesScreenLabels: AmenitiesScreenLabels,
        topBarState: MutableState<*>,
        onClose: () -> Unit,
        topBarMutableState: MutableState<*>,
        amenitiesViewModel: AmenitiesViewModel,
        contentState: MutableState<*>,
        cartButton: MutableState<AmenityCartButtonUiModel?>,
        isCartOpen: MutableState<Boolean>,
        snackbarHostState: SnackbarHostState,
    ) {
        labels = amenitiesScreenLabels
        this.topBarState = topBarState
        this.onClose = onClose
        this.topBarMutableState = topBarMutableState
        this.amenitiesViewModel = amenitiesViewModel
        this.contentState = contentState
        this.cartButton = cartButton
        this.isCartOpen = isCartOpen
        this.snackbarHostState = snackbarHostState
        // Selects the Box/Scaffold amenities branch in Content.
        variant = 1
    }

    /**
     * Passing the caller's composer and changed bits straight through keeps Content inside the
     * caller's composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        // A @Composable () -> Unit lambda compiles to a (Composer, Int) -> Unit function,
        // so the content can run with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        ((content as Any) as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Needed because the three star-projected callbacks are cast to (Any?) -> Unit; a callback
     * expecting a narrower type would fail only when called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (variant) {
            0 -> {
                // The title, subtitle and sheet state go through unchanged, so the bottom sheet's
                // look is set entirely by the caller.
                ThingsToDoBottomSheetContent(
                    uiState,
                    thingsToDoViewModel,
                    title,
                    subtitle,
                    sheetState,
                    onClose,
                    onPrimaryAction as (Any?) -> Unit,
                    onSecondaryAction as (Any?) -> Unit,
                    onTertiaryAction as (Any?) -> Unit,
                )
            }
            else -> {
                // Filling the whole area lets the cart button below be placed at the bottom-end
                // corner, above the Scaffold.
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The top bar and the body are both drawn by lambda objects built from this
                    // instance's variant 1 fields, and the body gets the Scaffold's padding so it
                    // stays clear of the top bar.
                    Scaffold(
                        topBar = {
                            ComposeLambdaDispatcher(11, labels, topBarState, onClose, topBarMutableState)
                                .invoke(currentComposer, 0)
                        },
                        containerColor = FSTheme.customColorsPalette.backgrounds.primary,
                        content = { padding ->
                            EmCommComposableLambda(
                                amenitiesViewModel,
                                onClose,
                                contentState,
                                cartButton,
                                isCartOpen,
                                snackbarHostState,
                                7
                            ).invoke(padding, currentComposer, 0)
                        }
                    )
                    // The button is drawn only while the cart is closed and a model is present;
                    // for example, isCartOpen false with a null cartButton value still draws
                    // nothing.
                    if (!isCartOpen.value) {
                        cartButton.value?.let { model ->
                            val onClick = remember { EmCommStateToggleAction(25, isCartOpen) }
                            // The click action is remembered, so the same toggle object is kept
                            // across recompositions while it bound to this isCartOpen state.
                            AmenityCartButton(model, onClick, Modifier.align(Alignment.BottomEnd))
                        }
                    }
                }
            }
        }
    }
}
