/*
 * Shows a list of countries in a modal dialog and reports the one the user taps. The caller owns
 * visibility through isDialogueVisible. A tap calls onCountrySelected and then onDismissRequest,
 * so the caller must hide the dialog in that callback for it to close.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.theme.FSTheme

/**
 * The picker never hides itself. Both a tap on a row and a back press only call onDismissRequest,
 * so the dialog stays open until the caller passes false.
 */
@Composable
public fun FSCountryCodePicker(
    isDialogueVisible: Boolean,
    countries: List<Country>,
    onCountrySelected: (Country) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // With false, nothing is composed. The dialog and each row's remembered interaction source
    // leave composition and are created again the next time it opens.
    if (isDialogueVisible) {
        // A back press also routes to onDismissRequest, and the platform default width caps how
        // wide the list can grow.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties =
                DialogProperties(
                    dismissOnBackPress = true,
                    usePlatformDefaultWidth = true,
                ),
        ) {
            // Only the rows in view are composed, so a long country list does not build every row
            // at once.
            LazyColumn {
                // No key is given, so rows and their remembered state are tied to list position,
                // not to the country.
                items(countries) { country ->
                    val interactionSource = remember { MutableInteractionSource() }

                    // A null name or prefix shows as empty text, but the row stays clickable and
                    // still passes the whole country object.
                    val countryName = country.mName ?: ""
                    val countryCode = country.mPhonePrefix ?: ""

                    // Selecting a row reports the country and closes the dialog.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        onCountrySelected(country)
                                        onDismissRequest()
                                    },
                                )
                                .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
                                .padding(
                                    horizontal = FSTheme.FSDimens.padding.small,
                                    vertical = FSTheme.FSDimens.padding.small,
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight takes all width the prefix leaves free, so a long name wraps
                        // instead of pushing the prefix off the row.
                        Text(
                            text = countryName,
                            modifier = Modifier.weight(1f),
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            style = FSTheme.FSTypography.bodyMediumRegular,
                        )
                        // The prefix keeps its natural width at the row's end.
                        Text(
                            text = countryCode,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            style = FSTheme.FSTypography.bodyMediumRegular,
                        )
                    }
                }
            }
        }
    }
}
