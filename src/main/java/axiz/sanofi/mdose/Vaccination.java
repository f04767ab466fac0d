/*
 * Shows a searchable, numbered list of vaccine names and, when one is picked, a detail panel of up
 * to ten title and value pairs for that vaccine. onCreate fills both the autocomplete box and the
 * list from the name array of Vaccination_values. Both selection paths pass an index into that
 * array to SetValueOnDTL. SetValueOnDTL wipes the detail views with CleareAll, swaps the list
 * panel for the info panel and fills slots through setTitleName. The back key swaps the panels
 * again. initialize_component must bind the view fields before any of this runs.
 */
package axiz.sanofi.mdose;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import axiz.sanofi.mdose.adapter.EmrList2_2str_1img_Adapter;
import axiz.sanofi.mdose.datas.DataAbstruct_Event;
import axiz.sanofi.mdose.datas.Vaccination_values;
import axiz.sanofi.mdose.emran.Emran_a;

import java.util.ArrayList;
import java.util.Arrays;

public class Vaccination extends Activity{
	
	private ActionBar actionBar;
	private Emran_a emrAObj;
	/**
	 * vac_LinLout holds the search box and list, and vac_LinLout_info holds the details; the code
	 * toggles them so one replaces the other.
	 */
	private LinearLayout vac_LinLout , vac_LinLout_info;
	private AutoCompleteTextView vac_AutoComplete_dosName;
	private ListView vac_listView;
	/**
	 * The ten title views are slots 0 to 9 in setTitleName, matching suffixes _01 to _10;
	 * vac_title_Start_03 is the separate target reached through slot 50.
	 */
	private TextView vac_name_text,vac_title_name_01,vac_title_name_02,vac_title_name_03,vac_title_name_04,vac_title_name_05,vac_title_name_06,vac_title_name_07,vac_title_name_08,
						vac_title_name_09,vac_title_name_10, vac_title_Start_03;
	/**
	 * Value views pair with the title views of the same suffix and use the same slot numbers.
	 */
	private TextView vac_titVal_01,vac_titVal_02,vac_titVal_03,vac_titVal_04,vac_titVal_05,vac_titVal_06,vac_titVal_07,vac_titVal_08,
						vac_titVal_09,vac_titVal_10;
	

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vaccination_page);
		actionBar = this.getActionBar(); actionBar.setLogo(R.drawable.ico_in_apps);
		// Binding must come first, because the next line and both listeners use the view fields it
		// sets.
		initialize_component();
		vac_LinLout.setVisibility(View.VISIBLE);
		
		Vaccination_values vaccVaObj = new Vaccination_values();
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, vaccVaObj.getVaccineName());
		// With a threshold of 1, suggestions appear after the first typed character.
		vac_AutoComplete_dosName.setThreshold(1);
		vac_AutoComplete_dosName.setAdapter(adapter);
		
		
		vac_AutoComplete_dosName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The name is read from the filtered adapter, which is why the index is found by
				// name below rather than taken from position.
				String itemName =	parent.getAdapter().getItem(position).toString();
				// position counts the filtered suggestions, so the vaccine's index is looked up by name
				SetValueOnDTL(Arrays.asList(vaccVaObj.getVaccineName()).indexOf(itemName), itemName);
			}
		});
		
		
		ArrayList<DataAbstruct_Event> userResult = new ArrayList<DataAbstruct_Event>();
		final String vacName[] = vaccVaObj.getVaccineName();
		for(int i =0 ; i<vacName.length ; i++){
			// Labels are one-based, so the name at index 0 is shown as "1. " followed by that
			// name.
			DataAbstruct_Event dataObj = new DataAbstruct_Event(""+(i+1)+". "+vacName[i]);
			userResult.add(dataObj);
		}
		// One entry is appended after the numbered names, so the list holds vacName.length + 1
		// rows.
		DataAbstruct_Event dataObj_padding = new DataAbstruct_Event("Zz_padding\n");
		userResult.add(dataObj_padding);
		
		EmrList2_2str_1img_Adapter adapter2 = new EmrList2_2str_1img_Adapter(getApplicationContext(), Vaccination.this,  R.layout.two_str_emran_list, userResult ,0);
		vac_listView.setAdapter(adapter2);
		
		
		
		vac_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            	// The row position indexes vacName directly, since rows were built from the
            	// vaccine names in the same order. The array is final so the listener can capture
            	// it. The extra row after them has no vaccine, so a tap on it does nothing.
            	if (position < vacName.length)
            		SetValueOnDTL(position , vacName[position]);
            }
		});
		
		
	}//END >>> onCreate()
	
	
	
	/**
	 * The position indexes the arrays of Vaccination_values, and the title and value arrays for a
	 * vaccine are read by that same index. Each call starts from a blank panel, so slots used by
	 * an earlier vaccine but not by this one stay hidden.
	 */
	protected void SetValueOnDTL(int position , String Vac_nm) {
		CleareAll();
		vac_LinLout.setVisibility(View.GONE);
		Vaccination_values vaccVaObj = new Vaccination_values();
		try{
			String Title_[] = vaccVaObj.getVaccineName_titles(position);
			String TitleVal_[] = vaccVaObj.getVaccineName_titlesValue(position);
			boolean startingFound = false;
			int startingIndex = -1;
			// A "Starting" title gets no title view, so its slot stays hidden. If several titles
			// match, startingIndex keeps the last one. The title and value loops each run over
			// their own array's length.
			for(int i = 0 ; i<Title_.length ; i++){
				if(Title_[i].equals("Starting")){
					startingFound = true;
					startingIndex = i;
				}else{
					// For titles "A", "Starting", "B", slots 0 and 2 show "A : " and "B : ", and
					// slot 1 stays empty.
					setTitleName(i, Title_[i]+" : " , 0);
				}
			}
			// The value at the "Starting" index goes to the separate starting view instead of its
			// numbered slot. So that numbered value slot stays hidden. startingFound is cleared so
			// the redirect happens once.
			for(int i = 0 ; i<TitleVal_.length ; i++){
				// With the same example, values at indexes 0 and 2 fill value slots 0 and 2, and
				// the value at index 1 goes to the starting view through slot 50.
				if(startingFound && i == startingIndex){
					startingFound = false;
					setTitleName(50, TitleVal_[startingIndex] , 1);
				}else{
					setTitleName(i, TitleVal_[i]+"" , 1);
				}
			}
		}catch(Exception ex){
			// Any exception while reading or filling shows in an alert. The name and the info
			// panel are still shown after the catch, with whatever slots were filled before the
			// failure.
			emrAObj.alartBox("Exception", ""+ex.toString());
		}
		vac_name_text.setText(Vac_nm);
		vac_LinLout_info.setVisibility(View.VISIBLE);
	}
	
	/**
	 * i picks the slot and j picks the title view (0) or the value view (1). Each write also makes
	 * the view visible, since CleareAll hid it. Any other j leaves the slot untouched.
	 */
	private void setTitleName(int i, String Names, int j) {
		switch(i){
			case 0 : if(j == 0){ 						vac_title_name_01.setText(Names);vac_title_name_01.setVisibility(View.VISIBLE); }
					else if(j == 1){					vac_titVal_01.setText(Names);vac_titVal_01.setVisibility(View.VISIBLE);	}break;
			case 1 : if(j == 0){ 						vac_title_name_02.setText(Names);vac_title_name_02.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_02.setText(Names);vac_titVal_02.setVisibility(View.VISIBLE);	}break;
			case 2 : if(j == 0){ 						vac_title_name_03.setText(Names);vac_title_name_03.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_03.setText(Names);vac_titVal_03.setVisibility(View.VISIBLE);	}break;
			case 3 : if(j == 0){ 						vac_title_name_04.setText(Names);vac_title_name_04.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_04.setText(Names);vac_titVal_04.setVisibility(View.VISIBLE);	}break;
			case 4 : if(j == 0){ 						vac_title_name_05.setText(Names);vac_title_name_05.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_05.setText(Names);vac_titVal_05.setVisibility(View.VISIBLE);	}break;
			case 5 : if(j == 0){ 						vac_title_name_06.setText(Names);vac_title_name_06.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_06.setText(Names);vac_titVal_06.setVisibility(View.VISIBLE);	}break;
			case 6 : if(j == 0){ 						vac_title_name_07.setText(Names);vac_title_name_07.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_07.setText(Names);vac_titVal_07.setVisibility(View.VISIBLE);	}break;
			case 7 : if(j == 0){ 						vac_title_name_08.setText(Names);vac_title_name_08.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_08.setText(Names);vac_titVal_08.setVisibility(View.VISIBLE);	}break;
			case 8 : if(j == 0){ 						vac_title_name_09.setText(Names);vac_title_name_09.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_09.setText(Names);vac_titVal_09.setVisibility(View.VISIBLE);	}break;
			case 9 : if(j == 0){ 						vac_title_name_10.setText(Names);vac_title_name_10.setVisibility(View.VISIBLE);	}
					else if(j == 1){					vac_titVal_10.setText(Names);vac_titVal_10.setVisibility(View.VISIBLE);	}break;
			// Slot 50 ignores j, so the starting view is written whether called as a title or a
			// value.
			case 50 :	vac_title_Start_03.setText(Names); 
							vac_title_Start_03.setVisibility(View.VISIBLE);					break;
			// Indexes above 9 other than 50 are dropped, so a vaccine with more than ten titles or
			// values shows only the first ten.
			default :		
		}
		
	}

	/**
	 * Empties and hides all 21 detail views: ten titles, ten values and the starting view.
	 * vac_name_text is not reset here; SetValueOnDTL overwrites it on each selection.
	 */
	public void CleareAll(){
		vac_title_name_01.setText("");vac_title_name_02.setText("");vac_title_name_03.setText("");vac_title_name_04.setText("");vac_title_name_05.setText("");
		vac_title_name_06.setText("");vac_title_name_07.setText("");vac_title_name_08.setText("");vac_title_name_09.setText("");vac_title_name_10.setText("");
		vac_title_Start_03.setText("");
		
		// Hiding with GONE rather than clearing text alone removes the rows from layout, so unused
		// slots take no space.
		vac_title_name_01.setVisibility(View.GONE);vac_title_name_02.setVisibility(View.GONE);vac_title_name_03.setVisibility(View.GONE);vac_title_name_04.setVisibility(View.GONE);vac_title_name_05.setVisibility(View.GONE);
		vac_title_name_06.setVisibility(View.GONE);vac_title_name_07.setVisibility(View.GONE);vac_title_name_08.setVisibility(View.GONE);vac_title_name_09.setVisibility(View.GONE);vac_title_name_10.setVisibility(View.GONE);
		vac_title_Start_03.setVisibility(View.GONE);
		
		vac_titVal_01.setText("");vac_titVal_02.setText("");vac_titVal_03.setText("");vac_titVal_04.setText("");vac_titVal_05.setText("");
		vac_titVal_06.setText("");vac_titVal_07.setText("");vac_titVal_08.setText("");vac_titVal_09.setText("");vac_titVal_10.setText("");
		
		vac_titVal_01.setVisibility(View.GONE);vac_titVal_02.setVisibility(View.GONE);vac_titVal_03.setVisibility(View.GONE);vac_titVal_04.setVisibility(View.GONE);vac_titVal_05.setVisibility(View.GONE);
		vac_titVal_06.setVisibility(View.GONE);vac_titVal_07.setVisibility(View.GONE);vac_titVal_08.setVisibility(View.GONE);vac_titVal_09.setVisibility(View.GONE);vac_titVal_10.setVisibility(View.GONE);
		
		
	}


	/**
	 * Creates the alert helper, loads the font and binds every view, applying the font to each
	 * detail view.
	 */
	private void initialize_component() {
		// Created outside the try, so the alert helper exists even if the font or view lookups
		// throw.
		emrAObj = new Emran_a(getApplicationContext(), Vaccination.this);
		try{
			   // The font loads before any view is bound, and everything shares one try. An
			   // exception here is only printed, and none of the binding lines after it run.
			   Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans_Light.ttf");
				vac_AutoComplete_dosName = (AutoCompleteTextView) findViewById(R.id.vac_AutoComplete_dosName); 
					vac_listView = (ListView) findViewById(R.id.vac_listView); 
					vac_LinLout = (LinearLayout) findViewById(R.id.vac_LinLout); 
					vac_LinLout_info = (LinearLayout) findViewById(R.id.vac_LinLout_info); 
					vac_name_text = (TextView) findViewById(R.id.vac_name_text);
					vac_title_name_01 = (TextView) findViewById(R.id.vac_title_name_01);vac_title_name_01.setTypeface(tf);
					vac_title_name_02 = (TextView) findViewById(R.id.vac_title_name_02);vac_title_name_02.setTypeface(tf);
					vac_title_name_03 = (TextView) findViewById(R.id.vac_title_name_03);vac_title_name_03.setTypeface(tf);
					vac_title_name_04 = (TextView) findViewById(R.id.vac_title_name_04);vac_title_name_04.setTypeface(tf);
					vac_title_name_05 = (TextView) findViewById(R.id.vac_title_name_05);vac_title_name_05.setTypeface(tf);
					vac_title_name_06 = (TextView) findViewById(R.id.vac_title_name_06);vac_title_name_06.setTypeface(tf);
					vac_title_name_07 = (TextView) findViewById(R.id.vac_title_name_07);vac_title_name_07.setTypeface(tf);
					vac_title_name_08 = (TextView) findViewById(R.id.vac_title_name_08);vac_title_name_08.setTypeface(tf);
					vac_title_name_09 = (TextView) findViewById(R.id.vac_title_name_09);vac_title_name_09.setTypeface(tf);
					vac_title_name_10 = (TextView) findViewById(R.id.vac_title_name_10);vac_title_name_10.setTypeface(tf);
					vac_title_Start_03 = (TextView) findViewById(R.id.vac_title_Start_03);vac_title_Start_03.setTypeface(tf);
					
					vac_titVal_01 = (TextView) findViewById(R.id.vac_titVal_01);vac_titVal_01.setTypeface(tf);
					vac_titVal_02 = (TextView) findViewById(R.id.vac_titVal_02);vac_titVal_02.setTypeface(tf);
					vac_titVal_03 = (TextView) findViewById(R.id.vac_titVal_03);vac_titVal_03.setTypeface(tf);
					vac_titVal_04 = (TextView) findViewById(R.id.vac_titVal_04);vac_titVal_04.setTypeface(tf);
					vac_titVal_05 = (TextView) findViewById(R.id.vac_titVal_05);vac_titVal_05.setTypeface(tf);
					vac_titVal_06 = (TextView) findViewById(R.id.vac_titVal_06);vac_titVal_06.setTypeface(tf);
					vac_titVal_07 = (TextView) findViewById(R.id.vac_titVal_07);vac_titVal_07.setTypeface(tf);
					vac_titVal_08 = (TextView) findViewById(R.id.vac_titVal_08);vac_titVal_08.setTypeface(tf);
					vac_titVal_09 = (TextView) findViewById(R.id.vac_titVal_09);vac_titVal_09.setTypeface(tf);
					vac_titVal_10 = (TextView) findViewById(R.id.vac_titVal_10);vac_titVal_10.setTypeface(tf);
					
				
		}catch(Exception ex){
			System.out.println("\n\n Vaccination info font Exceptin:\n"+ex.toString());
		}	
	}//END >> initialize_component() 
	
	
	/**
	 * Back pressed while the details are showing returns to the list instead of leaving. The super
	 * handler is skipped and false is returned. Any other key, or back on the list panel, goes to
	 * the default Activity handling.
	 */
	@Override 
	public boolean onKeyDown(int keyCode,KeyEvent event){  
	    if(keyCode==KeyEvent.KEYCODE_BACK&&vac_LinLout_info.getVisibility() == View.VISIBLE)  {  
	    	vac_LinLout_info.setVisibility(View.VISIBLE);
	    	vac_LinLout_info.setVisibility(View.GONE);
	    	vac_LinLout.setVisibility(View.VISIBLE);
	    	// Clearing on the way out means a later selection never briefly shows the previous
	    	// vaccine's slots.
	    	CleareAll();
	    }else{  
	        return super.onKeyDown(keyCode, event);  
	    }
	    return false;  
	}  

	
}//END >>> CLASS
