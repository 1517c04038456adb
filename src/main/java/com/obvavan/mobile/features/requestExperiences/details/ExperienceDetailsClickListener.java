/*
 * Handles clicks on the experience details screen, with the branch fixed by an id given at
 * construction. Id 0 goes back through the activity's back dispatcher. Id 1 opens the
 * pre-conversation chat screen about the selected product. Any other id clears the chosen option
 * in the request-experiences view model and then opens the options bottom sheet through the app's
 * navigation. Because the selection is held in that view model, the options sheet reads the
 * cleared state written here.
 */
package com.obvavan.mobile.features.requestExperiences.details;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import com.obvavan.core.presentation.navigation.Navigation;
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections;
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation;
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct;
import com.obvavan.mobile.domain.ChatIntent;
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity;
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesSelectedData;
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel;
import com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsComposeFragment;
import com.obvavan.mobileapp.R;

public final class ExperienceDetailsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ExperienceDetailsComposeFragment fragment;

    public ExperienceDetailsClickListener(ExperienceDetailsComposeFragment experienceDetailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = experienceDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The dispatcher runs registered back callbacks first; requireActivity throws if
                // the fragment is detached.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                ExperienceDetailsComposeFragment detailsFragment = this.fragment;
                // The view model's chat code becomes the property id passed to the chat screen.
                String propertyId = detailsFragment.getRequestExperiencesViewModel().getChatCode();
                FragmentActivity activity = detailsFragment.getActivity();
                // getActivity returns null once the fragment is detached, and in that case no chat
                // screen is opened.
                if (activity != null) {
                    SACategoryProduct product = detailsFragment.getRequestExperiencesViewModel().getSelectedData().getSelectedProduct();
                    String name = product != null ? product.getName() : null;
                    SACategoryProduct detailProduct = detailsFragment.getRequestExperiencesViewModel().getSelectedData().getSelectedProduct();
                    String detailPageUrl = detailProduct != null ? detailProduct.getDetailPageUrl() : null;
                    // A missing product, name or URL becomes an empty string, so ChatIntent never
                    // gets null text; a product with a name but no detail URL gives (name, null,
                    // "", true).
                    ChatIntent intent = new ChatIntent(name == null ? "" : name, null,
                            detailPageUrl != null ? detailPageUrl : "", true);
                    detailsFragment.startActivity(PreConversationActivity.Companion.buildIntent(
                            activity, propertyId, intent, false, null, null));
                }
                return;
            }
            default: {
                ExperienceDetailsComposeFragment detailsFragment = this.fragment;
                RequestExperiencesViewModel model = detailsFragment.getRequestExperiencesViewModel();
                // Clears the selected option before showing the options sheet
                RequestExperiencesSelectedData data = model.getSelectedData();
                // The copy keeps product, booking id, product id, property code, date and time and
                // nulls only the second field, and the new value replaces the stored one.
                model.setSelectedData(data.copy(data.getSelectedProduct(), null, data.getBookingId(), data.getProductId(), data.getPropertyCode(), data.getSelectedDate(), data.getSelectedTime()));
                // The action id is the graph action that leads from the details fragment to the
                // options bottom sheet.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_experienceDetailsFragment_to_experienceOptionsBottomSheet);
                Navigation navigation = detailsFragment.getNavigation();
                // Wraps the plain directions in the app's own type, which the navigation call
                // below expects.
                ArchComponentsNavigationDirections navigationDirections = new ArchComponentsNavigationDirections(directions);
                ((ArchitectureComponentsNavigation) navigation).navigateFragmentToDirections(detailsFragment, navigationDirections, false);
                return;
            }
        }
    }
}
