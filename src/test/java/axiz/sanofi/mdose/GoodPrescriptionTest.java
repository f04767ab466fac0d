/*
 * Opens the good prescription screen from the menu and checks that it shows 23 visible, non-empty
 * text views, including one with a known text.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** Job 8: the good prescription writing screen. */
public class GoodPrescriptionTest extends AppTestBase {

	@Test
	public void showsTheGuidanceText() throws Exception {
		Options_page menu = menu();
		menu.findViewById(R.id.opt_btn4_Gdprcp_Wrt).performClick();
		Good_prescription page = next(menu, Good_prescription.class);

		// The content view's first child, and that child's first child in turn, hold the texts, so
		// a change to the layout's nesting breaks these casts or the count.
		ViewGroup texts = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		texts = (ViewGroup) texts.getChildAt(0);
		assertEquals(23, texts.getChildCount());
		for (int i = 0; i < 23; i++) {
			TextView t = (TextView) texts.getChildAt(i);
			assertEquals(View.VISIBLE, t.getVisibility());
			assertTrue(t.getText().length() > 0);
		}
		assertEquals("A clear prescription keeps the child safe.", text(page, R.id.gdPrspWr_text_03));
	}
}
