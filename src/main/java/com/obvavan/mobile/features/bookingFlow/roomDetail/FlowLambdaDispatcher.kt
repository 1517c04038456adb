/*
 * Provides one callable object that can stand in as a Kotlin function, an RxJava Function and a
 * LiveData Observer, with its body chosen by an integer code fixed at construction. Each branch
 * casts the captured object to one concrete screen, view model, use case or Rx source, and casts
 * the input to the type that branch expects. It then either updates views or state and returns
 * Unit, or returns a mapped value or a further Single for a caller to chain. The captured object
 * and the code must match, because the casts are checked only when the instance is invoked.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import android.webkit.URLUtil
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.inroomdining.presentation.appendErrorMessage
import com.obvavan.mobile.core.data.mcm.mobileApi.OtpRepositoryImpl
import com.obvavan.mobile.core.domain.mapper.buildImageUrl
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyRepository.isResidenceProperty
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessBio
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessHome
import com.obvavan.mobile.datamodule.domain.fitnessrepository.model.DomainFitnessVideoDetail
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCare
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemType
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.accommodations.presentation.MultiInterfaceDispatcher
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationFragment
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationUiModel
import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.features.burger.wro.WroContactActivity
import com.obvavan.mobile.features.burger.wro.WroContactUiModel
import com.obvavan.mobile.features.chatNewConversations.domain.GetIsEliteChatAvailableUseCase
import com.obvavan.mobile.features.chatNewConversations.presentation.DispatchingCallback
import com.obvavan.mobile.features.checkIn.domain.LoadCheckInDataUseCase
import com.obvavan.mobile.features.checkIn.domain.UserAndPropertyData
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInData
import com.obvavan.mobile.features.checkIn.presentation.model.UiReservation
import com.obvavan.mobile.features.checkIn.presentation.model.UiTime
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel
import com.obvavan.mobile.features.eliteCard.letter.EliteLetterFragment
import com.obvavan.mobile.features.eliteCard.letter.UiEliteLetter
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryUiItemsUseCase
import com.obvavan.mobile.features.endlessItinerary.etaUpdate.EtaUpdateViewModel
import com.obvavan.mobile.features.findReservation.domain.LoadAllPropertiesUseCase
import com.obvavan.mobile.features.fitness.bio.domain.LoadFitnessBioUseCase
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBio
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBioSocialLink
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioFsViewModel
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessAttribute
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessHeader
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessSectionHeader
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessVideo
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadFitnessBioActivityAction
import com.obvavan.mobile.features.fitness.common.presentation.model.LoadYoutubeVideoActivityAction
import com.obvavan.mobile.features.fitness.home.domain.LoadFitnessHomeUiItemsUseCase
import com.obvavan.mobile.features.fitness.videodetail.domain.LoadFitnessVideoDetailUiItemsUseCase
import com.obvavan.mobile.features.fitness.videodetail.presentation.FitnessVideoDetailFragment
import com.obvavan.mobile.features.fitness.videodetail.presentation.model.FitnessDetailUiModel
import com.obvavan.mobile.features.gallery.presentation.GalleryActivity
import com.obvavan.mobile.features.gallery.presentation.model.GalleryUiModel
import com.obvavan.mobile.features.galleryCarousel.domain.LoadGalleryCarouselUseCase
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import com.obvavan.mobile.features.hotel.domain.LambdaAdapter
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.UserPropertyPairer
import com.obvavan.mobile.features.hotel.presentation.YoutubeActivity
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.GetResidenceLegalModalUseCase
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.ResidenceLegalModalFragment
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.UiDeveloperWarningModal
import com.obvavan.mobile.features.launch.GetUserIdUseCase
import com.obvavan.mobile.features.launch.UserIds
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareFragment
import com.obvavan.mobile.features.leadWithCare.brand.domain.GetBrandContentUseCase
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkClick
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeatured
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareFeaturedItem
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiBrandCareInfo
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareCheck
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareTextLink
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqTabItemFragment
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqUiModel
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqsFragment
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqsViewModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateFragment
import com.obvavan.mobile.utilities.StringUtils
import com.obvavan.mobile.utilities.eta.EtaValidationResult
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.arrivalWithEtaTime
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import com.obvavan.mobileapp.R
import io.reactivex.Single
import io.reactivex.internal.operators.maybe.MaybeToSingle
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import unnamed.ComposeAndStringHelpers

/**
 * Shared lambda body for several screens and use cases; [dispatcher] selects the body
 * and [captured] is the object that body works on.
 */
