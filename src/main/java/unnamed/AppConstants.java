package unnamed;

/**
 * Settings of the app.
 */
public class AppConstants {
    // The content server's demo folder; the stand-in in stubs/content is served on this machine.
    public static final String DEMO_PATH_PREFIX = "http://localhost:8765/demo/";
}
