/*
 * Pairs an integer status with an array of profile entries.
 */
package com.example.takhfif.model

data class ModelServerProfile(
    val status: Int,
    val data: Array<ModelProfile>,
)
