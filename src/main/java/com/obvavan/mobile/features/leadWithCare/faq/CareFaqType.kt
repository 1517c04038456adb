package com.obvavan.mobile.features.leadWithCare.faq

/**
 * Whose FAQs the screen shows; the navigation argument "type" holds the name.
 */
enum class CareFaqType {
    Brand,
    Property,
    Unknown
}
