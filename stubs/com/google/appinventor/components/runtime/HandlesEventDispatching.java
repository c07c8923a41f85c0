// Stand-in for App Inventor's HandlesEventDispatching, written for this app's screens.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Offers the event to the handler bound under componentName; answers whether one took it. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
