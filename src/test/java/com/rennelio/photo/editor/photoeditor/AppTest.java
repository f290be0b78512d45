/*
 * Base for the app's Robolectric tests. It gives each test a fresh activity, plus helpers to read
 * the current screen, tap a home tile and wait for background threads. Only tests that call
 * serveContent start the content server, and it is stopped after each test so the next one can
 * bind the same port.
 */
package com.rennelio.photo.editor.photoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.rennelio.photo.editor.photoeditor.activities.EPAM_MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.SimpleFileServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConstants;

/**
 * Starts the app as its launcher does, and serves stubs/content on the port that the app's
 * content server setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private HttpServer server;

    void serveContent() {
        // The port is taken from the app's demo URL, 8765, so the server answers the same URLs the
        // app builds: stubs/content/demo/1.demo.png is fetched as /demo/1.demo.png.
        int port = URI.create(AppConstants.DEMO_PATH_PREFIX).getPort();
        server = SimpleFileServer.createFileServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port),
                Path.of("stubs/content").toAbsolutePath(), SimpleFileServer.OutputLevel.NONE);
        server.start();
    }

    @After
    public void stopContent() {
        if (server != null)
            server.stop(0);
    }

    static EPAM_MainActivity start() {
        return Robolectric.setupActivity(EPAM_MainActivity.class);
    }

    static Fragment screen(EPAM_MainActivity activity) {
        // Fragment transactions are committed asynchronously, so pending ones are run first;
        // otherwise the lookup could still find the previous screen.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static Fragment open(EPAM_MainActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        return screen(activity);
    }

    /**
     * Runs the main looper until the background work has done, for 10 s at the most.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Idling each round lets results that worker threads posted, such as decoded bitmaps or a
        // dialog's dismissal, reach the views. The final assert fails the test when time runs out.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
