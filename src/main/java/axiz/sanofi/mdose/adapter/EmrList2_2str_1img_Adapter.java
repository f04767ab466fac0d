/*
 * Turns a list of DataAbstruct_Event objects into Android list rows, each showing the first text,
 * optionally the second, and an image view, all in one font loaded from assets. The constructor
 * keeps the caller's list, and getView reads rows from it by position, so the adapter and its
 * superclass share that list. Each row's look depends on its position's parity, a one-character
 * first text, the view mode and a padding marker string.
 */
package axiz.sanofi.mdose.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import axiz.sanofi.mdose.R;
import axiz.sanofi.mdose.datas.DataAbstruct_Event;
import axiz.sanofi.mdose.emran.Emran_a;

import java.util.ArrayList;

public class EmrList2_2str_1img_Adapter extends ArrayAdapter<DataAbstruct_Event>{
	
	private Context contex;
	private int textViewResourceId;
	private Activity activity;
	ArrayList<DataAbstruct_Event> userResult;
	private Emran_a emrnObj;
	private int List_ViewMode;
	
	String fontPath = "fonts/OpenSans_Light.ttf";
	Typeface tf;
	
	public EmrList2_2str_1img_Adapter(Context contex,Activity activity ,int textViewResourceId,ArrayList<DataAbstruct_Event> userResult,int list_ViewMode) {
		super(activity, textViewResourceId,userResult);
		this.userResult=userResult;
		this.activity=activity;
		this.contex=contex;
		
		this.List_ViewMode=list_ViewMode;
		this.textViewResourceId=textViewResourceId;
		this.emrnObj = new Emran_a(contex,activity);
		// Loaded once here, so every row reuses the same Typeface instead of reading the asset
		// again per row.
		tf = Typeface.createFromAsset(contex.getAssets(), fontPath);
	}
	
	@Override
	@SuppressLint("NewApi")
	public View getView(int position, View convertView,ViewGroup parent){
		
        LayoutInflater infl=activity.getLayoutInflater();
        // A new row is inflated on every call and convertView is never reused. With a null root,
        // the root layout params in the row XML are not applied.
        View v=infl.inflate(textViewResourceId,null,false);

        DataAbstruct_Event obj= userResult.get(position);
        
        LinearLayout emrLst_Lst_Layout=(LinearLayout)v.findViewById(R.id.emrLst_Lst_Layout);
        
		TextView textView_txt1=(TextView)v.findViewById(R.id.emrLst2_txt1);
		textView_txt1.setTypeface(tf);
		
		
		TextView textView_txt2=(TextView)v.findViewById(R.id.emrLst2_txt2);
		textView_txt2.setTypeface(tf);
		
		
		ImageView twoStrLsi_imageView=(ImageView)v.findViewById(R.id.twoStrLsi_imageView);
	
		
		// alternate row colours
		if( emrnObj.isOddValue(position) )
		{
			// The 0x55 alpha byte makes both backgrounds about one third opaque, so whatever is
			// behind the list shows through.
			emrLst_Lst_Layout.setBackgroundColor(0x55f0eddc);
        }
		else
		{
			emrLst_Lst_Layout.setBackgroundColor(0x55d8d5c6);
        }
		// one-character entries are drawn in header style
		if(obj.getTxt1().length()==1)
		{		
			// This runs after the parity colour, so it overrides it. For example, a Txt1 of "A"
			// gets the 0xAA green banner, white 18sp text and no image.
			emrLst_Lst_Layout.setBackgroundColor(0xAA33ad5c);
			textView_txt1.setTextColor(0xFFFFFFFF);
			textView_txt1.setTextSize(18);
			twoStrLsi_imageView.setVisibility(View.GONE);
		}

		// In mode 0 the second text is hidden and never set; any other mode shows it.
		if( List_ViewMode==0)
		{
			textView_txt2.setVisibility(View.GONE);
		}
		
		try
        {	
			textView_txt1.setText(obj.getTxt1());
			if( List_ViewMode!=0)
			{
				textView_txt2.setText(obj.getTxt2());
			}	
        }
    	catch (Exception e) 
    	{
    		// If setting either text throws, both views are blanked rather than letting the
    		// exception leave getView.
    		textView_txt1.setText("");
    		textView_txt2.setText("");
		}
		
		  // filler rows are kept in place but not shown
		  if(obj.getTxt1().equals("Zz_padding\n"))
		  {
			  // INVISIBLE rather than GONE keeps the row's height, so a padding entry still takes
			  // space in the list.
			  emrLst_Lst_Layout.setVisibility(View.INVISIBLE);
		  }
	    
		return v;	
	}

}
