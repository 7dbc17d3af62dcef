package app.animation.shapes;

import android.graphics.PointF;

import app.animation.content.Content;
import app.animation.content.PolystarContent;
import app.animation.layer.BaseLayer;

import com.airbnb.lottie.LottieDrawable;

/**
 * Immutable description of a star or polygon shape. Its animatable values are resolved by the
 * PolystarContent that createContent builds.
 */
public class PolystarShape implements ShapeContent {
	private final String name;
	private final PolystarType type;
	private final app.animation.value.AnimatableFloatValue points;
	private final app.animation.value.AnimatableValue<PointF, PointF> position;
	private final app.animation.value.AnimatableFloatValue rotation;
	private final app.animation.value.AnimatableFloatValue innerRadius;
	private final app.animation.value.AnimatableFloatValue outerRadius;
	private final app.animation.value.AnimatableFloatValue innerRoundness;
	private final app.animation.value.AnimatableFloatValue outerRoundness;
	private final boolean hidden;

	public PolystarShape(String name, PolystarType type, app.animation.value.AnimatableFloatValue points, app.animation.value.AnimatableValue<PointF, PointF> position,
		app.animation.value.AnimatableFloatValue rotation, app.animation.value.AnimatableFloatValue innerRadius, app.animation.value.AnimatableFloatValue outerRadius,
		app.animation.value.AnimatableFloatValue innerRoundness, app.animation.value.AnimatableFloatValue outerRoundness, boolean hidden) {
		this.name = name;
		this.type = type;
		this.points = points;
		this.position = position;
		this.rotation = rotation;
		this.innerRadius = innerRadius;
		this.outerRadius = outerRadius;
		this.innerRoundness = innerRoundness;
		this.outerRoundness = outerRoundness;
		this.hidden = hidden;
	}

	public String getName() {
		return name;
	}

	public PolystarType getType() {
		return type;
	}

	public app.animation.value.AnimatableFloatValue getPoints() {
		return points;
	}

	public app.animation.value.AnimatableValue<PointF, PointF> getPosition() {
		return position;
	}

	public app.animation.value.AnimatableFloatValue getRotation() {
		return rotation;
	}

	public app.animation.value.AnimatableFloatValue getInnerRadius() {
		return innerRadius;
	}

	public app.animation.value.AnimatableFloatValue getOuterRadius() {
		return outerRadius;
	}

	public app.animation.value.AnimatableFloatValue getInnerRoundness() {
		return innerRoundness;
	}

	public app.animation.value.AnimatableFloatValue getOuterRoundness() {
		return outerRoundness;
	}

	@Override
	public Content createContent(LottieDrawable drawable, BaseLayer layer) {
		// A new PolystarContent is created on every call, bound to the given drawable and layer.
		return new PolystarContent(drawable, layer, this);
	}

	public boolean isHidden() {
		return hidden;
	}

	public enum PolystarType {
		STAR(1),
		POLYGON(2);

		/**
		 * Numeric code that fromValue matches. Codes must stay unique, or the first declared
		 * constant with a given code wins.
		 */
		private final int value;

		PolystarType(int value) {
			this.value = value;
		}

		/**
		 * Maps a numeric code to a type: 1 gives STAR and 2 gives POLYGON. Any other code returns
		 * null, so callers must handle a null type.
		 */
		public static PolystarType fromValue(int value) {
			for (PolystarType type : PolystarType.values()) {
				if (type.value == value) {
					return type;
				}
			}
			return null;
		}
	}
}
