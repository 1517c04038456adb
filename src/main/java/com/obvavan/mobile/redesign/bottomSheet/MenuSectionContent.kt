/*
 * Renders the bottom sheet rows whose content or target depends on the UI model, picked by a text
 * key. Each row reads its label from texts, falling back to an empty string, and sends its
 * navigation through the given callback; a key with no case here emits nothing. Click lambdas are
 * remembered against the callback and the model or link, so a new model instance or a changed link
 * rebuilds them.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel
import com.obvavan.mobile.redesign.bottomSheet.model.ResidenceNavArgs
import com.obvavan.mobile.redesign.home.model.MultipleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.NotSellMyPersonalInfoActivityAction
import com.obvavan.mobile.redesign.home.model.SingleResidenceScreenActivityAction
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.obvavan.mobileapp.R

/**
 * Menu rows of the bottom sheet that depend on the [uiModel], picked by
 * their text key [factoryName].
 */
@Composable
internal fun MenuSectionContent(
    factoryName: String,
    uiModel: BottomSheetUiModel,
    texts: Map<String, String>,
    onNavigate: ActivityActionCallback,
) {
    when (factoryName) {
        "discoverFS" -> {
            // This row alone receives the menu model and the whole text map along with the
            // callback, instead of a single close lambda.
            DrawerMenuItem(
                text = texts["discoverFS"].orEmpty(),
                menuIcon = R.drawable.ic_find_hotel_status,
                activityDetailsEnabled = true,
                menu = uiModel.uiMenu,
                textMap = texts,
                activityActionCallback = onNavigate,
            )
        }

        "myStays" -> {
            // Guests who have stays see My Stays; the others see the itinerary.
            if (uiModel.showMyStays) {
                // The dispatcher gets the signed-in flag read from uiModel when the lambda is
                // built; since uiModel is a remember key, a new model yields a new lambda with the
                // current flag.
                DrawerMenuItem(
                    text = texts["myStays"].orEmpty(),
                    menuIcon = R.drawable.ic_beds,
                    closeDrawer = remember(onNavigate, uiModel) {
                        { ActivityActionDispatcher(onNavigate, uiModel.isUserSignedIn, 1).invoke() }
                    },
                )
            } else {
                DrawerMenuItem(
                    text = texts["itinerary"].orEmpty(),
                    menuIcon = R.drawable.ic_itinerary_new,
                    closeDrawer = remember(onNavigate, uiModel) {
                        { ActivityActionDispatcher(onNavigate, uiModel.isUserSignedIn, 2).invoke() }
                    },
                )
            }
        }

        "profiles" -> {
            DrawerMenuItem(
                text = texts["profiles"].orEmpty(),
                menuIcon = R.drawable.ic_profile,
                closeDrawer = remember(onNavigate, uiModel) {
                    { ActivityActionDispatcher(onNavigate, uiModel.isUserSignedIn, 0).invoke() }
                },
            )
        }

        "myResidences" -> {
            // One residence opens its home; several open the residences landing.
            DrawerMenuItem(
                text = texts["myResidences"].orEmpty(),
                menuIcon = R.drawable.ic_residence,
                closeDrawer = remember(onNavigate, uiModel) {
                    {
                        // The residence type is checked when the row is clicked, not when it is
                        // composed, and any args that are not the multiple-residence kind lead to
                        // the single residence action.
                        onNavigate.onAction(
                            if (uiModel.residenceNavArgs is ResidenceNavArgs.MultipleResidenceNavArgs) {
                                MultipleResidenceScreenActivityAction
                            } else {
                                SingleResidenceScreenActivityAction
                            }
                        )
                    }
                },
            )
        }

        "doNotSell" -> {
            // A missing link becomes an empty string here; the builder adds this row only when the
            // link is present.
            val url = uiModel.doNotSellPersonalDataUrl.orEmpty()
            // url is a remember key, so a changed link rebuilds the click lambda; the click offset
            // is ignored and the whole text acts as one link.
            ClickableLinkText(
                Modifier,
                text = AnnotatedString(texts["doNotSell"]?.uppercase().orEmpty()),
                onClick = remember(onNavigate, url) { { _: Int -> onNavigate.onAction(NotSellMyPersonalInfoActivityAction(url)) } },
            )
        }

        "guestCalendar" -> {
            DrawerMenuItem(
                text = texts["guestCalendar"].orEmpty(),
                menuIcon = R.drawable.ic_yacht,
                closeDrawer = remember(onNavigate, uiModel) { { BottomSheetActionLambda(onNavigate, uiModel).invoke() } },
            )
        }
    }
}
