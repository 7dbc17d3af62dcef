package util;

import app.holder.ValueHolder;

import java.util.List;

/**
 * The type parameter ties the published value to the holder's type.
 */
public interface Dispatcher {
    void dispatch(Item a, int i, List<Item> b, Item c);
    <T> void publish(T a, ValueHolder<T> d);
}
