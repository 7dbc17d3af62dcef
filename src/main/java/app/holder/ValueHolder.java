package app.holder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueHolder<T> {
  private final LottieFrameInfo<T> builder = new LottieFrameInfo<>();
  protected T value=null;

  public ValueHolder(T value) {
    this.value = value;
  }

  public final void observe(BaseKeyframeAnimation<?, ?> rectListener) {

  }

  /**
   * Overrides of resolve can read the inputs set on this instance's builder; the base version
   * ignores them and returns the stored value.
   */
  public final T compute(float x, float y, T state0, T state1, float incrementalX, float incrementalY, float scale) {
    return resolve(
        builder.set(x, y, state0, state1, incrementalX, incrementalY, scale));
  }

  public T resolve(LottieFrameInfo<T> builder) {
    return value;
  }
}
