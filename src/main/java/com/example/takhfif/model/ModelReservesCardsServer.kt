/*
 * Wraps a status code and an array of reservation cards, and compares and hashes that array by its
 * contents.
 */
package com.example.takhfif.model

//model for receive data
data class ModelReservesCardsServer(
    val status: Int,
    val data: Array<ModelReservesCards>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModelReservesCardsServer

        if (status != other.status) return false
        // Arrays compare by identity by default, so the elements are checked one by one here.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + data.contentHashCode()
        return result
    }
}
