/*
 * Static helpers: one reads an asset file into a single string, and the other turns a JSON
 * object's top-level entries into a map of strings.
 */
package com.sydedex.ads.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	/**
	 * Each value goes through String.valueOf, so {"a":1,"b":{"c":2}} yields a→"1" and b→"{"c":2}";
	 * text that is not a valid JSON object returns null.
	 */
	public static Map<String,String> getMapFromJson(String jsonStr){
        JSONObject jsonObj;
        try {
        	jsonObj = new JSONObject(jsonStr);
        	Iterator<String> iterator = jsonObj.keys();
            String key = null;
            String value = null;
            Map<String,String> valueMap = new HashMap<String,String>();
            while (iterator.hasNext()) {
                key = iterator.next();
                value = String.valueOf(jsonObj.get(key));
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

	public static String getJsonFromFile(String fileName, Context context){
		StringBuilder builder = new StringBuilder();  
    	String data = "";
        InputStream is = null;
        BufferedReader bReader = null;
        try {
        	is = context.getAssets().open(fileName);
        	bReader = new BufferedReader(new InputStreamReader(is));
        	
        	// readLine strips line breaks, so the lines are joined with nothing between them; this
        	// is harmless for JSON, where newlines are only whitespace.
        	while((data = bReader.readLine()) != null)
        		builder.append(data);  
        } catch (IOException e) {  
        	Log.e("hippo", "JsonUtil getJsonFromFile error:" + e.getMessage());
            e.printStackTrace();
        } finally {
        	try {
				if(is != null) is.close();
				if(bReader != null) bReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return builder.toString();
	}
}
