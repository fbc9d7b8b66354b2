/*
 * Wraps the subscription response's status, entries and remaining_date, comparing the entry array
 * by content.
 */
package com.example.takhfif.model

import java.util.Arrays

data class ModelHaveSubscriptionServer(
    val status: Int,
    val data: Array<ModelHaveSubscription>,
    val remaining_date: Int
) {
    // compare array contents instead of array references
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModelHaveSubscriptionServer

        if (status != other.status) return false
        // Entries must be equal pairwise and in the same order.
        if (!Arrays.equals(data, other.data)) return false
        return remaining_date == other.remaining_date
    }

    override fun hashCode(): Int {
        var result = status
        // A hash built from the array's contents keeps this consistent with equals.
        result = 31 * result + Arrays.hashCode(data)
        result = 31 * result + remaining_date
        return result
    }
}
