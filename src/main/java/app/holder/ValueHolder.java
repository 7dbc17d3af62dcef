package app.holder;

import animation.ValueListener;

public class ValueHolder<T> {
  private final ValueBuilder<T> builder = new ValueBuilder<>();
  protected T value=null;

  public ValueHolder(T value) {
    this.value = value;
  }

  public final void observe(ValueListener<?, ?> rectListener) {

  }

  /**
   * Overrides of resolve can read the inputs set on this instance's builder; the base version
   * ignores them and returns the stored value.
   */
  public final T compute(float x, float y, T state0, T state1, float incrementalX, float incrementalY, float scale) {
    return resolve(
        builder.set(x, y, state0, state1, incrementalX, incrementalY, scale));
  }

  public T resolve(ValueBuilder<T> builder) {
    return value;
  }
}
