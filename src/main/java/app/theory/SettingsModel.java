package app.theory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.coding.adventure.android.R;

import app.lottie.LottieViewModel;
import app.ui.binding.LottieBinding;
import bindingadapters.BindingAdapters;
import events.EventSink;
import events.ScreenViewEvent;
import injectable.InjectableFragment;
import viewmodel.ViewModelFactory;

/**
 * The theory step screen (lesson player and practice page): the step's text, its animation and a
 * continue button, bound to a LottieViewModel.
 */
public final class SettingsModel extends InjectableFragment {
    private static final ScreenViewEvent SCREEN_VIEW_EVENT = new ScreenViewEvent("theory");

    public ViewModelFactory<LottieViewModel> viewModelFactory;
    public EventSink logger;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LottieBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_theory, container, false);
        LottieViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LottieViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Where the continue button has no use (the practice's theory page), it is not shown.
        BindingAdapters.setVisible(binding.actionButton, Boolean.TRUE.equals(viewModel.getEnabled().getValue()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.onEvent(SCREEN_VIEW_EVENT);
    }
}
