package com.obvavan.mobile.features.bookingFlow.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvavan.mobile.databinding.BottomSheetInterestCaptureBinding
import com.obvavan.mobile.features.bookingFlow.adapter.InterestsCaptureBottomSheetAdapter
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.profile.interest.edit.ProfileEditInterestViewModel
import com.obvavan.mobile.widget.RequestState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The interests sheet that the booking confirmation offers: the user's interests as buttons in
 * three sections, saved to the profile with the state button (InterestCaptureObserver and
 * InterestCaptureClickListener do the work).
 */
class InterestCaptureBottomSheet : BottomSheetDialogFragment() {
    /** Kept in the arguments, so the framework's recreation of the sheet keeps it too. */
    private val propertyCode: String get() = arguments?.getString(PROPERTY_CODE_KEY).orEmpty()
    val viewModel: Lazy<ProfileEditInterestViewModel> = viewModel()
    private val sharedViewModel: ProfileSharedViewModel by activityViewModel()
    private val interestsAdapter = InterestsCaptureBottomSheetAdapter()
    lateinit var binding: BottomSheetInterestCaptureBinding

    /** The state of the save: null hides the state button. */
    val requestState = MutableLiveData<RequestState?>()

    /** Set to null once the interests are saved and the sheet closes. */
    val result = MutableLiveData<Any?>()

    fun getInterestsAdapter() = interestsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetInterestCaptureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = interestsAdapter
        binding.closeButton.setOnClickListener(InterestCaptureClickListener(this, 0))
        binding.stateButton.setButtonClickListener(InterestCaptureClickListener(this, 1))
        sharedViewModel.user.observe(viewLifecycleOwner, Observer(InterestCaptureObserver(this, 0)))
        viewModel.value.uiState.observe(viewLifecycleOwner, Observer(InterestCaptureObserver(this, 1)))
        sharedViewModel.actionEvent.observe(viewLifecycleOwner, Observer(InterestCaptureObserver(this, 2)))
        requestState.observe(viewLifecycleOwner, Observer(InterestCaptureObserver(this, 3)))
    }

    /** Saves the selected interests to the profile; nothing happens before the user is loaded. */
    fun onPrimaryButtonClick() {
        val user = sharedViewModel.user.value ?: return
        sharedViewModel.updateProfile(UpdateProfileType.InterestUpdated, viewModel.value.buildUpdateRequest(user), true, propertyCode)
    }

    companion object {
        private const val PROPERTY_CODE_KEY = "propertyCode"

        fun newInstance(propertyCode: String): InterestCaptureBottomSheet =
            InterestCaptureBottomSheet().apply {
                arguments = Bundle().apply { putString(PROPERTY_CODE_KEY, propertyCode) }
            }
    }
}
