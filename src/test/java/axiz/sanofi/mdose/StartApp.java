/*
 * Launches the app as AppTestBase does and prints its first screen. The action bar title comes
 * first, then a depth-first walk of the views prints each visible text view's text, or its hint in
 * brackets when the text is empty.
 */
package axiz.sanofi.mdose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start in its host: launches the manifest's launcher activity as a phone would and
 * prints the screen it shows. Run by the README's start command.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		Activity screen = launch();
		System.out.println("== " + screen.getActionBar().getTitle());
		print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	static void print(View v) {
		// Returning here also skips every child of a hidden view.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			if (t.getText().length() > 0) System.out.println(t.getText());
			else if (t.getHint() != null) System.out.println("[" + t.getHint() + "]");
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
		}
	}
}
