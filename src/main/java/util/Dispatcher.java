/*
 * Two operations: dispatch over a Lottie KeyPath with a depth and an accumulator list, and publish
 * of a property to a ValueHolder.
 */
package util;

import app.holder.ValueHolder;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public interface Dispatcher {
    void dispatch(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
    <T> void publish(T property, ValueHolder<T> callback);
}
