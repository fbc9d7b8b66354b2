/*
 * Holds one reservation card that joins the user, the doctor with its discount, and an optional
 * relation whose three fields may be null.
 */
package com.example.takhfif.model

data class ModelReservesCards(
    val userName: String,
    val userLastName: String,
    val userNationalCode: String,

    val doctorId: Int,
    val doctorName: String,
    val shortDes: String,
    val categoryId: Int,
    val discount: Int,

    val relationName: String?,
    val relationLastName: String?,
    val relationNationalCode: String?
)
