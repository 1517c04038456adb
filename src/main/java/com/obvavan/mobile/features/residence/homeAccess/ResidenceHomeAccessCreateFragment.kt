package com.obvavan.mobile.features.residence.homeAccess

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.ResidenceHomeAccessBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.PhotoFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.data.text.McmHomeaccessString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.modules.PhotoModuleDelegate
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownFieldModule
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home access form of one owned property (args): access type, validity window, who gets access
 * and a photo; submit sends the grant (or restriction) and shows its state in the request view.
 */
class ResidenceHomeAccessCreateFragment :
    BaseBindingFragment<ResidenceHomeAccessBinding, BaseBindingViewModel>({ inflater, container, attach ->
        DataBindingUtil.inflate(inflater, R.layout.fragment_residence_home_access_create, container, attach)
    }), PageModuleDelegate, PhotoModuleDelegate {

    override val viewModel: ResidenceHomeAccessCreateViewModel by viewModel()
    val args = navArgs<ResidenceHomeAccessCreateFragmentArgs>()
    val navigation = inject<Navigation>()
    val localization: TextRepository by inject()
    val fabStackController: FabStackController by inject()
    val modules = mutableListOf<PageModule>()
    var photoModule: PhotoModule? = null

    val propertyCode: String get() = args.value.propertyCode

    private val photoPicker =
        registerForActivityResult(ActivityResultContracts.GetContent(), ResidenceHomeAccessPhotoResultCallback(this, 1)::onActivityResult)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoModule = binding.photoModule.also { it.photoModuleDelegate = this }
        binding.submitButton.setOnClickListener(ResidenceHomeAccessClickHandler(this, 0))
        binding.topNavBar.setBackClickListener(ResidenceHomeAccessClickHandler(this, 2))
        binding.requestView.setButtonClickListener(ResidenceHomeAccessClickHandler(this, 1))
        binding.validFromField.binding.datetimeEditText.setOnClickListener(ResidenceHomeAccessClickHandler(binding.validFromField, 3))
        binding.validToField.binding.datetimeEditText.setOnClickListener(ResidenceHomeAccessClickHandler(binding.validToField, 3))
        binding.accessType.setOnCheckedChangeListener(
            com.obvavan.mobile.features.bookingFlow.adapter.RadioGroupCheckedListener(
                this, 1, localization.getPlain("homeAccess", "grantAccess"), localization.getPlain("homeAccess", "restrictAccess")
            )
        )
        // The form's words; the binding's text fields are, top to bottom, first name, last name,
        // relationship details and note.
        val texts = McmHomeaccessString(localization, "homeAccess")
        binding.legalText.text = texts.grantRestrictAccess()
        binding.disclaimerText.text = texts.whoAreYouGrantingAccess()
        binding.grantAccessButton.text = texts.grantAccess()
        binding.restrictAccessButton.text = texts.restrictAccess()
        binding.requestView.setButtonText(texts.close())
        binding.photoModule.setupView(PhotoFieldConfig().apply {
            uploadButtonTitle = texts.uploadPhoto()
            takePhotoText = localization.getText("imageForm", "takePhoto")
            photoLibraryText = localization.getText("imageForm", "photoLibrary")
            cancelText = localization.getText("imageForm", "cancel")
        })
        listOf(binding.storageField to texts.firstName(), binding.firstNameField to texts.lastName(),
            binding.notesField to texts.relationshipDetails(), binding.lastNameField to texts.note()).forEach { (field, label) ->
            // the form's page is white: its fields take the light style, with dark words
            field.applyStyle(FsModuleStyle.Light)
            field.setupView(TextFieldConfig().apply { this.label = label; validation = FieldValidation(false) })
        }
        binding.validFromField.setupView(DateTimeFieldConfig().apply { label = texts.validFrom(); validation = FieldValidation(true) })
        binding.validToField.setupView(DateTimeFieldConfig().apply { label = texts.toOptional(); validation = FieldValidation(false) })
        binding.validFromField.moduleDelegate = this
        modules.add(binding.validFromField)
        // The end of the window is picked from the start chosen up to a year after it.
        binding.validToField.binding.datetimeEditText.setOnClickListener {
            AdapterClickListener(27, this, binding.validToField).onClick(it)
            binding.validToField.showDatePicker()
        }
        binding.accessType.check(R.id.grantAccessRadioButton)
        viewModel.pageContent.observe(viewLifecycleOwner) { ResidenceHomeAccessContentObserver(this, 0).invoke(it) }
        viewModel.requestState.observe(viewLifecycleOwner) { ResidenceHomeAccessContentObserver(this, 1).invoke(it) }
        viewModel.loadContent(args.value.ownedPropertyId, propertyCode)
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), propertyCode)
        super.onStop()
    }

    /** The submit button is enabled while every module is valid. */
    override fun validate() {
        binding.submitButton.isEnabled = modules.all { it.isValid2() }
    }

    override fun onPhotoSelected() {
        photoPicker.launch("image/*")
    }

    override fun onDismiss() {
        viewModel.setPhotoUri(null)
    }

    companion object {
        /** Fills [field] with [options] under [topLabel]; a required field is valid once a non-empty option is picked. */
        fun setupDropdown(field: DropdownFieldModule, required: Boolean, topLabel: String, options: List<String>) {
            field.setupView(DropdownFieldConfig().apply {
                label = topLabel
                validation = FieldValidation(required)
                this.options = options
            })
        }
    }
}
