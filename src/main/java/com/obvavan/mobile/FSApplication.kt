package com.obvavan.mobile

import com.obvavan.mobile.kmp.client.SharedClient
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.miviza.sdk.OpenKeyManager
import com.obvavan.analyticsmodule.analytics.AnalyticsTracker
import com.obvavan.analyticsmodule.analyticsModule
import com.obvavan.core.coreModule
import com.obvavan.inroomdining.InRoomDiningApplication
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.inroomdining.presentation.InRoomDiningDispatchLambda
import com.obvavan.inroomdining.presentation.inRoomDiningSectionModule
import com.obvavan.mobile.activities.fullscreen.fullscreenModule
import com.obvavan.mobile.activities.makeRequest.module as serviceRequestModule
import com.obvavan.mobile.adapters.spa.fstSpaPageModule
import com.obvavan.mobile.core.brandCoreModule
import com.obvavan.mobile.core.data.dataModule
import com.obvavan.mobile.core.domain.domainModule
import com.obvavan.mobile.datamodule.amenitiesRequestDataModule
import com.obvavan.mobile.datamodule.bookingFlowDataModule
import com.obvavan.mobile.datamodule.dataModule as legacyDataModule
import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInitializer
import com.obvavan.mobile.features.accommodationDetails.presentation.accommodationDetailsModule
import com.obvavan.mobile.features.accommodations.presentation.accommodationModule
import com.obvavan.mobile.features.amenitiesRequest.module as amenitiesRequestModule
import com.obvavan.mobile.features.bookingFlow.bookingFlowModule
import com.obvavan.mobile.features.browser.browserModule
import com.obvavan.mobile.features.burger.burgerModule
import com.obvavan.mobile.features.chat.chatModule
import com.obvavan.mobile.features.chatNewConversations.chatNewConversationsModule
import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.features.checkIn.module as checkInModule
import com.obvavan.mobile.features.checkOut.checkOutModule
import com.obvavan.mobile.features.deleteAccount.module as deleteAccountModule
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.eliteCard.eliteCardModule
import com.obvavan.mobile.features.findReservation.findReservationModule
import com.obvavan.mobile.features.fitness.fitnessModule
import com.obvavan.mobile.features.folioRequest.folioRequestModule
import com.obvavan.mobile.features.gallery.galleryModule
import com.obvavan.mobile.features.galleryCarousel.galleryCarouselModule
import com.obvavan.mobile.features.home.presentation.homeModule
import com.obvavan.mobile.features.findReservation.presentation.PresentationLambdaRouter
import com.obvavan.mobile.features.hotel.hotelModule
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import com.obvavan.mobile.features.languageSettings.settingsModule
import com.obvavan.mobile.features.leadWithCare.leadWithCareModule
import com.obvavan.mobile.features.mainnavigation.presentation.module as mainNavigationModule
import com.obvavan.mobile.features.makeRequest.makeRequestModule
import com.obvavan.mobile.features.makeRequest.presentation.housekeepingModule
import com.obvavan.mobile.features.mobileKey.mobileKeyModule
import com.obvavan.mobile.features.offerDetails.offerDetailsModule
import com.obvavan.mobile.features.offers.module as offersModule
import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import com.obvavan.mobile.features.onBoarding.onBoardingModule
import com.obvavan.mobile.features.privateRetreats.privateRetreatsModule
import com.obvavan.mobile.features.profile.profileModule
import com.obvavan.mobile.features.propertychat.module as propertyChatModule
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.ResidenceNavLambda
import com.obvavan.mobile.features.reservationInfo.reservationInfoModule
import com.obvavan.mobile.features.residence.emergencyCommunications.di.emergencyCommunicationModule
import com.obvavan.mobile.features.residence.module as residenceModule
import com.obvavan.mobile.features.residence.myFinancePayment.di.myFinancePaymentModule
import com.obvavan.mobile.features.residence.myfinance.di.myFinanceModule
import com.obvavan.mobile.features.residenceUnits.module as residenceUnitsModule
import com.obvavan.mobile.features.seamlessArrival.seamlessArrivalModule
import com.obvavan.mobile.features.searchhome.searchHomeModule
import com.obvavan.mobile.features.signIn.presentation.signInModule
import com.obvavan.mobile.features.signOut.presentation.signOutModule
import com.obvavan.mobile.features.signUp.signUpModule
import com.obvavan.mobile.features.survey.surveyModule
import com.obvavan.mobile.features.trip.tripModule
import com.obvavan.mobile.fragments.dining.diningModule
import com.obvavan.mobile.fragments.domain.fragmentsModule
import com.obvavan.mobile.fragments.domain.KoinModuleLambda
import com.obvavan.mobile.fragments.global.featureFlags.featureFlagModule
import com.obvavan.mobile.fragments.globalSettings.globalSettingsModule
import com.obvavan.mobile.fragments.hotelInfo.module as hotelInfoModule
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.common.platformModule
import com.obvavan.mobile.kmp.di.getCommonModules
import com.obvavan.mobile.modules.propertyContent.propertyContentModule
import com.obvavan.mobile.redesign.activityDetails.di.activityDetailsModule
import com.obvavan.mobile.redesign.home.module as homeScreenModule
import com.obvavan.mobile.redesign.home.v2.module as homeScreenV2Module
import com.obvavan.mobile.redesign.legalandprivacy.module as legalAndPrivacyModule
import com.obvavan.mobile.redesign.myStays.di.myStaysModule
import com.obvavan.mobile.redesign.newItinerary.di.itineraryModule
import com.obvavan.mobile.redesign.preArrivalForm.preArrivalFormModule
import com.obvavan.mobile.redesign.privatejet.di.privateJetModule
import com.obvavan.mobile.redesign.residenceLanding.residenceHomeScreenModule
import com.obvavan.mobile.redesign.search.module as searchScreenModule
import com.obvavan.mobile.redesign.serviceMenu.di.serviceMenuModule
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.settings.settingScreenModule
import com.obvavan.mobile.redesign.stay.StayPageModule
import com.obvavan.mobile.redesign.thingsToDo.thingsToDoModule
import com.obvavan.mobile.viewmodels.residentialInformation.residentialInformationModule
import com.obvavan.mobile.search.presentation.SearchLambdas
import com.obvavan.mobile.search.presentation.searchModule
import com.obvavan.mobile.utilities.smooch.ChatConversionDelegate
import com.obvavan.mobile.utilities.smooch.ChatMessageModifierDelegate
import com.obvavan.mobile.widget.widgetModule
import com.obvavan.mobileapp.BuildConfig
import io.smooch.core.Settings
import io.smooch.core.Smooch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The application the manifest declares: starts Koin with every module of the app, then the SDKs
 * (bot manager, chat, analytics, WorkManager). Coil takes its image loader from here.
 */
