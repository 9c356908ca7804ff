/*
 * Receives a value with its change scope, composer and changed bits, plus a release call for that
 * value.
 */
package unnamed;

public interface ChangeListener {
    void dispatch(final Object value, final ChangeScope scope, final Composer composer, final int changed);

    void release(final Object value);
}
