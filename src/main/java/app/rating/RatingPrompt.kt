package app.rating

/**
 * When and how the rating dialog shows: its trigger, texts, store page, the star threshold passed
 * to the dialog, and the event counts at which it shows.
 */
data class RatingPrompt(
    val trigger: RatingPromptType,
    val dialogTexts: RatingPromptTexts,
    val playStoreUrl: String,
    val threshold: Int,
    val thresholds: List<Int>
)