class FSApplication : InRoomDiningApplication(), ImageLoaderFactory {

    val chatConversionDelegate = inject<ChatConversionDelegate>()
    val chatMessageModifierDelegate = inject<ChatMessageModifierDelegate>()

    override fun onCreate() {
        super.onCreate()
        appContext = this

        startKoin {
            androidContext(this@FSApplication)
            modules(getCommonModules(InitializationConfig(isDebug = BuildConfig.DEBUG)) + platformModule() + appModules)
        }

        // The key SDK facade needs the Application before its first call
        OpenKeyManager.getInstance().init(this)
        AkamaiBotInitializer.initAkamaiBot(BuildConfig.MCMAPIURL, this)
        // On success the callback hands the chat delegates to Smooch (DelegatingCallback selector 4)
        Smooch.init(this, Settings(SMOOCH_INTEGRATION_ID), DelegatingCallback(this, 4))
        // Tealium starts when the tracker is built
        get<AnalyticsTracker>()
        WorkManager.initialize(this, Configuration.Builder().build())
    }

    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .okHttpClient(SharedClient.okHttpClient)
        .memoryCache { CoilCacheFactory(this, CoilCacheFactory.COIL_MEMORY_CACHE)() as MemoryCache }
        .diskCache { CoilCacheFactory(this, COIL_DISK_CACHE)() as DiskCache }
        .build()

