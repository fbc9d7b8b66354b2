/*
 * Pairs a subscription type with a multi-user count; either may be null.
 */
package com.example.takhfif.model

data class ModelSubscriptionTypeUser (
    val subscriptionType: String?,
    val subscriptionMultiUser: Int?,
)
