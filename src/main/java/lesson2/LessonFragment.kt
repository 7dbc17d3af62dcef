/*
 * Shows an exam screen whose choice buttons are built and updated from a view model. The layout is
 * inflated through data binding with the view model and the view lifecycle attached. onViewCreated
 * then watches three streams: answers rebuilds the buttons, selections marks buttons by index, and
 * events plays an attention animation on the info view. A tap on a button goes back to the view
 * model as that button's index, and each resume logs a screen view.
 */
package lesson2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import injectable.InjectableFragment as BaseFragment
import app.events.observeNonNull
import bindingadapters.BindingAdapters
import app.ui.binding.BindingAnimations
import app.ui.binding.BindingIds
import app.ui.binding.BindingLayouts
import app.ui.binding.InfoBinding
import viewmodel.ViewModelFactory
import com.coding.adventure.android.lesson.view.info.InfoView
import events.EventSink
import events.ScreenViewEvent
import javax.inject.Inject

class LessonFragment : BaseFragment() {

    companion object {
        /**
         * This single event instance is shared by every fragment instance and is logged on each
         * resume.
         */
        private val screenViewEvent = ScreenViewEvent("exam")
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LessonCheckViewModel>

    @Inject
    lateinit var logger: EventSink

    private val viewModel: LessonCheckViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Turns off parent-hierarchy animation on the container's layout transition, if the
        // container has one.
        container?.layoutTransition?.apply { setAnimateParentHierarchy(false) }
        val binding = DataBindingUtil.inflate<InfoBinding>(
            inflater, BindingLayouts.fragment_exam, container, false
        )
        binding.viewModel = viewModel
        // Binding to the view lifecycle makes the layout's LiveData expressions update and stop
        // together with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logger.onEvent(screenViewEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission rebuilds one button per label. The label's index is the value passed to
        // toggleSelection.
        viewModel.answers.observeNonNull(viewLifecycleOwner) { labels ->
            requireView().findViewById<LinearLayout>(BindingIds.exam_choices).removeAllViews()
            labels.forEachIndexed { index, label ->
                val parent = requireView().findViewById<LinearLayout>(BindingIds.exam_choices)
                val labelButton = parent.inflateChoiceButton()
                BindingAdapters.bindText(labelButton, label)
                labelButton.setOnClickListener { onChoiceClicked(index) }
                parent.addView(labelButton)
            }
        }
        // Flags are matched to buttons by position, so this relies on answers having already built
        // the buttons in the same order.
        viewModel.selections.observeNonNull(viewLifecycleOwner) {
            it.forEachIndexed { index, isSelected ->
                val parent =
                    requireView().findViewById<LinearLayout>(BindingIds.exam_choices)
                val labelButton = parent.getChildAt(index) as AppCompatButton
                labelButton.isSelected = isSelected
            }
        }
        // Every emission plays the animation, and the emitted value is not read.
        viewModel.events.observe(viewLifecycleOwner) {
            playInfoAnimation()
        }
    }

    private fun playInfoAnimation() {
        val animation =
            AnimationUtils.loadAnimation(requireContext(), BindingAnimations.info_attention)
        requireView().findViewById<InfoView>(BindingIds.exam_info).startAnimation(animation)
    }

    private fun onChoiceClicked(index: Int) {
        this.viewModel.toggleSelection(index)
    }

    /**
     * The button is inflated with attachToRoot false, so the caller must add it to the group.
     */
    private fun ViewGroup.inflateChoiceButton(): Button = layoutInflater.inflate(
        BindingLayouts.exam_choice_button, this, false
    ) as Button
}