    companion object {
        lateinit var appContext: Context

        private const val SMOOCH_INTEGRATION_ID = "YOUR_SMOOCH_INTEGRATION_ID"
        private const val COIL_DISK_CACHE = 1

        /** The Koin modules of the app, after the shared (kmp) ones. */
        private val appModules
            get() = listOf(
                // Module bodies that sit in dispatcher cases and no module value names; the named
                // modules after them win where both declare a type.
                *arrayOf(
                    ServiceMenuLambda(8), ServiceMenuLambda(9), SearchLambdas(caseIndex = 0), SearchLambdas(caseIndex = 7),
                    PresentationLambdaRouter(2), PresentationLambdaRouter(8), PresentationLambdaRouter(12),
                    PresentationLambdaRouter(16), PresentationLambdaRouter(22), PresentationLambdaRouter(23),
                    CheckInLambdaDispatcher(6), CheckInLambdaDispatcher(13), CheckInLambdaDispatcher(21),
                    PresentationSwitchFunction(5), PresentationSwitchFunction(14), PresentationSwitchFunction(15),
                    PresentationSwitchFunction(23), FeatureKoinModuleFunction(0), FeatureKoinModuleFunction(4),
                    FeatureKoinModuleFunction(15), FeatureKoinModuleFunction(23), FeatureKoinModuleFunction(24),
                    HomeLambdaDispatcher(7), HomeLambdaDispatcher(8), ResidenceNavLambda(8), ResidenceNavLambda(17),
                    SwitchDispatchFunction(9), SwitchDispatchFunction(13), KoinModuleLambda(0), KoinModuleLambda(5),
                    KoinModuleLambda(17), KoinModuleLambda(19), KoinModuleLambda(20), KoinModuleLambda(21),
                    KoinModuleLambda(22), KoinModuleLambda(26), KoinModuleLambda(27), InRoomDiningDispatchLambda(28),
                ).map { module(moduleDeclaration = it as ModuleDeclaration) }.toTypedArray(),
                legacyDataModule, amenitiesRequestDataModule, bookingFlowDataModule,
                coreModule, analyticsModule, dataModule, domainModule, brandCoreModule, widgetModule,
                module(moduleDeclaration = InRoomDiningDispatchLambda(25) as ModuleDeclaration),
                module(moduleDeclaration = InRoomDiningDispatchLambda(16) as ModuleDeclaration),
                inRoomDiningSectionModule, fullscreenModule, serviceRequestModule, fstSpaPageModule,
                propertyContentModule, searchModule, diningModule, fragmentsModule, featureFlagModule,
                globalSettingsModule, hotelInfoModule, accommodationDetailsModule, accommodationModule,
                amenitiesRequestModule, bookingFlowModule, browserModule, burgerModule, chatModule,
                chatNewConversationsModule, checkInModule, checkOutModule, deleteAccountModule,
                eliteCardModule, findReservationModule, fitnessModule,
                folioRequestModule, galleryModule, galleryCarouselModule, homeModule, hotelModule,
                settingsModule, leadWithCareModule, mainNavigationModule, makeRequestModule,
                housekeepingModule, mobileKeyModule, offerDetailsModule, offersModule, onBoardingModule,
                privateRetreatsModule, profileModule, propertyChatModule, reservationInfoModule,
                residenceModule, emergencyCommunicationModule, myFinancePaymentModule, myFinanceModule,
                residenceUnitsModule, seamlessArrivalModule, searchHomeModule, signInModule,
                signOutModule, signUpModule, surveyModule, tripModule, activityDetailsModule,
                homeScreenModule, homeScreenV2Module, legalAndPrivacyModule, myStaysModule,
                itineraryModule, preArrivalFormModule, privateJetModule, residenceHomeScreenModule,
                searchScreenModule, serviceMenuModule, settingScreenModule, StayPageModule,
                thingsToDoModule, residentialInformationModule,
            )
    }
}
