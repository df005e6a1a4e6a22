/*
 * Static helpers that look up Android resources by name and load drawables, XML parsers and
 * inflated views from the app's resources and assets. Each method takes a Context and works on its
 * own, except that getBinaryXmlFromAssets yields the XmlResourceParser that createViewFromXml
 * inflates. Failures to open a file are printed and returned as null, so callers must check for
 * null.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class NemoResource {
	
	public static int getResourceId(Context _context, String name, String defType) {	
		String package_name = _context.getPackageName();
		// getIdentifier searches only this app's package and returns 0 when no resource of that
		// name and type exists.
		int id = _context.getResources().getIdentifier(name, defType, package_name);
				
		return id;
	}
	
	public static BitmapDrawable getResourceIdtoBD(Context _context, String name, String defType) {
		String package_name = _context.getPackageName(); 
		int id = _context.getResources().getIdentifier(name, defType, package_name); 
		// The cast needs the resource to be a bitmap; another drawable kind would throw
		// ClassCastException, and an id of 0 makes getDrawable throw Resources.NotFoundException.
		BitmapDrawable draw = (BitmapDrawable) _context.getResources().getDrawable(id);
				
		return draw;
	}
	
	public static String getResourceString(Context _context, int id) {
		return _context.getResources().getString(id);	
	}
	
	public static XmlResourceParser getBinaryXmlFromAssets(Context _context, String filename) {
		XmlResourceParser resource = null;
		try {
			// The "assets/" prefix is added here, so filename is relative to the assets folder,
			// and the file must be XML already compiled to binary form, which is all this parser
			// reads.
			resource = _context.getResources().getAssets().openXmlResourceParser("assets/" + filename); 
		} catch (IOException e) {
			e.printStackTrace();
		} 
		
		return resource;
	}
	
	public static XmlPullParser getXmlParserFromAssets(Context context, String filename) {
		XmlPullParser parser = null;
        InputStream is;
		try {
			 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	         factory.setValidating(false); 	 		
	         parser = factory.newPullParser();
	         is = context.getAssets().open(filename);		
			 // A null encoding lets the parser take the encoding from the document itself.
			 parser.setInput(is, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return parser;
	}
	
	public static View createViewFromXml(Context _context, XmlResourceParser parser) {
		LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the view comes back without a parent, and layout params that depend on
        // a parent are not applied.
        View view = inflater.inflate(parser, null);
        
		return view;
	}

	
	public static Drawable getDrawableFromAssets(Context _context, String filename) {
		Drawable drawable = null;
		try {
			// The filename also serves as the source name for the drawable; an IOException leaves
			// the result null.
			drawable = Drawable.createFromStream(_context.getResources().getAssets().open(filename), filename);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return drawable;
	}
	

}
