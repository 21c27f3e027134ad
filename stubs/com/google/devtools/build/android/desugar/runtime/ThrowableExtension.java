/*
 * Stand-in for the desugar runtime class of the Android build tools (no registry serves it):
 * the only member the app calls, printStackTrace(Throwable), prints the stack trace.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
