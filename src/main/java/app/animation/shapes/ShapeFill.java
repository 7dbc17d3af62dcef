/*
 * Stores a gradient fill's name, gradient and path fill types, colour stops, opacity, start and
 * end points and a hidden flag. When a layer asks for content, it builds Lottie's GradientFill
 * model from these values. The constructor copies eight of its arguments into final fields, and
 * the getters hand back those same objects, so the shape never changes after construction.
 */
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
	/**
	 * The Android path fill rule, such as WINDING or EVEN_ODD, passed through unchanged to
	 * Lottie's GradientFill.
	 */
	private final Path.FillType fillType;
	/**
	 * Lottie's gradient kind, linear or radial, which decides how startPoint and endPoint are read
	 * when the gradient is laid out.
	 */
	private final GradientType gradientType;
	private final String name;
	private final boolean hidden;
	private final AnimatableGradientColorValue gradientColor;
	private final AnimatableIntegerValue opacity;
	private final AnimatablePointValue endPoint;
	private final AnimatablePointValue startPoint;

	public ShapeFill(String name, GradientType gradientType, Path.FillType fillType, AnimatableGradientColorValue gradientColor,
		AnimatableIntegerValue opacity, AnimatablePointValue startPoint,
		AnimatablePointValue endPoint, AnimatableFloatValue highlightLength,
		AnimatableFloatValue highlightAngle, boolean hidden) {
		this.gradientType = gradientType;
		this.fillType = fillType;
		this.gradientColor = gradientColor;
		this.opacity = opacity;
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.name = name;
		this.hidden = hidden;
	}

	/**
	 * GradientFill receives null in the two positions after endPoint, so the content built here
	 * gets no highlight values from this shape.
	 */
	@Override
	public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
		// Each call builds a new GradientFillContent tied to the given drawable and layer, so one shape
		// can back several layers without sharing content.
		return new GradientFillContent(drawable, composition, layer, new GradientFill(name, gradientType, fillType, gradientColor, opacity, startPoint, endPoint, null, null, hidden));
	}

	public AnimatablePointValue getEndPoint() {
		return endPoint;
	}

	public Path.FillType getFillType() {
		return fillType;
	}

	public AnimatableGradientColorValue getGradientColor() {
		return gradientColor;
	}

	public GradientType getGradientType() {
		return gradientType;
	}

	public String getName() {
		return name;
	}

	public AnimatableIntegerValue getOpacity() {
		return opacity;
	}

	public AnimatablePointValue getStartPoint() {
		return startPoint;
	}

	public boolean isHidden() {
		return hidden;
	}
}
