package history

import com.coding.adventure.android.model.LanleRixItem
import com.coding.adventure.android.model.LanleRixToken

/**
 * One undo/redo entry of an exercise: the placeholder tokens and the answers with their selected flags.
 */
data class ExerciseSnapshot(
    val placeholderSnippets: List<LanleRixToken>,
    val answers: List<Pair<LanleRixItem, Boolean>>
)
