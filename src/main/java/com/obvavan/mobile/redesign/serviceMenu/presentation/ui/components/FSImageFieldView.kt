/*
 * Renders a form image field as an image picker: it decodes the given bytes into a preview bitmap
 * and reports picks and removals back to the caller. The preview comes only from imageBytes, so a
 * pick shows only after the caller stores the bytes and recomposes with them.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.widget.compose.FSImagePickerUiModel
import com.obvavan.mobile.widget.compose.ImagePicker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun FSImageFieldView(
    field: ServiceRequestFormField.FSImageFieldUiModel,
    imageBytes: ByteArray?,
    modifier: Modifier = Modifier,
    onAction: ((ServiceRequestFormField.FSImageFieldUiModel, ByteArray?) -> Unit)?
) {
    // Kept across recompositions; only the effect below writes it, and it stays empty until the
    // first decode finishes.
    var imageBitmap by remember { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on imageBytes, so new bytes cancel a running decode and start another, and null bytes
    // clear the preview.
    LaunchedEffect(imageBytes) {
        // Decode off the main thread; undecodable data yields no preview
        imageBitmap = imageBytes?.let { bytes ->
            withContext(Dispatchers.IO) {
                try {
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    bitmap?.asImageBitmap()
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
    ImagePicker(
        model = FSImagePickerUiModel(
            label = field.label,
            addImageLabel = field.uploadButtonText,
            removeImageLabel = field.deleteButtonText
        ),
        modifier = modifier,
        currentImage = imageBitmap,
        onImageSelected = { onAction?.invoke(field, it) },
        onClearButtonClicked = { onAction?.invoke(field, null) }
    )
}
