/*
 * Shows the no-results message as full-width text in the secondary text color. It is padded with
 * the theme's medium padding horizontally and its large padding vertically.
 */
package com.obvavan.mobile.redesign.search.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme

@Composable
fun NoResultItem(modifier: Modifier = Modifier, text: String) {
   Text(
       text = text,
       modifier = modifier
           .fillMaxWidth()
           .padding(
               horizontal = FSTheme.FSDimens.padding.medium,
               vertical = FSTheme.FSDimens.padding.large
           ),
       color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
       style = FSTheme.FSTypography.bodyMediumRegular
   )
}
