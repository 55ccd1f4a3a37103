/*
 * Shared helpers for the Robolectric tests. startStub writes a small data file, starts a
 * WebserviceStub on a free loopback port and points the host, port and business unit preferences
 * at it. setPref writes through the app's preferences database manager. waitFor polls a condition
 * while draining the main looper.
 */
package abs.eca;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import abs.eca.db.DatabaseHelper;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import webservice.WebserviceStub;

/**
 * Starts the webservice stand-in with the test data and sets device preferences for tests.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The stand-in on a free loopback port, with the device preferences pointing at it.
     */
    public static WebserviceStub startStub() throws Exception {
        // Rewritten on every call, so each test starts from the same data; the path is relative to
        // the working directory.
        Path dataFile = Path.of("target", "test-data.txt");
        Files.createDirectories(dataFile.getParent());
        Files.writeString(dataFile, String.join("\n",
                "user|driver|secret|Dirk Driver",
                "container|BU1|C100|*|100|Bakery Miller|Back door|false",
                "line|100|1001|Bread crate|Large|5",
                "line|100|1002|Roll tray|Small|3",
                "container|BU1|C200|*|200|Cafe Sun|Kitchen|true",
                "line|200|2001|Cup crate|Medium|4"));
        WebserviceStub stub = new WebserviceStub(dataFile);
        // Port 0 lets the system choose a free port, so parallel or repeated runs don't clash on a
        // fixed one.
        int port = stub.start(0);
        setPref("HOSTIP", "127.0.0.1");
        setPref("PORTNO", String.valueOf(port));
        setPref("BUSINESSUNIT", "BU1");
        return stub;
    }

    public static void setPref(String name, String value) {
        DatabaseHelper.getInstance().getDevicePreferencesDbManager().setProperty(name, value);
    }

    /**
     * Idles the main looper until the condition holds; fails after 10 seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked after idling and before the deadline check, so a condition that
        // becomes true on the last round still passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Condition not met within 10 seconds");
            }
            // The 20 ms pause between rounds gives other threads, such as the HTTP server's, time
            // to answer without busy-spinning.
            LockSupport.parkNanos(20_000_000);
        }
    }
}
