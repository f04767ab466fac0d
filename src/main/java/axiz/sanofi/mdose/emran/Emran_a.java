/*
 * Wraps a Context and an Activity to give the screens small shared services: connectivity checks
 * through ConnectivityManager, a one-button AlertDialog, email matching with Android's address
 * pattern, string values kept in the default SharedPreferences, and an odd/even test. The
 * preference methods use the Context held at construction and the dialog uses the held Activity.
 * The network checks instead use the Activity passed to each call, not the field.
 */
package axiz.sanofi.mdose.emran;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Patterns;

/**
 * Shared helpers of the screens: network checks, the one-button alert, the email check, the
 * stored use values and the row parity of the lists.
 */
public class Emran_a {

	private Context contex;
	private Activity activity;

	public Emran_a(Context contex, Activity activity) {
		this.contex = contex;
		this.activity = activity;
	}

	/**
	 * True when the Wi-Fi network is connected.
	 */
	public boolean isWifiOnline(Activity activity) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A null NetworkInfo, as on a device without Wi-Fi, counts as offline instead of throwing.
		return wifi != null && wifi.isConnected();
	}

	/**
	 * True when any network is connected.
	 */
	public boolean GetNetworkState(Activity activity) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is up, so that case returns false.
		return active != null && active.isConnected();
	}

	/**
	 * Built on the Activity, since some callers pass the application context first.
	 */
	public void alartBox(String TitleMsg, String setMsg) {

		AlertDialog.Builder ad = new AlertDialog.Builder(activity);
		ad.setTitle(TitleMsg);
		ad.setMessage(setMsg);

		ad.setNegativeButton("ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		ad.show();
	}

	public boolean Email_Validation(String email) {
		// The whole string must match, so "doctor.example.com" fails; a null email throws in
		// matcher.
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * The stored value of the key, or null when it was never set. Kept across restarts.
	 */
	public String getUseValue(String key) {
		return preferences().getString(key, null);
	}

	public void setUseValue(String key, String value) {
		SharedPreferences.Editor addData = preferences().edit();
		addData.putString(key, value);
		// commit writes synchronously and its boolean result is ignored, so a getUseValue right
		// after already sees the value.
		addData.commit();
	}

	public boolean isOddValue(int value) {
		// A negative odd value gives -1 here, which still differs from 0, so -3 counts as odd.
		return value % 2 != 0;
	}

	private SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(contex);
	}
}
