/*
 * Hands ViewModelProvider the object from one injected provider, whatever class it asks for.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Creates the view model of one screen from its provider.
 */
public final class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    private final Provider<T> provider;

    public ViewModelFactory(Provider<T> provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
        // modelClass is ignored, so the factory must only serve requests for T; any other class
        // fails with a ClassCastException where the result is used.
        return (V) provider.get();
    }
}
