/*
 * Drives the registration screen that launch opens when no registration is stored. fill types the
 * four fields, sets the check box and presses submit. The request then waits on the paused
 * executor, so the tests call runTasks to send it and show its result. The tests cover a new user
 * reaching the menu, a registered user skipping the form, the checks that stop a request before it
 * is queued, a repeated email and a failed request.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;

/** Jobs 1 and 2: registration, and a registered user's return. */
public class RegistrationTest extends AppTestBase {

	private Activity fill(String email, boolean ticked) throws Exception {
		Activity main = launch();
		type(main, R.id.EditText_name, "Dr Rahman");
		type(main, R.id.EditTextEmail, email);
		type(main, R.id.editTextContact, "0123456789");
		type(main, R.id.EditTextStudy, "MBBS");
		((CheckBox) main.findViewById(R.id.reg_check_Box1)).setChecked(ticked);
		main.findViewById(R.id.submit_win1).performClick();
		return main;
	}

	private static String newEmail() {
		// nanoTime makes each address new to the registration service, which remembers emails it
		// has seen.
		return "doctor" + System.nanoTime() + "@example.com";
	}

	@Test
	public void registersANewUserAndOpensTheMenu() throws Exception {
		Activity main = fill(newEmail(), true);
		// Exactly one task, the registration request, is queued by submit.
		assertEquals(1, runTasks());

		assertEquals("Registration complete", text(main, R.id.reg_textView_result));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).contains("regestared"));
		next(main, Options_page.class);
	}

	@Test
	public void aRegisteredUserGoesStraightToTheMenu() throws Exception {
		registered();
		next(launch(), Options_page.class);
	}

	@Test
	public void checkedMistakesSendNothing() throws Exception {
		Activity unticked = fill(newEmail(), false);
		// An unticked box only sets the result text; nothing is queued.
		assertEquals("Please check the box.", text(unticked, R.id.reg_textView_result));

		fill("doctor.example.com", true);
		assertTrue(alert().endsWith(": Wrong email format."));

		// offline comes after the first two fills, so those were stopped by the box and the
		// format, not by the network.
		offline();
		Activity noNetwork = fill(newEmail(), true);
		assertTrue(alert().startsWith("Internet unavailable: "));
		// Nothing was queued, so no request went out and no screen was started.
		assertEquals(0, runTasks());
		assertNull(shadowOf(noNetwork).getNextStartedActivity());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("regestared"));
	}

	@Test
	public void anotherStatusIsShownAndNotStored() throws Exception {
		String email = newEmail();
		fill(email, true);
		runTasks();
		// Clearing the preferences brings the form back while the server still knows the email.
		PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();

		Activity again = fill(email, true);
		runTasks();
		assertEquals("Error: Email already registered", text(again, R.id.reg_textView_result));
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("regestared"));
	}

	@Test
	public void aFailedRequestShowsConnectionError() throws Exception {
		MainActivity main = (MainActivity) fill(newEmail(), true);
		// the request body can't be built, as when no server answers: the request fails
		main.json = null;
		runTasks();
		assertEquals("Error: Connection error", text(main, R.id.reg_textView_result));
	}
}
