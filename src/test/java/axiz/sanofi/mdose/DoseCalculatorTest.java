/*
 * Drives the dose calculator screen, SecondWindow, opened from the options menu after menu() has
 * let the download fill the database. ask fills the name, years and weight fields and presses OK.
 * formShown checks that the input panel is showing and the result panel is gone. The tests cover
 * the suggestion count, one molecule's result text, the alerts for missing fields, the ways back
 * to the form, the full database dump, and navigation to dose information and up to the menu.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import axiz.sanofi.mdose.datas.DataAbstruct_Event;

import org.junit.Test;

/** Job 5: the dose calculator, from the menu, on the downloaded tables. */
public class DoseCalculatorTest extends AppTestBase {

	private SecondWindow calculator() throws Exception {
		Options_page menu = menu();
		menu.findViewById(R.id.opt_Btn1_dos_Calc).performClick();
		return next(menu, SecondWindow.class);
	}

	private static void ask(SecondWindow calc, String name, String years, String weight) {
		type(calc, R.id.search_product_name, name);
		type(calc, R.id.EditText_years, years);
		type(calc, R.id.editText_weight, weight);
		calc.findViewById(R.id.button_ok).performClick();
	}

	private static boolean formShown(SecondWindow calc) {
		return calc.findViewById(R.id.linearLayout_up).getVisibility() == View.VISIBLE
				&& calc.findViewById(R.id.linearLayout_down).getVisibility() == View.GONE;
	}

	@Test
	public void showsTheDosesForTheAgeScaledByWeight() throws Exception {
		SecondWindow calc = calculator();
		// Four suggestions, one for each row of the downloaded molecule list.
		assertEquals(4, ((AutoCompleteTextView) calc.findViewById(R.id.search_product_name)).getAdapter().getCount());

		// Age 1 year and weight 10. The expected text is the dosage entry for that age followed by
		// the molecule's comment.
		ask(calc, "Amoxicillin (Amoxil)", "1", "10");

		assertEquals("Result", calc.getActionBar().getTitle());
		assertEquals("1) Otitis media 250-500mg daily in 3 divided doses\n\nGive with or without food; finish the course.",
				text(calc, R.id.textView_database_info).trim());
	}

	@Test
	public void aNameWithAnUnclosedBracketIsStillSuggested() throws Exception {
		// The row goes in before menu() runs, so the calculator reads five names. The fifth has an
		// unclosed bracket and must still be offered.
		SQLite_Database db = new SQLite_Database(app).open();
		db.InsertValueIN1_molucule_list(new DataAbstruct_Event("5", "Ibuprofen (Brufen", "", "", ""));
		db.close();
		SecondWindow calc = calculator();
		assertEquals(5, ((AutoCompleteTextView) calc.findViewById(R.id.search_product_name)).getAdapter().getCount());
	}

	@Test
	public void checkedMistakesAlert() throws Exception {
		SecondWindow calc = calculator();
		// First the name is empty with the other fields filled, then the age is empty, so each
		// alert comes from the one missing field; the form stays up after both.
		ask(calc, "", "1", "10");
		assertTrue(alert().endsWith(": Please Provide Molucule Name."));
		ask(calc, "Salbutamol", "", "10");
		assertTrue(alert().endsWith(": Please Provide Age."));
		assertTrue(formShown(calc));
	}

	@Test
	public void resetCrossAndBackReturnToTheForm() throws Exception {
		SecondWindow calc = calculator();
		ask(calc, "Salbutamol", "3", "14");
		// The cross closes the result and shows the form again.
		calc.findViewById(R.id.imageButtonCross).performClick();
		assertTrue(formShown(calc));

		// OK with the unchanged fields shows the result again, so Back is also tested from the
		// result panel.
		calc.findViewById(R.id.button_ok).performClick();
		back(calc);
		assertTrue(formShown(calc));
		assertEquals("Dose Calculator", calc.getActionBar().getTitle());

		// Reset empties all five inputs, month and day included, though ask never fills those two.
		calc.findViewById(R.id.button_reset_all).performClick();
		for (int id : new int[] { R.id.search_product_name, R.id.EditText_years, R.id.EditText_month,
				R.id.EditText_day, R.id.editText_weight }) {
			assertEquals("", text(calc, id));
		}
	}

	@Test
	public void infoUpAndTheFullDatabaseView() throws Exception {
		SecondWindow calc = calculator();
		ask(calc, "Salbutamol", "3", "14");

		calc.findViewById(R.id.button_view_Database).performClick();
		String all = text(calc, R.id.textView_database_info);
		assertTrue(all.startsWith("molucule_list:\n1 Amoxicillin (Amoxil) "));
		// The dump names each table before its rows; here the first dosage row appears with its
		// fields in column order.
		assertTrue(all.contains("dosage_list:\n1 1 1 6570 30 50mg 25mg daily in 3 divided doses Y\n"));
		assertTrue(all.contains("disease(Size:4):\n"));

		calc.findViewById(R.id.madicine_info_detl).performClick();
		Intent info = shadowOf(calc).getNextStartedActivity();
		assertEquals(DoseInformation.class.getName(), info.getComponent().getClassName());
		// The molecule name in use is handed to the dose information screen in the DOSE_NAME
		// extra.
		assertEquals("Salbutamol", info.getStringExtra("DOSE_NAME"));

		// a tap on the action bar's Up control: the clickable view that holds its home icon
		View control = calc.getWindow().getDecorView().findViewById(android.R.id.home);
		// The view with android.R.id.home may not take clicks itself, so the loop climbs to the
		// first clickable parent, the one a touch would reach.
		while (!control.isClickable()) {
			control = (View) control.getParent();
		}
		// checkedPerformClick fails unless the view is visible, enabled and clickable, so an Up
		// control the screen never enabled fails here.
		shadowOf(control).checkedPerformClick();
		Intent up = shadowOf(calc).getNextStartedActivity();
		assertEquals(Options_page.class.getName(), up.getComponent().getClassName());
	}
}
