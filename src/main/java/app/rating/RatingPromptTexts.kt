package app.rating

import androidx.annotation.ColorRes

/**
 * Texts of the rating dialog. A null negativeText keeps the dialog's own.
 */
data class RatingPromptTexts @JvmOverloads constructor(
    val title: String,
    val positiveText: String,
    @ColorRes val colorRes: Int,
    val negativeText: String? = null
)
