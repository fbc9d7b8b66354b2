package com.example.takhfif.model

/**
 * Holds a single integer status; same shape as ModelServerResponse but a distinct type.
 */
data class ModelServerStatus(
    val status: Int
)
