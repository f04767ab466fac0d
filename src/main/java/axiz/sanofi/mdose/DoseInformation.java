/*
 * Shows dosing details for one name held in the local SQLite_Database. The name arrives either as
 * the "DOSE_NAME" intent extra or from the user's choice. The user can pick it from an
 * alphabetically grouped ListView or from an AutoCompleteTextView, and both are filled from
 * get_molucule_list. Both paint the text between "(" and ")" bold and coloured. SetDoseValue reads
 * the supplied, dose and comments texts for the chosen name, hides the name list and shows the
 * detail panel. The back key reverses that swap, except when the screen was opened with a name,
 * where back leaves the activity.
 */
package axiz.sanofi.mdose;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import axiz.sanofi.mdose.adapter.EmrList2_2str_1img_Adapter;
import axiz.sanofi.mdose.datas.DataAbstruct_Event;
import axiz.sanofi.mdose.emran.Emran_a;

import java.util.ArrayList;
import java.util.Collections;

public class DoseInformation extends Activity implements View.OnClickListener {

	private TextView dosIn_name, dosIn_SUPPLIED, dosIn_DOSE, dosIn_COMMENTS;
	private LinearLayout dosIn_nameList, dosIn_LinLout_info;
    private AutoCompleteTextView dosInfo_AutoComplete_dosName;
    private ListView dosInfo_listView;
    private Emran_a emrAObj;
    int result_viewBack = 0;
    /**
     * Set to 1 while onTextChanged replaces the field's text with its painted copy, so the watcher
     * call that setText triggers does not paint again; afterTextChanged puts it back to 0.
     */
    int checker;
    View veu;
    private ActionBar actionBar;
    /**
     * True only when a non-empty DOSE_NAME extra opened the screen; onKeyDown then lets back close
     * the activity instead of returning to the list.
     */
    boolean isDose_calc = false;
    
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.dose_information);
		actionBar = getActionBar();
		actionBar.setLogo(R.drawable.ico_in_apps);
        actionBar.setTitle("Dose Information");
        
		// Views and emrAObj must exist before the branch below, because setListItem and
		// SetDoseValue both use them.
		initialize_component();
		try {
			Intent intent = getIntent();
			String dose_name = intent.getStringExtra("DOSE_NAME");
			// When the extra is absent, getStringExtra gives null, the equals call throws and the
			// catch below shows the list, the same as for an empty name.
			if (dose_name.equals("") || (dose_name == null)) {
				setListItem();				
			} else {
				// set dose value
				isDose_calc = true;
				SetDoseValue(-1, dose_name);
			}
		} catch (Exception ex) {
			setListItem();
		}
		
        // The autocomplete reads the molecule list again for itself, apart from the copy
        // setListItem loads for the ListView.
        SQLite_Database ob_ml = new SQLite_Database(DoseInformation.this);

        try {
        	ob_ml.open();
        	String []n = ob_ml.get_molucule_list();
        	ob_ml.close();

        	String []NAMES = new String[n.length];
        	SpannableStringBuilder []names = new SpannableStringBuilder[n.length];

        	for(int i = 0;i< n.length;i++) {
            	// paint the bracketed part
    	    	SpannableStringBuilder sb = new SpannableStringBuilder(n[i]);
    	        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ADB210"));
    	        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
    	        // indexOf("(") + 1 is at least 0, so a name without brackets gets the empty span
    	        // 0..0. For "Abc (xyz)" start is 5 and end is 8, which colours "xyz". A missing ")",
    	        // or one before the "(", leaves the span empty.
    	        int startBracket = n[i].indexOf("(")+1, endBracket = n[i].indexOf(")");
    	        startBracket = (startBracket<0)?0:startBracket;
    	        endBracket = (endBracket<startBracket)?startBracket:endBracket;
     	        sb.setSpan(fcs, startBracket, endBracket, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    	        sb.setSpan(bss, startBracket, endBracket, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    	        
        		NAMES[i] = n[i];
        		names[i] = sb;
    		}
        	checker = 0;
            // The adapter holds the painted builders, so the suggestions show the coloured bracket
            // text.
            ArrayAdapter<SpannableStringBuilder> adapter = new ArrayAdapter<SpannableStringBuilder>(this,
            		android.R.layout.simple_list_item_single_choice, names);

    		dosInfo_AutoComplete_dosName.setAdapter(adapter);
    		
    		// Paints the field's own text once it holds both brackets. For example, picking "Abc
    		// (xyz)" replaces the text with start 0 and count 9, and the cursor is put back at 9,
    		// the end.
    		dosInfo_AutoComplete_dosName.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
					if (((s.toString().contains("(") && s.toString().contains(")"))) && (checker != 1)) {
        	    		checker = 1;
        	    		SpannableStringBuilder sb = new SpannableStringBuilder(s);
        		        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ADB210"));
        		        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        		        int startBracket = s.toString().indexOf("(")+1, endBracket = s.toString().indexOf(")");
        	            startBracket = (startBracket<0)?0:startBracket;
        	            endBracket = (endBracket<startBracket)?startBracket:endBracket;

         	        	sb.setSpan(fcs, startBracket, endBracket, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        		        sb.setSpan(bss, startBracket, endBracket, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        		        
        		        dosInfo_AutoComplete_dosName.setText(sb);
        		        dosInfo_AutoComplete_dosName.setSelection(start + count);
        			}
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					checker = 0;
				}
			});
        	
		} catch (Exception ex) {
			Log.v("Database", "" + ex.getMessage());
		}
        // Suggestions start after the first typed character.
        dosInfo_AutoComplete_dosName.setThreshold(1);
        dosInfo_AutoComplete_dosName.setOnItemClickListener(new AdapterView.OnItemClickListener() {            
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, final int position, long id) {
            	// The name is read back from the field that the pick has just filled, and names of
            	// one character or less are ignored.
            	String dose_name = dosInfo_AutoComplete_dosName.getText().toString();
            	if ((dose_name.length() > 1 ) && (dose_name != null) ) {
                	try {
                		SetDoseValue(position, dose_name);
					} catch(Exception ex){
						emrAObj.alartBox("Exception", "Corrupted data");
					}
            	}
            }
        });
	}

	
	/**
	 * Builds the grouped list: names are sorted without regard to case, a one-letter header row
	 * goes before each run of names sharing a first letter, and a padding row closes the list.
	 * NAMES mirrors userResult row by row, so a click position maps straight to its text.
	 */
	private void setListItem() {
        SQLite_Database ob_ml = new SQLite_Database(DoseInformation.this);

		actionBar.setTitle("Dose Information");
        try {
        	ob_ml.open();
        	String []n = ob_ml.get_molucule_list();
        	ob_ml.close();

        	SpannableStringBuilder []names = new SpannableStringBuilder[n.length];
        	ArrayList<String> doseNameList = new ArrayList<String>();
        	for(int i = 0;i< n.length;i++) {
        		
        		doseNameList.add(n[i]);

            	// paint the bracketed part
    	    	SpannableStringBuilder sb = new SpannableStringBuilder(n[i]);
    	        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ADB210"));
    	        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
    	        int startBracket = n[i].indexOf("(")+1, endBracket = n[i].indexOf(")");
    	        startBracket = (startBracket<0)?0:startBracket;
    	        endBracket = (endBracket<startBracket)?startBracket:endBracket;
     	        sb.setSpan(fcs, startBracket, endBracket, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    	        sb.setSpan(bss, startBracket, endBracket, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        		
        		names[i] = sb;
    		}
        	checker = 0;
        	ArrayList<DataAbstruct_Event> userResult = new ArrayList<DataAbstruct_Event>();
        	// Case-insensitive order keeps "abc" and "Abc" in one letter group.
        	Collections.sort(doseNameList, String.CASE_INSENSITIVE_ORDER);
        	String[] charSet = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
        	char headerChar = 'A'; int inx = 0;
        	for (int i = 0; i < doseNameList.size(); i++) {
        		// first character of the name
        		char[] nameChars = doseNameList.get(i).trim().toCharArray();
        		// A name that is empty after trim has no first character, so this index throws and
        		// the outer catch reports it with alartBox.
        		char firstChar = nameChars[0];
        		String firstCharText = firstChar+"";
        		// insert a letter header whenever the first character changes
            	if((i==0) && ((headerChar == firstChar) || firstCharText.equalsIgnoreCase(headerChar+""))){
            		// Only the first name can reach this branch, and only when it starts with a or
            		// A; the starting header is then "A" without searching charSet.
            		DataAbstruct_Event dataObj = new DataAbstruct_Event(charSet[inx]);
                    userResult.add(dataObj);
                    inx++;
            	} else if((headerChar != firstChar) && !firstCharText.equalsIgnoreCase(headerChar+"")){
            		// Reached whenever the first letter differs from the current header ignoring
            		// case. For the sorted names "amox", "Benz", "bex", "amox" gets header A,
            		// "Benz" sets headerChar to 'B' and inx to 1 so header "B" is added, and "bex"
            		// matches 'B' and adds none.
            		headerChar = firstChar;
            		// inx becomes the position of the letter in charSet. A first character outside
            		// A-Z leaves inx at -1 and is its own header.
            		inx = -1;
            		for (int j = 0; j < charSet.length; j++) {
						String headerText = headerChar+"";
						if(headerText.equalsIgnoreCase(charSet[j])){
							inx = j;
						}
					}
            		DataAbstruct_Event dataObj = new DataAbstruct_Event(inx < 0 ? Character.toUpperCase(firstChar) + "" : charSet[inx]);
                    userResult.add(dataObj);
                    inx++;
            	}
            	
            	// Each name row follows its header, or the previous name in the same group.
            	DataAbstruct_Event dataObj = new DataAbstruct_Event(doseNameList.get(i));
                userResult.add(dataObj);
        	}
			// The padding row is the last row after all names.
			DataAbstruct_Event dataObj_padding = new DataAbstruct_Event("Zz_padding\n");
            userResult.add(dataObj_padding);
			
    		int new_dataSiz = userResult.size();
    		final String []NAMES = new String[new_dataSiz];
    		for (int k = 0; k < new_dataSiz; k++) {
    			NAMES[k] = userResult.get(k).getTxt1();
			}
    		
    		EmrList2_2str_1img_Adapter adapter = new EmrList2_2str_1img_Adapter(getApplicationContext(), this,
    				R.layout.two_str_emran_list, userResult, 0);
    		dosInfo_listView.setAdapter(adapter);
    		
            dosInfo_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {            
                @Override
                public void onItemClick(AdapterView<?> adapter, View view, final int position, long id) {
                	// Header rows hold one character, so this length check skips them and only
                	// name rows open details.
                	if (NAMES[position].length() > 1) {
	                	try {
	                		SetDoseValue(position, NAMES[position]);
						} catch(Exception ex){
							emrAObj.alartBox("Exception", "Corrupted data");
						}
                	}
                }
            });
        	
        } catch (Exception ex) {
			Log.v("Database", "" + ex.getMessage());
			// On any failure while building the list, the user sees the exception text in an
			// alert.
			emrAObj.alartBox("Exception", ex.toString());
		}
	}


	/**
	 * Swaps the list for the detail panel and fills it. The three lookups run in turn by name. If
	 * one throws, the later ones are skipped and keep their empty text, and close still runs in
	 * finally. A null Name skips the database, and every field then shows "No data".
	 */
	protected void SetDoseValue(int position, String Name) {
		actionBar.setTitle("Dose Info Details");
		dosIn_nameList.setVisibility(View.GONE);
		
		SQLite_Database DoseValObj = new SQLite_Database(getApplicationContext());
		String title_SUPPLIED = "", 
				title_DOSE = "", 
				title_COMMENTS = "";
		if (Name != null) {
			try {
				DoseValObj.open();
				title_SUPPLIED =DoseValObj.get_supplied_byName(Name);
				title_DOSE = DoseValObj.get_dose_byName(Name);
				title_COMMENTS = DoseValObj.get_comments_byName(Name);
			} catch (Exception ex) {
				emrAObj.alartBox("Exception", ex.toString());
			} finally {
				DoseValObj.close();
			}
		}
		
		dosIn_name.setText(Name);
		// An empty lookup result is shown as "No data" rather than a blank field.
		if (title_SUPPLIED.equals("") || (title_SUPPLIED == null)) {
			dosIn_SUPPLIED.setText("No data");
		} else {
			dosIn_SUPPLIED.setText(title_SUPPLIED);
		}

		if (title_DOSE.equals("") || (title_DOSE == null)) {
			dosIn_DOSE.setText("No data");
		} else {
			dosIn_DOSE.setText(title_DOSE);
		}

		if (title_COMMENTS.equals("") || (title_COMMENTS == null)) {
			dosIn_COMMENTS.setText("No data");
		} else {
			dosIn_COMMENTS.setText(title_COMMENTS);
		}

        // for hide keyboard
        View v = getWindow().getDecorView().findViewById(android.R.id.content);
        // Hides the soft keyboard left open by the autocomplete so it does not cover the panel.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		
		// The panel is made visible only after all its fields are filled.
		dosIn_LinLout_info.setVisibility(View.VISIBLE);
	}

	/**
	 * Looks up every view and loads the OpenSans Light font from assets, which goes to the
	 * autocomplete and the three detail texts but not to dosIn_name; emrAObj is created here for
	 * the alert boxes used elsewhere.
	 */
	private void initialize_component() {
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans_Light.ttf");
		
		dosInfo_AutoComplete_dosName = (AutoCompleteTextView) findViewById(R.id.dosInfo_AutoComplete_dosName);
		dosInfo_AutoComplete_dosName.setTypeface(tf);
		dosInfo_listView = (ListView) findViewById(R.id.dosInfo_listView);
		
		dosIn_nameList = (LinearLayout)findViewById(R.id.dosIn_nameList);
		
		dosIn_LinLout_info = (LinearLayout)findViewById(R.id.dosIn_LinLout_info);

		dosIn_name = (TextView)findViewById(R.id.dosIn_name);
		dosIn_SUPPLIED = (TextView)findViewById(R.id.dosIn_SUPPLIED); dosIn_SUPPLIED.setTypeface(tf);
		dosIn_DOSE = (TextView)findViewById(R.id.dosIn_DOSE); dosIn_DOSE.setTypeface(tf);
		dosIn_COMMENTS = (TextView)findViewById(R.id.dosIn_COMMENTS); dosIn_COMMENTS.setTypeface(tf);
		
		emrAObj = new Emran_a(this, this);
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		Toast.makeText(getApplicationContext(), "V ID: "+id, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Back while the detail panel shows clears the search, restores the title and shows the name
	 * list again. When the screen was opened with DOSE_NAME, the key goes to the superclass so the
	 * activity closes. Otherwise the list is rebuilt, Rtn stays false and the activity stays open.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean Rtn = false;
		switch(keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if(dosIn_LinLout_info.getVisibility() == View.VISIBLE) {
					// Clearing the field fires the text watcher, but empty text has no brackets,
					// so nothing is painted.
					dosInfo_AutoComplete_dosName.setText("");
					dosIn_LinLout_info.setVisibility(View.VISIBLE);
					actionBar.setTitle("Dose Information");
					dosIn_LinLout_info.setVisibility(View.GONE);
					dosIn_nameList.setVisibility(View.VISIBLE);
					if (isDose_calc) {
						Rtn = super.onKeyDown(keyCode, event);
					} else {
						setListItem();
					}
				} else {
					Rtn =  super.onKeyDown(keyCode, event); 
				}
				break;
			default:
				Rtn = super.onKeyDown(keyCode, event);
				break;
		}
		
		return Rtn;
	}

}
