/*
 * Shows a phone number field with a country field in front, loads the country list off the main
 * thread, and checks and formats the typed number against the selected country's code. configure
 * must be called first: it sets the background, colors, hint and listeners, and later fills the
 * field from a stored number. Each edit goes through PhoneViewTextWatcher, which calls
 * resetErrorState and then reports the number to phoneNumberListener. setError and resetErrorState
 * swap the background only when highlightOnError was set, and the pending country load is cleared
 * when the view leaves the window.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.content.res.ColorStateList
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.obvavan.mobile.databinding.ViewPhoneFieldBinding
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.utilities.BrandIceDescriptions
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.toVisibility
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PhoneView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * The normal container background; it is 0 until configure sets it, and resetErrorState puts
     * it back.
     */
    private var backgroundRes: Int = 0
    /**
     * Only the dark style sets this; while it is null, setError uses the fs4 error background.
     */
    private var errorBackgroundRes: Int? = null
    private var highlightOnError: Boolean = false
    /**
     * While this is null, the number and the hint fall back to black.
     */
    var textColor: ColorStateList? = null
    /**
     * Set by configure from a stored number, or by a pick in the country field; while it is null,
     * no region code is passed to validation or formatting.
     */
    var selectedCountry: Country? = null
    private val disposables = CompositeDisposable()
    internal val binding = ViewPhoneFieldBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )
    var phoneNumberListener: PhoneNumberListener? = null
    /** The field's views, for screens that enable or style them. */
    val phoneFieldBinding: ViewPhoneFieldBinding get() = binding

    /**
     * Yields null when no country is selected, or when reading its code throws.
     */
    private fun getSelectedCountryCode(): String? {
        return try {
            selectedCountry?.mCode
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Checks the field's current text against the selected region, so the answer can change when
     * only the country changes.
     */
    fun isPhoneNumberInvalid(): Boolean {
        return !FSPhoneNumberUtil.isValidNumber(binding.phoneFieldContent.text.toString(), getSelectedCountryCode())
    }

    /**
     * Undoes setError: clears the inline error, restores the background if highlighting is on,
     * hides the message and resets the text color.
     */
    fun resetErrorState() {
        binding.phoneFieldContent.error = null

        if (highlightOnError) {
            binding.phoneContainer.setBackgroundResource(backgroundRes)
        }
        binding.errorText.hide()

        binding.phoneFieldContent.setTextColor(this.textColor ?: ContextCompat.getColorStateList(context, R.color.black))
    }

    fun configure(number: String?, bgResId: Int, highlightOnError: Boolean, hint: String? = null, style: FsModuleStyle = FsModuleStyle.Light) {

        // The list loads on the io scheduler and arrives on the main thread after configure
        // returns, so the watchers added below are already attached when the stored number is put
        // in the field.
        disposables.add(Single.fromCallable { FSPhoneNumberUtil.getCountries() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { countries ->
                            // the country field in front of the number: a pick sets selectedCountry
                            ActionLambda(this, 24, "", style).invoke(countries)
                            if (!number.isNullOrEmpty()) {
                                try {
                                    // Region code first, then the national number
                                    val phoneNumber = FSPhoneNumberUtil.parseNumberParts(number)
                                    selectedCountry = countries.first { it.mCode == phoneNumber[0] }

                                    binding.phoneFieldContent.setText(phoneNumber[1])
                                } catch (e: Exception) {
                                    // Reached when parsing throws or no country matches the
                                    // region, since first throws then; for "+15551234" the US
                                    // entry is selected and "5551234" is shown. Any other number
                                    // leaves the field and the country as they were.
                                    if (number.startsWith("+1")) {
                                        selectedCountry = countries.first { it.mCode == "US" }
                                        binding.phoneFieldContent.setText(number.removePrefix("+1"))
                                    }
                                }
                            }
                        },
                        { error -> error.printStackTrace() }
                ))

        binding.phoneFieldContent.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.phoneFieldContent.hint = hint
                ?: BrandIceDescriptions.formatPlainText("signInForm", "phoneHint")
        // The dark style's number and hint are white, like its country field, and its error box is the
        // dark one, where they read; otherwise black.
        if (style == FsModuleStyle.Dark) {
            textColor = ContextCompat.getColorStateList(context, R.color.selector_white_text)
            errorBackgroundRes = R.drawable.fs3_edit_text_error_background
        }
        // Runs after the dark branch, so the white color also reaches the hint.
        binding.phoneFieldContent.setHintTextColor(textColor ?: ContextCompat.getColorStateList(context, R.color.black))

        backgroundRes = bgResId
        binding.phoneContainer.setBackgroundResource(backgroundRes)

        binding.phoneFieldContent.addTextChangedListener(
                PhoneViewTextWatcher(this)
        )

        // Read by setError and resetErrorState to decide whether the background changes.
        this.highlightOnError = highlightOnError

        // Gaining focus reports onFocusCleared; losing it reports onNotANumberEntered only for an
        // invalid number, and a valid number reports nothing.
        binding.phoneFieldContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                phoneNumberListener?.onFocusCleared()
            } else {
                if (isPhoneNumberInvalid()) {
                    phoneNumberListener?.onNotANumberEntered()
                }
            }
        }
    }

    fun setPadding(leftPaddingDP: Int, rightPaddingDP: Int, topPaddingDP: Int) {
        binding.phoneFieldContent.setPadding(leftPaddingDP, 0, rightPaddingDP, topPaddingDP)
    }

    /**
     * Formats the raw text of the field for the selected region code.
     */
    fun getFormattedPhoneNumber(): String {
        val phoneNumber = binding.phoneFieldContent.text.toString()
        return FSPhoneNumberUtil.getFormattedPhoneNumber(phoneNumber, getSelectedCountryCode())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses clear rather than dispose, so a later configure can still add subscriptions.
        disposables.clear()
    }

    fun setError(
        message: String?) {

        if (highlightOnError) {
            binding.phoneContainer.setBackgroundResource(
                errorBackgroundRes
                    ?: R.drawable.fs4_edit_text_error_background)
        }

        binding.errorText.text = message
        // An empty or null message hides the text, yet the number still turns red.
        binding.errorText.visibility = (!message.isNullOrEmpty()).toVisibility()

        binding.phoneFieldContent.setTextColor(ContextCompat.getColorStateList(context, R.color.red))
    }

    /** Start, top and end margins in pixels; the bottom margin stays. */
    fun setMargins(start: Int, top: Int, end: Int) {
        (layoutParams as? MarginLayoutParams)?.let {
            it.setMargins(start, top, end, it.bottomMargin)
            // Assigning the params back makes the view lay out again.
            layoutParams = it
        }
    }

    fun setHeight(heightRes: Int) {
        // heightRes is a dimension resource, read as whole pixels.
        binding.phoneContainer.layoutParams.height = resources.getDimensionPixelSize(heightRes)
    }

    fun setListener(listener: PhoneNumberListener) {
        this.phoneNumberListener = listener
    }

    fun setText(number: String?) {
        binding.phoneFieldContent.setText(number)
    }
}
