// Stand-in for the base of App Inventor's visible components, written for this app's screens:
// a component shown by one Android view, added to its container when it is built.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

public abstract class VisibleComponent implements Component {
    final ComponentContainer container;
    final View view;

    VisibleComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        container.$add(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    /** The form of the component's container; what the containers among the components answer. */
    public Form $form() {
        return container.$form();
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = stretch(params, width, LinearLayout.HORIZONTAL) ? 0 : pixels(width, true);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = stretch(params, height, LinearLayout.VERTICAL) ? 0 : pixels(height, false);
        view.setLayoutParams(params);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The column of a table arrangement that the component stands in. */
    public void Column(int column) {
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
        params.columnSpec = GridLayout.spec(column);
        view.setLayoutParams(params);
    }

    public void Row(int row) {
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
        params.rowSpec = GridLayout.spec(row);
        view.setLayoutParams(params);
    }

    /**
     * Whether the length is fill parent along the direction in which the component's column or row
     * stacks its components: it then takes the room that the others leave, as weight 1.
     */
    private boolean stretch(ViewGroup.LayoutParams params, int length, int orientation) {
        if (!(params instanceof LinearLayout.LayoutParams)
                || ((LinearLayout) view.getParent()).getOrientation() != orientation) {
            return false;
        }
        ((LinearLayout.LayoutParams) params).weight = length == -2 ? 1 : 0;
        return length == -2;
    }

    /**
     * An App Inventor length: -1 automatic, -2 fill parent, -1000 - p for p percent of the
     * screen's width or height, anything else pixels.
     */
    int pixels(int length, boolean width) {
        if (length == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (length == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (length <= -1000) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            return (width ? metrics.widthPixels : metrics.heightPixels) * (-1000 - length) / 100;
        }
        return length;
    }
}
