// Stand-in for App Inventor's ComponentContainer, written for this app's screens: what a component
// is built with and added to (a form, an arrangement, a map).
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    /** The form the container belongs to. */
    Form $form();

    /** Adds the component's view to the container's own view. */
    void $add(VisibleComponent component);
}
