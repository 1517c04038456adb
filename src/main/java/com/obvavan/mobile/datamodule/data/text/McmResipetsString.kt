/*
 * Each method looks up one key under the node given at construction through the text repository.
 * It returns that text, or the caller's default when the repository hands back an empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node selects the group of keys and is passed unchanged to every lookup, alongside the
 * method's fixed key literal.
 */
public class McmResipetsString public constructor(private val repository: TextRepository, private val node: String) {
    public fun typeOfPet(defaultValue: String = "Type of Pet"): String  { 
        val result = repository.getText(node, "typeOfPet")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun pet(defaultValue: String = "Pet"): String  { 
        val result = repository.getText(node, "pet")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun pets(defaultValue: String = "Pets"): String  { 
        val result = repository.getText(node, "pets")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun pleaseContactOurTeam(defaultValue: String = "Please contact our team anytime you need assistance."): String  { 
        val result = repository.getText(node, "pleaseContactOurTeam")
        return if (result.isEmpty()) defaultValue else result
        }
}
