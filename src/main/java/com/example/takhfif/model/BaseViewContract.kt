package com.example.takhfif.model

// base view contract for each vm
enum class BaseViewContract{
    /**
     * Adding a state means every exhaustive when over this enum must handle it.
     */
    Loading, Failed, Successful
}
