/*
 * A single instance is installed by init, which keeps the application context and the handler that
 * was in place before. When a thread dies, uncaughtException writes the stack trace to a new file
 * from logFile and then calls that previous handler. getAllLog uses the same folder and naming for
 * a dump of the log buffer. Without init, logFile has no context and neither method writes
 * anything.
 */
package com.pelretra.pelretraRouter.cons;

import android.content.Context;

import com.pelretra.pelretraRouter.BuildConfig;
import com.pelretra.pelretraRouter.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception to a file under the app's external files folder "log", then
 * hands it on to the default handler. In debug builds getAllLog saves the log buffer there too.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    /**
     * This is null until init and doubles as the marker that this handler is installed.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so that the static instance never holds an activity.
        this.context = context.getApplicationContext();
        // Only the first init installs the handler. A second one would store this instance as
        // defaultHandler, and the forward below would then call itself without end.
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public boolean getIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        File file = logFile("crash");
        // Without a file nothing is written, but the exception is still passed on.
        if (file != null) {
            try (PrintWriter writer = new PrintWriter(new FileOutputStream(file))) {
                ex.printStackTrace(writer);
            } catch (Exception e) {
                LogUtil.e("CrashHandler", e.toString());
            }
        }
        if (defaultHandler != null) {
            // Passing the exception on lets the previous handler end the process as it would
            // without this class.
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Saves the app's log buffer (logcat -d) to a file, on a background thread.
     */
    public void getAllLog() {
        final File file = logFile("log");
        if (file == null) {
            return;
        }
        // The exec and the copy both block until logcat ends, so they run off the calling thread.
        new Thread(() -> {
            try {
                Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d"});
                try (InputStream in = process.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read reports the end of the stream with -1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                LogUtil.e("CrashHandler", e.toString());
            }
        }).start();
    }

    private File logFile(String prefix) {
        // Returns null when init has not run or external storage is unavailable.
        File dir = context == null ? null : context.getExternalFilesDir("log");
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        // Locale.ROOT keeps the digits ASCII whatever the device language, giving names such as
        // crash-yyyyMMdd-HHmmss.txt.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date());
        return new File(dir, prefix + "-" + time + ".txt");
    }
}
