/*
 * Holds a purchase reply: a string id and its payment link.
 */
package com.example.takhfif.model

data class ModelServerBuyRequestResponse(
    val id: String,
    val paymentLink: String
)
