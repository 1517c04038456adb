/*
 * Shows a searchable list of properties and regions for the search type passed in the starting
 * intent. Taps and query changes become input objects pushed onto the view model's inputSubject,
 * and the view model's state comes back through uiModelLiveData to UiStateActionHandler. onCreate
 * wires the adapter, search field and observer, then sends LoadPropertiesInput. onResume records
 * the survey visit and the analytics screen on every resume.
 */
package com.obvavan.mobile.search.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.LayoutPropertySearchBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.extensions.view.setTextByKey
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.search.presentation.model.LoadPropertiesInput
import com.obvavan.mobile.search.presentation.model.OnPropertyClickedInput
import com.obvavan.mobile.search.presentation.model.OnPropertySearchInput
import com.obvavan.mobile.search.presentation.model.OnRegionSelectedInput
import com.obvavan.mobile.search.presentation.model.SearchUiModel
import com.obvavan.mobile.search.presentation.recyclerview.PropertyClick
import com.obvavan.mobile.search.presentation.recyclerview.RegionClick
import com.obvavan.mobile.search.presentation.recyclerview.SearchAdapter
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.viewModelScope

class PropertySearchActivity :
    ViewBindingActivity<LayoutPropertySearchBinding>(LayoutPropertySearchBinding::inflate) {

    /**
     * Koin's viewModel delegate keeps the same instance, with its state and subscriptions, across
     * a configuration change of the activity.
     */
    internal val viewModel: PropertySearchFSViewModel by viewModel()
    /**
     * Bound by a factory in searchModule, so each activity gets its own adapter.
     */
    val searchAdapter: SearchAdapter by inject()
    private val textRepository: TextRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val itemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Only PropertyClick and RegionClick actions become inputs; any other click action is
        // dropped.
        searchAdapter.itemActionListener =
            object : OnItemActionListener{

                override fun onItemAction(item: ClickedRecyclerItem) {
                    val action = item?.clickAction
                    if (action is PropertyClick) {
                        viewModel.inputSubject.onNext(OnPropertyClickedInput(action.property))
                    } else if (action is RegionClick) {
                        viewModel.inputSubject.onNext(OnRegionSelectedInput(action.regionName))
                    }
                }
            }

        binding.run {
            propertySearchRecyclerView.adapter = searchAdapter
            // An index of -1 appends the divider after any decorations already added.
            propertySearchRecyclerView.addItemDecoration(itemDecoration, -1)
            propertySearchSearchView.queryHint = textRepository.getText("home", "searchDestination")
            propertySearchSearchView.setIconifiedByDefault(false)

            propertySearchSearchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // Returning false leaves the submit to SearchView's default handling; the list
                // already follows each text change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Each keystroke is sent as its own input; nothing is debounced on this side.
                    viewModel.inputSubject.onNext(OnPropertySearchInput(newText))
                    return false
                }
            })
            val searchEditTextId = propertySearchSearchView.findViewById<TextView>(R.id.search_src_text)
            searchEditTextId?.typeface = ResourcesCompat.getFont(this@PropertySearchActivity,R.font.helvetica_neue_light)



            // Only the text is set here; whether it is shown depends on the current state.
            propertySearchErrorText.setTextByKey("allProperties", "noResults")

            propertySearchCloseButton.setOnClickListener { onBackPressed() }

            // The list, its errors and the tapped property's page (the filtered list of regions or
            // properties, not the loaded properties that onUiModelChange shows)
            viewModel.uiModelLiveData.observe(this@PropertySearchActivity) { UiStateActionHandler(this@PropertySearchActivity, 26)(it) }

            // The starting intent must carry a PropertySearchType under PROPERTY_TYPE_BUNDLE_KEY;
            // if the value is missing or of another type, this cast throws.
            val propertyType = intent.getSerializableExtra(PROPERTY_TYPE_BUNDLE_KEY) as PropertySearchType
            // Sent on every onCreate, so a recreated activity asks the surviving view model to
            // load again.
            viewModel.inputSubject.onNext(LoadPropertiesInput(propertyType))
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Runs in viewModelScope, so stopping the activity does not cancel the write; only
            // clearing the view model does.
            viewModelScope.launch{
                generalSurveyUseCase.setVisitedSearchScreen()
            }
            val type = intent.getSerializableExtra(PROPERTY_TYPE_BUNDLE_KEY) as PropertySearchType
            // For example, Residences gives "residence_search", while Hotel or any type other than
            // Residences and PrivateRetreats gives "hotel_search".
            analyticsManager.trackScreen(getAnalyticsScreenName(type))
        }
    }

    private fun onUiModelChange(uiModel: SearchUiModel) {
        // While loading, the progress shows and the error stays hidden; once loaded with no
        // properties, the error text shows instead.
        binding.propertySearchProgress.isVisible = uiModel.isLoading
        binding.propertySearchErrorText.isVisible = !uiModel.isLoading && uiModel.properties.isEmpty()
        searchAdapter.submitItems(uiModel.properties)
    }

    companion object {
        const val PROPERTY_TYPE_BUNDLE_KEY = "propertyType"
    }
}
