/*
 * Carries a token string together with a user's integer id.
 */
package com.example.takhfif.model

data class ModelTokenAndUserId (
    val token: String,
    val user_id: Int,
)
