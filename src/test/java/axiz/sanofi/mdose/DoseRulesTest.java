/*
 * Checks SQLite_Database.getData on a small fixed database: one molecule, one disease, and four
 * dosage rows whose age ranges in days don't overlap. getData takes a name, an age in days and a
 * weight. It returns HTML with the dose figures coloured, or NONE when no row covers the age. seed
 * fills the database before each test and closeDb closes it afterwards.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;

import axiz.sanofi.mdose.datas.DataAbstruct_Event;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of SQLite_Database.getData that the dose calculator rests on. */
public class DoseRulesTest extends AppTestBase {

	private static final String NONE = "<br><b>No paediatric dose is found for this age.</b>";
	private SQLite_Database db;

	@Before
	public void seed() {
		db = new SQLite_Database(app).open();
		db.InsertValueIN1_molucule_list(new DataAbstruct_Event("1", "Testmol (Brand)", "Comment.", "", ""));
		db.InsertValueIN3_disease(new DataAbstruct_Event("1", "Fever"));
		// ages in days: 10-100 a scaled range, 150-200 one unscaled dose, 250-300 a scaled range,
		// 350-400 an unscaled range below one
		db.InsertValueIN2__dosage_list(new DataAbstruct_Event("1", "1", "1", "100", "10", "20mg", "10mg", "every 8 hours (after food)", "Y"));
		// A minimum of 0 with N makes row 2 a single unscaled dose.
		db.InsertValueIN2__dosage_list(new DataAbstruct_Event("2", "1", "1", "200", "150", "2.5", "0", "", "N"));
		// A lowercase y also marks the row for weight scaling, as the second test shows.
		db.InsertValueIN2__dosage_list(new DataAbstruct_Event("3", "1", "1", "300", "250", "5mcg", "1.5", "", "y"));
		db.InsertValueIN2__dosage_list(new DataAbstruct_Event("4", "1", "1", "400", "350", "1", "0.5", "", "N"));
	}

	@After
	public void closeDb() {
		db.close();
	}

	private static String entry(String dose, String rest) {
		// The result's parts: the disease number and name, the dose in bold, any instructions
		// after it, then the molecule's comment.
		return "1</font>) Fever <b><font color=#54Ef45>" + dose + "</font></b>" + rest + "<br><br>Comment.";
	}

	@Test
	public void bothAgeBoundsAreInclusive() {
		// Text in brackets within the instructions gets its own colour.
		String first = entry("20-40mg", " every 8 hours (<font color=#515ba2>after food</font>)");
		// Weight 2 doubles 10mg and 20mg to 20-40mg. Ages 10 and 100, the row's own bounds, both
		// match, while 9 and 101 match no row.
		assertEquals(first, db.getData("Testmol (Brand)", 10, 2));
		assertEquals(first, db.getData("Testmol (Brand)", 100, 2));
		assertEquals(NONE, db.getData("Testmol (Brand)", 9, 2));
		assertEquals(NONE, db.getData("Testmol (Brand)", 101, 2));
	}

	@Test
	public void weightScalesOnlyMarkedRowsAndFiguresKeepTheirForm() {
		// a single dose, unscaled, two decimals, and the unit falls back to mg
		assertEquals(entry("2.50mg", ""), db.getData("Testmol (Brand)", 150, 3));
		// a scaled range with decimals, its unit from the maximum dosage text
		assertEquals(entry("4.50-15.00mcg", ""), db.getData("Testmol (Brand)", 300, 3));
		// a minimum below one still makes a range
		assertEquals(entry("0.50-1.00mg", ""), db.getData("Testmol (Brand)", 400, 3));
	}

	@Test
	public void anUnknownNameHasNoDose() {
		// A name missing from the molecule table gives the same NONE text as an uncovered age.
		assertEquals(NONE, db.getData("Other", 50, 2));
	}
}
