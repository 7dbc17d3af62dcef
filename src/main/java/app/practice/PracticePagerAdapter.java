/*
 * Supplies the pages of a ViewPager2 practice screen, one per PracticePage constant, and creates a
 * new fragment for each position by comparing it with the constants' ordinals. Both the page count
 * and the position mapping come from PracticePage.
 */
package app.practice;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.exercise.ExerciseFragment;

import app.theory.SettingsModel;

import com.coding.adventure.android.practice.view.PracticePage;

import injectable.InjectableFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PracticePagerAdapter extends FragmentStateAdapter {
    public PracticePagerAdapter(FragmentManager fragmentManager,
                                Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

    }

    @Override
    public InjectableFragment createFragment(int position) {
        InjectableFragment fragment;
        // A position equal to Theory's ordinal gives SettingsModel, and Exercise's ordinal gives
        // ExerciseFragment. Any other position throws, so a new PracticePage constant without a
        // branch here makes that page fail to build.
        if (position == PracticePage.Theory.ordinal()) {
            fragment = new SettingsModel();
        } else {
            if (position != PracticePage.Exercise.ordinal()) {
                throw new RuntimeException("Unexpected error due to incorrect fragment creation.");
            }

            fragment = new ExerciseFragment();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return PracticePage.values().length;
    }
}
