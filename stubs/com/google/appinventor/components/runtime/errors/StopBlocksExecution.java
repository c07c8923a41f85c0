// Stand-in for App Inventor's StopBlocksExecution, written for this app's screens: thrown to stop
// the blocks of a handler on purpose.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
