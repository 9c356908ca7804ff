/*
 * Single-method callback that accepts one Event.
 */
package unnamed;

public interface EventSink {
    void accept(final Event event);
}
