package app.rating

/**
 * What the rating prompt counts: completed events (EVENT) or, with SESSION, nothing here.
 */
enum class RatingPromptType {
    EVENT,
    SESSION
}
