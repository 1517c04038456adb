/*
 * Opens residential information for one property. newIntent packs the property's code and name,
 * plus the info page's title, content URL and image URL, into intent extras. loadActivity reads
 * the same five keys back and passes them, with this activity, to the view model. The companion
 * key constants are the only link between the two sides. Opening slides the screen in
 * right-to-left, and finish reverses it left-to-right.
 */
package com.obvavan.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.obvavan.mobile.R
import com.obvavan.mobile.base.BaseActivity
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainPropertyInfoPage
import com.obvavan.mobile.viewmodels.residentialInformation.ResidentialInformationViewModel

class ResidentialInformationActivity : BaseActivity<ResidentialInformationViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_residential_information

    override fun loadActivity() {
        // Each value falls back to an empty string when the intent, its extras or the key is
        // missing, so the view model never receives null.
        val propertyCode = intent?.extras?.getString(PROPERTY_CODE_KEY).orEmpty()
        val propertyName = intent?.extras?.getString(PROPERTY_NAME_KEY).orEmpty()
        val propertyInformationTitle = intent?.extras?.getString(PROPERTY_INFO_TITLE_KEY).orEmpty()
        val propertyTileContentUrl = intent?.extras?.getString(PROPERTY_TILE_CONTENT_URL_KEY).orEmpty()
        val propertyTileImageUrl = intent?.extras?.getString(PROPERTY_TILE_IMAGE_URL_KEY).orEmpty()
        mViewModel.navigateToResidentialInformation(this, propertyCode, propertyName, propertyInformationTitle, propertyTileContentUrl, propertyTileImageUrl)
    }

    override fun createViewModel(): ResidentialInformationViewModel = ResidentialInformationViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_residential_information)
        // The enter animation slides right-to-left, and finish plays the mirrored pair.
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)
    }

    override fun finish() {
        super.finish()
        // Must come after super.finish() so the exit animation applies to the closing transition.
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    /**
     * newIntent and loadActivity share these key names, so changing one side alone makes the value
     * read back as empty.
     */
    companion object {
        const val PROPERTY_CODE_KEY = "propertyCode"
        const val PROPERTY_NAME_KEY = "propertyName"
        const val PROPERTY_TILE_IMAGE_URL_KEY = "propertyTileImageUrl"
        const val PROPERTY_TILE_CONTENT_URL_KEY = "propertyTileContentUrl"
        const val PROPERTY_INFO_TITLE_KEY = "propertyInformationTitle"

        fun newIntent(
            context: Activity,
            domainProperty: DomainProperty,
            infoPage: DomainPropertyInfoPage): Intent {
            val intent = Intent(context, ResidentialInformationActivity::class.java)
            intent.putExtra(PROPERTY_CODE_KEY, domainProperty.propertyCode)
            intent.putExtra(PROPERTY_NAME_KEY, domainProperty.name)
            intent.putExtra(PROPERTY_TILE_IMAGE_URL_KEY, infoPage.imageUrl)
            intent.putExtra(PROPERTY_TILE_CONTENT_URL_KEY, infoPage.contentUrl)
            intent.putExtra(PROPERTY_INFO_TITLE_KEY, infoPage.title)

            return intent
        }
    }
}
