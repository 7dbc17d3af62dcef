package app.holder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueHolder<T> {
  private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();
  protected T value=null;

  public ValueHolder(T value) {
    this.value = value;
  }

  public final void observe(BaseKeyframeAnimation<?, ?> animation) {

  }

  /**
   * Overrides of resolve can read the inputs set on this instance's frameInfo; the base version
   * ignores them and returns the stored value.
   */
  public final T compute(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    return resolve(
        frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
  }

  public T resolve(LottieFrameInfo<T> frameInfo) {
    return value;
  }
}
