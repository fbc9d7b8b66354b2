/*
 * Holds one subscription entry's name and its multiUser value from the server.
 */
package com.example.takhfif.model

data class ModelHaveSubscription(
    val subscriptionName: String,
    val multiUser: Int
)
