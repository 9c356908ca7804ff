/*
 * Sets POOL_SIZE once at class load from the system property
 * "kotlinx.serialization.json.pool.size", parsed in base 10. For example, "4096" gives 4096, while
 * "abc" or a missing property gives 2097152.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object value = null;

        Object result;
        try {
            final String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = StringExtensionsKt.toIntOrNull(10, property);
            }
            else {
                result = null;
            }
        }
        catch (final Throwable t) {
            // Any throwable raised while reading or parsing, such as a SecurityException from
            // getProperty, is captured as a Failure and then treated like a missing value.
            result = new Failure(t);
        }
        // A missing, invalid or failed property falls back to the default size.
        final Integer size = (Integer) (!(result instanceof Failure) ? result : value);
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
