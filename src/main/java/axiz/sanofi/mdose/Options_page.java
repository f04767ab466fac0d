/*
 * Runs the main menu, whose four buttons open the dose information, dose calculator, vaccination
 * and prescription screens. On creation it reads the use values of three lists. When any of them
 * is unset and a connection is available, GetContacts downloads all three off the main thread
 * behind a modal progress dialog, and each later list is fetched only after the one before it
 * returned data. Its onPostExecute then opens SQLite_Database, inserts every row of each
 * downloaded list and writes "ok" as the use value of each list that saved. The downloaded lists,
 * status texts and success flags are activity fields shared by the two phases of the task.
 */
package axiz.sanofi.mdose;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import axiz.sanofi.mdose.datas.DataAbstruct_Event;
import axiz.sanofi.mdose.emran.Emran_a;
import axiz.sanofi.mdose.html.Insert2Server;
import axiz.sanofi.mdose.html.Server_Info;

import java.util.ArrayList;

/**
 * Main menu shown after registration. On first start, and on any later start while a list is still
 * unsaved, it downloads three lists from the server and stores them in the local SQLite database.
 * Each stored list is then marked with a use value.
 */
public class Options_page extends Activity {
	
    private ProgressDialog pDialog;
	private Emran_a emrAObj;
	private Context mContext;
	private Activity mActivty;
	private ActionBar actionBar;
	SQLite_Database ob_ml;
	private ArrayList<DataAbstruct_Event> obj_molucule_list_Data;
	private ArrayList<DataAbstruct_Event> obj_dosage_list_Data;
	private ArrayList<DataAbstruct_Event> obj_disease_Data;
	
	/**
	 * Per-list download flags, set in doInBackground and read in onPostExecute. Because the
	 * downloads are chained, t2_isOk can only be true when t1_isOk is, and t3_isOk only when
	 * t2_isOk is.
	 */
	boolean t1_isOk, t2_isOk, t3_isOk;
	/**
	 * Use values read at start. A null in any of them is what triggers the download.
	 */
	String t1_of = null, t2_of = null, t3_of = null;
	/**
	 * Status text per list. It holds the server response when a download yields nothing, and it is
	 * overwritten during saving. T1Responce_1 is the text shown in the molecule alert.
	 */
	String T1Responce_1 = "", T2Responce_2 = "", T3Responce_3="";
	private String serverMessage = "", serverRrsponce = "";
	/**
	 * Selects the branch in both phases of the task. Only 0 is handled, and DownloadDataFromServer
	 * sets it to 0 before each start.
	 */
	private int WORK_MODE = 0;
	
