/*
 * Shows one property's amenities in a vertical list. initViews copies the navigation arguments
 * into amenity and propertyCode, builds the adapter from the amenity and an
 * AmenitySelectionConsumer that wraps this fragment, and wires the back button to
 * navigation.navigateUp. onResume sends a screen event built from those same two fields.
 */
package com.obvavan.mobile.fragments.hotelInfo

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.adapters.hotelInfo.AmenitiesLandingAdapter
import com.obvavan.mobile.databinding.FragmentAmenitiesLandingBinding
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.android.ext.android.inject

open class AmenitiesLandingFragment :
    ViewBindingFragment<FragmentAmenitiesLandingBinding>(FragmentAmenitiesLandingBinding::inflate) {

    var amenity: Amenity? = null
    val navigation by inject<Navigation>()
    private val navArgs: AmenitiesLandingFragmentArgs by navArgs()
    private val analytics by inject<AnalyticsManager>()
    var propertyCode: String = ""

    final override fun initViews() {
        amenity = navArgs.amenity
        // A missing property code is stored as an empty string, because the field is non-null.
        propertyCode = navArgs.propertyCode.orEmpty()
        binding.landingRecyclerView.layoutManager = LinearLayoutManager(activity)
        val amenityLandingAdapter =
            AmenitiesLandingAdapter(amenity, AmenitySelectionConsumer(this@AmenitiesLandingFragment))
        binding.landingRecyclerView.setHasFixedSize(true)
        binding.landingRecyclerView.adapter = amenityLandingAdapter
        // The offset decoration needs the activity as a context, so it is skipped when the
        // fragment is not attached to one.
        activity?.let { activity ->
            binding.landingRecyclerView.addItemDecoration(ItemOffsetDecoration(activity, R.dimen.small))
        }

        binding.topNavigationBar.setBackClickListener { navigation.navigateUp(it) }
    }

    final override fun onResume() {
        super.onResume()
        // An absent amenity is reported with an empty identifier. Before initViews has run,
        // propertyCode is also empty.
        analytics.trackScreenItem(
            "amenities_list",
            propertyCode,
            amenity?.identifier.orEmpty()
        )
    }

    companion object
}
