/*
 * Exercises the DoseInformation screen: molecule names grouped under letter headers and ending in
 * a padding item, the details panel that a tap or a picked suggestion opens, and Back. open writes
 * names straight into the molecule table and starts the screen with a DOSE_NAME extra, skipping
 * the menu and the download. rows reads the first text of each adapter item. detailsShown checks
 * that the details panel has replaced the name list.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import axiz.sanofi.mdose.datas.DataAbstruct_Event;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 6: dose information, its letter headers, details and Back. */
public class DoseInformationTest extends AppTestBase {

	private static List<String> rows(DoseInformation info) {
		ListAdapter adapter = ((ListView) info.findViewById(R.id.dosInfo_listView)).getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(((DataAbstruct_Event) adapter.getItem(i)).getTxt1());
		}
		return rows;
	}

	private static boolean detailsShown(DoseInformation info) {
		return info.findViewById(R.id.dosIn_LinLout_info).getVisibility() == View.VISIBLE
				&& info.findViewById(R.id.dosIn_nameList).getVisibility() == View.GONE;
	}

	private DoseInformation open(String doseName, String... names) throws Exception {
		SQLite_Database db = new SQLite_Database(app).open();
		for (int i = 0; i < names.length; i++) {
			// Ids run from 1 in the order given, and only the name is set, so every detail field
			// is empty.
			db.InsertValueIN1_molucule_list(new DataAbstruct_Event("" + (i + 1), names[i], "", "", ""));
		}
		db.close();
		return (DoseInformation) start(new Intent(app, DoseInformation.class).putExtra("DOSE_NAME", doseName));
	}

	@Test
	public void tapShowsTheDetailsAndBackTheList() throws Exception {
		Options_page menu = menu();
		menu.findViewById(R.id.opt_Btn2_Dose_Info).performClick();
		DoseInformation info = next(menu, DoseInformation.class);
		List<String> rows = rows(info);
		// A header row comes before the names of each first letter and a padding item ends the
		// list; the positions used below count these rows.
		assertEquals("[A, Amoxicillin (Amoxil), C, cetirizine (Alatrol), P, Paracetamol (Napa), S, Salbutamol, Zz_padding\n]",
				rows.toString());

		ListView list = (ListView) info.findViewById(R.id.dosInfo_listView);
		// Position 5 is Paracetamol (Napa) because the headers A, C and P take positions 0, 2 and
		// 4.
		list.performItemClick(null, 5, 5);
		assertTrue(detailsShown(info));
		assertEquals("Paracetamol (Napa)", text(info, R.id.dosIn_name));
		assertEquals("120mg/5ml syrup; 80mg/ml drops; 500mg tablet.", text(info, R.id.dosIn_SUPPLIED));
		assertEquals("10-15 mg/kg every 4-6 hours.", text(info, R.id.dosIn_DOSE));
		assertEquals("Not more than 4 doses in 24 hours.", text(info, R.id.dosIn_COMMENTS));

		back(info);
		assertEquals(View.VISIBLE, info.findViewById(R.id.dosIn_nameList).getVisibility());
		assertEquals(View.GONE, info.findViewById(R.id.dosIn_LinLout_info).getVisibility());
		// Back from details reached by a tap returns to the list instead of leaving, unlike the
		// direct open in the last test.
		assertEquals("Dose Information", info.getActionBar().getTitle());
	}

	@Test
	public void oneHeaderPerLetterWhateverItsCaseAndTheFillerHidden() throws Exception {
		DoseInformation info = open("", "bravo", "Avil", "Beta", "apple");
		// Names sort ignoring case (apple before Avil, Beta before bravo), and lower and upper
		// case share one header.
		assertEquals("[A, apple, Avil, B, Beta, bravo, Zz_padding\n]", rows(info).toString());

		ListView list = (ListView) info.findViewById(R.id.dosInfo_listView);
		ListAdapter adapter = list.getAdapter();
		View header = adapter.getView(0, null, list);
		// A header row hides its image.
		assertEquals(View.GONE, header.findViewById(R.id.twoStrLsi_imageView).getVisibility());
		View name = adapter.getView(1, null, list);
		assertEquals(View.VISIBLE, name.getVisibility());
		// rows alternate their colours
		assertEquals(0x55f0eddc, ((ColorDrawable) name.getBackground()).getColor());
		assertEquals(0x55d8d5c6, ((ColorDrawable) adapter.getView(2, null, list).getBackground()).getColor());
		View filler = adapter.getView(6, null, list);
		// The padding item at position 6 is still built but is invisible.
		assertEquals(View.INVISIBLE, filler.getVisibility());

		// Tapping a header opens no details.
		list.performItemClick(null, 0, 0);
		assertEquals(View.GONE, info.findViewById(R.id.dosIn_LinLout_info).getVisibility());
	}

	@Test
	public void aNameWithAnUnclosedBracketIsListedAndSuggested() throws Exception {
		DoseInformation info = open("", "Ibuprofen (Brufen", "Beta");
		// The unclosed bracket breaks neither the sorting, nor the grouping under I, nor the two
		// search suggestions.
		assertEquals("[B, Beta, I, Ibuprofen (Brufen, Zz_padding\n]", rows(info).toString());
		AutoCompleteTextView search = (AutoCompleteTextView) info.findViewById(R.id.dosInfo_AutoComplete_dosName);
		assertEquals(2, search.getAdapter().getCount());
	}

	@Test
	public void aPickedSuggestionWithEmptyFieldsShowsNoData() throws Exception {
		DoseInformation info = open("", "Beta");
		AutoCompleteTextView search = (AutoCompleteTextView) info.findViewById(R.id.dosInfo_AutoComplete_dosName);
		search.setText("Beta");
		// The listener is called for position 0 with no view after the text is set, as a pick
		// would leave it.
		search.getOnItemClickListener().onItemClick(null, null, 0, 0);

		assertTrue(detailsShown(info));
		// Empty supplied, dose and comment fields each read No data.
		assertEquals("No data", text(info, R.id.dosIn_SUPPLIED));
		assertEquals("No data", text(info, R.id.dosIn_DOSE));
		assertEquals("No data", text(info, R.id.dosIn_COMMENTS));
	}

	@Test
	public void aDoseNameOpensItsDetailsAtOnceAndBackLeaves() throws Exception {
		// A DOSE_NAME that names a listed molecule opens its details at once.
		DoseInformation info = open("Beta", "Beta");
		assertTrue(detailsShown(info));
		assertEquals("Beta", text(info, R.id.dosIn_name));
		assertEquals("Dose Info Details", info.getActionBar().getTitle());

		back(info);
		// Back from details opened this way finishes the activity instead of showing the list.
		assertTrue(info.isFinishing());
	}
}
