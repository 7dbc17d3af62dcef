package app.resources;

public final class StyleResourceIds {

	public static final int styleId;

	static {
		// Not a constant, so callers read this value at run time.
		styleId = 2131820544;
	}
}
