package sk.quarofen.SimpleLorneViaWidget;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The host's part of a device runtime that the test JVM lacks: Android installs a default
 * uncaught-exception handler before the app runs, and Crashlytics' handler hands each uncaught
 * exception on to it (with none, Crashlytics ends the process). This one prints the exception, as
 * the JVM does. Registered as a Surefire listener in pom.xml.
 */
public class HostRuntime extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Exception in thread \"" + thread.getName() + "\"");
            e.printStackTrace();
        });
    }
}
