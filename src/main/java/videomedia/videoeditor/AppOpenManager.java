/*
 * Holds one static flag that lives as long as the process.
 */
package videomedia.videoeditor;

public class AppOpenManager {
    // Set once the splash screen has been launched
    public static boolean splashLaunched;
}
