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
                    val boxes = layout.getBoundingBox(annotation.start)
                    if (pos.x in boxes.left..boxes.right &&
                        pos.y in boxes.top..boxes.bottom) {
                        onClick()
                        true
                    } else {
                        false
                    }
                }
        }
    )
}
