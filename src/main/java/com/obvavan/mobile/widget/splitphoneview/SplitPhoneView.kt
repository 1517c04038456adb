/*
 * Pairs a country-code dropdown with a phone-number field and returns them as a region code and
 * number. setupView wires formatting and error-clearing watchers and sets the starting text. It
 * then has the injected utilities load countries and fills the dropdown when the country list and
 * default index arrive.
 */
package com.obvavan.mobile.widget.splitphoneview

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType.TYPE_CLASS_PHONE
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.obvavan.mobile.databinding.ViewSplitPhoneViewBinding
import com.obvavan.mobile.utilities.FSLogger
import com.obvavan.style.utilities.listeners.SimpleTextWatcher
import com.obvavan.style.widgets.fs4style.SpinnerOption

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplitPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {
    private val binding: ViewSplitPhoneViewBinding = ViewSplitPhoneViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved lazily from Koin on first access, which happens in setupView.
     */
    internal val splitPhoneViewUtils: SplitPhoneViewUtils by inject()
    private var adapter: CountrySpinnerOptionAdapter? = null

    fun getFocus()  {
        binding.splitPhoneViewPhoneNumber.requestFocus()
    }
    /**
     * An empty selection, or one that isn't a CountrySpinnerOption, yields an empty region code;
     * the number is the field's text, including any formatting the watcher inserted.
     */
    fun getRegionCodeAndNumber(): Pair<String, String> = binding.splitPhoneViewCountryCode.selectedSpinnerOption?.let {
        if (it is CountrySpinnerOption){
            it.regionCode
        } else {
            ""
        }

    }.orEmpty() to binding.splitPhoneViewPhoneNumber.text

    fun setupView(text: String) {
        binding.splitPhoneViewPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.splitPhoneViewPhoneNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.splitPhoneViewPhoneNumber.hideError()
            }
        })
        binding.splitPhoneViewPhoneNumber.setInputType(TYPE_CLASS_PHONE)
        binding.splitPhoneViewPhoneNumber.setText(text)

        splitPhoneViewUtils.loadCountries()
        // flatMapSingle fetches the default index anew for every country list emitted, so each
        // list reaches doOnNext together with its own index.
        splitPhoneViewUtils.countries()
            .flatMapSingle { countries ->
                // Pairs the country list with the index of the default selection
                splitPhoneViewUtils.defaultSelectedCountryIndex.map {
                    countries to it
                }
            }
            .doOnNext {
                adapter = CountrySpinnerOptionAdapter(context, it.first)
                binding.splitPhoneViewCountryCode
                    .setupDropdown(" ", ArrayList<SpinnerOption>(it.first), CountrySpinnerOptionAdapter(context, it.first))
                // The selection is set after the options are installed, so the index points into
                // the new list.
                binding.splitPhoneViewCountryCode
                    .setSelection(it.second)
            }.doOnError {
                FSLogger.e("SplitPhoneView", it.message)
            }.subscribe({}, {})
    }

    fun showError(message: String) {
        binding.splitPhoneViewPhoneNumber.showError(message)
}
}
