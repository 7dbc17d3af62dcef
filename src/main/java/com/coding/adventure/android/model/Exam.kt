package com.coding.adventure.android.model

import com.google.gson.annotations.SerializedName

/**
 * An exam step: choose one (singleChoice) or several answers; the chosen answers joined in list
 * order must equal validationString.
 */
data class Exam(
    @SerializedName("\$type") override val type: String,
    override val text: String,
    val answers: List<String>,
    val validationString: String,
    @SerializedName("singleChoice") val isSingleChoice: Boolean = false
) : LessonStep
