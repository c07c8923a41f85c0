// Stand-in for App Inventor's YailRuntimeError, written for this app's screens: an error raised
// by the blocks, whose error type titles the dialog that shows it.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
