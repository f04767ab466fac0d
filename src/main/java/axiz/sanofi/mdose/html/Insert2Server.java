/*
 * Fetches reference lists from a remote server over HTTP and turns them into DataAbstruct_Event
 * objects. getMolucule_list, getDosage_list and getDisease each run the same three steps. They
 * POST machine_code and table_token to the URL built from Server_Info, read the whole response
 * body into a string, then parse it as JSON and map the array under a method-specific key into a
 * list. Every failure path returns null and leaves a reason in serverResponce, which
 * getServerResponce exposes. The HTTP objects are instance fields overwritten by each call, so one
 * instance serves one request at a time.
 */
package axiz.sanofi.mdose.html;

import android.content.Context;
import android.util.Log;

import axiz.sanofi.mdose.datas.DataAbstruct_Event;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Insert2Server
{
    /**
     * Reassigned at the start of every fetch method, so these only ever describe the most recent
     * request.
     */
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    StringBuffer buffer;
    private Context cCon;
    private String ServerURL;
    /**
     * Starts empty; after any fetch it holds either the raw response body or the text of the
     * exception that ended the call.
     */
    private String serverResponce="";
    private String upLoadServerUri = null;
    int serverResponseCode = 0;
    private boolean b = false;

    /**
     * Meaningful only after a fetch. Read it when a fetch returned null to tell a server message
     * apart from a network or parse error.
     */
    public String getServerResponce() {
	return serverResponce;
    }
    
    /**
     * Returns the entries under "molucule_list", each built from id, molecule_name,
     * molecule_comments, molecule_supplied and molecule_dose. An empty array gives an empty list;
     * any failure, or a message other than "success", gives null.
     */
    public ArrayList<DataAbstruct_Event> getMolucule_list(DataAbstruct_Event userData,Server_Info serVerInfoObj,Context cCon){
  	    ArrayList<DataAbstruct_Event> userInfoDataBase = new ArrayList<DataAbstruct_Event>();  
  	    //http post
  	    InputStream isr = null;  
  		try{         
  	       	httpclient=new DefaultHttpClient();
  	       	String url = "http://" + serVerInfoObj.HostIP + "/" + serVerInfoObj.PathPOST;          
  	        httppost= new HttpPost(url);
  	        // The capacity of 1 is only an initial size; the list grows to hold both pairs.
  	        nameValuePairs = new ArrayList<NameValuePair>(1);
  	        nameValuePairs.add(new BasicNameValuePair("machine_code",userData.getTxt1() ));
  	        nameValuePairs.add(new BasicNameValuePair("table_token",  userData.getTxt2()));
  	        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
  	        //http post
  	        HttpResponse responce= httpclient.execute(httppost);         
  	        HttpEntity entity = responce.getEntity();
  	        isr = entity.getContent();
  	    }
  	    catch(Exception e){
  	    	Log.e("log_tag- search all user", "Error in http connection "+e.toString());
  	    	serverResponce=e.toString();
  	    	// Returning here leaves serverResponce holding the exception text, for example an
  	    	// UnknownHostException when the host cannot be resolved.
  	    	return null;
  	    }
  	     
  	    //convert response to string
  	    String result = null;
  		try{
  			// Decodes the body as ISO-8859-1 whatever the server declares. readLine drops line
  			// endings and the loop puts back "\n", so "a\r\nb" becomes "a\nb\n", which the JSON
  			// parser still accepts.
  			BufferedReader reader = new BufferedReader(new InputStreamReader(isr,"iso-8859-1"),8);
  			StringBuilder sb = new StringBuilder();
  			String line = null;
  			while((line = reader.readLine()) != null){
  				sb.append(line + "\n");
  			}
  			isr.close();
  			result=sb.toString();
  		}
  		catch(Exception e){
  			Log.e("log_tag- search all user", "Error converting result "+e.toString());
  	    	serverResponce=e.toString();
  			return null;
  		}
  		 
  		//parse json data
  		try
  		{
  			JSONObject result_reader = new JSONObject(result);
  			String message = result_reader.getString("message");
  			// Stored before the message check, so a body whose message is not "success" still
  			// reaches getServerResponce in full. If "message" is missing, getString throws first
  			// and the exception text is stored instead.
  			serverResponce=result;
  			// A body {"message":"success","molucule_list":[]} yields an empty list, while any
  			// other message value yields null.
  			if (message.equals("success")) {
  				JSONArray jArray = result_reader.getJSONArray("molucule_list");
  				for(int i=0;i<jArray.length();i++){
  					JSONObject jObj = jArray.getJSONObject(i);
  					// getString throws when a key is missing and coerces numbers to strings. So
  					// one incomplete element sends control to the catch and discards the whole
  					// list, including elements already parsed.
  					String id               = jObj.getString("id");
  					String molecule_name      = jObj.getString("molecule_name");
  					String molecule_comments   = jObj.getString("molecule_comments");
  					String molecule_supplied   = jObj.getString("molecule_supplied");
  					String molecule_dose    = jObj.getString("molecule_dose");
  					//makes user object
  					DataAbstruct_Event u = new DataAbstruct_Event(id,molecule_name,molecule_comments,molecule_supplied,molecule_dose);         
  					userInfoDataBase.add(u);
  				}
  			}
  			else {
  				userInfoDataBase=null;
  			}
  		}
  		catch(Exception e){
  			// The raw body is appended to the log so a malformed response can be inspected; the
  			// caller still gets only null and the exception text.
  			Log.e("log_tag- JSON_Array", "Error converting JSONArray "+e.toString()+"\n"+result);
  	    	serverResponce=e.toString();
  	    	userInfoDataBase=null;
  		}
  		// Non-null only when message was "success" and every element parsed.
  		return userInfoDataBase;
  	}
    
    /**
     * Same request and reading steps as getMolucule_list, but maps "dosage_list" elements into
     * nine-field DataAbstruct_Event objects. Ages, dosages and is_vary_weight stay strings, so
     * callers convert them.
     */
    public ArrayList<DataAbstruct_Event> getDosage_list(DataAbstruct_Event userData,Server_Info serVerInfoObj,Context cCon){
    	    ArrayList<DataAbstruct_Event> userInfoDataBase = new ArrayList<DataAbstruct_Event>();  
    	    //http post
    	    InputStream isr = null;  
    		try{         
    	       	httpclient=new DefaultHttpClient();
    	       	String url = "http://" + serVerInfoObj.HostIP + "/" + serVerInfoObj.PathPOST;          
    	        httppost= new HttpPost(url);
    	        nameValuePairs = new ArrayList<NameValuePair>(1);
    	        nameValuePairs.add(new BasicNameValuePair("machine_code",userData.getTxt1() ));
    	        nameValuePairs.add(new BasicNameValuePair("table_token",  userData.getTxt2()));
    	        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
    	        //http post
    	        HttpResponse responce= httpclient.execute(httppost);         
    	        HttpEntity entity = responce.getEntity();
    	        isr = entity.getContent();
    	    }
    	    catch(Exception e){
    	    	Log.e("log_tag- search all user", "Error in http connection "+e.toString());
    	    	serverResponce=e.toString();
    	    	return null;
    	    }
    	     
    	    //convert response to string
    	    String result = null;
    		try{
    			BufferedReader reader = new BufferedReader(new InputStreamReader(isr,"iso-8859-1"),8);
    			StringBuilder sb = new StringBuilder();
    			String line = null;
    			while((line = reader.readLine()) != null){
    				sb.append(line + "\n");
    			}
    			isr.close();
    			result=sb.toString();
    		}
    		catch(Exception e){
    			Log.e("log_tag- search all user", "Error converting result "+e.toString());
    	    	serverResponce=e.toString();
    			return null;
    		}
    		 
    		//parse json data
    		try
    		{
    			JSONObject result_reader = new JSONObject(result);
    			String message = result_reader.getString("message");
    			serverResponce=result;
    			if (message.equals("success")) {
    				JSONArray jArray = result_reader.getJSONArray("dosage_list");
    				for(int i=0;i<jArray.length();i++){
    					JSONObject jObj = jArray.getJSONObject(i);
    					String dosage_id               = jObj.getString("dosage_id");
    					String molecule_id      = jObj.getString("molecule_id");
    					String disease_id   = jObj.getString("disease_id");
    					String max_age   = jObj.getString("max_age");
    					String min_age    = jObj.getString("min_age");
    					String max_dosage    = jObj.getString("max_dosage");
    					String min_dosage    = jObj.getString("min_dosage");
    					String dosage_number    = jObj.getString("dosage_number");
    					String is_vary_weight    = jObj.getString("is_vary_weight");
    					//makes user object
    					DataAbstruct_Event u = new DataAbstruct_Event(dosage_id,molecule_id,disease_id,max_age,min_age,max_dosage,min_dosage,dosage_number,is_vary_weight);         
    					userInfoDataBase.add(u);
    				}
    			}
    			else {
    				userInfoDataBase=null;
    			}
    		}
    		catch(Exception e){
    			Log.e("log_tag- JSON_Array", "Error converting JSONArray "+e.toString()+"\n"+result);
    	    	serverResponce=e.toString();
    	    	userInfoDataBase=null;
    		}
    		return userInfoDataBase;
    	}
    
    /**
     * Same flow again, reading "disease_list"; each element's "id" and "disease_name" become a
     * two-field DataAbstruct_Event.
     */
    public ArrayList<DataAbstruct_Event> getDisease(DataAbstruct_Event userData,Server_Info serVerInfoObj,Context cCon){
	    ArrayList<DataAbstruct_Event> userInfoDataBase = new ArrayList<DataAbstruct_Event>();  
	    //http post
	    InputStream isr = null;  
		try{         
	       	httpclient=new DefaultHttpClient();
	       	String url = "http://" + serVerInfoObj.HostIP + "/" + serVerInfoObj.PathPOST;          
	        httppost= new HttpPost(url);
	        nameValuePairs = new ArrayList<NameValuePair>(1);
	        nameValuePairs.add(new BasicNameValuePair("machine_code",userData.getTxt1() ));
	        nameValuePairs.add(new BasicNameValuePair("table_token",  userData.getTxt2()));
	        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	        //http post
	        HttpResponse responce= httpclient.execute(httppost);         
	        HttpEntity entity = responce.getEntity();
	        isr = entity.getContent();
	    }
	    catch(Exception e){
	    	Log.e("log_tag- search all user", "Error in http connection "+e.toString());
	    	serverResponce=e.toString();
	    	return null;
	    }
	     
	    //convert response to string
	    String result = null;
		try{
			BufferedReader reader = new BufferedReader(new InputStreamReader(isr,"iso-8859-1"),8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while((line = reader.readLine()) != null){
				sb.append(line + "\n");
			}
			isr.close();
			result=sb.toString();
		}
		catch(Exception e){
			Log.e("log_tag- search all user", "Error converting result "+e.toString());
	    	serverResponce=e.toString();
			return null;
		}
		 
		//parse json data
		try
		{
			JSONObject result_reader = new JSONObject(result);
			String message = result_reader.getString("message");
			serverResponce=result;
			if (message.equals("success")) {
				// For {"message":"success","disease_list":[{"id":"3","disease_name":"X"}]} the
				// loop adds one object built from "3" and "X".
				JSONArray jArray = result_reader.getJSONArray("disease_list");
				for(int i=0;i<jArray.length();i++){
					JSONObject jObj = jArray.getJSONObject(i);
					String disease_id               = jObj.getString("id");
					String disease_name      = jObj.getString("disease_name");
					//makes user object
					DataAbstruct_Event u = new DataAbstruct_Event(disease_id,disease_name);         
					userInfoDataBase.add(u);
				}
			}
			else {
				userInfoDataBase=null;
			}
		}
		catch(Exception e){
			Log.e("log_tag- JSON_Array", "Error converting JSONArray "+e.toString()+"\n"+result);
	    	serverResponce=e.toString();
	    	userInfoDataBase=null;
		}
		return userInfoDataBase;
	}
}
