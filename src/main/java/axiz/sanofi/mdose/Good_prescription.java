/*
 * Shows a fixed screen from the good_prescription_page layout. onCreate inflates the layout, gives
 * each of its 23 text views the OpenSans Light font from assets and sets the action bar logo.
 * SetValues has an empty body, so nothing in this class changes the texts themselves.
 */
package axiz.sanofi.mdose;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import axiz.sanofi.mdose.emran.Emran_a;

public class Good_prescription extends Activity {

	private ActionBar actionBar;

	private Emran_a emrAObj;
	/**
	 * Three groups matching the layout ids: text_01 with ten _01_n items, text_02 with ten _02_n
	 * items, and text_03 alone; they are kept as fields only so the font can be set on each.
	 */
	private TextView 
		gdPrspWr_text_01,gdPrspWr_txt_01_1,
		gdPrspWr_txt_01_2,gdPrspWr_txt_01_3,
		gdPrspWr_txt_01_4,gdPrspWr_txt_01_5,
		gdPrspWr_txt_01_6,gdPrspWr_txt_01_7,
		gdPrspWr_txt_01_8,gdPrspWr_txt_01_9,
		gdPrspWr_txt_01_10,
		gdPrspWr_text_02,gdPrspWr_text_02_1,
		gdPrspWr_text_02_2,gdPrspWr_text_02_3,
		gdPrspWr_text_02_4,gdPrspWr_text_02_5,
		gdPrspWr_text_02_6,gdPrspWr_text_02_7,
		gdPrspWr_text_02_8,gdPrspWr_text_02_9,
		gdPrspWr_text_02_10,
		gdPrspWr_text_03;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.good_prescription_page);
		// Must follow setContentView, because findViewById finds nothing before the layout is
		// inflated, and setTypeface on the missing view would then throw.
		initialize_component();
		
		actionBar = getActionBar();
		actionBar.setLogo(R.drawable.ico_in_apps);
		// Runs last, after all views are found and given the font.
		SetValues();
	}
	
    private void SetValues() {
	}
	
	private void initialize_component() {
        emrAObj = new Emran_a(getApplicationContext(), this);
		// The font is loaded from assets once and shared by all 23 text views below.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans_Light.ttf");
		
		gdPrspWr_text_01 = (TextView)findViewById(R.id.gdPrspWr_text_01); gdPrspWr_text_01.setTypeface(tf);
		gdPrspWr_txt_01_1 = (TextView)findViewById(R.id.gdPrspWr_txt_01_1); gdPrspWr_txt_01_1.setTypeface(tf);
		gdPrspWr_txt_01_2 = (TextView)findViewById(R.id.gdPrspWr_txt_01_2); gdPrspWr_txt_01_2.setTypeface(tf);
		gdPrspWr_txt_01_3 = (TextView)findViewById(R.id.gdPrspWr_txt_01_3); gdPrspWr_txt_01_3.setTypeface(tf);
		gdPrspWr_txt_01_4 = (TextView)findViewById(R.id.gdPrspWr_txt_01_4); gdPrspWr_txt_01_4.setTypeface(tf);
		gdPrspWr_txt_01_5 = (TextView)findViewById(R.id.gdPrspWr_txt_01_5); gdPrspWr_txt_01_5.setTypeface(tf);
		gdPrspWr_txt_01_6 = (TextView)findViewById(R.id.gdPrspWr_txt_01_6); gdPrspWr_txt_01_6.setTypeface(tf);
		gdPrspWr_txt_01_7 = (TextView)findViewById(R.id.gdPrspWr_txt_01_7); gdPrspWr_txt_01_7.setTypeface(tf);
		gdPrspWr_txt_01_8 = (TextView)findViewById(R.id.gdPrspWr_txt_01_8); gdPrspWr_txt_01_8.setTypeface(tf);
		gdPrspWr_txt_01_9 = (TextView)findViewById(R.id.gdPrspWr_txt_01_9); gdPrspWr_txt_01_9.setTypeface(tf);
		gdPrspWr_txt_01_10 = (TextView)findViewById(R.id.gdPrspWr_txt_01_10); gdPrspWr_txt_01_10.setTypeface(tf);
		
		// The second group repeats the pattern of the first, from the heading through items 1 to
		// 10.
		gdPrspWr_text_02 = (TextView)findViewById(R.id.gdPrspWr_text_02); gdPrspWr_text_02.setTypeface(tf);
		gdPrspWr_text_02_1 = (TextView)findViewById(R.id.gdPrspWr_text_02_1); gdPrspWr_text_02_1.setTypeface(tf);
		gdPrspWr_text_02_2 = (TextView)findViewById(R.id.gdPrspWr_text_02_2); gdPrspWr_text_02_2.setTypeface(tf);
		gdPrspWr_text_02_3 = (TextView)findViewById(R.id.gdPrspWr_text_02_3); gdPrspWr_text_02_3.setTypeface(tf);
		gdPrspWr_text_02_4 = (TextView)findViewById(R.id.gdPrspWr_text_02_4); gdPrspWr_text_02_4.setTypeface(tf);
		gdPrspWr_text_02_5 = (TextView)findViewById(R.id.gdPrspWr_text_02_5); gdPrspWr_text_02_5.setTypeface(tf);
		gdPrspWr_text_02_6 = (TextView)findViewById(R.id.gdPrspWr_text_02_6); gdPrspWr_text_02_6.setTypeface(tf);
		gdPrspWr_text_02_7 = (TextView)findViewById(R.id.gdPrspWr_text_02_7); gdPrspWr_text_02_7.setTypeface(tf);
		gdPrspWr_text_02_8 = (TextView)findViewById(R.id.gdPrspWr_text_02_8); gdPrspWr_text_02_8.setTypeface(tf);
		gdPrspWr_text_02_9 = (TextView)findViewById(R.id.gdPrspWr_text_02_9); gdPrspWr_text_02_9.setTypeface(tf);
		gdPrspWr_text_02_10 = (TextView)findViewById(R.id.gdPrspWr_text_02_10); gdPrspWr_text_02_10.setTypeface(tf);
		
		// The third group has a single text view.
		gdPrspWr_text_03 = (TextView)findViewById(R.id.gdPrspWr_text_03); gdPrspWr_text_03.setTypeface(tf);
		
	}

}
