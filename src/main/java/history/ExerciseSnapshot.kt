package history

import com.coding.adventure.android.model.CodeChunkItem
import com.coding.adventure.android.model.CodeChunkToken

/**
 * One undo/redo entry of an exercise: the placeholder tokens and the answers with their selected flags.
 */
data class ExerciseSnapshot(
    val placeholderSnippets: List<CodeChunkToken>,
    val answers: List<Pair<CodeChunkItem, Boolean>>
)
