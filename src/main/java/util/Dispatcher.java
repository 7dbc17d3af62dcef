package util;

import app.holder.ValueHolder;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/**
 * The type parameter ties the published value to the holder's type.
 */
public interface Dispatcher {
    void dispatch(KeyPath a, int i, List<KeyPath> b, KeyPath c);
    <T> void publish(T a, ValueHolder<T> d);
}
