/*
 * Turns a tap on the warning text into a call to onClick when the tap lands on a character inside
 * a "URL" annotation. The text layout is read from shared state when the tap happens, and each
 * annotated character's bounding box is checked against the tap position.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

// Calls onClick when a tap lands on the link part of the warning text.
internal suspend fun PointerInputScope.detectWarningCardTaps(
    textLayoutResult: MutableState<TextLayoutResult?>,
    annotatedWarningText: AnnotatedString,
    onClick: () -> Unit
) {
    // Taps are ignored until a first layout has stored its result.
    detectTapGestures(
        onTap = { pos ->
            val layout = textLayoutResult.value ?: return@detectTapGestures
            annotatedWarningText
                .getStringAnnotations(
                    start = 0,
                    end = annotatedWarningText.length
                )
                .filter { it.tag == "URL" }
                .any { annotation ->
                    val boxes = (annotation.start until annotation.end).map { layout.getBoundingBox(it) }
                    // Box edges count as hits, so a tap exactly on the edge of a character
                    // matches. any stops at the first annotation that matches, so onClick runs at
                    // most once per tap.
                    if (boxes.any { pos.x in it.left..it.right &&
                        pos.y in it.top..it.bottom }) {
                        onClick()
                        true
                    } else {
                        false
                    }
                }
        }
    )
}
