/*
 * Holds an immutable polystar description (a name, a star-or-polygon type, seven animatable values
 * and a hidden flag) and turns it into Lottie drawing content on request. toContent copies every
 * field into Lottie's own polystar model, translating the local type enum through its numeric
 * value. It then wraps that model in a PolystarContent for the given drawable and layer. The
 * getters return the stored objects themselves, not copies.
 */
package app.animation.shapes;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.PolystarContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class PolystarShape implements ContentModel {
	private final String name;
	private final PolystarType type;
	private final AnimatableFloatValue points;
	private final AnimatableValue<PointF, PointF> position;
	private final AnimatableFloatValue rotation;
	private final AnimatableFloatValue innerRadius;
	private final AnimatableFloatValue outerRadius;
	private final AnimatableFloatValue innerRoundness;
	private final AnimatableFloatValue outerRoundness;
	private final boolean hidden;

	public PolystarShape(String name, PolystarType type, AnimatableFloatValue points, AnimatableValue<PointF, PointF> position,
		AnimatableFloatValue rotation, AnimatableFloatValue innerRadius, AnimatableFloatValue outerRadius,
		AnimatableFloatValue innerRoundness, AnimatableFloatValue outerRoundness, boolean hidden) {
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

	public AnimatableFloatValue getPoints() {
		return points;
	}

	public AnimatableValue<PointF, PointF> getPosition() {
		return position;
	}

	public AnimatableFloatValue getRotation() {
		return rotation;
	}

	public AnimatableFloatValue getInnerRadius() {
		return innerRadius;
	}

	public AnimatableFloatValue getOuterRadius() {
		return outerRadius;
	}

	public AnimatableFloatValue getInnerRoundness() {
		return innerRoundness;
	}

	public AnimatableFloatValue getOuterRoundness() {
		return outerRoundness;
	}

	@Override
	public Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
		// A null type stays null and is not looked up. Otherwise STAR goes through value 1 and
		// POLYGON through value 2 to the Lottie type with the same number. Each call builds a new
		// model and content object.
		return new PolystarContent(drawable, layer, new com.airbnb.lottie.model.content.PolystarShape(name, type == null ? null : com.airbnb.lottie.model.content.PolystarShape.Type.forValue(type.value), points, position, rotation, innerRadius, outerRadius, innerRoundness, outerRoundness, hidden, false));
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Each constant carries the number that toContent uses to match Lottie's polystar type and
	 * that fromValue uses to decode a stored value.
	 */
	public enum PolystarType {
		STAR(1),
		POLYGON(2);

		private final int value;

		PolystarType(int value) {
			this.value = value;
		}

		/**
		 * Scans the constants in declaration order and returns the first whose number matches. So
		 * 1 gives STAR, 2 gives POLYGON, and any other value, such as 0 or 3, gives null.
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
