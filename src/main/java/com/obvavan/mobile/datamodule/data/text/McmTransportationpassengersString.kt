/*
 * Holds the captions of a passenger count picker, from one up to an open-ended eight-plus option,
 * plus its title and two buttons. Each method looks up its own literal key under the node passed
 * to the constructor and falls back to the caller's or built-in default when the result is empty.
 * The methods share no state beyond the repository and node, so they can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmTransportationpassengersString(private val repository: TextRepository, private val node: String) {
              fun cancel(defaultValue: String = "Cancel"): String = repository.getText(node, "cancel").takeIf { it.isNotEmpty() } ?: defaultValue
               fun confirm(defaultValue: String = "Confirm"): String = repository.getText(node, "confirm").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * The key is eightPlus, so in this class counts of eight or more share this one
                * caption.
                */
               fun eightPlus(defaultValue: String = "8+ Passengers"): String = repository.getText(node, "eightPlus").takeIf { it.isNotEmpty() } ?: defaultValue
               fun five(defaultValue: String = "5 Passengers"): String = repository.getText(node, "five").takeIf { it.isNotEmpty() } ?: defaultValue
               fun four(defaultValue: String = "4 Passengers"): String = repository.getText(node, "four").takeIf { it.isNotEmpty() } ?: defaultValue
               /**
                * Only this default uses the singular form; every other count's default says
                * Passengers.
                */
               fun one(defaultValue: String = "1 Passenger"): String = repository.getText(node, "one").takeIf { it.isNotEmpty() } ?: defaultValue
               fun seven(defaultValue: String = "7 Passengers"): String = repository.getText(node, "seven").takeIf { it.isNotEmpty() } ?: defaultValue
               fun six(defaultValue: String = "6 Passengers"): String = repository.getText(node, "six").takeIf { it.isNotEmpty() } ?: defaultValue
               fun three(defaultValue: String = "3 Passengers"): String = repository.getText(node, "three").takeIf { it.isNotEmpty() } ?: defaultValue
               fun title(defaultValue: String = "Number of Passengers"): String = repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
               fun two(defaultValue: String = "2 Passengers"): String = repository.getText(node, "two").takeIf { it.isNotEmpty() } ?: defaultValue
}
