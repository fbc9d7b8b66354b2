package com.example.takhfif.model

/**
 * Reservation subscription reply; data is nullable, so callers must handle a missing relations
 * list.
 */
data class ModelServerSubscriptionUserForReserve(
    val status: Int,
    val user: ModelServerUserForReserve,
    val data:ArrayList<ModelServerRelationUserForReserve>?
)
