/*
 * Builds a TextInputLayout with a custom end icon and content description, runs
 * ClearEndIconDelegate.reset on it, and checks that both come back null.
 */
package app.input;

import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The no-end-icon delegate leaves a material text field without the icon and description that
 * another end icon mode set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClearEndIconDelegateTest {

    @Test
    public void resetClearsIconAndDescription() {
        // Material components need a MaterialComponents theme on their context, so the application
        // is wrapped in one before the layout is built.
        TextInputLayout layout = new TextInputLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // A custom mode is set first, so there is an icon and a description for reset to remove.
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconDrawable(new ColorDrawable(Color.RED));
        layout.setEndIconContentDescription("Clear");

        new ClearEndIconDelegate(layout).reset();
        assertNull(layout.getEndIconDrawable());
        assertNull(layout.getEndIconContentDescription());
    }
}
