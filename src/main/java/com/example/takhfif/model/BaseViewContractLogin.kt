package com.example.takhfif.model

// base view contract for login vm
enum class BaseViewContractLogin{
    /**
     * CodeWrong keeps a rejected code apart from a general Failed result.
     */
    Loading, Failed, Successful, CodeWrong
}
