package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallShowsTheLanguageChoice() {
        main m = App.launch().get();
        assertEquals("English", App.text(m, R.id.ens));
        assertEquals("العربية", App.text(m, R.id.ars));
        assertTrue(App.text(m, R.id.e).length() > 0 && App.text(m, R.id.a).length() > 0);
        assertTrue(((TextView) m.findViewById(R.id.a)).getTypeface() != null);
    }
}
