/*
 * Stand-in for the Lottie parser of a shape's position (com.airbnb.android:lottie keeps its own
 * package-private), which the library copy app/animation/parser/ShapeContentParser calls on a
 * polystar's "p" object. The point, fixed or animated, stands either under "k", which Lottie's
 * public AnimatablePathValueParser reads, or as two separate dimensions under "x" and "y", each
 * read by the public AnimatableValueParser.parseFloat and joined in an
 * AnimatableSplitDimensionPathValue. The object's other keys are passed over.
 */
package app.animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class PointValueParser {
    private static final JsonReader.Options POINT = JsonReader.Options.of("k", "x", "y");

    private PointValueParser() {
    }

    static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatableValue<PointF, PointF> point = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(POINT)) {
                case 0:
                    point = AnimatablePathValueParser.parse(reader, composition);
                    break;
                case 1:
                    x = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 2:
                    y = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (x != null && y != null) {
            return new AnimatableSplitDimensionPathValue(x, y);
        }
        return point;
    }
}
