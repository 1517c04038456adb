/*
 * Supplies the inner content of an image-picker button as a composable function of RowScope.
 * Variant 0 shows the add label followed by the platform add icon, both in the primary button
 * colour and centred with a medium gap. Every other variant shows the remove label, underlined, in
 * the secondary text colour.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import com.obvavan.mobile.theme.FSTheme
import androidx.compose.foundation.layout.Row

/** Button content for the image picker: the upload OutlinedButton (variant 0) or the delete TextButton. */
internal class ImagePickerButtonContent(
    private val model: FSImagePickerUiModel,
    private val variant: Int,
) : @Composable (RowScope) -> Unit {

    /**
     * The RowScope argument is not used. Variant 0 builds its own nested Row so it can set its own
     * spacing and alignment.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Only 0 selects the upload layout. Any other value, such as 1 or -1, falls through to the
        // remove label.
        when (variant) {
            0 -> Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = FSTheme.FSDimens.padding.medium,
                    alignment = Alignment.CenterHorizontally,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = model.addImageLabel,
                    style = FSTheme.FSTypography.labelLargeBold,
                    color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                )
                // With a null content description, accessibility services skip the icon and rely
                // on the label before it.
                Icon(
                    painter = painterResource(id = android.R.drawable.ic_input_add),
                    contentDescription = null,
                    modifier = Modifier.size(FSTheme.dimens.iconSize),
                    tint = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                )
            }
            else -> Text(
                text = model.removeImageLabel,
                style = FSTheme.FSTypography.labelLargeBold,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
