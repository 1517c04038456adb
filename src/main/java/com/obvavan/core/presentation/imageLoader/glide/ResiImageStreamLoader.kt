/*
 * Glide ModelLoader that turns each ResiImageAttachment into a ResiImageStreamFetcher for its URL.
 * Its Factory builds it with the shared OkHttpClient and Gson whenever Glide asks for a loader.
 */
package com.obvavan.core.presentation.imageLoader.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.Gson
import okhttp3.OkHttpClient
import java.nio.ByteBuffer

class ResiImageStreamLoader(
    private val client: OkHttpClient,
    private val gson: Gson
): ModelLoader<ResiImageAttachment, ByteBuffer> {

    /**
     * Returns true for every attachment, so no model is rejected.
     */
    override fun handles(model: ResiImageAttachment): Boolean {
        return true
    }

    override fun buildLoadData(
        attachment: ResiImageAttachment,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<ByteBuffer>? {
        // ObjectKey relies on data class equality, so two attachments with the same imageUrl share
        // one cache key, whatever the requested width and height.
        return ModelLoader.LoadData(
            ObjectKey(attachment),
            ResiImageStreamFetcher(attachment.imageUrl, client, gson)
        )
    }

    class Factory(
        private val client: OkHttpClient,
        private val gson: Gson
    ): ModelLoaderFactory<ResiImageAttachment, ByteBuffer> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ResiImageAttachment, ByteBuffer> {
            return ResiImageStreamLoader(
                client = client,
                gson = gson,
            )
        }

        override fun teardown() {}
    }
}
