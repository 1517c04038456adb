/*
 * Renders the intro row of a home screen: a primary card chosen by the kind of IntroCardState,
 * optionally followed by a narrower secondary shortcut card, or a maintenance banner in place of
 * the primary card when maintenance is flagged. IntroCard dispatches on the state subtype to
 * InformationalContent or GenericContent, and each lays out a Row where the primary card has
 * weight 3 and the secondary card weight 1. secondaryCardConfigFor maps a SecondaryIntroCardType
 * to an icon, action and description, or to null for NONE, in which case no secondary card is
 * drawn. Clicks leave through ActivityActionCallback: primary cards send their state's action
 * converted with toActivityAction, and secondary cards send the config's fixed action.
 */
package com.obvavan.mobile.redesign.introCard

import com.obvavan.mobile.redesign.home.model.toActivityAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.SecondaryIntroCardType
import com.obvavan.mobile.redesign.home.model.MobileKeyActivityAction
import com.obvavan.mobile.redesign.home.model.MultipleResidenceScreenActivityAction
import com.obvavan.mobile.redesign.home.model.SingleResidenceScreenActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Callback that ignores every action. MaintenanceBanner uses it as its default and as the fallback
 * for a null callback, so a secondary card drawn there can be clicked with no effect.
 */
internal val activityActionCallback = object : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {}
}

@Composable
fun IntroCard(
    activity: IntroCardState?,
    isResidencesPage:Boolean,
    introCardActionCallback: ActivityActionCallback,
    secondaryCardActionCallback: ActivityActionCallback,
    displayMaintenance: Boolean,
    textProvider: TextRepository,

) {
    // Any other IntroCardState subtype, and null, emits nothing, so no row and no empty card
    // appear.
    when (activity) {
        is IntroCardState.Informational -> {
            InformationalContent(
                state = activity,
                isResidencesPage = isResidencesPage,
                introCardActionCallback = introCardActionCallback,
                secondaryCardActionCallback = secondaryCardActionCallback,
                displayMaintenance = displayMaintenance,
                textProvider = textProvider
            )
        }

        is IntroCardState.Generic -> {
            GenericContent(
                state = activity,
                isResidencesPage = isResidencesPage,
                introCardActionCallback = introCardActionCallback,
                secondaryCardActionCallback = secondaryCardActionCallback,
                displayMaintenance = displayMaintenance,
                textProvider = textProvider
            )
        }

        else -> {}
    }
}

@Composable
fun InformationalContent(
    state: IntroCardState.Informational,
    isResidencesPage: Boolean,
    introCardActionCallback: ActivityActionCallback,
    secondaryCardActionCallback: ActivityActionCallback,
    displayMaintenance: Boolean,
    textProvider: TextRepository,
) {
    // The IntrinsicSize.Min height gives the Row one shared height, so the primary and secondary
    // cards line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // During maintenance the banner replaces the primary card, and the banner builds its own
        // Row nested inside this one.
        if (displayMaintenance) {
            MaintenanceBanner(
                // Only residence cards are passed on to the maintenance banner
                when (state.secondaryIntroCardType) {
                    // MOBILE_KEY and NONE both become NONE, which secondaryCardConfigFor turns
                    // into null, so the mobile key shortcut is hidden during maintenance while the
                    // residence shortcuts stay.
                    SecondaryIntroCardType.SINGLE_RESIDENCE,
                    SecondaryIntroCardType.MULTIPLE_RESIDENCES -> state.secondaryIntroCardType
                    else -> SecondaryIntroCardType.NONE
                },
                isResidencesPage,
                secondaryCardActionCallback,
                textProvider.getText("global", "maintenanceBannerTitle"),
                textProvider.getText("global", "maintenanceBannerMessage")
            )
        } else {
            // With weights 3 and 1 this card gets three quarters of the row width. When no
            // secondary card follows, it is the only weighted child and takes the full width.
            InformationalCard(
                modifier = Modifier.weight(3f),
                isResidencesPage = isResidencesPage,
                informational = state,
                callback = introCardActionCallback,
            )

            // A null config, meaning NONE, skips the secondary card entirely.
            secondaryCardConfigFor(state.secondaryIntroCardType)?.let { config ->
                SecondaryCard(
                    modifier = Modifier.weight(1f),
                    isResidencesPage = isResidencesPage,
                    config = config,
                    callback = secondaryCardActionCallback,
                )
            }
        }
    }
}