class FlowLambdaDispatcher(
    val captured: Any?,
    val dispatcher: Int,
) : Function1<Any?, Any?>, io.reactivex.functions.Function<Any?, Any?>, androidx.lifecycle.Observer<Any?> {

    /**
     * Forwards to invoke, so an Rx map or flatMap built on this instance receives whatever the
     * selected branch returns, including Unit from the UI branches.
     */
    override fun apply(t: Any): Any? = invoke(t)

    /**
     * The LiveData value goes to invoke and the result is dropped, so branches used as observers
     * work only through their side effects.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Builds the code-6 instance, capturing the reservation that branch 6 later combines with the
     * loaded user and property data.
     */
    constructor(useCase: LoadCheckInDataUseCase, reservation: UiReservation) : this(reservation, 6)

    /**
     * The list casts such as List<Nothing> cannot be checked at runtime because of erasure, so a
     * wrong element type fails only later, where the items are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The code fixed at construction selects exactly one branch. Any code outside 0 to 28
        // falls to the else branch, which assumes a CareFindServiceStateFragment.
        return when (this.dispatcher) {
            // Code 0 hands the incoming list straight to the room-detail accommodation adapter. A
            // null input throws at the !! before the adapter is touched.
            0 -> {
                this.captured as BFRoomDetailFragment
                this.captured.accommodationAdapter.submitItems(input!! as List<Nothing>)
                Unit
            }
            // Code 1 updates the destination list only when the resource carries data. A resource
            // whose data is null leaves the adapter showing its previous items.
            1 -> {
                this.captured as SearchBookingDestinationFragment
                val resource = input!! as Resource<*>
                val uiModel = resource.data as SearchBookingDestinationUiModel?
                if (uiModel != null) {
                    this.captured.adapter.submitItems(uiModel.displayList)
                }
                Unit
            }
            // Code 2 returns a Single rather than a value, so it is meant for flatMap. It loads
            // the property for the code "FSWRO", maps it through the HomeLambdaDispatcher code-9
            // body, and then flat-maps that result through SwitchLambda 21. That second stage
            // captures the use case and the signed-in flag, so the flag read here travels down the
            // chain.
            2 -> {
                this.captured as GetBurgerMenuUseCase
                val isSignedIn = input as Boolean
                val fsWroProperty = this.captured.wroProperty.propertyRepository.getDomainProperty("FSWRO")
                val getWroProperty = SingleMap(fsWroProperty, MultiInterfaceDispatcher(HomeLambdaDispatcher(9), 25))
                SingleFlatMap(getWroProperty, MultiInterfaceDispatcher(SwitchLambda(21, this.captured, isSignedIn), 23) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
            }
            3 -> {
                // Code 3 fills the contact screen from the model. Only the message goes through
                // toSpannedHtml; the title and button texts are set as plain strings. The email
                // button's listener is given the activity and this same model, so it is replaced
                // each time a new model arrives.
                this.captured as WroContactActivity
                val setUI = input!! as WroContactUiModel
                this.captured.binding.titleText.text = setUI.title
                this.captured.binding.chatUnavailableText.text = StringUtils.toSpannedHtml(setUI.message)
                this.captured.binding.cancelButton.text = setUI.cancelText
                this.captured.binding.sendEmailButton.text = setUI.sendEmailText
                this.captured.binding.sendEmailButton
                    .setOnClickListener(AdapterClickListener(13, this.captured, setUI))
                Unit
            }
            4 -> {
                // Code 4 is true only when the user is an elite guest and the cache reports elite
                // chat enabled. Because && short-circuits, the cache is not read for other users.
                this.captured as GetIsEliteChatAvailableUseCase
                val user = input as DomainUser
                user.isEliteGuest && this.captured.cacheRepository.isEliteChatEnabled()
            }
            5 -> {
                // Code 5 maps a DomainReservation to a UiReservation. Each of the arrival and
                // departure dates is carried three ways: through formatDate, through a fixed
                // pattern, and as the raw value. A null date gives an empty string for the
                // pattern-formatted form.
                this.captured as LoadCheckInDataUseCase
                val dateTimeFormatter = this.captured.dateTimeFormatter
                val reservation = input as DomainReservation
                val confirmationNumber = reservation.confirmationNumber
                val arrivalDate = this.captured.formatDate(reservation.arrivalDate)
                val arrival = reservation.arrivalDate
                val arrivalFormatted = if (arrival != null) {
                    dateTimeFormatter.formatDateTime("EEEE, MMMM d, yyyy", arrival)
                } else {
                    ""
                }
                val arrivalDateTime = reservation.arrivalDate
                val departureDate = this.captured.formatDate(reservation.departureDate)
                val departure = reservation.departureDate
                val departureFormatted = if (departure != null) {
                    dateTimeFormatter.formatDateTime("MMM d, YYYY", departure)
                } else {
                    ""
                }
                val departureDateTime = reservation.departureDate

                val propertyTZone = reservation.propertyTimeZone
                val roomRate = reservation.formattedRoomRate
                val isRateAvailable = reservation.isPJRateCodeAvailable
                val visible = reservation.isEstimatedTotalCostVisible

                // A null or empty ETA becomes UiTime(0, 0, "", "", ""). Its empty texts set it
                // apart from a parsed midnight, which carries non-empty text. Otherwise the ETA is
                // parsed as 24-hour "HH:mm", so "14:30" gives hour 14 and minute 30, and the
                // parsed value's string fills all three text fields.
                val result = if ((reservation.eta ?: "").isEmpty()) {
                    UiTime(0, 0, "", "", "")
                } else {
                    dateTimeFormatter.parseDateTimeWithPattern(reservation.eta ?: "", "HH:mm")
                        .let { UiTime(it.hourOfDay, it.minuteOfHour, it.toString(), it.toString(), it.toString()) }
                }
                // Arguments are positional, so they must follow the UiReservation constructor's
                // order exactly. A null axpLocationId is passed on as an empty string.
                UiReservation(
                    confirmationNumber,
                    arrivalDate,
                    arrivalFormatted,
                    arrivalDateTime,
                    departureDate,
                    departureFormatted,
                    departureDateTime,

                    propertyTZone,
                    roomRate,
                    isRateAvailable,
                    visible,

                    result,

                    reservation.firstName,
                    reservation.lastName,
                    reservation.confirmationNumberWithPropertyCode,

                    reservation.reservationRoomTypeCode,
                    reservation.axpLocationId.orEmpty())
            }
            6 -> {
                // Code 6 joins the captured reservation with the loaded data. Estimated-cost
                // visibility comes from the reservation. Email, phone number, chat flag and push
                // token come from the user data. Check-in time, mobile key, property phone, China
                // flag, activity manager flag, property code and registration card come from the
                // domain property.
                this.captured as UiReservation
                val userAndPropertyData = input as UserAndPropertyData
                val reservation = this.captured
                CheckInData(reservation, userAndPropertyData.email, userAndPropertyData.phoneNumber, reservation.isEstimatedTotalCostVisible, userAndPropertyData.domainProperty.checkInTime, userAndPropertyData.isChatEnabled, userAndPropertyData.domainProperty.isMobileKeyAvailable, userAndPropertyData.domainProperty.phoneNumber, userAndPropertyData.domainProperty.isPropertyInChina, userAndPropertyData.domainProperty.isActivityManagerEnabled, userAndPropertyData.domainProperty.propertyCode, userAndPropertyData.pushToken, userAndPropertyData.domainProperty.regCard)
            }
            7 -> {
                // Code 7 returns a Single for flatMap. firstElement keeps only the first user
                // emission. With a null default, MaybeToSingle fails with NoSuchElementException
                // when the user stream completes empty, instead of emitting anything.
                this.captured as CheckInUiModelToCheckInRequestMapper
                val language = input as String
                val firstUser = this.captured.userRepository.getUser().firstElement()
                val userSingle = MaybeToSingle(firstUser, null)
                // The user is handed on paired with the language.
                SingleMap(userSingle, DispatchingCallback({ user: Any? -> user to language }, 10))
            }
            8 -> {
                // Code 8 publishes every list as a SUCCESS resource, including an empty one.
                this.captured as EliteLandingViewModel
                this.captured.content.value = Resource(ResourceState.SUCCESS, input as List<Nothing>)
                Unit
            }
            9 -> {
                // Code 9 only sets the binding variable; the layout's own bindings decide which
                // views change.
                this.captured as EliteLetterFragment
                val eliteLetter = input as UiEliteLetter
                val binding = this.captured.binding
                binding.eliteLetter = eliteLetter
                Unit
            }
            10 -> {
                // Code 10 returns the repository result for the code unchanged, leaving it to the
                // calling operator to chain or subscribe.
                this.captured as GetEndlessItineraryUiItemsUseCase
                val propertyCode = input as String
                this.captured.propertyRepository.getPropertyForCode(propertyCode)
            }
            11 -> {
                // Code 11 first rounds the current ETA with EtaValidation to get fallback hour and
                // minute values. Only while the UI state is DataLoaded does it take the validated
                // ETA, or the rounded values when that is null, and store them in etaParams. It
                // then formats them as "h:mm a" (hour 14, minute 5 gives "2:05 PM"), republishes
                // DataLoaded with the new selectedTime, and marks etaChanged. In any other state
                // nothing is stored and the rounding is discarded.
                this.captured as EtaUpdateViewModel
                val validationResult = input as EtaValidationResult
                val etaParams = this.captured.etaParams

                val rounded = EtaValidation.roundedEtaTime(etaParams.hourOfDay, etaParams.minutesOfHour, etaParams.arrivalDate)
                val roundedParams = this.captured.etaParams.copy(hourOfDay = rounded.hourOfDay, minutesOfHour = rounded.minuteOfHour)
                val hour = roundedParams.hourOfDay
                val minute = roundedParams.minutesOfHour
                val uiState = this.captured.uiState
                val dataLoadedState = uiState.value
                if (dataLoadedState is EtaUpdateViewModel.UiState.DataLoaded) {
                    val rHour = validationResult.eta?.hourOfDay ?: hour
                    val rMinute = validationResult.eta?.minuteOfHour ?: minute
                    // Copies from the current etaParams rather than from roundedParams, so the
                    // arrival date and other fields are kept and only the hour and minute are
                    // replaced.
                    val updatedParams = this.captured.etaParams.copy(hourOfDay = rHour, minutesOfHour = rMinute)
                    this.captured.etaParams = updatedParams
                    val selectedTime = this.captured.dateTimeFormatter.formatDateTime("h:mm a", updatedParams.arrivalWithEtaTime())
                    val updatedUiState = dataLoadedState.data.copy(selectedTime = selectedTime)
                    uiState.value = EtaUpdateViewModel.UiState.DataLoaded(updatedUiState)
                    this.captured.etaChanged = true
                }
                Unit
            }
            12 -> {
                // Code 12 keeps, in input order, every property that is not a residence, a private
                // jet, a yacht, or the "FSWRO" code. The result is a new list and the input list
                // is not changed. An empty input gives an empty list.
                this.captured as LoadAllPropertiesUseCase
                val destinationProperties = input as List<Property>
                val properties = ArrayList<Property>()
                for (property in destinationProperties) {
                    if (!property.isResidenceProperty() && property.mType != PropertyType.PRIVATE_JET && property.mCode != "FSWRO" && property.mType != PropertyType.YACHT) {
                        properties.add(property)
                    }
                }
                properties
            }
            13 -> {
                // Code 13 builds image URLs by plain concatenation of the base URL and the path,
                // with no separator added. Every social link first gets an OpenUrl action for its
                // url. A link is then kept only if URLUtil.isValidUrl accepts its url and its
                // image resource is not 0, so an empty url or a zero resource drops it.
                this.captured as LoadFitnessBioUseCase
                val bio = input as DomainFitnessBio
                val title = bio.title
                val description = bio.description
                val imageUrl = this.captured.imageBaseUrl + bio.imageUrl
                val socialLinks = bio.socialLinks
                val links = ArrayList<UiFitnessBioSocialLink>()
                for (socialLink in socialLinks) {
                    links.add(UiFitnessBioSocialLink(socialLink.id, socialLink.url, socialLink.imageResource, FitnessBioFsViewModel.OpenUrl(socialLink.url)))
                }
                val validLinks = ArrayList<UiFitnessBioSocialLink>()
                for (link in links) {
                    if (URLUtil.isValidUrl(link.url) && link.imageResource != 0) {
                        validLinks.add(link)
                    }
                }
                UiFitnessBio(
                    title,
                    description,
                    imageUrl,
                    validLinks
                )
            }
            14 -> {
                // Code 14 puts the header first, built from the main video's id and image,
                // followed by the featured videos in their given order. The header's last flag is
                // false here, while the video-detail branch passes true. Every featured video gets
                // the constant 4 as its first argument.
                this.captured as LoadFitnessHomeUiItemsUseCase
                val fitnessHome = input as DomainFitnessHome
                val items = mutableListOf<Any>()
                val imageBaseUrl = this.captured.imageBaseUrl
                val uiFitnessHeader =
                    UiFitnessHeader(
                        fitnessHome.mainVideo.id,
                        fitnessHome.title,
                        fitnessHome.subTitle,
                        fitnessHome.subTitle,
                        fitnessHome.description,
                        imageBaseUrl + fitnessHome.mainVideo.imageUrl,
                        false
                    )
                items.add(uiFitnessHeader)

                val uiFitnessVideos = fitnessHome.featuredVideos.map { item ->
                    UiFitnessVideo(
                        4,
                        item.id,
                        item.title,
                        item.description,
                        StringBuilder(imageBaseUrl).append(item.imageUrl).toString()
                    )
                }

                items.addAll(uiFitnessVideos)
                items
            }
            15 -> {
                // Code 15 orders the items as header, attributes, section header, then workout
                // videos. Empty attribute or video lists still leave both headers in place. Each
                // attribute passes its title twice. Workout videos get Int.MAX_VALUE as the first
                // argument, where branch 14 uses 4.
                this.captured as LoadFitnessVideoDetailUiItemsUseCase
                val videoDetail = input as DomainFitnessVideoDetail
                val items = mutableListOf<Any>()
                val imageBaseUrl = this.captured.imageBaseUrl
                val uiFitnessHeader = UiFitnessHeader(
                    videoDetail.mainVideo.id,
                    videoDetail.title,
                    videoDetail.subTitle,
                    videoDetail.subTitle,
                    videoDetail.description,
                    imageBaseUrl + videoDetail.mainVideo.imageUrl,
                    true
                )
                items.add(uiFitnessHeader)

                val uiAttributes = videoDetail.attributes.map { attribute ->
                    UiFitnessAttribute(
                        attribute.title,
                        attribute.title,
                        attribute.value
                    )
                }
                items.addAll(uiAttributes)
                items.add(UiFitnessSectionHeader(videoDetail.workoutVideosHeading))

                val uiFitnessVideos = videoDetail.workoutVideos.map { item ->
                    UiFitnessVideo(
                        Int.MAX_VALUE,
                        item.id,
                        item.title,
                        item.description,
                        StringBuilder(imageBaseUrl).append(item.imageUrl).toString()
                    )
                }
                items.addAll(uiFitnessVideos)
                items
            }
            16 -> {
                // Code 16 hides the progress view and shows the list only when items exist; with
                // an empty model the progress stays as it is. It then pops actions until none
                // remain, emptying the collection returned by getActivityActions. A sign-in prompt
                // needs an attached context, and a video needs a non-empty id and an attached
                // activity. Any other action type is popped and ignored.
                this.captured as FitnessVideoDetailFragment
                val uiModel = input!! as FitnessDetailUiModel
                val actions = uiModel.getActivityActions()
                if (uiModel.items.isNotEmpty()) {
                    this.captured.binding.fitnessProgress.makeInvisible()
                    this.captured.adapter.submitItems(uiModel.items as List<RecyclerItem>)
                    val fitnessRecyclerView = this.captured.binding.fitnessRecyclerView
                    fitnessRecyclerView.show()
                }
                while (actions.isNotEmpty()) {
                    when (val action = actions.pop()) {
                        is SignInRequiredActivityAction -> {
                            this.captured.context?.let { context ->
                                this.captured.alertController.showSignInPrompt(context)
                            }
                        }

                        is LoadYoutubeVideoActivityAction -> {
                            val youtubeVideoId = action.youtubeVideoId
                            if (youtubeVideoId.isNotEmpty()) {
                                this.captured.activity?.let { activity ->
                                    this.captured.startActivity(YoutubeActivity.createIntent(activity, youtubeVideoId))
                                }
                            }
                        }
                        is LoadFitnessBioActivityAction -> {
                            // The bio screen is reached through an argument-free action, so it
                            // gets no data from this fragment's model.
                            val directions = ActionOnlyNavDirections(R.id.action_FitnessVideoDetailFragment_to_fitnessBioFragment)
                            (this.captured.navigation as ArchitectureComponentsNavigation)
                                .navigateFragmentToDirections(this.captured, ArchComponentsNavigationDirections(directions), false)
                        }
                    }
                }
                Unit
            }
            17 -> {
                // Code 17 makes the skeleton's visibility follow isLoading and submits the gallery
                // items on every model, loading or not. It then drains the actions the same way as
                // branch 16.
                this.captured as GalleryActivity
                val galleryUiModel = input!! as GalleryUiModel
                val actions = galleryUiModel.getActivityActions()
                this.captured.binding.skeletonLoadingView.visibility = galleryUiModel.isLoading.toVisibility()
                this.captured.galleryAdapter.submitItems(galleryUiModel.galleryItems)
                while (actions.isNotEmpty()) {
                    when (val action = actions.pop()) {
                        is PlayYoutubeVideoActivityAction -> {
                            this.captured.startActivity(YoutubeActivity.createIntent(this.captured, action.videoUrl))
                        }
                        is ShowGalleryCarousel -> {
                            // The carousel uses the property code from this activity's intent
                            // extras, falling back to "" when the intent or the extra is missing.
                            val propertyCode = this.captured.intent?.getStringExtra("propertyCode") ?: ""
                            this.captured.startActivity(GalleryCarouselActivity.createGalleryUrlIntent(
                                propertyCode,
                                action.galleryUrl,
                                action.itemId,
                                this.captured
                            ))
                        }
                    }
                }
                Unit
            }
            18 -> {
                // Code 18 leaves all gallery-item conversion to the use case's mapper.
                this.captured as LoadGalleryCarouselUseCase
                val galleryItems = input as List<DomainGalleryItem>
                this.captured.domainGalleryToUiGalleryCarouselItemMapper.map(galleryItems)
            }
            19 -> {
                // Code 19 acts as an error consumer and logs under the tag "LoadPropertyUseCase".
                // A throwable with no message logs "error null", because the null message is
                // concatenated as text.
                this.captured as LoadPropertyUseCase
                val error = input as Throwable
                val logger = this.captured.logger
                val message = "error " + error.message
                (logger as AndroidLogger).logError("LoadPropertyUseCase", message)
                Unit
            }
            20 -> {
                // Code 20 treats the captured object as the source Single. It returns a new Single
                // that passes that source's value, with the incoming property, through
                // UserPropertyPairer.
                this.captured as MaybeToSingle<*>
                val property = input as DomainProperty
                SingleMap(this.captured, LambdaAdapter(UserPropertyPairer(property), 0))
            }
            21 -> {
                // Code 21 returns null when the content has no warning modal. Otherwise each
                // missing text becomes "". The image URL is a fixed site prefix plus the landscape
                // path, so a missing path still yields the bare prefix.
                this.captured as GetResidenceLegalModalUseCase
                input as PropertyContent
                input.warningModal?.run {
                    UiDeveloperWarningModal(eyebrow.orEmpty(), text.orEmpty(), headline.orEmpty(), title.orEmpty(), "https://www.resorts.example${landscapeImage.orEmpty()}", cta?.text.orEmpty())
                }
            }
            22 -> {
                // Code 22 only loads the landscape image into the modal; the other modal fields
                // are not bound here. A resource with null data does nothing.
                this.captured as ResidenceLegalModalFragment
                val resource = input!! as Resource<*>
                val warningModal = resource.data as UiDeveloperWarningModal?
                if (warningModal != null) {
                    val imageLoader = this.captured.imageLoader
                    val landscapeImage = warningModal.landscapeImage
                    val binding = this.captured.binding
                    (imageLoader as GlideImageLoader).loadImage(landscapeImage, binding.modelImage)
                }
                Unit
            }
            23 -> {
                // Code 23 has three cases. When both ids are non-empty they are emitted at once.
                // Otherwise, with a non-empty session token, it calls syncProfile right away,
                // before anything subscribes, and then re-resolves the ids. With no token it emits
                // empty ids. For example, an orsId of "A" with an empty goldenId and a token
                // present takes the sync path.
                this.captured as GetUserIdUseCase
                val userIds = input as UserIds
                val sessionToken = this.captured.cacheRepository.accessTokenString
                if (userIds.orsId.isNotEmpty() && userIds.goldenId.isNotEmpty()) {
                    Single.just(userIds)
                } else if (sessionToken.isNotEmpty()) {
                    (this.captured.otpRepository as OtpRepositoryImpl).syncProfile(sessionToken)
                    // Single.defer postpones the re-read until subscription, so it sees whatever
                    // the sync has stored by then.
                    Single.defer { this.captured.resolveUserId() }
                } else {
                    Single.just(UserIds("", ""))
                }
            }
            24 -> {
                // Code 24 reads adapterLazy.value, which creates the adapter the first time a
                // resource arrives with non-null data.
                this.captured as BrandCareFragment
                val resource = input!! as Resource<*>
                val items = resource.data as List<Nothing>?
                if (items != null) {
                    this.captured.adapterLazy.value.submitItems(items)
                }
                Unit
            }
            25 -> {
                this.captured as GetBrandContentUseCase
                // Info, featured carousel, hotel status check, then the FAQ section, as the page
                // mapper builds them.
                this.captured.mapper.map(input as BrandCare)
            }
            26 -> {
                // Code 26 shows the FAQ tab at the fragment's "index" argument, which is 0 when
                // the argument or the arguments bundle is missing. The loaded list must hold an
                // entry at that index.
                this.captured as CareFaqTabItemFragment
                val resource = input!! as Resource<*>
                val faqs = resource.data as List<*>?
                if (faqs != null) {
                    val index = this.captured.arguments?.getInt("index", 0) ?: 0
                    this.captured.adapter.submitItems((faqs[index] as CareFaqUiModel).items as List<RecyclerItem>)
                }
                Unit
            }
            27 -> {
                // Code 27 replaces the adapter's items and redraws them all. If the adapter is
                // null, the update is skipped, but the pager still moves to args.index.
                this.captured as CareFaqsFragment
                val resource = input!! as Resource<*>
                val faqs = resource.data as List<Nothing>?
                if (faqs != null) {
                    this.captured.adapter?.apply {
                        items = faqs
                        notifyDataSetChanged()
                    }
                    val binding = this.captured.binding
                    binding.viewPager.setCurrentItem(this.captured.args.index)
                }
                Unit
            }
            28 -> {
                // Unlike branch 8, the list is not wrapped in a Resource.
                this.captured as CareFaqsViewModel
                // The loaded list is published as it is.
                this.captured.contentLiveData.value = input as List<CareFaqUiModel>
                Unit
            }
            else -> {
                // The fallback branch expects a Pair and uses only its second element as the tab
                // items. If the pager adapter is null, nothing changes.
                this.captured as CareFindServiceStateFragment
                val tabItems = (input as Pair<*, *>).second as List<Nothing>

                this.captured.pagerAdapter?.apply {
                    items = tabItems
                    notifyDataSetChanged()
                }

                Unit
            }
        }
    }
}
