/*
 * Drives MainActivity under Robolectric the way a user would. It types a weight into txt_1, picks
 * a medicine by its index in the sp01 spinner, clicks the calculate control and reads the dosis
 * text. The tests check the dose for each medicine, the refusal of blank weights, and that both
 * menu items start their screens. JUnit builds a new test instance for each method, so each test
 * gets a fresh activity.
 */
package com.ralsanix.cordonez.pedpk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String dose(String peso, int medicine) {
        EditText et = activity.findViewById(R.id.txt_1);
        et.setText(peso);
        ((Spinner) activity.findViewById(R.id.sp01)).setSelection(medicine);
        ((ViewGroup) et.getParent()).getChildAt(2).performClick();
        return ((TextView) activity.findViewById(R.id.dosis)).getText().toString();
    }

    @Test
    public void calcularGivesEachMedicineItsDose() {
        // 10 gives 5.0CC and 4.5 gives 2.3CC, so the shown dose has one decimal place.
        assertEquals("La dosis que debe administrar VO es: 5.0CC cada 6 horas durante 3 dias", dose("10", 0));
        assertTrue(dose("10", 1).contains(" 2.0CC "));
        assertTrue(dose("10", 2).contains(" 3.3CC "));
        assertTrue(dose("10", 3).contains(" 3.0CC cada 8 horas durante 7-10 dias"));
        assertTrue(dose("4.5", 0).contains(" 2.3CC "));
    }

    @Test
    public void blankWeightIsRefused() {
        assertEquals("", dose("  ", 0));
        assertEquals("", dose(".", 0));
        // The error seen here is the one left by the "." attempt, the last input given.
        assertEquals("Ingrese un peso", ((EditText) activity.findViewById(R.id.txt_1)).getError());
    }

    @Test
    public void menuOpensBothScreens() {
        assertNotNull(activity.getSupportActionBar());
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill; dosis is just
        // its anchor view.
        PopupMenu popup = new PopupMenu(activity, activity.findViewById(R.id.dosis));
        assertTrue(activity.onCreateOptionsMenu(popup.getMenu()));
        opens(popup, R.id.hola, Main2Activity.class, "calcula la dosis");
        opens(popup, R.id.advertencias, AdvertenciasActivity.class, "Consulte a un médico");
    }

    private void opens(PopupMenu popup, int item, Class<? extends Activity> screen, String text) {
        activity.onOptionsItemSelected(popup.getMenu().findItem(item));
        // getNextStartedActivity removes the intent it returns, so the second call sees the second
        // started screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        ViewGroup content = opened.findViewById(android.R.id.content);
        // The text is expected on the first child of android.R.id.content, which is the root of
        // the inflated layout.
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains(text));
    }
}
