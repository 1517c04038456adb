/*
 * Draws a QR code bitmap built from a string by the caller-supplied generator.
 */
package com.obvavan.mobile.widget.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

@Composable
fun QrCodeImage(
    data: String,
    generateQrCode: (data: String) -> Bitmap?,
    modifier: Modifier
) {
    // Regenerate the bitmap only when the encoded data changes
    val qrCode = remember(data) { generateQrCode(data) }
    // If the generator returns null, nothing is drawn and no placeholder takes its place.
    qrCode?.let { image ->
        Image(
            bitmap = image.asImageBitmap(),
            contentDescription = "QR Code for $data",
            modifier = modifier
        )
    }
}
