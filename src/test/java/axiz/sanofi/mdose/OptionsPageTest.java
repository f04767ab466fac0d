/*
 * Presses each of the menu's four buttons and follows the intent it starts to check the screen,
 * then checks that Back starts an intent in the home category.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/** Job 4: the options menu's four buttons and Back. */
public class OptionsPageTest extends AppTestBase {

	@Test
	public void buttonsOpenTheFourScreensAndBackGoesHome() throws Exception {
		Options_page menu = menu();

		menu.findViewById(R.id.opt_Btn2_Dose_Info).performClick();
		// next consumes each started intent in turn, so the four checks match the four presses in
		// order.
		next(menu, DoseInformation.class);
		menu.findViewById(R.id.opt_Btn1_dos_Calc).performClick();
		next(menu, SecondWindow.class);
		menu.findViewById(R.id.opt_btn3_vacin_invo).performClick();
		next(menu, Vaccination.class);
		menu.findViewById(R.id.opt_btn4_Gdprcp_Wrt).performClick();
		next(menu, Good_prescription.class);

		back(menu);
		Intent home = shadowOf(menu).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}
