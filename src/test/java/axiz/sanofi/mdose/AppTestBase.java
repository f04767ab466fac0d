/*
 * Base for Robolectric tests that drive the app's activities end to end. Before each test it swaps
 * the AsyncTask executor for a PausedExecutorService, and it restores the executor after.
 * Background work that screens queue therefore stays pending until runTasks drains it and idles
 * the main looper. launch resolves the launcher activity from the manifest, start builds any
 * activity from an intent, and next follows the intent an activity started, so a test walks the
 * screens in the order a user would. The other helpers set preferences, connectivity and view
 * text, and read the newest alert.
 */
package axiz.sanofi.mdose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a phone would and follows the intents it starts. The app's AsyncTasks wait
 * on a paused executor until runTasks().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected final Application app = RuntimeEnvironment.getApplication();
	protected final PausedExecutorService executor = new PausedExecutorService();

	@Before
	public void pauseTasks() {
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	@After
	public void resetTasks() {
		ShadowPausedAsyncTask.reset();
		// shutdownNow discards any tasks a test left queued.
		executor.shutdownNow();
	}

	/** The manifest's launcher activity, started with the launcher's intent. */
	protected Activity launch() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// The first activity answering MAIN with LAUNCHER in the app's package; get(0) throws if
		// the manifest declares none.
		String name = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
		launch.setClassName(app, name);
		return start(launch);
	}

	/** The activity built from an intent, through onResume. */
	protected Activity start(Intent intent) throws Exception {
		// The intent must name a component, as launch and explicit startActivity intents do; an
		// implicit one makes getComponent null and throws here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the returned activity
		// already has its views attached.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the next activity that this one started, checking its class. */
	protected <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
		// Takes the oldest started intent not yet consumed from this activity, so successive calls
		// return successive starts. When there is none, the null intent fails on getComponent.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return expected.cast(start(intent));
	}

	/** Runs the queued AsyncTasks to their end, then what they posted to the main thread. */
	protected int runTasks() {
		int ran = executor.runAll();
		// Idling after the executor lets onPostExecute and other posted callbacks run, so their
		// effects on views are visible when this returns.
		shadowOf(Looper.getMainLooper()).idle();
		return ran;
	}

	/** Presses and releases Back, as the phone sends it. */
	protected static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** A user whose registration is stored. */
	protected void registered() {
		// The key must match exactly, spelling included, because RegistrationTest checks the same
		// key after a real registration.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("regestared", true).commit();
	}

	/** Neither Wi-Fi nor any other network is connected. */
	protected void offline() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both are cleared because Emran_a checks Wi-Fi and the active network through separate
		// calls.
		shadowOf(cm).setActiveNetworkInfo(null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
	}

	/** The options menu, reached from the launcher by a registered user, its download done. */
	protected Options_page menu() throws Exception {
		// registered must come first because launch reads it to choose between the form and the
		// menu; runTasks then lets the menu's queued downloads finish.
		registered();
		Options_page menu = next(launch(), Options_page.class);
		runTasks();
		return menu;
	}

	/** The title and message of the latest alert. */
	protected static String alert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Null when no alert has been shown; otherwise "title: message", which the tests match
		// with startsWith or endsWith.
		return dialog == null ? null : shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
	}

	protected static String text(Activity a, int id) {
		// Throws ClassCastException unless the view is a TextView or a subclass such as EditText.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static void type(Activity a, int id, String value) {
		((TextView) a.findViewById(id)).setText(value);
	}
}
