/*
 * Fetches one fitness content response from the content feed API and maps it into domain models
 * for a bio screen, a home screen and a video detail screen. All three getters share one in-memory
 * response field: when it is empty they call the API with the current locale code and store the
 * response inside their mapping lambda, otherwise they wrap the stored response in a Single. A
 * language change trigger empties the field, so the next getter call fetches again. API failures
 * become empty defaults for bio and detail, while home turns every failure into a "no item" error.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository

import com.obvavan.core.Trigger
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.fitnessrepository.model.FitnessResponse
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessAttribute
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessBio
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessHome
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessSocialLink
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessVideo
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessVideoDetail
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.emptyDomainFitnessBio
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.emptyDomainFitnessVideoDetail
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobileapp.R
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class FitnessRepositoryImpl(
    private val contentFeedApi: ContentFeedAPI,
    private val languageRepository: LanguageRepository,
    private val logger: Logger,
    languageChanged: PublishSubject<Trigger.NoData>
) : FitnessRepository {

    /**
     * Shared cache for all three getters, where null means a fetch is needed. It is written only
     * inside the fetch-path mapping lambdas, so it fills when a fetched Single is subscribed and
     * its map runs, not when the Single is built.
     */
    private var fitnessResponse: FitnessResponse? = null

    /**
     * Emptying the cache makes the next getter call fetch with the new locale instead of mapping
     * content in the previous language.
     */
    private val clearCacheOnLanguageChange: (Trigger.NoData) -> Unit = {
        fitnessResponse = null
        logger.logDebug(this, "Cache cleared")
    }

    init {
        // The subscription starts during construction, and a PublishSubject does not replay, so
        // triggers emitted before this object exists are not seen.
        languageChanged
            .doOnNext(clearCacheOnLanguageChange)
            .subscribe()
    }

    override fun getFitnessBio(): Single<DomainFitnessBio> {
        // Reading the field once into a local means the null check and the cached branch see the
        // same value even if a language trigger clears the field in between.
        val cachedResponse = fitnessResponse
        if (cachedResponse == null) {
            val call = contentFeedApi.run {
                val locale = languageRepository.run {
                    currentLanguage.localeCode
                }
                getFitnessCall(locale)
            }
            // On any API error the exception is logged and emptyDomainFitnessBio is emitted;
            // nothing is cached because the storing map lambda never ran.
            return call
                .map(responseToDomainFitnessBio)
                .onErrorReturn {
                    logger.logException(this, it)
                    emptyDomainFitnessBio
                }
        } else {
            // The cached path makes no network call and has no error handler.
            return Single
                .just(cachedResponse)
                .map(cacheReponseToDomainFitnessBio)
        }
    }

    /**
     * Stores the fetched response as the cache before mapping it, so later calls to any getter
     * reuse it.
     */
    private val responseToDomainFitnessBio: (FitnessResponse) -> DomainFitnessBio = {
        fitnessResponse = it
        it.mapFitnessResponseToDomainFitnessBio()
    }

    private val cacheReponseToDomainFitnessBio: (FitnessResponse) -> DomainFitnessBio = {
        it.mapFitnessResponseToDomainFitnessBio()
    }

    override fun getFitnessHome(): Single<DomainFitnessHome> {
        val cachedResponse = fitnessResponse
        if (cachedResponse == null) {
            val call = contentFeedApi.run {
                languageRepository.run {
                    getFitnessCall(currentLanguage.localeCode)
                }
            }
            // filter turns the Single into a Maybe: a response without fitnessVideoPartnership
            // completes empty, toSingle then fails, and that failure is replaced by "no item".
            // Such a response is not cached on this path because the map is skipped.
            return call
                .filter(hasFitnessVideoPartnership)
                .map(responseToDomainFitnessHome)
                .toSingle()
                .onErrorResumeNext(noItemError)
        } else {
            // The same filter is needed here because the cached response may have been stored by
            // the bio or detail path, which cache responses without a partnership.
            return Single
                .just(cachedResponse)
                .filter(hasFitnessVideoPartnership)
                .map(cacheReponseToDomainFitnessHome)
                .toSingle()
                .onErrorResumeNext(noItemError)
        }
    }

    private val hasFitnessVideoPartnership: (FitnessResponse) -> Boolean = {
        it.data?.fitnessVideoPartnership != null
    }

    private val responseToDomainFitnessHome: (FitnessResponse) -> DomainFitnessHome = {
        fitnessResponse = it
        it.mapFitnessResponseToDomainFitnessHome()
    }

    private val cacheReponseToDomainFitnessHome: (FitnessResponse) -> DomainFitnessHome = {
        it.mapFitnessResponseToDomainFitnessHome()
    }

    /**
     * Every upstream error, network or empty filter alike, is replaced by the same generic error;
     * the original cause is dropped and not logged.
     */
    private val noItemError: (Throwable) -> Single<DomainFitnessHome> = {
        Single.error<DomainFitnessHome>(Throwable("no item"))
    }

    override fun getFitnessVideoDetail(videoId: String): Single<DomainFitnessVideoDetail> {
        val cachedResponse = fitnessResponse
        if (cachedResponse == null) {
            val call = contentFeedApi.run {
                languageRepository.run {
                    getFitnessCall(currentLanguage.localeCode)
                }
            }
            // An unknown videoId still caches the response and yields a detail whose fields are
            // blank, since the lookup simply finds nothing.
            return call
                .map(responseToDomainFitnessVideoDetail(videoId))
                .onErrorReturn {
                    logger.logException(this, it)
                    emptyDomainFitnessVideoDetail
                }
        } else {
            return Single
                .just(cachedResponse)
                .map(cacheReponseToDomainFitnessVideoDetail(videoId))
        }
    }

    /**
     * Returns a lambda that captures videoId, so map receives a one-argument function.
     */
    private fun responseToDomainFitnessVideoDetail(videoId: String): (FitnessResponse) -> DomainFitnessVideoDetail {
        return {
            fitnessResponse = it
            it.mapToDomainVideoDetail(videoId)
        }
    }

    private fun cacheReponseToDomainFitnessVideoDetail(videoId: String): (FitnessResponse) -> DomainFitnessVideoDetail {
        return {
            it.mapToDomainVideoDetail(videoId)
        }
    }

    /**
     * let is called without ?., so the block runs even when personality is null; then every field
     * falls back to "" or an empty list and the result is a blank bio rather than an error.
     */
    private fun FitnessResponse.mapFitnessResponseToDomainFitnessBio() =
        data?.fitnessVideoPartnership?.personality.let { personality ->
            DomainFitnessBio(
                title = personality?.name ?: "",
                description = personality?.longDescription ?: "",
                imageUrl = personality?.image?.url ?: "",
                socialLinks = personality?.socialLinks?.map {
                    // A null entry in socialLinks still produces a link with blank id and url and
                    // icon 0.
                    DomainFitnessSocialLink(
                        id = it?.channel ?: "",
                        url = it?.url ?: "",
                        imageResource = getIconResForSocialChannel(it?.channel ?: "")
                    )
                } ?: listOf()
            )
        }
    private fun FitnessResponse.mapFitnessResponseToDomainFitnessHome() =
        data?.fitnessVideoPartnership.let { fitnessVideoPartnership ->
            DomainFitnessHome(
                title = fitnessVideoPartnership?.personality?.name ?: "",
                subTitle = fitnessVideoPartnership?.personality?.name ?: "",
                description = fitnessVideoPartnership?.personality?.shortDescription ?: "",
                mainVideo = fitnessVideoPartnership?.heroVideo.let {
                    DomainFitnessVideo(
                        id = it?.id ?: "",
                        imageUrl = fitnessVideoPartnership?.heroImage?.url ?: ""
                    )
                },
                featuredVideos = fitnessVideoPartnership?.featuredVideos?.map { featuredVideo ->
                    DomainFitnessVideo(
                        id = featuredVideo?.id ?: "",
                        title = featuredVideo?.title ?: "",
                        description = featuredVideo?.description ?: "",
                        imageUrl = featuredVideo?.video.let { video ->
                            video?.thumbnail?.url ?: ""
                        }
                    )
                } ?: listOf()
            )
        }

    private fun FitnessResponse.mapToDomainVideoDetail(videoId: String): DomainFitnessVideoDetail {

        // find returns the first entry whose id equals videoId. A null entry never matches,
        // because videoId is non-null, and no match leaves featuredVideo null, so every field
        // below falls back to blank.
        val featuredVideo = data?.fitnessVideoPartnership?.featuredVideos?.find {
            it?.id == videoId
        }

        return DomainFitnessVideoDetail(
            title = featuredVideo?.title ?: "",
            subTitle = data?.fitnessVideoPartnership?.personality?.name ?: "",
            description = featuredVideo?.description ?: "",
            mainVideo = DomainFitnessVideo(
                id = featuredVideo?.video?.id ?: "",
                title = featuredVideo?.title ?: "",
                description = featuredVideo?.description ?: "",
                imageUrl = featuredVideo?.video?.thumbnail?.url ?: ""
            ),
            attributes = featuredVideo?.details?.map {
                DomainFitnessAttribute(
                    title = it?.label ?: "",
                    value = it?.value ?: ""
                )
            } ?: listOf(),
            workoutVideosHeading = featuredVideo?.breakdownVideosHeading ?: "",
            workoutVideos = featuredVideo?.breakdownVideos?.map {
                // Each breakdown entry takes its id and thumbnail from its nested video, with ""
                // for missing values.
                DomainFitnessVideo(
                    id = it?.video?.id ?: "",
                    title = it?.title ?: "",
                    description = it?.description ?: "",
                    imageUrl = it?.video?.thumbnail?.url ?: ""
                )
            } ?: listOf()
        )
    }

    /**
     * Matching is exact and case-sensitive: "facebook" gives the Facebook icon, but "Facebook" or
     * an empty channel falls to else and returns 0, which is never a valid Android resource id.
     */
    private fun getIconResForSocialChannel(socialChannel: String) =
        when (socialChannel) {
            CHANNEL_FACEBOOK -> R.drawable.ic_facebook
            CHANNEL_INSTAGRAM -> R.drawable.ic_instagram
            CHANNEL_TWITTER -> R.drawable.ic_twitter
            else -> 0
        }

    /**
     * These strings are compared against the channel field of each social link.
     */
    companion object {
        const val CHANNEL_FACEBOOK = "facebook"
        const val CHANNEL_INSTAGRAM = "instagram"
        const val CHANNEL_TWITTER = "twitter"
    }
}
