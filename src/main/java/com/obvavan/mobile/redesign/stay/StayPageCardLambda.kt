/*
 * Renders one of two parts of the stay page from a shared StayUiModel and action callback, and the
 * mode picks which part when this is invoked as composable content. Mode 0 draws the stay card as
 * a column with the card title above a filled button. That button's click goes to
 * StayPageClickLambda with the same callback and model. Any other mode wraps the model's
 * experiences and experiences title in an Experience entry and hands it to ExperienceCarousel.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton

/**
 * Mode 0 renders the content of the stay card with its title and button,
 * mode 1 renders the experiences carousel.
 */
class StayPageCardLambda(
    @JvmField
    val mode: Int,
    callback: ActivityActionCallback,
    model: StayUiModel
) : Function3<Any, Composer, Int, Unit> {

    @JvmField
    val model: StayUiModel = model

    @JvmField
    val callback: ActivityActionCallback = callback

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // Only 0 selects the card, and every other value, not just 1, falls to the carousel
        // branch.
        when (mode) {
            0 -> {
                Column(
                    modifier = Modifier.padding(FSTheme.fsDimens.padding.card),
                    verticalArrangement = Arrangement.c,
                    horizontalAlignment = Alignment.Companion.n
                ) {
                    // The title's bottom padding is the theme's item gap, which separates it from
                    // the button.
                    Text(
                        text = model.card.title,
                        modifier = Modifier.padding(bottom = FSTheme.fsDimens.spacing.itemGap),
                        color = FSTheme.customColorsPalette.text.primary,
                        style = FSTheme.fsTypography.title
                    )

                    val actionDescription = model.card.buttonText
                    // The button's disabled container uses Colors.colorTaupe, not a value from the
                    // theme palette.
                    FilledButton(
                        text = actionDescription,
                        onClick = StayPageClickLambda(0, callback, model),
                        textStyle = FSTheme.fsTypography.button.copy(
                            color = FSTheme.customColorsPalette.button.content
                        ),
                        shape = FSTheme.fsDimens.shapes.button,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = FSTheme.customColorsPalette.button.container,
                            disabledContainerColor = Colors.colorTaupe
                        )
                    )
                }
            }

            else -> {
                // The carousel gets equal top and bottom padding, both set to the theme's item
                // gap.
                val topvalue = FSTheme.fsDimens.spacing.itemGap
                val bottomvalue = FSTheme.fsDimens.spacing.itemGap
                val experiencetype = PrimaryExperienceType.EXPERIENCES
                val experiences = model.experiences

                // The carousel's actions go through StayPageActionLambda mode 1, which passes each
                // ActivityAction to the callback and drops the clicked experience card itself.
                ExperienceCarousel(
                    modifier = Modifier.padding(top = topvalue, bottom = bottomvalue),
                    experience = ThingsToDoExperienceUiModel.Experience(
                        "", experiencetype, experiences, model.experiencesTitle, ""
                    ),
                    onAction = StayPageActionLambda(callback, 1)
                )
            }
        }
    }
}
