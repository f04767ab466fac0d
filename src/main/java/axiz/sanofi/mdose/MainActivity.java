/*
 * Shows a one-time registration form and, once the server accepts it, moves the user to the
 * options menu. onCreate goes straight to the menu when the "regestared" preference key exists.
 * Otherwise it builds the form, and the submit button checks the consent box and the connection
 * before calling sendRegistrationRequest. That method validates the email, fills the shared json
 * field and starts WebServiceDataPool, which posts the fields on a background thread and passes
 * the reply to a Handler on the main thread. A "success" status stores the key through
 * success_come, so later launches skip the form.
 */
package axiz.sanofi.mdose;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import axiz.sanofi.mdose.emran.Emran_a;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

	/**
	 * Helper whose isWifiOnline, GetNetworkState, Email_Validation and alartBox calls gate and
	 * report each registration attempt. onCreate builds it with this activity as both arguments.
	 */
	Emran_a emrAObj;
	final Context context = this;
	private Context mContext;
	private Activity mActivty;
	
	private ActionBar actionBar;

	/**
	 * Request body built in sendRegistrationRequest and read in doInBackground on the worker
	 * thread. It is assigned just before the task is started, and that order is what keeps it set
	 * when the task reads it.
	 */
	public JSONObject json;

	public static final String EXTRA_MESSAGE = "example.axiz.MESSAGE";
	/**
	 * Serves as both the connect timeout and the socket read timeout. A server that does not
	 * answer fails the request after about 10 s in either phase, and the failure goes to the
	 * Throwable catch in doInBackground.
	 */
	public static final int TIMEOUT_MILLISEC = 10000;// 10 seconds
	
	public SharedPreferences preData;

	String result;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		emrAObj = new Emran_a(this, this);
		mContext = this;
		mActivty = this;

		String fontPath = "fonts/Kavoon_Regular.ttf";
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		
		actionBar = getActionBar();
		actionBar.setLogo(R.drawable.ico_in_apps);
				
		preData = PreferenceManager.getDefaultSharedPreferences(this);
		// Only the presence of the key is tested, so its stored value does not matter. This
		// screen is finished, so the form is neither built nor shown again.
		if (preData.contains("regestared")) {
							
			openOptionsPage();
			finish();
			return;
			
		}

		// If inflating the layout throws, the error text goes to a dialog instead of ending
		// onCreate at this point.
		try {
			setContentView(R.layout.activity_main);
		} catch (Exception e1) {
			alartBox("StartActivity:",e1.toString());
		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		final TextView disclaimer = (TextView) findViewById(R.id.reg_textView_2);
		final TextView Title_2 = (TextView) findViewById(R.id.textView_6);
		Title_2.setTypeface(tf);
		
		final TextView Title_1 = (TextView) findViewById(R.id.Title_1);
		Title_1.setTypeface(tf);

		final TextView regresult = (TextView) findViewById(R.id.reg_textView_result);
		regresult.setTypeface(tf);

		final CheckBox Checkbox = (CheckBox) findViewById(R.id.reg_check_Box1);
		
		Button submitt = (Button) findViewById(R.id.submit_win1);

		disclaimer.setMovementMethod(new ScrollingMovementMethod());
		// Let the disclaimer scroll inside its parent
		disclaimer.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View vi, MotionEvent arg1) {
				// Stops the parent from taking over the touch stream, so drags scroll the
				// disclaimer text. Returning false still lets the TextView handle the event
				// itself.
				vi.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
			}
		});

		submitt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Registration goes ahead only with the box checked. Wi-Fi is tried first. When it
				// is off, GetNetworkState chooses between the alert and sending, so either kind of
				// connection leads to the same request.
				if (Checkbox.isChecked()) {

					String TitleMsg = "Internet unavailable";
					String setMsg = "Please check your internet connection and try again.\n";
					if (!emrAObj.isWifiOnline(mActivty)) {
						if (!emrAObj.GetNetworkState(mActivty)) {
							emrAObj.alartBox(TitleMsg, setMsg);
						} else {
							
							regresult.setText("Please wait...");
							sendRegistrationRequest(v);
							
						}
					} else {
						
						regresult.setText("Please wait...");
						sendRegistrationRequest(v);
					}

				} else {

					regresult.setText("Please check the box.");

				}

			}
		});

	}

	/**
	 * Called from the Handler on the main thread after a "success" reply. The stored value is
	 * true, but onCreate only checks that the key exists. commit writes synchronously, so the flag
	 * is saved before the menu opens.
	 */
	public void success_come() {

		SharedPreferences.Editor addData = preData.edit();

		addData.putBoolean("regestared", true);
		addData.commit();

		openOptionsPage();
	}

	public void openDoseCalculator() {
		Intent intent1 = new Intent(this, SecondWindow.class);
		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent1);
	}

	public void openOptionsPage() {

		// FLAG_ACTIVITY_CLEAR_TOP reuses an Options_page already in the task and finishes any
		// activities above it, instead of stacking a second copy.
		Intent intent1 = new Intent(this, Options_page.class);
		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent1);
	}

	/**
	 * Reads the whole stream line by line and appends a newline after each line, so a one-line
	 * body "x" comes back as "x\n". The stream is closed in the finally block. A read error is
	 * only printed, and whatever was read up to that point is returned.
	 */
	private static String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	public void sendRegistrationRequest(View view) {

		EditText editFirstName = (EditText) findViewById(R.id.EditText_name);
		EditText editEmailAddress = (EditText) findViewById(R.id.EditTextEmail);
		EditText editContactNo = (EditText) findViewById(R.id.editTextContact);
		EditText editQualification = (EditText) findViewById(R.id.EditTextStudy);
		
		

		String userName = editFirstName.getText().toString();
		String emailAddress = editEmailAddress.getText().toString();
		String contactNo = editContactNo.getText().toString();
		String qualifications = editQualification.getText().toString();

		// Only the email is validated, so name, contact number and qualification are sent even
		// when empty. On failure the fields keep their text so the user can correct them.
		if (emrAObj.Email_Validation(emailAddress)) {

			json = new JSONObject();

			try {
				json.put("email", emailAddress);
				json.put("name", userName);
				json.put("contact_no", contactNo);
				json.put("qualification", qualifications);

				// The order matters: doInBackground reads params[0] to params[3] as email, name,
				// contact number and qualification.
				String[] str = { emailAddress, userName, contactNo,
						qualifications };

				WebServiceDataPool worker = new WebServiceDataPool();
				worker.execute(str);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The form is cleared as soon as the task starts, before any reply arrives. A rejected
			// registration therefore needs the details typed in again.
			editFirstName.setText("");
			editEmailAddress.setText("");
			editContactNo.setText("");
			editQualification.setText("");

		} else {

			emrAObj.alartBox("Email excwption", "Wrong email format.");

		}

	}

	private void alartBox(String TitleMsg, String setMsg) {

		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(TitleMsg);
		ad.setMessage(setMsg);// message to show

		ad.setNegativeButton("ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// cancel
			}
		});
		// show alert
		ad.show();
	}

	// ------------------WebServiceDataPool class--/////////////////////////////////////////////////

	private class WebServiceDataPool extends
			AsyncTask<String, Long, String> {

		TextView regresult = (TextView) findViewById(R.id.reg_textView_result);

		/**
		 * The task is built inside the click handler on the main thread, so this Handler is bound
		 * to the main looper and can update views that doInBackground must not touch. It parses
		 * msg.obj as JSON and reads "status". Any other status is shown as an error, and a missing
		 * key throws and is shown as a parse error.
		 */
		public final Handler updateTextView = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				try {

					String status = new JSONObject((String) msg.obj)
							.getString("status");

					if (status.equals("success")) {
						regresult.setText("Registration complete");
						success_come();
						
						
						} else {
						
						regresult.setText("Error: " + status);
					}

				} catch (JSONException e) {
					
					regresult.setText("Data parse error: " + e);
					
					e.printStackTrace();
				}

			}
		};

		protected void onProgressUpdate(Integer... values) {
		}

		protected void onPostExecute(Long result) {
		}

		@Override
		protected String doInBackground(String... params) {
			// Returned when the response has no entity. In that case no message reaches the
			// Handler, and the result text stays at "Please wait...".
			String result = "No result found";
			try {
				HttpParams httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParams,
						TIMEOUT_MILLISEC);
				HttpConnectionParams.setSoTimeout(httpParams,
						TIMEOUT_MILLISEC);

				HttpClient client = new DefaultHttpClient(httpParams);

				// The same four fields go into the query string, each URL-encoded as UTF-8, while
				// the JSON form of them is sent as the body below.
				String infoList = "email=" + URLEncoder.encode(params[0], "UTF-8")
						+ "&name=" + URLEncoder.encode(params[1], "UTF-8")
						+ "&contact_no=" + URLEncoder.encode(params[2], "UTF-8")
						+ "&qualification=" + URLEncoder.encode(params[3], "UTF-8");

				String url = "https://api.example/mdose/registration/register?"
						+ infoList;
				HttpPost request = new HttpPost(url.replace(" ", "%20"));

				request.setEntity(new ByteArrayEntity(json.toString().getBytes(
						"UTF8")));

				// Execute HTTP Post Request
				HttpResponse response = client.execute(request);

				HttpEntity entity = response.getEntity();

				if (entity != null) {

					InputStream instream = entity.getContent();

					result = convertStreamToString(instream);

					// what=1, arg1=10 and arg2=20 are not read by handleMessage. Only obj, the
					// response text, is used.
					updateTextView.obtainMessage(1, 10,20, result)
							.sendToTarget();

					Log.i("Read from server", result);

				}

			} catch (Throwable t) {

				// Any failure, including a timeout, is replaced by this fixed status text, which
				// still goes to the Handler so the screen does not stay at "Please wait...".
				result = "{\"status\":\"Connection error\", \"error\"=\"Connection error\"}";

				updateTextView.obtainMessage(1, 10,20, result)
						.sendToTarget();

			}

			return result ;
		}

	}

}
