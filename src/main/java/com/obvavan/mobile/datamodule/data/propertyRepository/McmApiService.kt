/*
 * Wraps McmDataApiService calls in RxJava Singles that subscribe on the IO scheduler and deliver
 * on the main thread. The content and English-URL lookups log failures and turn them into fallback
 * values (empty content or an empty string), while the gallery call passes errors through. The
 * English property list is fetched on first use and kept in a field for later lookups.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.gallery.GalleryResponse
import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.emptyPropertyContent
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class McmApiService(
    private val dataApiService: McmDataApiService,
    private val logger: Logger,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Set only after a successful English fetch and never cleared in this class; a failed fetch
     * leaves it null, so the next call tries again.
     */
    private var englishPropertiesCache: List<Property>? = null

    fun getEnglishPropertyContentUrl(propertyCode: String): Single<String> {
        return rxSingle {
            val englishPropertyList =
                englishPropertiesCache
                    ?: dataApiService.getAllProperties("en").also { englishPropertiesCache = it }
            // An unknown code yields "" rather than null; getPropertyContent then treats "" as
            // having no URL.
            englishPropertyList.firstOrNull { it.mCode == propertyCode }?.mMobileContentUrl ?: ""
        }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
            .onErrorReturn { englishUrlFallbackOnError(this, it) }
    }

    fun getPropertyContent(contentUrl: String?): Single<PropertyContent> {
        // A null or empty URL skips the network and emits emptyPropertyContent at once.
        return if (!contentUrl.isNullOrEmpty()) {
            dataApiService.getPropertyContentSingle(contentUrl)
                .subscribeOn(schedulersProvider.ioScheduler())
                .observeOn(schedulersProvider.mainThreadScheduler())
                .onErrorReturn { propertyContentFallbackOnError(this, it) }
        } else {
            Single.just(emptyPropertyContent)
        }
    }

    /**
     * Unlike the two calls above, errors here reach the subscriber unchanged.
     */
    fun getPropertyGallery(url: String): Single<GalleryResponse> {
        return dataApiService.getPropertyGallery(url)
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }

    companion object {
        @JvmStatic
        fun englishUrlFallbackOnError(service: McmApiService, error: Throwable): String {
            service.logger.logError("McmApiService", "fail to fetch English properties for content fallback: $error")
            return ""
        }

        @JvmStatic
        fun propertyContentFallbackOnError(service: McmApiService, error: Throwable): PropertyContent {
            service.logger.logError("McmApiService", "fail to parse PropertyContent $error")
            return emptyPropertyContent
        }
    }
}
