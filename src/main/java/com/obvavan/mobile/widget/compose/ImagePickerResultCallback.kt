package com.obvavan.mobile.widget.compose

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.IOException

/**
 * mode is fixed by the secondary constructor used. The two differ only in parameter order.
 */
class ImagePickerResultCallback private constructor(
    private val mode: Int,
    private val context: Context,
    private val onBytesLoaded: (ByteArray) -> Unit,
    private val selectedUri: MutableState<Uri?>,
) : (Any?) -> Unit {

    // Receives a picked Uri, stores it in selectedUri once its bytes are read
    constructor(
        context: Context,
        onBytesLoaded: (ByteArray) -> Unit,
        selectedUri: MutableState<Uri?>,
    ) : this(1, context, onBytesLoaded, selectedUri)

    // Receives an activity result and reads the Uri already held in selectedUri
    constructor(
        selectedUri: MutableState<Uri?>,
        context: Context,
        onBytesLoaded: (ByteArray) -> Unit,
    ) : this(0, context, onBytesLoaded, selectedUri)

    /**
     * In mode 0 the result argument is ignored. In mode 1, null or anything that is not a Uri
     * returns without effect.
     */
    override fun invoke(result: Any?) {
        if (mode == 0) {
            // Activity result: read bytes for the Uri already stored in selectedUri
            val uri = selectedUri.value ?: return
            try {
                val stream = context.contentResolver.openInputStream(uri)
                val bytes = stream?.use { it.readBytes() }
                // If the resolver returns no stream, onBytesLoaded is not called.
                bytes?.let(onBytesLoaded)
            } catch (e: IOException) {
                // Only IOException is caught, and the caller then gets no callback. Other
                // exceptions propagate.
                e.printStackTrace()
            }
        } else {
            // Picked Uri: read its bytes and remember it
            val uri = result as? Uri ?: return
            try {
                val stream = context.contentResolver.openInputStream(uri)
                val bytes = stream?.use { it.readBytes() }
                // The Uri is stored only after its bytes are read, so a failed read keeps the
                // previous selection.
                if (bytes != null) {
                    selectedUri.value = uri
                    onBytesLoaded(bytes)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
