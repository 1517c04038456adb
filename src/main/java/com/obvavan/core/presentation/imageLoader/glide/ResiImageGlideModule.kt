/*
 * Configures the app's Glide instance with network loaders that share an OkHttpClient and Gson
 * taken from Koin. ResiImageAttachment models become ByteBuffers through ResiImageStreamLoader,
 * and GlideUrl loads are switched to OkHttp.
 */
package com.obvavan.core.presentation.imageLoader.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.InputStream
import java.nio.ByteBuffer

@GlideModule
class ResiImageGlideModule: AppGlideModule(), KoinComponent {

    /**
     * Lazy injection defers the Koin lookup until registerComponents reads value.
     */
    private val okHttpClientLazy: Lazy<OkHttpClient> = inject()
    private val gsonLazy: Lazy<Gson> = inject()

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val streamLoaderFactory = ResiImageStreamLoader.Factory(
            client = okHttpClientLazy.value,
            gson = gsonLazy.value
        )
        // append adds this loader after any existing ones for the model, while replace below first
        // removes Glide's default GlideUrl loaders.
        registry.append(ResiImageAttachment::class.java, ByteBuffer::class.java, streamLoaderFactory)
        // Images by URL load through the app's client too, as its other requests do.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClientLazy.value))
    }
}
