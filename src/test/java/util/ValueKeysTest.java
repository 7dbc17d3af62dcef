/*
 * Checks that Pair and CompositeKey instances built separately from equal values act as the same
 * key. A HashSet must find the Pair and a HashMap must find the CompositeKey, which needs equality
 * and hash codes based on the values.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ValueKeysTest {
    @Test
    public void pairsAndCompositeKeysOfEqualValuesFindEachOther() {
        Set<Pair<String>> fonts = new HashSet<>();
        Pair<String> stored = new Pair<>();
        stored.set("Roboto", "Bold");
        fonts.add(stored);
        // A separate instance with equal contents; finding it relies on value equality, not
        // identity.
        Pair<String> asked = new Pair<>();
        asked.set("Roboto", "Bold");
        assertTrue(fonts.contains(asked));

        Map<CompositeKey, String> glyphs = new HashMap<>();
        glyphs.put(new CompositeKey(Collections.emptyList(), 'a', 12.0, 6.0, "Bold", "Roboto"), "a");
        // A newly built key with the same arguments must retrieve the stored entry.
        assertEquals("a", glyphs.get(new CompositeKey(Collections.emptyList(), 'a', 12.0, 6.0, "Bold", "Roboto")));
    }
}
