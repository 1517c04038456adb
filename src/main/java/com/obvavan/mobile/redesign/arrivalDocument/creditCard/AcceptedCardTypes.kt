/*
 * Shows a label above the accepted card types, passing the integer list to cardLogoList and laying
 * out the content it returns in a FlowRow that wraps onto new lines when out of width.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.google.common.collect.ImmutableList

/**
 * The opt-in is needed because FlowRow is marked with the experimental layout API.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun AcceptedCardTypesSection(modifier: Modifier, label: String, items: ImmutableList<Int>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = label,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier.padding(bottom = 10.dp)
        )
        // Only a 10dp horizontal gap is set, so wrapped lines stack with no vertical gap from this
        // call.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = cardLogoList(items),
        )
    }
}
