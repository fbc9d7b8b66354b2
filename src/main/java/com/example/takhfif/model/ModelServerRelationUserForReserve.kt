/*
 * One relation for a reservation: integer id, first and last name, national code.
 */
package com.example.takhfif.model

data class ModelServerRelationUserForReserve(
    val relation_id: Int,
    val relationName: String,
    val relationLastName: String,
    val relationNationalCode: String
)
