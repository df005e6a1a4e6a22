/*
 * Saves a JSONArray as one string in a private app file and reads it back. Reading prefers an
 * encrypted copy, decoded through NemoDecryption, and falls back to a plain file. save and load
 * pair through writeUTF and readUTF, so the file written by save is what load reads under
 * normalFileName. It also compares two arrays element by element. Failures are logged, not thrown.
 */
package com.gardeto.android.util;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.json.gardeto.JSONArray;

public class JSONArrayUtil {
	public static void saveJSONArray(Context context, JSONArray jsonArray, String normalFileName){
		// A null array removes the saved file instead of writing anything.
		if(jsonArray == null){
			try {
				context.deleteFile(normalFileName);
			}
			catch (Exception e) {
				e.printStackTrace();
			}			
		}else{
			try{			
				FileOutputStream fos= context.openFileOutput(normalFileName, Context.MODE_PRIVATE);
				DataOutputStream dos = new DataOutputStream(fos);
				// writeUTF puts a two-byte length before modified UTF-8 text. Text over 65535
				// encoded bytes therefore throws, and the error is only logged.
				dos.writeUTF(jsonArray.toString());
				dos.close();
				fos.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public static JSONArray loadJSONArray(Context context, String encodedFileName, String normalFileName){
		JSONArray jsonArray = null;
		String jsonString = null;
		try {			
			FileInputStream fis = null;
			DataInputStream dis = null;
			try {
				// The encrypted file comes first. The plain file is tried only when the encrypted
				// one is missing, and with neither present null is returned.
				fis = context.openFileInput(encodedFileName);
				dis = new DataInputStream(NemoDecryption.getInstance().decryptionStream(fis));
			} 
			catch (FileNotFoundException e) {
				try{
					fis = context.openFileInput(normalFileName);
					dis = new DataInputStream(fis);
				} catch (FileNotFoundException e1) { return jsonArray; }
			}
			// An empty file leaves jsonString null, so null is returned.
			if (dis.available() > 0){
				jsonString = dis.readUTF();							
				dis.close();
				fis.close();
			}
			if(jsonString != null)
				jsonArray = new JSONArray(jsonString);						
		}
		catch (Exception e) {
			// Read, decryption and parse errors also end in a null return.
			e.printStackTrace();
		}
		return jsonArray;
	}
	
	// Equality test is repeated until recursive contents all checked
	public static boolean equalJSONArrayContents(JSONArray array1, JSONArray array2){
		// Starts false so that every early exit and every caught exception reports "different".
		boolean isSame = false;
		try {
			int array1Count = array1.length();
			int array2Count = array2.length();
			if(array1Count != array2Count)
				return isSame;
			
			Object array1Child;
			Object array2Child;
			for(int i=0; i<array1Count; i++){
				array1Child = array1.get(i);
				array2Child = array2.get(i);
				// Nested arrays are compared by recursion. For example, [1,[2,3]] and [1,[2,4]]
				// match at index 0, then the recursive call finds 3 against 4 and returns false.
				// An array facing a non-array throws ClassCastException, which is caught below as
				// false. A null input fails the same way.
				if(array1Child instanceof JSONArray){
					if(!equalJSONArrayContents((JSONArray)array1Child, (JSONArray)array2Child)){
						return isSame;
					}
				}else{
					if(!array1Child.equals(array2Child)){
						return isSame;
					}	
				}
			}
			return true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSame;
	}
}
