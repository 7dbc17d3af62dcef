package util;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

/**
 * Only area, length and color feed the hash; items and weight are stored but never take part in
 * it, nor in equals.
 */
public class CompositeKey {
    private final List<ShapeGroup> items;
    private final double weight;
    private final String color, length;
    private final char area;

    // The third parameter, skew, is not stored.
    public CompositeKey(List<ShapeGroup> items, char area, double skew, double weight, String color, String length) {
        this.items = items;
        this.area = area;
        this.weight = weight;
        this.color = color;
        this.length = length;
    }

    /**
     * Static so the same hash can be computed without building a key; a null length or color
     * throws NullPointerException.
     */
    public static int hashOf(char area, String length, String color) {
        int result = 0;
        result = 31 * result + area;
        result = 31 * result + length.hashCode();
        result = 31 * result + color.hashCode();
        return result;
    }

    public List<ShapeGroup> getItems() { return items; }
    public double getWeight() { return weight; }

    @Override
    public int hashCode() {
        return hashOf(area, length, color);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompositeKey)) return false;
        CompositeKey k = (CompositeKey) o;
        return area == k.area && length.equals(k.length) && color.equals(k.color);
    }
}
