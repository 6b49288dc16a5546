package com.zalmelix.module_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalmelix.module_app.manager.instrument.Instrument;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.device.SimulatedInstrument;
import stubs.device.StandInPc;

/**
 * Starts the app in its host here, Robolectric: `mvn test -Dtest=StartAppTest`. It does the host's
 * part only — joins the stand-ins from stubs/ (instrument, PC, a USB stick), grants the storage permissions as the user
 * would, launches LoadingActivity and follows its hand-over to MainActivity — then saves a
 * screenshot to target/screens/start.png and prints where.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void startReachesLoginWithTheInstrumentConnected() throws Exception {
        SimulatedInstrument.register();
        StandInPc.register();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        Robolectric.buildActivity(LoadingActivity.class).setup();
        Intent next = null;
        // Gives up after 30 seconds of real time. Each round advances the main looper's clock by
        // 100 ms and sleeps 50 ms, so background threads started by the loading screen can make
        // progress.
        for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Takes the next recorded start request, which stays null until LoadingActivity has
            // made one.
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("LoadingActivity hands over to MainActivity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent, so MainActivity receives whatever LoadingActivity put
        // into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        UsbStick.plugIn();

        // Start-up has reached its end when a LoginView fragment is among MainActivity's
        // fragments.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginView));
        Instrument instrument = InstrumentManager.Instance().getMDeviceIns();
        assertTrue(instrument.isConnected());
        assertEquals(SimulatedInstrument.SERIAL_NO, instrument.getSerialNo());

        View screen = main.getWindow().getDecorView();
        // The decor view is sized by the qualifiers' 1280x800 dp landscape screen and drawn with
        // native graphics, so the file shows real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its parent folders are created first.
        File png = new File("target/screens/start.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the started app: " + png);
    }
}
