/*
 * Shows a fill-in-the-blanks code exercise, with answer buttons in one flexbox and code chunks
 * with placeholder slots in another. onCreateView inflates the data-bound layout and hands it the
 * view model. onViewCreated then subscribes to the view model's LiveData streams, which build and
 * update the views. Clicks go to the view model through selectAnswer, undo and redo, and the new
 * state comes back through those observers. placeholderViews holds the placeholder text views in
 * creation order, so placeholders must exist before any tokens arrive for them.
 */
package app.exercise

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import viewmodel.ViewModelFactory
import app.lanlerix.view.CodeChunkViewFactory
import app.ui.binding.FlexBinding
import app.events.observeNonNull
import app.resources.AnimationIds
import app.resources.BindingIds
import app.resources.LayoutIds
import bindingadapters.BindingAdapters
import injectable.InjectableFragment as BaseFragment
import com.coding.adventure.android.lesson.view.info.InfoView
import com.coding.adventure.android.model.CodeChunkItem
import com.coding.adventure.android.model.CodeChunkToken
import com.coding.adventure.android.model.CodeChunkType
import com.google.android.flexbox.FlexboxLayout
import events.EventSink
import events.ScreenViewEvent
import java.util.LinkedList

class ExerciseFragment : BaseFragment() {

    companion object {
        /**
         * Logged once for each onStart, so returning to the screen logs it again.
         */
        private val EXERCISE_EVENT = ScreenViewEvent("exercise")
    }

    lateinit var viewModelFactory: ViewModelFactory<ExerciseViewModel>
    lateinit var codeSnippetFactory: CodeChunkViewFactory
    lateinit var logger: EventSink

    private val viewModel: ExerciseViewModel by viewModels { viewModelFactory }

    /**
     * Holds only PLACEHOLDER-type text views, in the order they were added. Entry i receives token
     * i from placeholderSnippets. It is emptied on reset and when the view is recreated, so no
     * detached views stay in it.
     */
    private val placeholderViews = LinkedList<TextView>()

    private fun addAnswerButton(answer: CodeChunkItem) {
        val createdAnswer = codeSnippetFactory.createButton(activity as Activity, answer)
        // The button's isSelected state at click time goes to the view model, which decides what
        // selecting the answer means.
        createdAnswer.setOnClickListener { onAnswerButtonClicked(answer, createdAnswer, it) }
        requireView().findViewById<FlexboxLayout>(BindingIds.answersLayout).addView(createdAnswer)
    }

    private fun onAnswerButtonClicked(answer: CodeChunkItem, button: Button, view: View) {
        viewModel.selectAnswer(answer, button.isSelected)
    }

    /**
     * Takes a snapshot in child-index order, so child i lines up with entry i of a parallel list.
     */
    private fun getChildViews(viewGroup: ViewGroup): List<View> =
        ArrayList<View>(viewGroup.childCount).apply {
            for (index in 0 until viewGroup.childCount) add(viewGroup.getChildAt(index))
        }

    /**
     * Every chunk gets a text view, but only placeholders are tracked. For example, chunks [text,
     * PLACEHOLDER, text, PLACEHOLDER] add four views to the layout and two entries to
     * placeholderViews.
     */
    private fun createPlaceholderView(item: CodeChunkItem) = codeSnippetFactory.createTextView(activity as Activity, item).also {
        if (item.type == CodeChunkType.PLACEHOLDER) placeholderViews.add(it)
    }

    private fun addAnswerButtons(answers: List<CodeChunkItem>) {
        answers.forEach(::addAnswerButton)
    }

    private fun addPlaceholders(placeholders: List<CodeChunkItem>) {
        placeholders.forEach {
            requireView().findViewById<FlexboxLayout>(BindingIds.placeholdersLayout).addView(createPlaceholderView(it))
        }
    }

    private fun onAllAnswersFilledChanged(allAnswersFilled: Boolean) {
        requireView().findViewById<View>(BindingIds.exerciseDoneButton).apply {
            BindingAdapters.setVisible(this, allAnswersFilled)
        }

        requireView().findViewById<View>(BindingIds.answersLayout).apply {
            BindingAdapters.setVisible(this, !allAnswersFilled)
        }
    }