@Composable
fun GenericContent(
    state: IntroCardState.Generic,
    isResidencesPage: Boolean,
    introCardActionCallback: ActivityActionCallback,
    secondaryCardActionCallback: ActivityActionCallback,
    displayMaintenance: Boolean,
    textProvider: TextRepository,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically) {
        // This uses the same maintenance mapping as InformationalContent, so a change to which
        // types reach the banner has to be made in both places.
        if (displayMaintenance) {
            MaintenanceBanner(
                // Only residence cards are passed on to the maintenance banner
                when (state.secondaryIntroCardType) {
                    SecondaryIntroCardType.SINGLE_RESIDENCE,
                    SecondaryIntroCardType.MULTIPLE_RESIDENCES -> state.secondaryIntroCardType
                    else -> SecondaryIntroCardType.NONE
                },
                isResidencesPage,
                secondaryCardActionCallback,
                textProvider.getText("global", "maintenanceBannerTitle"),
                textProvider.getText("global", "maintenanceBannerMessage")
            )
        } else {
            // On click the Generic state's action is dispatched.
            GenericIntroCard(
                modifier = Modifier.wrapContentHeight().weight(3f),
                isResidencesPage = isResidencesPage,
                state = state,
                activityAction = introCardActionCallback,
            )

            // As in the informational layout, NONE yields null and the primary card fills the row.
            secondaryCardConfigFor(state.secondaryIntroCardType)?.let { config ->
                SecondaryCard(
                    modifier = Modifier.weight(1f),
                    isResidencesPage = isResidencesPage,
                    config = config,
                    callback = secondaryCardActionCallback,
                )
            }
        }
    }
}

/**
 * Because this is a when expression over an enum, it must cover every constant, so adding a
 * SecondaryIntroCardType value forces a new branch here.
 */
private fun secondaryCardConfigFor(type: SecondaryIntroCardType): SecondaryCardConfig? =
    when (type) {
        // Returning null here is what tells every caller to leave out the secondary card.
        SecondaryIntroCardType.NONE -> null
        SecondaryIntroCardType.MOBILE_KEY -> SecondaryCardConfig(
            icon = R.drawable.ic_key,
            action = MobileKeyActivityAction,
            contentDescription = "Mobile Key"
        )
        // Both residence types share the same icon and differ only in the action sent and the
        // description.
        SecondaryIntroCardType.SINGLE_RESIDENCE -> SecondaryCardConfig(
            icon = R.drawable.ic_residence,
            action = SingleResidenceScreenActivityAction,
            contentDescription = "residence",
        )
        SecondaryIntroCardType.MULTIPLE_RESIDENCES -> SecondaryCardConfig(
            icon = R.drawable.ic_residence,
            action = MultipleResidenceScreenActivityAction,
            contentDescription = "residences",
        )
    }

@Composable
internal fun InformationalCard(
    modifier: Modifier,
    isResidencesPage: Boolean,
    informational: IntroCardState.Informational,
    callback: ActivityActionCallback,
) {
    // On the residences page the card uses the secondary surface at 70% opacity with zero
    // elevation. Elsewhere it uses the opaque page surface with medium elevation. The secondary
    // and generic cards use 60% opacity instead.
    val containerColor =
        if (isResidencesPage) FSTheme.customColorsPalette.colorSurfacePalette.secondary.copy(alpha = 0.7f)
        else FSTheme.customColorsPalette.colorSurfacePalette.page

    // On each click the state's action is converted to an ActivityAction at that moment, not once
    // when the card is composed.
    Card(
        onClick = {
            callback.onAction(informational.action.toActivityAction())
        },
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isResidencesPage) 0.dp else FSTheme.FSDimens.padding.medium),
    ) {
        // IntroCardContent returns a function that is called at once with the card's content
        // scope, so its children are laid out inside this Card.
        IntroCardContent(informational, 1)(this)
    }
}

