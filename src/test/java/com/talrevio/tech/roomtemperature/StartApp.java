/*
 * Launches the app with native graphics and the local weather server, and saves two screenshots as
 * PNGs: the splash after one virtual second, and the screen that follows after six more. The shots
 * are taken inside onActivity, on the main thread, from the window's decor view.
 */
package com.talrevio.tech.roomtemperature;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.talrevio.tech.roomtemperature.presentation.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): App and MainActivity under Robolectric with native graphics, the
 * weather replacement on this machine. Writes a PNG of the splash screen and one of the screen
 * after it, and prints their paths. Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestWeather.start();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            scenario.onActivity(activity -> snap(activity.getWindow().getDecorView(), "splash.png"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            scenario.onActivity(activity -> snap(activity.getWindow().getDecorView(), "after-splash.png"));
        }
    }

    private static void snap(View view, String name) {
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the PNGs land under
        // target/screens of the module being run.
        File file = new File("target/screens", name).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // The onActivity lambda cannot throw checked exceptions, so an I/O failure is rethrown
            // unchecked and fails the run.
            throw new RuntimeException(e);
        }
        System.out.println("Screen shown: " + file);
    }
}
