/*
 * Encodes a string with ZXing's QRCodeWriter and copies the resulting boolean matrix, pixel by
 * pixel, into an ARGB_8888 bitmap.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws the boarding pass's QR code: black modules on white, [SIZE] pixels square.
 */
class QrCodeGenerator {

    fun generate(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE)
        // Index i maps to x = i % SIZE and y = i / SIZE. For example, i = 513 reads column 1, row
        // 1, which is the row-major order createBitmap expects.
        val pixels = IntArray(SIZE * SIZE) { i -> if (matrix[i % SIZE, i / SIZE]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        const val SIZE = 512
    }
}
