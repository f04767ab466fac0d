/*
 * Tests the vaccination screen reached from the menu: a list of 18 numbered vaccines plus a
 * padding row, a details panel that replaces the list on a tap or a picked suggestion, and Back.
 * The details hold ten title and value slot pairs and a starting-age line. details flattens them
 * to text, one pair a line, with "-" for each hidden slot, so one string checks both which slots
 * show and what they say.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import axiz.sanofi.mdose.datas.DataAbstruct_Event;

import org.junit.Test;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Job 7: vaccination information. */
public class VaccinationTest extends AppTestBase {

	/**
	 * TITLES[i] and VALUES[i] make up the i-th line, so both arrays must keep the same order and
	 * length.
	 */
	private static final int[] TITLES = { R.id.vac_title_name_01, R.id.vac_title_name_02, R.id.vac_title_name_03,
			R.id.vac_title_name_04, R.id.vac_title_name_05, R.id.vac_title_name_06, R.id.vac_title_name_07,
			R.id.vac_title_name_08, R.id.vac_title_name_09, R.id.vac_title_name_10 };
	private static final int[] VALUES = { R.id.vac_titVal_01, R.id.vac_titVal_02, R.id.vac_titVal_03,
			R.id.vac_titVal_04, R.id.vac_titVal_05, R.id.vac_titVal_06, R.id.vac_titVal_07, R.id.vac_titVal_08,
			R.id.vac_titVal_09, R.id.vac_titVal_10 };

	private Vaccination vaccination() throws Exception {
		Options_page menu = menu();
		menu.findViewById(R.id.opt_btn3_vacin_invo).performClick();
		return next(menu, Vaccination.class);
	}

	private static String shown(Vaccination v, int id) {
		// Hidden slots read as "-", so text left over from an earlier vaccine doesn't count.
		return v.findViewById(id).getVisibility() == View.VISIBLE ? text(v, id) : "-";
	}

	/** The visible title and value slots, one "title value" a line, "-" for a hidden one. */
	private static String details(Vaccination v) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < TITLES.length; i++) {
			sb.append(shown(v, TITLES[i])).append(' ').append(shown(v, VALUES[i])).append('\n');
		}
		// The starting age comes last, after the ten slot lines.
		return sb.append("Starting ").append(shown(v, R.id.vac_title_Start_03)).toString();
	}

	@Test
	public void listsTheNumberedVaccinesAndShowsOne() throws Exception {
		Vaccination v = vaccination();
		ListView list = (ListView) v.findViewById(R.id.vac_listView);
		// 19 items: the 18 vaccines and the padding row at position 18.
		assertEquals(19, list.getAdapter().getCount());
		// List items carry their number; the details title drops it.
		assertEquals("1. BCG Vaccine ( Tuberculosis)", ((DataAbstruct_Event) list.getAdapter().getItem(0)).getTxt1());
		assertEquals("18. Human Papilloma Virus Vaccine", ((DataAbstruct_Event) list.getAdapter().getItem(17)).getTxt1());
		assertEquals(View.INVISIBLE, list.getAdapter().getView(18, null, list).getVisibility());
		// a tap on the filler row below the vaccines leaves the list
		list.performItemClick(null, 18, 18);
		assertEquals(View.VISIBLE, v.findViewById(R.id.vac_LinLout).getVisibility());

		list.performItemClick(null, 0, 0);
		// Tapping a vaccine hides the list panel.
		assertEquals(View.GONE, v.findViewById(R.id.vac_LinLout).getVisibility());
		assertEquals("BCG Vaccine ( Tuberculosis)", text(v, R.id.vac_name_text));
		// BCG fills only the first three pairs; the seven below and the starting line stay hidden.
		assertEquals("Route :  IM\nNumber of doses without booster :  1\n1st dose :  At birth\n"
				+ "- -\n- -\n- -\n- -\n- -\n- -\n- -\nStarting -", details(v));

		back(v);
		assertEquals(View.VISIBLE, v.findViewById(R.id.vac_LinLout).getVisibility());
		assertEquals(View.GONE, v.findViewById(R.id.vac_LinLout_info).getVisibility());
	}

	@Test
	public void startingGetsItsOwnLineAndNothingIsLeftOver() throws Exception {
		Vaccination v = vaccination();
		ListView list = (ListView) v.findViewById(R.id.vac_listView);
		// Showing another vaccine first and going back means the MR details below must not keep
		// any slot from it.
		list.performItemClick(null, 16, 16);
		back(v);
		list.performItemClick(null, 6, 6);

		assertEquals("MR Vaccine (Measles, Rubella)", text(v, R.id.vac_name_text));
		// For MR the third pair is hidden and the first dose sits in the fourth; the starting age
		// shows on its own line, not in a slot.
		assertEquals("Route :  IM\nNumber of doses without booster :  1\n- -\n1st dose :  At 9 month or any time after that\n"
				+ "- -\n- -\n- -\n- -\n- -\n- -\nStarting Starting Age for Vaccination: 9 month", details(v));
	}

	@Test
	public void aPickedSuggestionShowsThatVaccineThenBackShowsTheList() throws Exception {
		Vaccination v = vaccination();
		AutoCompleteTextView search = (AutoCompleteTextView) v.findViewById(R.id.vac_AutoComplete_dosName);
		search.setText("Hep");
		// the suggestions are filtered on a background thread, then published on the main one
		for (int i = 0; i < 200 && search.getAdapter().getCount() != 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, search.getAdapter().getCount());
		// the host keeps the window hidden, so the drop-down that typing shows on a phone is shown here
		search.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		// Position 1 of the two matches is Hepatitis A Vaccine.
		ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);

		assertEquals(View.GONE, v.findViewById(R.id.vac_LinLout).getVisibility());
		assertEquals("Hepatitis A Vaccine", text(v, R.id.vac_name_text));
		// Only the tail is compared: the two doses, four hidden pairs and the starting age.
		assertTrue(details(v).endsWith("1st dose :  At 1 year of age or any time after that\n2nd Dose :  (18-24) months after 1st dose\n"
				+ "- -\n- -\n- -\n- -\nStarting Starting Age for Vaccination: 1 year"));

		back(v);
		assertEquals(View.VISIBLE, v.findViewById(R.id.vac_LinLout).getVisibility());
		assertEquals(View.GONE, v.findViewById(R.id.vac_LinLout_info).getVisibility());
	}
}
