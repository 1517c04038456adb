/*
 * Success and failure notices that CallbackImageViewTarget sends after a bitmap load.
 */
package com.obvavan.core.presentation.imageLoader

interface ImageLoaderCallback {
    fun onLoadSucceeded()
    fun onLoadFailed()
}
