/*
 * Holds a shared array of three styleable attribute resource ids.
 */
package ads.core;

public final class AdAttributes {
    public static final int[] styleableAttrs = {2130968611, 2130968612, 2130968613};
}
