package app.animation.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.animation.shapes.PolystarShape;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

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
                + "\"pt\":{\"a\":0,\"k\":5},\"p\":{\"a\":0,\"k\":[10,20]},\"r\":{\"a\":0,\"k\":0},"
                + "\"or\":{\"a\":0,\"k\":50},\"os\":{\"a\":0,\"k\":0},\"ir\":{\"a\":0,\"k\":25},"
                + "\"is\":{\"a\":0,\"k\":0},\"ix\":3,\"hd\":false}"));

        reader.beginObject();
        PolystarShape shape = ShapeContentParser.parse(reader, new LottieComposition());
        reader.endObject();

        assertEquals("Badge star", shape.getName());
        assertEquals(PolystarShape.PolystarType.STAR, shape.getType());
        assertEquals(5f, shape.getPoints().getKeyframes().get(0).startValue, 0f);
        assertFalse(shape.isHidden());
    }
}
