// Stand-in for App Inventor's Component interface, written for this app's screens.
package com.google.appinventor.components.runtime;

/**
 * Anything that raises events: its events go to the form that getDispatchDelegate answers.
 */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
