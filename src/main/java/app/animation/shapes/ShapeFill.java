package app.animation.shapes;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientFillContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Immutable description of a fill shape. The animatable values are handed to the GradientFillContent built
 * for each layer.
 */
public class ShapeFill implements ContentModel {
	private final Path.FillType fillType;
	private final GradientType mode;
	private final String name;
	private final boolean hidden;
	private final AnimatableGradientColorValue color;
	private final AnimatableIntegerValue strokeWidth;
	private final AnimatablePointValue opacity;
	private final AnimatablePointValue offset;

	public ShapeFill(String name, GradientType mode, Path.FillType fillType, AnimatableGradientColorValue color,
		AnimatableIntegerValue strokeWidth, AnimatablePointValue offset,
		AnimatablePointValue opacity, AnimatableFloatValue progress,
		AnimatableFloatValue corner, boolean hidden) {
		this.mode = mode;
		this.fillType = fillType;
		this.color = color;
		this.strokeWidth = strokeWidth;
		this.offset = offset;
		this.opacity = opacity;
		this.name = name;
		this.hidden = hidden;
	}

	@Override
	public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
		// Each call builds a new GradientFillContent tied to the given drawable and layer, so one shape
		// can back several layers without sharing content.
		return new GradientFillContent(drawable, composition, layer, new GradientFill(name, mode, fillType, color, strokeWidth, offset, opacity, null, null, hidden));
	}

	public AnimatablePointValue getOpacity() {
		return opacity;
	}

	public Path.FillType getFillType() {
		return fillType;
	}

	public AnimatableGradientColorValue getColor() {
		return color;
	}

	public GradientType getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public AnimatableIntegerValue getStrokeWidth() {
		return strokeWidth;
	}

	public AnimatablePointValue getOffset() {
		return offset;
	}

	/**
	 * Stored as given at construction and never changes.
	 */
	public boolean isHidden() {
		return hidden;
	}
}
