/*
 * Stand-in for Lottie's AnimatablePathValueParser.parseSplitPath (com.airbnb.android:lottie), which
 * the library copy app/animation/parser/ShapeContentParser calls for a shape's position but Lottie
 * keeps package-private. Read as Lottie reads it, through Lottie's public parsers: the object's "k"
 * is a path value, or "x" and "y" are split dimensions.
 */
package app.animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class PointValueParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    private PointValueParser() {
    }

    static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatablePathValue path = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        boolean hasExpressions = false;
        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    path = AnimatablePathValueParser.parse(reader, composition);
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        x = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        y = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        return path != null ? path : new AnimatableSplitDimensionPathValue(x, y);
    }
}
