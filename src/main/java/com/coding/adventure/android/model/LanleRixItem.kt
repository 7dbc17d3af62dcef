package com.coding.adventure.android.model

/**
 * One chunk of exercise code.
 */
data class LanleRixItem(
    val type: LanleRixType,
    val token: LanleRixToken
)
