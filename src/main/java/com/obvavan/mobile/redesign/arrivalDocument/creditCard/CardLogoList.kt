/*
 * Returns a lambda with a FlowRowScope receiver, so it can only run inside a FlowRow, which wraps
 * the fixed-size images onto new lines as space runs out; the list is read each time the lambda
 * composes, not when cardLogoList is called.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.google.common.collect.ImmutableList

// FlowRow content that shows one logo image per accepted card drawable.
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun cardLogoList(logos: ImmutableList<Int>): @Composable FlowRowScope.() -> Unit = {
    logos.forEach {
        // Each Int must be a drawable resource id that painterResource can load; every logo gets
        // the same 36 by 25 dp box and the same description, and an empty list draws nothing.
        Image(
            painter = painterResource(it),
            contentDescription = "Credit card logo",
            modifier = Modifier
                .width(36.dp)
                .height(25.dp)
        )
    }
}
