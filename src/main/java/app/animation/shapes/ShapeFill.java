package app.animation.shapes;

import android.graphics.Path;

import app.animation.content.Content;
import app.animation.content.FillContent;
import app.animation.layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;

/**
 * Immutable description of a fill shape. The animatable values are handed to the FillContent built
 * for each layer.
 */
public class ShapeFill implements ShapeContent {
	private final Path.FillType fillType;
	private final FillMode mode;
	private final String name;
	private final boolean hidden;
	private final app.animation.value.AnimatableColorValue color;
	private final app.animation.value.AnimatableIntegerValue strokeWidth;
	private final app.animation.value.AnimatablePointValue opacity;
	private final app.animation.value.AnimatablePointValue offset;

	public ShapeFill(String name, FillMode mode, Path.FillType fillType, app.animation.value.AnimatableColorValue color,
		app.animation.value.AnimatableIntegerValue strokeWidth, app.animation.value.AnimatablePointValue offset,
		app.animation.value.AnimatablePointValue opacity, app.animation.value.AnimatableFloatValue progress,
		app.animation.value.AnimatableFloatValue corner, boolean hidden) {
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
	public Content createContent(LottieDrawable drawable, BaseLayer layer) {
		// Each call builds a new FillContent tied to the given drawable and layer, so one shape
		// can back several layers without sharing content.
		return new FillContent(drawable, layer, this);
	}

	public app.animation.value.AnimatablePointValue getOpacity() {
		return opacity;
	}

	public Path.FillType getFillType() {
		return fillType;
	}

	public app.animation.value.AnimatableColorValue getColor() {
		return color;
	}

	public FillMode getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public app.animation.value.AnimatableIntegerValue getStrokeWidth() {
		return strokeWidth;
	}

	public app.animation.value.AnimatablePointValue getOffset() {
		return offset;
	}

	/**
	 * Stored as given at construction and never changes.
	 */
	public boolean isHidden() {
		return hidden;
	}
}
