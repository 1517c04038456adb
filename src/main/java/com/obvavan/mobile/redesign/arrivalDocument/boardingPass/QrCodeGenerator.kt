package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

/**
 * Declares no members. QR bitmaps come from the qrCodeGenerator lambda.
 */
class QrCodeGenerator
