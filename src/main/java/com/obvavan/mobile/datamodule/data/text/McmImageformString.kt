/*
 * Holds the labels for a photo-upload form: its call to action and the choices to take a photo,
 * open the photo library or cancel. Each label is fetched by key under the node given at
 * construction, and the default is used when the text is null or empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmImageformString(private val repository: TextRepository, private val node: String) {

    fun cancel(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancel").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun photoLibrary(defaultValue: String = "Photo Library"): String =
        repository.getText(node, "photoLibrary").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun takePhoto(defaultValue: String = "Take Photo"): String =
        repository.getText(node, "takePhoto").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun uploadPhotoCTA(defaultValue: String = "Upload Photo"): String =
        repository.getText(node, "uploadPhotoCTA").takeIf { !it.isNullOrEmpty() } ?: defaultValue
}
