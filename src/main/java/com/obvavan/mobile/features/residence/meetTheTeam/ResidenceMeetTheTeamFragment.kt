/*
 * Shows a property's team screen. On view creation it asks the view model to load content for the
 * property code from the navigation arguments, then observes that content to update the floating
 * button stack, load the header image and fill the list. Item clicks are dispatched by action
 * type. Call and email actions are tracked and handed to the activity. Team member actions open
 * the member screen. The button stack page is registered under screenName in onStart and on each
 * content update, and removed in onStop, so all these calls must use the same name.
 */
package com.obvavan.mobile.features.residence.meetTheTeam

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.ResidenceMeetTheTeamBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.TeamMemberAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceMeetTheTeamFragment :
	BaseBindingFragment<ResidenceMeetTheTeamBinding, ResidenceMeetTheTeamViewModel>(
		ResidenceMeetTheTeamBinding::inflate
	) {

	private val viewModelHolder: ResidenceMeetTheTeamViewModel by viewModel()
	val adapter = ResidenceAdapter()

	val fabStackController by inject<FabStackController>()
	private val navigation by inject<Navigation>()
	val screenName = "living_meet_the_team"
	val imageLoader: ImageLoader by inject()
	private val analyticsManager by inject<AnalyticsManager>()
	private val args: ResidenceMeetTheTeamFragmentArgs by navArgs()

	override val viewModel: ResidenceMeetTheTeamViewModel get() = viewModelHolder

	/**
	 * If content has already been loaded, the button stack is restored here. While the content
	 * value is still null, nothing is registered until the observer below receives content.
	 */
	override fun onStart() {
		viewModelHolder.contentLiveData.value?.let {
			(fabStackController as FabStackControllerImpl).updateForProperty(
				it.property,
				screenName,
				requireActivity()
			)
		}

		super.onStart()
	}

	/**
	 * Removes only the page registered under screenName. The cast assumes that the injected
	 * controller is a FabStackControllerImpl, as in onStart and the observer.
	 */
	override fun onStop() {
		(fabStackController as FabStackControllerImpl).removePage(
			requireActivity(),
			screenName
		)
		super.onStop()
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Loading runs on every view creation, including when the view is recreated after
		// returning from the back stack.
		viewModel.loadContent(args.propertyCode)
		viewModel.contentLiveData.observe(viewLifecycleOwner) { content ->
			(fabStackController as FabStackControllerImpl).updateForProperty(content.property, screenName, requireActivity())
			// The header image loads only for a non-empty URL.
			if (content.headerImage.isNotEmpty()) {
				imageLoader.loadImage(content.headerImage, binding.headerImage)
			}
			adapter.submitItems(content.items)
		}

		with(binding) {
			recyclerView.adapter = adapter
			// Index -1 appends this spacing decoration after any decorations already on the list.
			recyclerView.addItemDecoration(
				ResiItemOffsetDecoration(
					requireActivity(),
					com.obvavan.mobileapp.R.dimen.spacing_default
				),
				-1
			)
			recyclerView.setHasFixedSize(true)


			// Items whose click action is null or of any other type are ignored.
			adapter.itemActionListener = OnItemActionListener { item ->
				when (val action = item?.clickAction) {
					is CallAction -> {
						val phoneNumber = action.phoneNumber
						analyticsManager.trackPhoneLink(phoneNumber, args.propertyCode)
						activity?.dialPhone(phoneNumber)
					}

					is EmailAction -> {
						val email = action.email
						analyticsManager.trackEmailLink(email, args.propertyCode)
						activity?.composeEmail(email)
					}

					is TeamMemberAction -> {
						val member = action.stuffMember

						// The property comes from the most recently loaded content. If none has
						// arrived yet, an empty code and a false chat flag are passed to the
						// member screen.
						val property = viewModelHolder.contentLiveData.value?.property
						val directions =
							ResidenceMeetTheTeamFragmentDirections.actionResidenceMeetTheTeamFragmentToResidenceMeetTeamMemberFragment(
								member,
								property?.propertyCode.orEmpty(),
								property?.isChatAvailable.unboxOrFalse()
							)
						navigation.navigateToDirections(
							requireView(),
							ArchComponentsNavigationDirections(directions)
						)
					}

					else -> {}
				}
			}

			upNavButton.setOnClickListener {
				findNavController().navigateUp()
			}
		}

		val propertyParams = analyticsManager.getPropertyParams()
		// This literal matches screenName, so the tracked screen and the button stack page share
		// one name.
		analyticsManager.trackScreenWithMap("living_meet_the_team", propertyParams)
	}
}
