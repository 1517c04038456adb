/*
 * Pairs a department with its staff list; equality also compares list elements in order.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.model

data class MCMDepartment (
        val id: Int,
        val name: String,
        val staffMembers: List<MCMStuffMember>
)
