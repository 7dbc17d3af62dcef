/*
 * Inflates activity_lesson through data binding and attaches a LessonViewModel from the injected
 * factory. For each LessonStepState the view model emits, it updates the StepView and swaps that
 * step's screen into lesson_frame. Step fragments are tagged by step index, so an existing one is
 * reused rather than created again. A navigation event from the view model finishes the activity.
 */
package com.coding.adventure.android.lesson.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.coding.adventure.android.R;
import com.coding.adventure.android.model.Exam;
import com.coding.adventure.android.model.Exercise;
import com.coding.adventure.android.model.LessonStep;
import com.coding.adventure.android.model.Theory;
import com.shuhart.stepview.StepView;

import app.exercise.ExerciseFragment;
import app.lesson2.LessonViewModel;
import app.theory.SettingsModel;
import app.ui.binding.StepBarBinding;
import dagger.android.support.DaggerAppCompatActivity;
import events.EventSink;
import lesson2.LessonFragment;
import state.LessonStepState;
import viewmodel.ViewModelFactory;

/**
 * The lesson player: the step bar on top and, below it, the screen of the current step (theory,
 * exercise or exam), as LessonViewModel steps through the lesson.
 */
public final class LessonActivity extends DaggerAppCompatActivity {
    public ViewModelFactory<LessonViewModel> viewModelFactory;
    public EventSink logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DaggerAppCompatActivity performs injection in super.onCreate, and viewModelFactory is
        // used right after it, so this call must stay first.
        super.onCreate(savedInstanceState);
        StepBarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson);
        LessonViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LessonViewModel.class);
        binding.setViewModel(viewModel);
        // Lets the layout's bound LiveData follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // Observed with this activity as owner, so after recreation the current state is delivered
        // again and showStep runs for it.
        viewModel.getStepLiveData().observe(this, this::showStep);
        // The back button of the step bar leaves the lesson.
        viewModel.getNavigationEvents().observe(this, unit -> finish());
    }

    private void showStep(LessonStepState state) {
        StepView stepView = findViewById(R.id.lesson_step_view);
        // The step count is committed only when it differs from the bar's current count.
        if (stepView.getStepCount() != state.getCount()) {
            stepView.getState().stepsNumber(state.getCount()).commit();
        }
        // Moves the bar to the current index with animation.
        stepView.go(state.getIndex(), true);
        // Gives each index its own tag, for example lesson_step_2 for index 2, which the lookup
        // below relies on.
        String tag = "lesson_step_" + state.getIndex();
        // After a configuration change the step's screen is restored by the fragment manager.
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        // replace removes the previous step's fragment from the frame before adding the new one
        // under its tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.lesson_frame, createStepScreen(state.getStep()), tag)
                .commit();
    }

    /**
     * Chooses the screen by the step's runtime class: Theory gives SettingsModel, Exercise gives
     * ExerciseFragment and Exam gives LessonFragment. Any other LessonStep type throws.
     */
    private static Fragment createStepScreen(LessonStep step) {
        if (step instanceof Theory) {
            return new SettingsModel();
        }
        if (step instanceof Exercise) {
            return new ExerciseFragment();
        }
        if (step instanceof Exam) {
            return new LessonFragment();
        }
        throw new IllegalArgumentException("Unknown lesson step type: " + step.getType());
    }
}
