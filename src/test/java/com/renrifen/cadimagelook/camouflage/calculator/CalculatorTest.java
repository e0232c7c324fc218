/*
 * Opens the calculator from the home tile after storing consent, then presses keys by their labels
 * and reads the display. tap looks for each label only on the keyboard that is showing: table
 * while board is visible, otherwise table2. The token change presses the switch button instead.
 * One test covers precedence, going on from a result, decimals, division by zero and delete on the
 * basic keys. The other covers brackets, factorial, powers, functions, π and error cases on the
 * scientific keys, then switches back.
 */
package com.renrifen.cadimagelook.camouflage.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cydadex.library.prefs.PreferenceUtils;
import com.renrifen.cadimagelook.MainActivity;
import com.renrifen.cadimagelook.R;
import com.renrifen.cadimagelook.application.CadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: the calculator as a user taps it, from the home tile. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Built fresh before each test from the intent that the home tile started.
     */
    private Activity calc;

    @Before
    public void openFromHome() {
        // The same consent steps as TestFiles.agreed, written out.
        PreferenceUtils.setPrefBoolean(RuntimeEnvironment.getApplication(), "privacy", true);
        CadApplication.Companion.getCadApplication().agreePrivacyPolicy();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.layoutJiShuanQi).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CalculatorMainActivity.class.getName(), next.getComponent().getClassName());
        calc = Robolectric.buildActivity(CalculatorMainActivity.class, next).setup().get();
    }

    /** Taps the visible keys labelled by each token ("sin" etc. are one key), returns the display. */
    private String tap(String... keys) {
        // The board is chosen again for each key because change can switch it partway through a
        // sequence.
        for (String key : keys) {
            if (key.equals("change")) {
                calc.findViewById(R.id.change).performClick();
                continue;
            }
            View board = calc.findViewById(R.id.board).getVisibility() == View.VISIBLE
                    ? calc.findViewById(R.id.table) : calc.findViewById(R.id.table2);
            // The search runs only inside the chosen board, so a label present on both boards
            // resolves to the one that is showing.
            Button b = find((ViewGroup) board, key);
            if (b == null) throw new AssertionError("no visible key " + key);
            b.performClick();
        }
        return ((TextView) calc.findViewById(R.id.display)).getText().toString();
    }

    private static Button find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Matching is on the whole text, so a label that is only a prefix of another key's
            // text does not match that key.
            if (v instanceof Button && ((Button) v).getText().toString().equals(label)) return (Button) v;
            if (v instanceof ViewGroup) {
                Button b = find((ViewGroup) v, label);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void basicKeyboardKeepsPrecedenceAndGoesOnFromResults() {
        // Before = the display echoes the typed expression; = then gives 14, so × binds first: 2 +
        // 12.
        assertEquals("2+3×4", tap("2", "+", "3", "×", "4"));
        assertEquals("14", tap("="));
        // An operator goes on from the result; a digit starts anew.
        assertEquals("15", tap("+", "1", "="));
        assertEquals("7", tap("7"));
        // 7 ÷ 2 - 3 = 3.5 - 3 = 0.5, so the digit 7 replaced the earlier result 15.
        assertEquals("0.5", tap("÷", "2", "-", "3", "="));
        assertEquals(CalculatorMainActivity.ERROR, tap("C", "1", "÷", "0", "="));
        // The plain double sum would be 0.30000000000000004, so the display must round before
        // showing 0.3.
        assertEquals("0.3", tap("0", ".", "1", "+", "0", ".", "2", "="));
        // DEL removes the last digit: 12 becomes 1.
        assertEquals("1", tap("C", "1", "2", "DEL"));
        // A minus right after × is read as a sign: 1.5 × -1 = -1.5.
        assertEquals("-1.5", tap("C", "1", ".", "5", "×", "-", "1", "="));
    }

    @Test
    public void scientificKeyboard() {
        tap("change");
        // Brackets override precedence: (2+3)×4 = 20.
        assertEquals("20", tap("(", "2", "+", "3", ")", "×", "4", "="));
        assertEquals("120", tap("5", "!", "="));
        // √9 + 2^3 = 3 + 8 = 11, so √ applies only to the number after it.
        assertEquals("11", tap("√", "9", "+", "2", "^", "3", "="));
        // sin works in degrees here, sin 30 = 0.5, and the closing bracket is tapped explicitly.
        assertEquals("0.5", tap("sin", "3", "0", ")", "="));
        assertEquals("2", tap("log", "1", "0", "0", ")", "="));
        // Powers group to the right: 2^(3^2) = 2^9 = 512, not (2^3)^2 = 64.
        assertEquals("512", tap("2", "^", "3", "^", "2", "="));
        // A digit before π multiplies it: 2π is 6.283185307179586, shown rounded to eleven
        // decimals.
        assertEquals("6.28318530718", tap("2", "π", "="));
        // Malformed input and math errors show the error, and the next key starts afresh.
        assertEquals(CalculatorMainActivity.ERROR, tap("(", "2", "+", "="));
        // The factorial of a non-integer such as 3.5 is an error.
        assertEquals(CalculatorMainActivity.ERROR, tap("3", ".", "5", "!", "="));
        assertEquals(CalculatorMainActivity.ERROR, tap("ln", "0", ")", "="));
        // In degrees tan 90 has no finite value and shows the error rather than a huge number.
        assertEquals(CalculatorMainActivity.ERROR, tap("tan", "9", "0", ")", "="));
        // After an error a new expression computes normally.
        assertEquals("4", tap("2", "×", "2", "="));
        tap("change");
        // Pressing change again brings back the basic board and hides board2.
        assertEquals(View.VISIBLE, calc.findViewById(R.id.board).getVisibility());
        assertEquals(View.GONE, calc.findViewById(R.id.board2).getVisibility());
    }
}
