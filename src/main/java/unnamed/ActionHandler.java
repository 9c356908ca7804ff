/*
 * Callback that receives an event together with its source, adding handle to Listener.
 */
package unnamed;

public interface ActionHandler extends Listener {
    void handle(EventSource source, HandlerEvent event);
}
