/*
 * Turns the page content into the ordered rows of the pets screen: a heading with the pet count, a
 * divider, one row per pet, a centred contact prompt and a contact section for the property. Every
 * text is looked up in the text repository by section and key, and the property is returned
 * together with the rows.
 */
package com.obvavan.mobile.features.residence.pet.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiResiListItem
import com.obvavan.mobile.features.residence.adapter.UiSectionFS2Header1
import com.obvavan.mobile.features.residence.pet.model.ResidencePetsPageContent
import com.obvavan.mobile.features.residence.pet.model.UiResidencePetsPageContent
import com.obvavan.mobile.features.residence.shared.RequestIcon
import com.obvavan.mobileapp.R

class ResidencePetsUiMapper(
    private val textProvider: TextRepository
) {

    fun mapContent(item: ResidencePetsPageContent): UiResidencePetsPageContent {
        val items = ArrayList<RecyclerItem>()
        val pets = item.pets
        val property = item.domainProperty

        // Singular or plural heading, followed by the number of pets
        val petsTitle = if (pets.size == 1) {
            textProvider.getText("resiPets", "pet")
        } else {
            textProvider.getText("resiPets", "pets")
        }
        items.add(UiSectionFS2Header1("title", "$petsTitle (${pets.size})"))
        items.add(UiRecyclerViewDivider("topDivider", R.color.grey_divider))

        // Rows keep the order of the pets list, and each subtitle joins the type-of-pet text
        // directly to the category with no separator added here.
        items.addAll(pets.map { pet ->
            UiResiListItem(
                pet.id,
                null,
                pet.name,
                textProvider.getText("resiPets", "typeOfPet") + pet.category,
                pet.profilePhoto,
                RequestIcon.PetIcon,
                pet.attachments
            )
        })

        items.add(UiCenteredBodyText("contactUs", textProvider.getPlain("resiPets", "pleaseContactOurTeam")))

        val callText = textProvider.getText("propertyDetail", "call")
        val emailText = textProvider.getText("propertyDetail", "email")
        // The call and email actions take the property's phone number and email, so every pet row
        // shares one contact section.
        items.add(
            UiContactSection(
                name = property.name,
                phoneText = callText,
                phoneAction = CallAction(property.phoneNumber),
                emailText = emailText,
                emailAction = EmailAction(property.email),
                isChatAvailable = false
            )
        )

        return UiResidencePetsPageContent(property, items)
    }
}
