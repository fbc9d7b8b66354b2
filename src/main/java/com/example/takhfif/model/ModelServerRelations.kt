/*
 * Bundles a status, the user, a mutable relations list and the user's subscription type.
 */
package com.example.takhfif.model

data class ModelServerRelations(
    val status: Int,
    val user: ModelUser,
    val relations: ArrayList<ModelServerRelationsData>,
    val subscription:ModelSubscriptionTypeUser
)
