/*
 * Renders an underlined, uppercase delete link inside a lazy list item, using the email texts when
 * kind is 0 and the phone texts for any other value. Each branch keeps its own remembered
 * showDialog flag. A tap calls onClick directly when canDelete is true; otherwise it raises the
 * flag, and FSNativeDeleteDialog is composed while the flag is true and canDelete is false.
 * Confirming in the dialog calls onDismiss and then onConfirm, with true from the email branch and
 * false from the phone branch. All labels and dialog texts come from content and become empty
 * strings when content is null.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSNativeDeleteDialog

import java.util.Locale

/**
 * kind only selects the branch: 0 gives the email link, and any other value, such as 1, -1 or 99,
 * gives the phone link.
 */
class EmCommLazyItem(
    val canDelete: Boolean,
    val onConfirm: (Boolean) -> Unit,
    val onDismiss: () -> Unit,
    val content: UiEmCommResidenceInformationContent?,
    val onClick: () -> Unit,
    val kind: Int,
) {
    /**
     * The two when branches are separate positions in the composition, so if kind changes between
     * recompositions, the old branch's dialog flag is discarded and the new branch's flag starts
     * at false.
     */
    @Composable operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                // The flag starts false and survives recomposition, but it is lost when the item
                // leaves the composition.
                val showDialog = remember { mutableStateOf(false) }
                // The confirmation dialog is only shown when the action is not run directly
                if (showDialog.value && !canDelete) {
                    // The dismiss lambda is remembered without keys; it is still correct because
                    // it only captures showDialog, which is itself remembered.
                    FSNativeDeleteDialog(
                        showDialog.value,
                        remember { { showDialog.value = false } },
                        remember(onConfirm, onDismiss) {
                            {
                                // onDismiss always runs before onConfirm(true), so the caller sees
                                // the dismissal before the email confirmation.
                                onDismiss()
                                onConfirm(true)
                            }
                        },
                        content?.deleteEmail ?: "",
                        content?.confirmDeleteEmail ?: "",
                        content?.delete ?: "",
                        content?.cancel ?: "",
                    )
                }
                // One colour value serves both the text and the underline, and the underline
                // lambda is re-created only when this colour changes.
                val color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
                // Padding comes before clickable and drawBehind in the modifier chain, so neither
                // the tap area nor the underline includes the top padding. The line is drawn at
                // size.height, the bottom edge of the text itself, and is 1 dp thick.
                Text(
                    text = (content?.deleteEmail ?: "").uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(top = FSTheme.FSDimens.padding.xLarge)
                        .clickable(
                            onClick = remember(canDelete, onClick) {
                                {
                                    // Trace: with canDelete true a tap calls only onClick and no
                                    // dialog appears; with canDelete false the flag becomes true,
                                    // and on the next recomposition both conditions above hold, so
                                    // the dialog is shown.
                                    if (canDelete) {
                                        onClick()
                                    } else {
                                        showDialog.value = true
                                    }
                                }
                            }
                        )
                        .drawBehind(
                            remember<DrawScope.() -> Unit>(color) {
                                {
                                    // Underline below the label
                                    drawLine(
                                        color,
                                        Offset(0f, size.height),
                                        Offset(size.width, size.height),
                                        1.dp.toPx()
                                    )
                                }
                            }
                        ),
                    color = color,
                    style = FSTheme.FSTypography.labelLargeBold,
                )
            }

            else -> {
                // Same flow as the email branch, with three differences: the phone texts are used,
                // the top padding is spacing.stack3xl instead of padding.xLarge, and confirming
                // passes false.
                val showDialog = remember { mutableStateOf(false) }
                // The confirmation dialog is only shown when the action is not run directly
                if (showDialog.value && !canDelete) {
                    FSNativeDeleteDialog(
                        showDialog.value,
                        remember { { showDialog.value = false } },
                        remember(onConfirm, onDismiss) {
                            {
                                onDismiss()
                                // The false argument is the only thing that tells onConfirm this
                                // confirmation came from the phone link rather than the email
                                // link.
                                onConfirm(false)
                            }
                        },
                        content?.deletePhone ?: "",
                        content?.confirmDeletePhone ?: "",
                        content?.delete ?: "",
                        content?.cancel ?: "",
                    )
                }
                val color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
                // The label is uppercased with Locale.ROOT, so the result does not depend on the
                // device locale.
                Text(
                    text = (content?.deletePhone ?: "").uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(top = FSTheme.FSDimens.spacing.stack3xl)
                        .clickable(
                            onClick = remember(canDelete, onClick) {
                                {
                                    // Like the email branch, canDelete is one of the keys of this
                                    // remembered lambda, so a change in it takes effect on the
                                    // next tap.
                                    if (canDelete) {
                                        onClick()
                                    } else {
                                        showDialog.value = true
                                    }
                                }
                            }
                        )
                        .drawBehind(
                            remember<DrawScope.() -> Unit>(color) {
                                {
                                    // Underline below the label
                                    drawLine(
                                        color,
                                        Offset(0f, size.height),
                                        Offset(size.width, size.height),
                                        1.dp.toPx()
                                    )
                                }
                            }
                        ),
                    color = color,
                    style = FSTheme.FSTypography.labelLargeBold,
                )
            }
        }
    }
}
