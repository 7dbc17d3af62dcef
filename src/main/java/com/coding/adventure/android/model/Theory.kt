/*
 * Models a lesson step of text with an optional graphic; Gson fills type from the JSON key
 * "$type".
 */
package com.coding.adventure.android.model

import com.google.gson.annotations.SerializedName

data class Theory(
    @SerializedName("\$type") override val type: String,
    val graphic: String?,
    override val text: String,
) : LessonStep
