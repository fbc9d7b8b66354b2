/*
 * Wraps a status code and an array of subscription types, with equality redefined so equal status
 * plus element-wise equal arrays compare and hash alike.
 */
package com.example.takhfif.model

import java.util.Arrays

data class ModelSubscriptionTypesServer(
    val status: Int,
    val data:  Array<ModelSubscriptionTypes>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModelSubscriptionTypesServer

        if (status != other.status) return false
        if (!Arrays.equals(data, other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        // Uses the array's content hash, so equal instances under equals also get equal hash
        // codes.
        result = 31 * result + Arrays.hashCode(data)
        return result
    }
}
