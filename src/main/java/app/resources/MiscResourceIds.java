/*
 * Holds two int ids, set in a static block and read at run time.
 */
package app.resources;

public final class MiscResourceIds {

	public static final int dimenId;
	public static final int dimenSizeId;

	static {
		dimenId = 2131427330;
		dimenSizeId = 2131427351;
	}
}
