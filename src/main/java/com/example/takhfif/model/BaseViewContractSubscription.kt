package com.example.takhfif.model

// base view contract for subscription user
enum class BaseViewContractSubscription {
    /**
     * NoSubscription is its own outcome, separate from Failed, for users without one.
     */
    Loading, Failed, Successful, NoSubscription
}
