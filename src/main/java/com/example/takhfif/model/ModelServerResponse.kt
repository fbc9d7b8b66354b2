/*
 * Carries only an integer status field.
 */
package com.example.takhfif.model

data class ModelServerResponse(
    val status: Int
)