	private Button opt_btn1_Dose_Info, opt_btn2_dos_Calc, opt_btn3_vacin_invo, opt_btn4_Gdprcp_Wrt;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.options_page);
		
		actionBar = getActionBar();
		actionBar.setLogo(R.drawable.ico_in_apps);
		
		mContext = this;
		mActivty = this;
		
		initialize_component();
		
		DownloadDataFromServer();

		opt_btn1_Dose_Info.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Dose_Info();
			}
		});
		
		opt_btn2_dos_Calc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Dose_Calc();
			}
		});
		
		opt_btn3_vacin_invo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Vaccination_page();
			}
		});
		
		opt_btn4_Gdprcp_Wrt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Good_prescription_page();
			}
		});
		
	}
	
	protected void Dose_Info() {
		
		Intent intent1 = new Intent(this, DoseInformation.class);
				// An empty DOSE_NAME extra is sent, so DoseInformation gets the key with no name
				// in it.
				intent1.putExtra("DOSE_NAME", "");
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent1);
	}
	
	
	private void initialize_component() {
		
		emrAObj = new Emran_a(mContext, mActivty);
		
		String fontPath = "fonts/OpenSans_Light.ttf";
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		
		opt_btn1_Dose_Info = (Button) findViewById(R.id.opt_Btn2_Dose_Info);
		opt_btn1_Dose_Info.setTypeface(tf);
		opt_btn2_dos_Calc = (Button) findViewById(R.id.opt_Btn1_dos_Calc);
		opt_btn2_dos_Calc.setTypeface(tf);
		opt_btn3_vacin_invo = (Button) findViewById(R.id.opt_btn3_vacin_invo);
		opt_btn3_vacin_invo.setTypeface(tf);
		opt_btn4_Gdprcp_Wrt = (Button) findViewById(R.id.opt_btn4_Gdprcp_Wrt);
		opt_btn4_Gdprcp_Wrt.setTypeface(tf);
		
		// Created here, but opened only around each batch of inserts in GetContacts.onPostExecute.
		ob_ml = new SQLite_Database(this);
		
	}
	
	public void Dose_Calc() {
		
		Intent intent1 = new Intent(this, SecondWindow.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent1);
	}
	
	public void Vaccination_page() {
		
		Intent intent1 = new Intent(this, Vaccination.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent1);
	}
	
	public void Good_prescription_page() {
		
		Intent intent1 = new Intent(this, Good_prescription.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent1);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back goes to the home screen
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startActivity(startMain);
		}
		return false;
		
	}
	
	//======================Download from server
	private void DownloadDataFromServer() {
		try {
	    	
			String TitleMsg = "Internet unavailable";
			String setMsg = "Please check your internet connection and try again.\n";		
			
			//-------------Check table data-------------
			
			t1_of = emrAObj.getUseValue("molucule_list");
			t2_of = emrAObj.getUseValue("dosage_list");
			t3_of = emrAObj.getUseValue("disease");
				
			//-------------Any list not saved yet----------------
			if (t1_of == null || t2_of == null || t3_of == null) {
				
				//------Network Check---------
				
				if (!emrAObj.isWifiOnline(mActivty)) {
					// Uses the same rule as registration: Wi-Fi first, then GetNetworkState. With
					// neither connection, only the alert is shown, and the lists stay unset until
					// a later start.
					if (!emrAObj.GetNetworkState(mActivty)) {

						emrAObj.alartBox(TitleMsg, setMsg);
						
					}
					else {
						
						WORK_MODE = 0;
						new GetContacts().execute();
						
					}
				}else {
					
					WORK_MODE = 0;
					new GetContacts().execute();
					
				}

				
			}else {
					
				// With all three lists already saved, only t1_isOk is set. No task runs, so the
				// other flags are never read.
				t1_isOk = true;  
				
			}
	       
	    } catch (Exception  ex) {
			// Exceptions from reading the use values or starting the task are shown in a dialog
			// instead of ending onCreate.
			emrAObj.alartBox("Exception",""+ex.toString());
	    }
	 }
	
	//-------------Table 3, Disease--------------
	
	private boolean Download_disease() {
		
		// Runs on the worker thread. Returns true only for a non-null, non-empty list. In both
		// other cases the Insert2Server response text is kept in T3Responce_3. The list stays in
		// obj_disease_Data for onPostExecute.
		boolean found = false;
		
		Insert2Server obj = new Insert2Server();
		Server_Info serVerInfoObj = new Server_Info();
		// The request credentials pair a fixed first value with Server_Info's Token3. Each list
		// method sends its own token.
		DataAbstruct_Event userData = new DataAbstruct_Event("API_PASSWORD_PLACEHOLDER",serVerInfoObj.Token3);
        
        obj_disease_Data = obj.getDisease(
        		userData, 
        		serVerInfoObj, 
        		mContext);
        
        if (obj_disease_Data != null) {
			if (!obj_disease_Data.isEmpty()) {
				
				//--(OK)--
				found = true;
			}
			
			else {
				//--server Data Empty--//
				
				T3Responce_3 = obj.getServerResponce();
			}
		} else {
			//--null--//
			
			//Couldn't get any data from the server
			
			T3Responce_3 = obj.getServerResponce();
		}
        
		return found;
		
	}
	
	//-------------Table 2, Dosage List--------------
		
	private boolean Download_dosage_list() {
		
		// Same contract as Download_disease, for the dosage list with Token2. On failure the
		// response text goes to T2Responce_2.
		boolean found = false;
		
		Insert2Server obj = new Insert2Server();
		Server_Info serVerInfoObj = new Server_Info();
		DataAbstruct_Event userData = new DataAbstruct_Event("API_PASSWORD_PLACEHOLDER",serVerInfoObj.Token2);
        
        obj_dosage_list_Data = obj.getDosage_list(
        		userData, 
        		serVerInfoObj, 
        		mContext);
        
        if (obj_dosage_list_Data != null) {
			if (!obj_dosage_list_Data.isEmpty()) {

				//--(OK)--
				found = true;
			}
			
			else {
				//--server Data Empty--//
				
				T2Responce_2 = obj.getServerResponce();
			}
		} else {
			//--null--//
			
			//Couldn't get any data from the server
			
			T2Responce_2 = obj.getServerResponce();
		}
        
		return found;
		
	}
	
	
	//-------------Table 1, Molucule List--------------
	
		private boolean Download_molucule_list() {
			
			// Same contract as Download_disease, for the molecule list with Token1. On failure the
			// response text goes to T1Responce_1.
			boolean found = false;
			
			Insert2Server obj = new Insert2Server();
			Server_Info serVerInfoObj = new Server_Info();
			DataAbstruct_Event userData = new DataAbstruct_Event("API_PASSWORD_PLACEHOLDER",serVerInfoObj.Token1);
	        
			obj_molucule_list_Data = obj.getMolucule_list(
	        		userData, 
	        		serVerInfoObj, 
	        		mContext);
			
	        if (obj_molucule_list_Data != null) {
				if (!obj_molucule_list_Data.isEmpty()) {

					//--(OK)--
					found = true;
				}
				
				else {
					//--server Data Empty--//
					
					T1Responce_1 = obj.getServerResponce();
				}
			} else {
				//--null--//
				
				//Couldn't get any data from the server
				
				T1Responce_1 = obj.getServerResponce();
			}
	        
			return found;
			
		}
	
	//-------------Class work inner--------------
	
	private class GetContacts extends AsyncTask<Void, Void, Void> {
		
		/**
		 * Shared between the two phases of the task. When false, onPostExecute goes to the
		 * molecule alert instead of saving that list.
		 */
		boolean noException = true;
		String TitleMsg = "";
		String setMsg = "";
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			//Showing progress dialog
			
			pDialog = new ProgressDialog(mContext);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so the menu is blocked until onPostExecute dismisses the dialog.
			pDialog.setCancelable(false);
			pDialog.show();
			
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			try {
				
				switch (WORK_MODE) {
				
				case 0:
					
					// The lists are fetched in order, each only after the one before returned
					// data. For example, an empty dosage list leaves t2_isOk false and skips the
					// disease request entirely.
					if (Download_molucule_list()) {
						t1_isOk = true;
						if (Download_dosage_list()) {
							t2_isOk = true;
							
							if (Download_disease()) {
								t3_isOk = true;
							}
							else {
								t3_isOk = false;
							}
							
						}
						else {
							t2_isOk = false;
						}
						
					}else {
						t1_isOk = false;
					}
					
				break;
					
				default:
					break;
				}
				
				
			} catch (Exception e) {

				// Only an exception here clears noException. A download that merely returned an
				// empty list leaves it true.
				noException = false;
				TitleMsg = "Server exception";
				setMsg = setMsg + "";
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			try {
				
				boolean datasave;
				int ln;
				
				switch (WORK_MODE) {
				
				case 0:
					
					// An exception or a missing molecule list only shows this alert. The dosage
					// and disease blocks below still run, each guarded by its own flag.
					if (noException == false || !t1_isOk) {
						
						emrAObj.alartBox("Molucule list exception", T1Responce_1);
						
					} else {

						datasave = true;
						
					   	// The list is non-empty here, because t1_isOk becomes true only after
					   	// Download_molucule_list found data, so ln is at least 1.
					   	ln = obj_molucule_list_Data.size();
					   	
					   	if (ln > 0) {

							try {
								
					   			ob_ml.open();

								for (int i = 0; i < ln; i++) {
								
									// Each insert overwrites T1Responce_1, so only the last result
									// survives. With 3 rows the final text reads "<result of row
									// 3> nowData save success 3".
									T1Responce_1 = ob_ml.InsertValueIN1_molucule_list(obj_molucule_list_Data.get(i)) + " now";
									datasave = true;
									
								}
								
								ob_ml.close();
								
							} catch (Exception ex) {
								T1Responce_1 = "Exception: When data insert into molucule_list\n" + ex;									
								datasave = false;
								// ob_ml is closed on both the success path and the failure path,
								// so the next list can open it again.
								ob_ml.close();
							}
						} else {
							
							datasave = false;
						}
					   	
					   	// datasave is false only for an empty list or an insert exception. The
					   	// "ok" marker is written only on success; once all three markers are
					   	// set, the next start does not download.
					   	if (datasave) {
							emrAObj.setUseValue("molucule_list", "ok");
							T1Responce_1 = T1Responce_1 + "Data save success " + ln;	
						} else {
					   		
					   		T1Responce_1 = T1Responce_1 + "JSON data is emply " + ln;
					   	}
						
					}
					
					if(t2_isOk){
						
							datasave = true;
							
						   	// Reached only when t2_isOk is true, which means the dosage list came
						   	// back non-empty.
						   	ln = obj_dosage_list_Data.size();
						   	
							if (ln > 0) {

								try {
									
									ob_ml.open();
									
									for (int i = 0; i < ln; i++) {
									
										// As with the molecule list, only the last insert result
										// is kept, and the save status text is appended to it.
										T2Responce_2 = ob_ml.InsertValueIN2__dosage_list(obj_dosage_list_Data.get(i)) + "";
										
										datasave = true;
									}
									
									ob_ml.close();
									
								} catch (Exception ex) {
									T2Responce_2 = "Exception: When data insert into molucule_list\n" + ex;									
									datasave = false;
									ob_ml.close();
								}
							} else {
								
								datasave = false;
							}
						   	
						   	if (datasave) {
						   		
						   		emrAObj.setUseValue("dosage_list", "ok");
						   		
						   		T2Responce_2 = T2Responce_2 + "Data save success " + ln;	
						   		
						   	} else {
						   		
						   		T2Responce_2 = T2Responce_2 + "JSON data is emply " + ln;
						   	}
						
					}
					
					if(t3_isOk){
						
						datasave = true;
						
					   	// Reached only when t3_isOk is true, which means all three downloads
					   	// returned data.
					   	ln = obj_disease_Data.size();
					   	
					   	if (ln > 0) {

							try {
								
					   			ob_ml.open();
								
								for (int i = 0; i < ln; i++) {
								
									T3Responce_3 = ob_ml.InsertValueIN3_disease(obj_disease_Data.get(i)) + "";
									
									datasave = true;
									
								}
								
								ob_ml.close();
								
							} catch (Exception ex) {
								T3Responce_3 = "Exception: When data insert into molucule_list\n" + ex;									
								datasave = false;
								ob_ml.close();
							}
						} else {
							
							datasave = false;
						}
					   	
					   	if (datasave) {
					   		
					   		// This is the last of the three markers. Once all three are "ok",
					   		// DownloadDataFromServer skips the task on later starts.
					   		emrAObj.setUseValue("disease", "ok");
					   		
					   		T3Responce_3 = T3Responce_3 + "Data save success " + ln;	
					   		
					   	} else {
					   		
					   		T3Responce_3 = T3Responce_3 + "JSON data is emply " + ln;
					   	}
					   	
					}

					break;
		
				default:
					break;
				}
				
			} catch (Exception ex) {

				// An exception while saving ends up here and is shown. The progress dialog is still
				// dismissed below, because that step follows the catch.
				noException = false;
				TitleMsg = "Server exception";
				setMsg = setMsg + ex;
				// setMsg starts empty, so the alert shows just the exception text under "Server
				// exception".
				emrAObj.alartBox(TitleMsg, setMsg);
			}

			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

		}
		
	}

}
