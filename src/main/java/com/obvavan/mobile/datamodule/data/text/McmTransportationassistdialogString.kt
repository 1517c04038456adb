/*
 * Supplies the labels of a transportation assistance dialog: each method reads one fixed key under
 * the node given at construction and, when the repository returns an empty string, returns its
 * English default instead.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmTransportationassistdialogString(private val repository: TextRepository, private val node: String) {
              /**
               * Each call queries the repository again, as nothing is cached here; a caller may
               * pass its own defaultValue, which is used only when the stored text is empty.
               */
              fun cancel(defaultValue: String = "Cancel"): String = repository.getText(node, "cancel").takeIf { it.isNotEmpty() } ?: defaultValue
               fun carService(defaultValue: String = "Car Service"): String = repository.getText(node, "carService").takeIf { it.isNotEmpty() } ?: defaultValue
               fun confirm(defaultValue: String = "Confirm"): String = repository.getText(node, "confirm").takeIf { it.isNotEmpty() } ?: defaultValue
               fun none(defaultValue: String = "None"): String = repository.getText(node, "none").takeIf { it.isNotEmpty() } ?: defaultValue
               fun retrieveVehicle(defaultValue: String = "Retrieve Vehicle"): String = repository.getText(node, "retrieveVehicle").takeIf { it.isNotEmpty() } ?: defaultValue
               fun taxi(defaultValue: String = "Taxi"): String = repository.getText(node, "taxi").takeIf { it.isNotEmpty() } ?: defaultValue
               fun title(defaultValue: String = "Transportation Assistance"): String = repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
}
