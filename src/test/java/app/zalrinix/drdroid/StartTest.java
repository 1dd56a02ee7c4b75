/*
 * Checks the first screen of a fresh install: both language buttons are labelled, a and e hold
 * text, and all four views use a typeface other than the default that a new TextView gets.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void freshInstallShowsTheLanguageChoice() {
        main m = App.launch().get();
        assertEquals("English", App.text(m, R.id.ens));
        assertEquals("العربية", App.text(m, R.id.ars));
        assertTrue(App.text(m, R.id.e).length() > 0 && App.text(m, R.id.a).length() > 0);
        for (int id : new int[] {R.id.a, R.id.e, R.id.ars, R.id.ens})
            assertNotSame(new TextView(m).getTypeface(), ((TextView) m.findViewById(id)).getTypeface());
    }
}
