/*
 * Runs a dose calculator screen: the user picks a molecule name from suggestions loaded out of
 * SQLite_Database, enters an age in years, months and days plus an optional weight, and OK swaps
 * the input layout for the result layout and shows the HTML text returned by the database. The
 * visibility of layout_up and layout_down is the shared state that decides what OK, the cross
 * button and the back key do next. The checker field is shared between onCreate's text watcher
 * callbacks to stop the watcher reacting to its own setText. onCreate must run first, since every
 * handler uses the views it binds.
 */
package axiz.sanofi.mdose;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Handles clicks on every bound button through one onClick switch on the view id.
 */
public class SecondWindow extends Activity implements View.OnClickListener {

	Button reset, B_ok, sqlView, madicine_info_detl;
	AutoCompleteTextView search_name;
	EditText et_weight, et_year, et_month, et_day, inputLabel;

	LinearLayout layout_up, layout_down;
	TextView data_info;
	ImageButton cross;
	/**
	 * checker is 1 only while the text watcher is rewriting the search box, and goes back to 0 in
	 * afterTextChanged.
	 */
	int result_viewBack = 0, checker;

	ActionBar actionBar;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_window);

		actionBar = getActionBar();

		actionBar.setLogo(R.drawable.ico_in_apps);
		actionBar.setTitle("Dose Calculator");
		actionBar.setDisplayHomeAsUpEnabled(true);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		reset = (Button) findViewById(R.id.button_reset_all);
		B_ok = (Button) findViewById(R.id.button_ok);
		madicine_info_detl = (Button) findViewById(R.id.madicine_info_detl);
		search_name = (AutoCompleteTextView) findViewById(R.id.search_product_name);

		et_weight = (EditText) findViewById(R.id.editText_weight);
		et_year = (EditText) findViewById(R.id.EditText_years);
		et_month = (EditText) findViewById(R.id.EditText_month);
		et_day = (EditText) findViewById(R.id.EditText_day);

		reset.setOnClickListener(this);
		B_ok.setOnClickListener(this);

		layout_up = (LinearLayout) findViewById(R.id.linearLayout_up);
		layout_down = (LinearLayout) findViewById(R.id.linearLayout_down);

		// The result layout stays hidden until OK passes validation.
		layout_down.setVisibility(View.GONE);	

		sqlView = (Button) findViewById(R.id.button_view_Database);
		sqlView.setOnClickListener(this);
		sqlView.setVisibility(View.GONE);

		data_info = (TextView)findViewById(R.id.textView_database_info);	
		data_info.setMovementMethod(new ScrollingMovementMethod());

		cross = (ImageButton)findViewById(R.id.imageButtonCross);
		cross.setOnClickListener(this);

		madicine_info_detl.setOnClickListener(this);

		// read from SQLite database

		SQLite_Database ob_ml = new SQLite_Database(this);

		try {

			// The database is opened only long enough to fetch the name list and is closed before
			// the spans are built.
			ob_ml.open();

			String[] mList = ob_ml.get_molucule_list();
			ob_ml.close();

			// Holds one styled entry per molecule name, in the same order as the list, for the
			// suggestion adapter.
			SpannableStringBuilder[] sBS = new SpannableStringBuilder[mList.length];

			for(int i = 0; i < mList.length; i++)
			{			

				SpannableStringBuilder str = new SpannableStringBuilder(mList[i]);
				ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ADB210")); //making the colored description 
				StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); //for making the colored description font to bolded
				// Highlights the text between the first "(" and the first ")". For "Abc (tab)"
				// start is 5 and end is 8, so "tab" is colored. With no "(", indexOf gives -1 and
				// start becomes 0, so the start check never fires; a missing ")", or one before the
				// "(", leaves the span empty.
				int startLength = mList[i].indexOf("(") + 1;
				int endLength = mList[i].indexOf(")");

				if (startLength < 0)
					startLength = 0;
				if (endLength < startLength)
					endLength = startLength;

				str.setSpan(fcs, startLength, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

				str.setSpan(bss, startLength, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

				sBS[i] = str;			
			}
			// Cleared before the watcher is attached so the first typed name with parentheses gets
			// styled.
			checker = 0;
			//suggestion list of molecule names
			ArrayAdapter<SpannableStringBuilder> adapter2 = new  ArrayAdapter<SpannableStringBuilder>(this,android.R.layout.simple_list_item_single_choice,sBS);
			search_name.setAdapter(adapter2); 
			search_name.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

					// Restyles text containing both "(" and ")" the same way as the suggestions.
					// The inner setText fires the watcher again, but checker is already 1 so it is
					// skipped. afterTextChanged then resets checker to 0 for the next edit.
					if(s.toString().contains("(") && s.toString().contains(")") && checker != 1){
						checker = 1;
						SpannableStringBuilder str = new SpannableStringBuilder(s);

						ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ADB210")); //making the colored description 
						StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); //for making the colored description font to bolded
						int startLength = s.toString().indexOf("(") + 1;
						int endLength = s.toString().indexOf(")");

						if (startLength < 0)
							startLength = 0;
						if (endLength < startLength)
							endLength = startLength;

						str.setSpan(fcs, startLength, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						str.setSpan(bss, startLength, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

						search_name.setText(str);						
						// Puts the cursor at the end of the changed range. Choosing "Abc (tab)"
						// into an empty box gives start 0 and count 9, so the cursor lands at 9.
						search_name.setSelection(start + count);
					}			
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					checker = 0;					
				}
			});

		}catch (Exception e) {
			Log.v("Database", "" + e.getMessage());
			alartBox("Exception", e.toString());
		}

		// show suggestions after the first typed character
		search_name.setThreshold(1);	
	}

	/**
	 * Reads an asset through loadTextFile and returns null when it cannot be opened or read. The
	 * stream is closed in finally either way, and errors from close are ignored.
	 */
	public String readFileFromAssets(String fileName) {
		
		String text = null;
	    InputStream is = null;
	    AssetManager am = this.getAssets();

	    try {
	    	is = am.open(fileName);
	        text = loadTextFile(is);
	    } catch (IOException ex) {
	    	// unreadable asset: null is returned
	    } finally {
	        if (is != null) {
	            try {
	                is.close();
	            } catch (IOException e) {

	            }
	        }
	    }


	    return text;
	}

	/**
	 * Copies the stream in 4096-byte chunks until read returns 0 or less (end of stream is -1),
	 * then decodes the bytes as UTF-8. The stream is not closed here; the caller owns it.
	 */
	public String loadTextFile(InputStream inputStream) throws IOException {
	    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	    int len;
	    byte[] buf = new byte[4096];
	    while ((len = inputStream.read(buf)) > 0) {
	        outputStream.write(buf,0,len);
	    }

	    return new String(outputStream.toByteArray(), "UTF8");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back on the input screen clears every field and passes the key to super. Back on the
		// result screen flips the view to the input layout, restores the title and returns false
		// without calling super. Other keys also return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK && layout_up.getVisibility() == View.VISIBLE) {
			search_name.setText("");

			et_month.setText("");
			et_year.setText("");

			et_weight.setText("");

			et_day.setText("");;
			return super.onKeyDown(keyCode, event);
		}

		else if(keyCode == KeyEvent.KEYCODE_BACK && layout_down.getVisibility() == View.VISIBLE){
			layout_up.setVisibility(View.VISIBLE);			
			actionBar.setTitle("Dose Calculator");
			layout_down.setVisibility(View.GONE);
			sqlView.setVisibility(View.GONE);
		}

		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// The up arrow enabled in onCreate goes to the parent activity through NavUtils.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.button_ok:

			// Checks run in order: a molecule name is required first, then at least one of the
			// three age fields.
			if(search_name.getText().toString().equals("")){					
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Please Provide Molucule Name.").setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {                       
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}

			else if(et_year.getText().toString().trim().equals("")&& et_month.getText().toString().trim().equals("") && et_day.getText().toString().trim().equals("")){
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Please Provide Age.").setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {                       
					}
				});
				AlertDialog alert = builder.create();
				alert.show();

			}

			else{	
				B_ok.setTextColor(Color.BLUE);
				result_viewBack++;
				layout_up.setVisibility(View.GONE);

				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);				
				inputManager.hideSoftInputFromWindow(v.getWindowToken(),0);

				layout_down.setVisibility(View.VISIBLE);
				actionBar.setTitle("Result");

				SQLite_Database info = new SQLite_Database(this);
				info.open();

				// Age is counted in days as years*365 + months*30 + days. For example, 1 year, 2
				// months and 3 days gives 365 + 60 + 3 = 428. Blank fields add nothing.
				int age = 0;//in days

				if(!et_year.getText().toString().trim().equals(""))
					age = age +( Integer.parseInt(et_year.getText().toString())* 365);

				if(!et_month.getText().toString().trim().equals(""))
					age = age +( Integer.parseInt(et_month.getText().toString())* 30);

				if(!et_day.getText().toString().trim().equals(""))
					age = age + Integer.parseInt(et_day.getText().toString());

				// Weight stays at 1 kg when the field is blank or does not parse; a parse failure
				// is only printed.
				float weight = 1;//kg

				if(!et_weight.getText().toString().equals(""))
					try{
						weight = Float.valueOf(et_weight.getText().toString());
					}catch(NumberFormatException nfe){
						nfe.printStackTrace();
					}

				//make a select query with "name", "age" and "weight" as parameters

				String moluculeName = search_name.getText().toString();		

				// The name, age in days and weight go to getData. Its result is treated as HTML
				// and rendered by Html.fromHtml.
				String data = info.getData(moluculeName, age, weight);


				info.close();

				data_info.setText(Html.fromHtml(data));
			}
			break;

		// Clears the five inputs but leaves the visible layout as it is.
		case R.id.button_reset_all:
			reset.setTextColor(Color.BLUE);

			search_name.setText("");

			et_month.setText("");
			et_year.setText("");

			et_weight.setText("");

			et_day.setText("");
			break;

		// Returns to the input layout without clearing the fields, unlike the back key on the
		// input screen.
		case R.id.imageButtonCross:

			layout_up.setVisibility(View.VISIBLE	);
			layout_down.setVisibility(View.GONE);
			sqlView.setVisibility(View.GONE);
			break;			

		case R.id.madicine_info_detl:

			// Sends the current search text, which may be empty, to DoseInformation as the
			// DOSE_NAME extra.
			String dose_name = search_name.getText().toString();
			Intent intent1 = new Intent(SecondWindow.this,DoseInformation.class);
			intent1.putExtra("DOSE_NAME", dose_name);
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);	
			startActivity(intent1);

			break;  

		case R.id.button_view_Database:

			// Shows the full database dump as plain text, not parsed as HTML like the OK result.
			SQLite_Database info = new SQLite_Database(this);
			info.open();
			String data = info.viewFullDatabase();
			info.close();

			data_info.setText(data);
			break;
		}
	}

	/**
	 * Shows a dialog with the given title and message. Its "ok" button only dismisses it.
	 */
	private void alartBox(String title, String dMsg){
		AlertDialog.Builder ad = new AlertDialog.Builder(this);

		ad.setTitle(title);
		ad.setMessage(dMsg);

		ad.setNegativeButton("ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		ad.show();

	}
}