    /**
     * The event carries no data. The info view plays its animation, the done button is hidden and
     * the answers layout is shown again so the user can change answers.
     */
    private fun onAnswerIncorrect(result: Void?) {
        requireView().findViewById<InfoView>(BindingIds.infoView).also {
            it.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    AnimationIds.exerciseSolved
                )
            )
        }

        requireView().findViewById<Button>(BindingIds.exerciseDoneButton).also {
            it.visibility = View.GONE
        }

        requireView().findViewById<FlexboxLayout>(BindingIds.answersLayout).also {
            it.visibility = View.VISIBLE
        }
    }

    private fun onExerciseReset(root: View, result: Void?) {
        // Posting to the root view runs the clearing later on the view's message queue, not inside
        // the observer callback.
        root.post { clearExerciseViews() }
    }

    private fun clearExerciseViews() {
        requireView().findViewById<FlexboxLayout>(BindingIds.answersLayout).removeAllViews()
        requireView().findViewById<FlexboxLayout>(BindingIds.placeholdersLayout).removeAllViews()
        // Without this, the next codeSnippetItems emission would append after stale entries and
        // token indexes would hit old views.
        placeholderViews.clear()
    }

    private fun onUndoClicked(view: View) {
        viewModel.undo()
    }

    private fun onRedoClicked(view: View) {
        viewModel.redo()
    }

    override fun onStart() {
        super.onStart()
        logger.onEvent(EXERCISE_EVENT)
    }

    private fun setAnswerVisibility(answerVisibilities: List<Boolean>) {
        // Assumes the layout has one button per answer, in the same order as the answers list.
        requireView().findViewById<ViewGroup>(BindingIds.answersLayout).also { viewGroup ->
            getChildViews(viewGroup).forEachIndexed { index, view ->
                with(view as Button) {
                    // A true flag hides the button. INVISIBLE keeps its space, so the other
                    // buttons do not shift. For example, [false, true] leaves the first button
                    // visible and blanks the second.
                    visibility = when (answerVisibilities[index]) {
                        true -> View.INVISIBLE
                        else -> View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setPlaceholderTokens(codeSnippetTokens: List<CodeChunkToken>) {
        // Token i styles placeholder i, so there must be at least as many tracked placeholders as
        // tokens.
        codeSnippetTokens.forEachIndexed { index, codeSnippetToken ->
            with(placeholderViews) {
                get(index).text = codeSnippetToken.text
                codeSnippetFactory.applyStyle(get(index), codeSnippetToken.style)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<FlexboxLayout>(BindingIds.answersLayout)).layoutTransition.setAnimateParentHierarchy(
            false
        )

        // A recreated view tracks only its own placeholders, not those of the destroyed one
        placeholderViews.clear()
        viewModel.codeSnippetItems.observeNonNull(viewLifecycleOwner, ::addPlaceholders)

        // The first emission creates the answer buttons, later ones only update their visibility
        viewModel.answers.observeNonNull(viewLifecycleOwner) { answers ->
            when (requireView().findViewById<FlexboxLayout>(BindingIds.answersLayout).childCount) {
                // Zero children means the first emission, or the first one after
                // clearExerciseViews emptied the layout.
                0 -> addAnswerButtons(answers.map { it.first })
                else -> setAnswerVisibility(answers.map { it.second })
            }
        }

        viewModel.placeholderSnippets.observeNonNull(viewLifecycleOwner, ::setPlaceholderTokens)

        // Shows the done button once all slots are filled and hides the answers, and does the
        // reverse when they are not all filled.
        viewModel.answersFilled.observe(viewLifecycleOwner, ::onAllAnswersFilledChanged)

        viewModel.incorrectEvent.observe(viewLifecycleOwner, ::onAnswerIncorrect)

        // Completion clears both layouts, so the next emissions rebuild the exercise from scratch.
        viewModel.completeEvent.observe(viewLifecycleOwner) { onExerciseReset(view, it) }

        requireView().findViewById<Button>(BindingIds.undoButton).setOnClickListener(::onUndoClicked)

        requireView().findViewById<Button>(BindingIds.redoButton).setOnClickListener(::onRedoClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stops the container's own layout transitions from animating further up the hierarchy.
        container?.layoutTransition?.setAnimateParentHierarchy(false)
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<FlexBinding>(inflater, LayoutIds.exerciseFragment, container, false).apply {
            viewModel = this@ExerciseFragment.viewModel
            // Tying bindings to the view lifecycle stops updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }
}