/**
 * This is the narrow shortcut card. Its start padding sits inside its weighted share and separates
 * it from the card to its left.
 */
@Composable
internal fun SecondaryCard(
    modifier: Modifier,
    isResidencesPage: Boolean,
    config: SecondaryCardConfig,
    callback: ActivityActionCallback,
) {
    // The config's action is sent to the callback.
    Card(
        onClick = {
            callback.onAction(config.action)
        },
        modifier = modifier.padding(start = FSTheme.FSDimens.padding.medium),
        colors = CardDefaults.cardColors(
            containerColor = if (isResidencesPage){
                // Translucent surface on the residences page, 60% opacity here against 70% for the
                // informational card.
                FSTheme.customColorsPalette.colorSurfacePalette.secondary.copy(alpha = 0.6f)
            } else {
                // The opaque page surface is used off the residences page, together with medium
                // elevation.
                FSTheme.customColorsPalette.colorSurfacePalette.page
            },
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isResidencesPage) 0.dp else FSTheme.FSDimens.padding.medium),
    ) {
        IntroCardContent(config, 0)(this)
    }
}

/**
 * Unlike InformationalCard, this card forces full width and uses large rather than medium
 * elevation when not on the residences page.
 */
@Composable
fun GenericIntroCard(
    modifier: Modifier,
    isResidencesPage: Boolean,
    state: IntroCardState.Generic,
    activityAction: ActivityActionCallback,
) {
    // The click converts the generic state's own action with toActivityAction and sends it to the
    // given callback.
    Card(
        onClick = {
            activityAction.onAction(state.action.toActivityAction())
        },
        modifier = modifier.fillMaxWidth(1f),
        colors = CardDefaults.cardColors(
            containerColor = if (isResidencesPage){
                FSTheme.customColorsPalette.colorSurfacePalette.secondary.copy(alpha = 0.6f)
            } else {
                FSTheme.customColorsPalette.colorSurfacePalette.page
            },
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isResidencesPage) 0.dp else FSTheme.FSDimens.padding.large),
    ) {
        // Same calling pattern as the other cards: the returned content function is applied to
        // this card's scope.
        IntroCardContent(state, 2)(this)
    }
}

/**
 * With its defaults it can be called with only a title and message, which gives a banner with no
 * secondary card and a callback that does nothing.
 */
@Composable
fun MaintenanceBanner(
    type: SecondaryIntroCardType? = SecondaryIntroCardType.NONE,
    isResidencesPage: Boolean = false,
    callback: ActivityActionCallback? = activityActionCallback,
    maintenanceTitle: String,
    maintenanceMessage: String,
) {
    // A null type is treated as NONE, so the config is null and only the maintenance card is
    // drawn.
    val config = secondaryCardConfigFor(type ?: SecondaryIntroCardType.NONE)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a secondary card it is the only weighted child and fills the whole row width
        // despite the 3f weight.
        MaintenanceCard(
            modifier = Modifier.wrapContentHeight().weight(3f),
            padding = 30f,
            maintenanceTitle,
            maintenanceMessage
        )

        // A secondary card appears only for types that yield a config, which from the content
        // composables means only the two residence types.
        config?.let {
            // If null is passed explicitly for the callback, the no-op callback is used, so the
            // card still draws but its clicks do nothing.
            SecondaryCard(
                modifier = Modifier.weight(1f),
                isResidencesPage = isResidencesPage,
                config = it,
                callback = callback ?: activityActionCallback,
            )
        }
    }
}

/**
 * Has no onClick, so the maintenance card only displays text. It uses the error palette's primary
 * colour and large elevation.
 */
@Composable
internal fun MaintenanceCard(
    modifier: Modifier,
    padding: Float,
    maintenanceTitle: String,
    maintenanceMessage: String,
) {
    Card(
        modifier = modifier.fillMaxWidth(1f),
        elevation = CardDefaults.cardElevation(defaultElevation = FSTheme.FSDimens.padding.large),
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorPrimary
        )
    ) {
        // The Float padding becomes dp directly, so the 30f from MaintenanceBanner gives 30.dp.
        // The message is passed before the title.
        IntroCardSlotContent(padding.dp, maintenanceMessage, maintenanceTitle)(this)
    }
}
