/*
 * Shows one rendered PDF page inside a full-width, centred box. It reads the bitmap from
 * pageBitmap and draws a loading animation until the bitmap is set.
 */
package com.obvavan.mobile.widget.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

class PdfPageCardContent(
    private val pageIndex: Int,
    private val pageBitmap: MutableState<Bitmap?>,
) {
    @Composable
    fun ColumnScope.Content() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Because pageBitmap.value is read during composition, setting it later to a bitmap
            // recomposes the box and swaps the loader for the image.
            val bitmap = pageBitmap.value
            if (bitmap != null) {
                // The description counts pages from one, so pageIndex 0 reads "PDF page 1".
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "PDF page ${pageIndex + 1}",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                FSLottieLoadingContent()
            }
        }
    }
}
