/*
 * Checks that the login view's power button makes the app send a power-off broadcast.
 */
package com.zalmelix.module_app.viewModel.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UserAppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The power button of the login view asks the system to power off. */
@RunWith(AppTestRunner.class)
public class ShutdownJobTest {
    @Test
    public void powerButtonBroadcastsPowerOff() {
        MainActivity activity = UserAppStart.start();
        ((ViewGroup) activity.findViewById(R.id.header)).getChildAt(1).performClick();
        // The second child of the header is clicked as the power button. The test then searches
        // every broadcast the application has sent for the systemui poweroff action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.android.systemui.poweroff".equals(i.getAction())));
    }
}
