/*
 * Supplies the composable bodies for the health questionnaire list, chosen by kind. Kinds 0 and 1
 * receive a LazyItemScope, a Composer and an Int of change flags, while any other kind receives an
 * AnimatedVisibilityScope. Kind 0 lays out the model's title and description with theme spacing
 * and colors. Kind 1 wraps a new kind 2 instance of this class in animated visibility driven by
 * showDescriptionBox, and kind 2 draws the description box text. Every branch returns Unit.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.arrivalDocument.DescriptionBoxKt
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FSTypography
import com.obvavan.mobile.theme.LocalFSTypography

// kind 0: header item, kind 1: animated description box item, otherwise: description box content
class HealthQuestionnaireContentLambda(
    val model: HealthQuestionnaireUiModel,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = when (kind) {
        0 -> {
            o as LazyItemScope
            val composer = o1 as Composer
            val changed = o2 as Int
            // The body runs unless the change flags match that value while the composer reports
            // skipping; in that case the whole group is skipped and the earlier content is kept.
            if (changed and 0x11 != 16 || !(composer as ComposerImpl).skipping) {
                val companion = Modifier.Companion
                SpacerKt.a(composer, SizeKt.e(companion, FSTheme.getFSDimens(composer).spacing.titleTop))
                val impl = composer as ComposerImpl
                // Typography is read from LocalFSTypography through the composer, so the title
                // follows whatever typography the enclosing theme provides.
                val titleStyle = (impl.consume(LocalFSTypography) as FSTypography).titleLarge
                TextKt.b(
                    model.title, null, FSTheme.getCustomColorsPalette(composer).colors.primaryText, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530,
                )
                SpacerKt.a(composer, SizeKt.e(companion, FSTheme.getFSDimens(composer).spacing.titleBottom))
                val descriptionStyle = (impl.consume(LocalFSTypography) as FSTypography).bodyLargeRegular
                TextKt.b(
                    model.description, null, FSTheme.getCustomColorsPalette(composer).colors.primaryText, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530,
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            o as LazyItemScope
            val composer = o1 as Composer
            val changed = o2 as Int
            if (changed and 0x11 != 16 || !(composer as ComposerImpl).skipping) {
                // showDescriptionBox is true while any question is answered yes, so the box
                // animates in on the first yes and animates out once no yes remains.
                val visible = model.showDescriptionBox
                val enter = EnterExitTransitionKt.b(null, 3).plus(EnterExitTransitionKt.a(null, 15))
                val exit = EnterExitTransitionKt.c(null, 3).plus(EnterExitTransitionKt.f(null, 15))
                // The nested lambda is built from this same model, so the box text comes from the
                // model that decided visibility.
                val content = ComposableLambdaKt.b(-798485175, HealthQuestionnaireContentLambda(model, 2), composer)
                AnimatedVisibilityKt.b(
                    ColumnScopeInstance.INSTANCE, visible, null, enter, exit, null, content, composer, 1600512, 18,
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            o as AnimatedVisibilityScope
            val composer = o1 as Composer
            // This branch has no skip check and calls DescriptionBox on every invocation.
            o2 as Int
            DescriptionBoxKt.DescriptionBox(
                6,
                composer,
                PaddingKt.k(Modifier.Companion, 0.0f, 10f, 0.0f, 0.0f, 13),
                model.descriptionBoxText,
            )
            Unit
        }
    }
}
