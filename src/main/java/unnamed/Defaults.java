/*
 * Holds one shared d40 constant, built from the floats 0.1, 0.1, 0.0 and 1.0.
 */
package unnamed;

public abstract class Defaults {
	public static final d40 DEFAULT_COLOR = new d40(0.1f, 0.1f, 0.0f, 1.0f);

}
