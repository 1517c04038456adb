/*
 * Declares Retrofit GET calls for JSON content files. Most calls put a language code into the
 * first path segment, a few take a full URL, and some fetch fixed files. Suspend methods return
 * the decoded body, and the Single methods send nothing until they are subscribed.
 */
package com.obvavan.mobile.datamodule.data.mcm

import com.obvavan.mobile.datamodule.data.db.model.BrandInfo
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.elite.EliteCardResponse
import com.obvavan.mobile.datamodule.data.gallery.GalleryResponse
import com.obvavan.mobile.datamodule.data.onBoarding.model.OnBoardingCardResponse
import com.obvavan.mobile.datamodule.data.privateJet.PrivateJetConfig
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface McmDataApiService {
    /**
     * The language string replaces {lan}, so "en" requests en/properties.json relative to the base
     * URL.
     */
    @GET("{lan}/properties.json")
    suspend fun getAllProperties(
        @Path("lan") language: String?
    ): List<Property>

    @GET("{lan}/localizations.json")
    suspend fun getLocalization(
        @Path("lan") language: String?
    ): JsonObject

    @GET("{lan}/brandinfo.json")
    suspend fun getBrandInfo(
        @Path("lan") language: String?
    ): BrandInfo

    @GET("{lan}/private_jet.json")
    fun getPrivateJetConfig(@Path("lan") language: String?): Single<PrivateJetConfig>

    @GET
    fun getResidentialInformation(@Url url: String?): Single<JsonObject>

    @GET
    fun getPropertyContentSingle(@Url url: String?): Single<PropertyContent>

    @GET
    fun getPropertyGallery(@Url url: String?): Single<GalleryResponse>

    /**
     * These paths have no language segment, so the same file is used for every language, and the
     * elite benefits file is always fetched from the en folder.
     */
    @GET("android_settings.json")
    suspend fun getRemoteSettings(): RemoteSetting?

    @GET("en/elite_offers_benefits.json")
    suspend fun getEliteBenefits(): EliteCardResponse?

    @GET("onboarding.json")
    fun onBoardingContent(): Single<List<OnBoardingCardResponse>>
}
