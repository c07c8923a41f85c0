// Stand-in for App Inventor's Form, written for this app's screens: each screen is a Form, an
// Activity whose components are laid out in one vertical column.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.lang.reflect.InvocationTargetException;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    /** The Intent extra that carries a screen's start value. */
    static final String START_VALUE = "startValue";

    private static Form activeForm;
    private FrameLayout frame;
    private LinearLayout root;
    private String startValue;
    private String appName;
    private String sizing;
    private boolean showListsAsJson;

    /** Builds the screen's components and queues, as compiled from its blocks. */
    public abstract void $define();

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        frame = new FrameLayout(this);
        frame.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(frame);
        String value = getIntent().getStringExtra(START_VALUE);
        startValue = value == null ? "" : value;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(VisibleComponent component) {
        root.addView(component.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialize
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Raises the form's PermissionDenied event, and shows the error when no handler takes it. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            RuntimeErrorAlert.alert(this, functionName + " needs the permission " + permissionName,
                    "Permission Denied", "End Application");
        }
    }

    /**
     * Starts the screen of that name, a class in this form's own package, handing on the start
     * value when it is not null.
     */
    public void openScreen(String name, String value) {
        String screen = getClass().getName();
        Intent intent;
        try {
            intent = new Intent(this, Class.forName(screen.substring(0, screen.lastIndexOf('.') + 1) + name));
        } catch (ClassNotFoundException e) {
            throw new YailRuntimeError("Screen not found: " + name, "Screen not found");
        }
        if (value != null) {
            intent.putExtra(START_VALUE, value);
        }
        startActivity(intent);
    }

    /** The start value this screen was opened with, "" with none. */
    public String getStartValue() {
        return startValue;
    }

    public void ActionBar(boolean enabled) {
        if (getActionBar() != null) {
            if (enabled) {
                getActionBar().show();
            } else {
                getActionBar().hide();
            }
        }
    }

    /** 1 is left, 2 right and 3 centre. */
    public void AlignHorizontal(int alignment) {
        root.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void AppName(String name) {
        appName = name;
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** Puts the column of components in a ScrollView, or takes it out again. */
    public void Scrollable(boolean scrollable) {
        ((ViewGroup) root.getParent()).removeView(root);
        frame.removeAllViews();
        if (scrollable) {
            ScrollView scroll = new ScrollView(this);
            scroll.addView(root);
            frame.addView(scroll);
        } else {
            frame.addView(root);
        }
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String mode) {
        sizing = mode;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        if (getActionBar() != null) {
            getActionBar().setDisplayShowTitleEnabled(visible);
        }
    }
}
