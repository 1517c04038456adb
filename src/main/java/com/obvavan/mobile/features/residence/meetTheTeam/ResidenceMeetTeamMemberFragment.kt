/*
 * Shows one staff member's photo, role, name and description, all taken from the navigation
 * arguments, under an introduction label read from the text repository. The image loader, FAB
 * stack controller and text repository are injected through Koin. While the page is started, it
 * asks the FAB stack controller to show chat for the argument property code. On stop it removes
 * the page again, and both calls use the same tag.
 */
package com.obvavan.mobile.features.residence.meetTheTeam

import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.FragmentResidenceMeetTeamMemberBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.privateRetreats.presentation.PrivateRetreatsNavigationClickListener
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import org.koin.android.ext.android.inject

class ResidenceMeetTeamMemberFragment :
    ViewBindingFragment<FragmentResidenceMeetTeamMemberBinding>(FragmentResidenceMeetTeamMemberBinding::inflate) {

    /**
     * Key that pairs showChatForProperty in onStart with removePage in onStop, so the two calls
     * must keep passing this same value.
     */
    private val tag = "ResidenceMeetTeamMemberFragment"

    private val navArgs by navArgs<ResidenceMeetTeamMemberFragmentArgs>()

    private val imageLoader: ImageLoader by inject()
    private val fabStackController: FabStackController by inject()
    private val textRepository: TextRepository by inject()

    /**
     * Plain alias for navArgs, which reads the fragment's arguments bundle on first use.
     */
    private val args get() = navArgs

    override fun initViews() {
        with(binding) {
            imageLoader.loadImage(args.staffMember.imageUrl, imageView)
            title.text = args.staffMember.role
            name.text = args.staffMember.name
            introductionLabel.text = textRepository.getText("resiMeetTheTeam", "introduction")
            introduction.text = args.staffMember.description
            upNavButton.setOnClickListener(PrivateRetreatsNavigationClickListener(this@ResidenceMeetTeamMemberFragment,21))
        }
    }

    /**
     * The cast needs the injected controller to be a FabStackControllerImpl; any other binding
     * throws ClassCastException here.
     */
    override fun onStart() {
        (fabStackController as FabStackControllerImpl).showChatForProperty(requireActivity(), args.propertyCode, tag, args.isChatAvailable)
        super.onStart()
    }

    /**
     * Undoes the onStart registration under the same tag, so chat is offered only while this page
     * is started.
     */
    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), tag)
        super.onStop()
    }
}
