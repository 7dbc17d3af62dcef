/*
 * Stand-in for the Lottie parser of a shape's position (com.airbnb.android:lottie keeps its own
 * package-private), which the library copy app/animation/parser/ShapeContentParser calls on a
 * polystar's "p" object: the point, fixed or animated, stands under "k" and Lottie's public
 * AnimatablePathValueParser reads it; the object's other keys are passed over.
 */
package app.animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class PointValueParser {
    private static final JsonReader.Options POINT = JsonReader.Options.of("k");

    private PointValueParser() {
    }

    static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatableValue<PointF, PointF> point = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(POINT) == 0) {
                point = AnimatablePathValueParser.parse(reader, composition);
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return point;
    }
}
