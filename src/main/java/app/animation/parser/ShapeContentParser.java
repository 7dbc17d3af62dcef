/*
 * Reads one polystar shape from Lottie JSON. The reader must already be inside the shape's object.
 * The loop consumes name/value pairs until hasNext() is false and leaves the closing brace to the
 * caller. Each recognized key fills one local, and the locals become a single PolystarShape.
 * Absent keys stay null, or false for hidden, and a repeated key keeps its last value.
 */
package app.animation.parser;

import android.graphics.PointF;

import app.animation.shapes.PolystarShape;

import java.io.IOException;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

class ShapeContentParser {

  /**
   * Position in this list is the index that selectName returns, so "or" at position 5 lands in
   * case 5. Reordering the names without the cases sends values to the wrong field.
   */
  private static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "sy", "pt", "p", "r",
      "or", "os", "ir", "is", "hd");

  static PolystarShape parse(JsonReader reader, LottieComposition context) throws IOException {
    String name = null;
    PolystarShape.PolystarType type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          int typeInt = reader.nextInt();
          type = PolystarShape.PolystarType.fromValue(typeInt);
          break;
        case 2:
          points = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 3:
          position = PointValueParser.parse(reader, context);
          break;
        case 4:
          rotation = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 5:
          // Radii use the two-argument overload, which scales by screen density. The other float
          // fields pass false to keep raw values.
          outerRadius = AnimatableValueParser.parseFloat(reader, context);
          break;
        case 6:
          outerRoundedness = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 7:
          innerRadius = AnimatableValueParser.parseFloat(reader, context);
          break;
        case 8:
          innerRoundedness = AnimatableValueParser.parseFloat(reader, context, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipName();
          reader.skipValue();
      }
    }

    return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius,
        innerRoundedness, outerRoundedness, hidden);
  }
}
