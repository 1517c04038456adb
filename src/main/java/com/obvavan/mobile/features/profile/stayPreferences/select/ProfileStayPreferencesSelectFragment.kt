/*
 * Shows a screen for choosing one stay preference (mattress, pillow or room type), set by the
 * `type` navigation argument. `initViews` picks the title and the visible update button for that
 * type. It wires the three buttons to one click listener that tells them apart by index, and
 * forwards radio-button taps from the recycler adapter to the view model. It then registers itself
 * as the activity's current fragment and starts the view model; `onDestroyView` undoes the adapter
 * and fragment registration.
 */
package com.obvavan.mobile.features.profile.stayPreferences.select

import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.FragmentProfileStayPreferencesSelectBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.recyclerview.RadioButtonSelectAction
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProfileStayPreferencesSelectFragment() :
    ViewBindingFragment<FragmentProfileStayPreferencesSelectBinding>(FragmentProfileStayPreferencesSelectBinding::inflate),
    ProfileActivity.OnNavigateListener {

    val viewModel by viewModel<ProfileStayPreferencesSelectViewModel>()
    /**
     * Activity-scoped, so this is the same `ProfileSharedViewModel` instance that other fragments
     * in the same activity get.
     */
    val sharedViewModel by activityViewModel<ProfileSharedViewModel>()
    private val textRepository: TextRepository by inject()
    internal val adapter: ProfileAdapter by inject()
    val args: ProfileStayPreferencesSelectFragmentArgs by navArgs()

    override fun initViews() {

        // The `when` is used as an expression with no `else`, so adding a new select type will not
        // compile until it gets a title here.
        val title = when (args.type) {
            StayPreferencesSelectType.SelectMattress -> textRepository.getText("stayPreference", "editMattressType")
            StayPreferencesSelectType.SelectPillow -> textRepository.getText("stayPreference", "editPillowType")
            StayPreferencesSelectType.SelectRoom -> textRepository.getText("stayPreference", "editRoomType")
        }
        binding.title.text = title

        // The two conditions are opposites, so a pillow selection shows the pillow button layout
        // and hides the plain update button, and every other type does the reverse.
        binding.pillowButtonLayout.visibility = (args.type == StayPreferencesSelectType.SelectPillow).toVisibility()
        binding.updateButton.visibility = (args.type != StayPreferencesSelectType.SelectPillow).toVisibility()
        // The index tells the listener which button was clicked
        binding.backButton.setOnClickListener(StayPreferencesSelectClickListener(this, 0))
        binding.updateButton.setOnClickListener(StayPreferencesSelectClickListener(this, 1))
        binding.pillowButton.setOnClickListener(StayPreferencesSelectClickListener(this, 2))

        binding.updateButton.text = textRepository.getText("global", "update")
        // Both update buttons get the same label; only their listener indices (1 and 2) tell them
        // apart.
        binding.pillowButton.text = textRepository.getText("global", "update")



        binding.stayPreferencesSelectRecyclerView.adapter = adapter
        adapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                // Only `RadioButtonSelectAction` clicks reach the view model, by their id; any
                // other click action is ignored.
                item?.clickAction?.let {
                    if (it is RadioButtonSelectAction) {
                        viewModel.onTapItem(it.id)
                    }
                }
            }
        }


        // The index tells the binder which observed value it handles
        ProfileStayPreferencesSelectBinder(this)

        (activity as? ProfileActivity)?.currentFragment = this

        // Runs after the adapter, its listener and the binder are set up, passing the type from
        // the navigation arguments.
        viewModel.onInitView(args.type)
    }

    override fun onDestroyView() {
        // The fragment holds the injected adapter beyond its view's lifetime, so the adapter is
        // detached here to drop the RecyclerView's registration on it.
        binding.stayPreferencesSelectRecyclerView.adapter = null
        super.onDestroyView()
        (activity as? ProfileActivity)?.currentFragment = null
    }

    /**
     * Goes through the activity's back dispatcher, so popping gets the same back handling as a
     * system back press.
     */
    override fun onPop() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
