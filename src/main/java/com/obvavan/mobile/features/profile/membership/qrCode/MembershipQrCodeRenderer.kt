/*
 * Turns each Resource state of the membership QR screen into view changes on the fragment's
 * binding: LOADING shows the progress view, SUCCESS fills the texts and draws a new QR bitmap, and
 * ERROR shows the error view. Implementing Function1 lets an instance be used wherever a
 * (Resource<MembershipQrCodeUiModel>) -> Unit is expected. The QR image is built here with ZXing
 * from the model's qrCodeSource, sized from the device screen width, and placed as the only child
 * of qrCodeView.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.utilities.CustomLinkMovementMethod
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import java.util.EnumMap

class MembershipQrCodeRenderer(private val fragment: MembershipQrCodeFragment) :
    Function1<Resource<MembershipQrCodeUiModel>, Unit> {

    override fun invoke(state: Resource<MembershipQrCodeUiModel>) {
        when (state.status) {
            ResourceState.LOADING -> {
                with(fragment.binding) {
                    qrContent.hide()
                    progress.show()
                    qrCodeErrorView.hide()
                }
            }

            ResourceState.SUCCESS -> {
                with(fragment.binding) {
                    // Stops the swipe spinner, which a refresh leaves running because the refresh
                    // path posts no LOADING state.
                    swipeToRefresh.isRefreshing = false
                    qrContent.show()
                    qrCodeErrorView.hide()
                    progress.hide()
                    (state.data as? MembershipQrCodeUiModel)?.let { uiMapper ->
                        swipeToRefresh.isEnabled = uiMapper.pullToRefreshEnabled

                        title.text = uiMapper.title

                        subTitle.text = uiMapper.subTitle
                        subTitle.visibility = uiMapper.subTitleAvailable.toVisibility()

                        // Set before the text so that links inside the HTML bottom message respond
                        // to taps through the custom movement method.
                        bottomMessage.movementMethod = CustomLinkMovementMethod(bottomMessage.context)

                        bottomMessage.text = Html.fromHtml(
                            uiMapper.bottomMessage,
                            Html.FROM_HTML_MODE_COMPACT
                        )

                        validUntil.text = uiMapper.validUntil
                        validUntil.visibility = uiMapper.validUntilAvailable.toVisibility()

                        // Without the valid-until line, the bottom message gets a top margin of
                        // spacing_50; the existing layout params object is changed in place.
                        if (!uiMapper.validUntilAvailable) {
                            val lp = bottomMessage.layoutParams as ConstraintLayout.LayoutParams
                            lp.setMargins(0, fragment.resources.getDimensionPixelSize(R.dimen.spacing_50), 0, 0)
                        }

                        // The QR code takes two thirds of the screen width
                        val canvasSize = Resources.getSystem()
                            .displayMetrics.widthPixels / 3 * 2
                        qrCodeView.visibility = View.VISIBLE
                        val qrImage = ImageView(qrCodeView.context)
                        // With a 1080 px wide screen the size is 1080 / 3 * 2 = 720 px; the
                        // division runs first, so a 1000 px screen gives 333 * 2 = 666 px.
                        qrImage.layoutParams = FrameLayout.LayoutParams(canvasSize, canvasSize)
                        // An encoding failure leaves the image empty
                        val bitmap = try {
                            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
                            // A margin of 1 keeps a thin quiet zone around the code instead of
                            // ZXing's wider default.
                            hints[EncodeHintType.MARGIN] = 1
                            val matrix = QRCodeWriter().encode(
                                uiMapper.qrCodeSource,
                                BarcodeFormat.QR_CODE,
                                canvasSize,
                                canvasSize,
                                hints
                            )
                            // The bitmap takes the matrix's own dimensions rather than assuming
                            // they equal canvasSize.
                            val width = matrix.width
                            val height = matrix.height
                            val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            for (x in 0 until width) {
                                for (y in 0 until height) {
                                    // Each set cell becomes a black pixel and each unset one a
                                    // white pixel, with one setPixel call per pixel, so a 720 by
                                    // 720 code takes 518,400 calls.
                                    qrBitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                                }
                            }
                            qrBitmap
                        } catch (e: Exception) {
                            null
                        }
                        qrImage.setImageBitmap(bitmap)
                        // Clearing first keeps exactly one image in qrCodeView, because every
                        // SUCCESS creates a new ImageView.
                        qrCodeView.removeAllViews()
                        qrCodeView.addView(qrImage)
                    }
                }
            }

            // Ends any running swipe spinner and swaps the progress view for the error view;
            // qrContent keeps whatever visibility it had.
            ResourceState.ERROR -> {
                with(fragment.binding) {
                    swipeToRefresh.isRefreshing = false
                    progress.hide()
                    qrCodeErrorView.show()
                }
            }
        }
    }
}
