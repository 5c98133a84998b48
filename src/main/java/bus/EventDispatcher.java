package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus, where the screens register their subscribers.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        // Every call returns the same process-wide EventBus instance.
        return EventBus.getDefault();
    }
}
