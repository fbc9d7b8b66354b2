/*
 * Screen load states for subscriptions, including no subscription and no-profile cases.
 */
package com.example.takhfif.model

enum class BaseViewContractSubscriptionUser{
    Loading, Failed, Successful, NoSubscription, NoProfile
}
