/*
 * Feeds a hand-written polystar shape object to ShapeContentParser. It checks the name, the star
 * type, the point count, the scaled position and the hidden flag it reads back.
 */
package app.animation.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.PointF;

import app.animation.shapes.PolystarShape;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ShapeContentParserTest {

    @Test
    public void aPolystarShapeIsParsedAndUnknownKeysAreSkipped() throws IOException {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8("{\"nm\":\"Badge star\",\"sy\":1,"
                + "\"pt\":{\"a\":0,\"k\":5},\"p\":{\"s\":true,\"x\":{\"a\":0,\"k\":40},"
                + "\"y\":{\"a\":0,\"k\":-12}},\"r\":{\"a\":0,\"k\":0},"
                + "\"or\":{\"a\":0,\"k\":50},\"os\":{\"a\":0,\"k\":0},\"ir\":{\"a\":0,\"k\":25},"
                + "\"is\":{\"a\":0,\"k\":0},\"ix\":3,\"hd\":false}"));

        // The reader is opened on the object first, and endObject after parse succeeds only if
        // parse consumed every key, the unknown ones included.
        reader.beginObject();
        PolystarShape shape = ShapeContentParser.parse(reader, new LottieComposition());
        reader.endObject();

        assertEquals("Badge star", shape.getName());
        assertEquals(PolystarShape.PolystarType.STAR, shape.getType());
        // The point count of 5 is read from the start value of the first keyframe.
        assertEquals(5f, shape.getPoints().getKeyframes().get(0).startValue, 0f);
        PointF position = shape.getPosition().createAnimation().getValue();
        // Positions come back multiplied by Utils.dpScale(), so 40 and -12 are expected scaled,
        // not raw.
        assertEquals(40f * Utils.dpScale(), position.x, 0f);
        assertEquals(-12f * Utils.dpScale(), position.y, 0f);
        assertFalse(shape.isHidden());
    }
}
