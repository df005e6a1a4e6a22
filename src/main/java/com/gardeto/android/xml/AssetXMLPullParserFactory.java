package com.gardeto.android.xml;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Builds pull parsers over files in the app's asset folder; every failure is printed and turned
 * into a null return.
 */
public class AssetXMLPullParserFactory
{
	/**
	 * 메인 어셋 폴더에서 지정한 파일명의 XML을 파싱할 수 있는 XmlPullParser 객체를 생성
	 * @param context - 현재 컨텍스트 정보
	 * @param filename - 파일명
	 */
	public static XmlPullParser createAssetXMLPullParser(Context context, String filename)
	{
		AssetManager mAssetManager = context.getAssets();
		try
		{
			// The stream is never closed here, because the returned parser reads from it; whoever
			// uses the parser owns it.
			InputStream is = mAssetManager.open(filename);
			if (is.available() < 0)
			{
				return null;
			}
	
			XmlPullParserFactory xppFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = xppFactory.newPullParser();
			// The encoding is fixed to UTF-8 instead of being detected from the document.
			parser.setInput(is, "UTF-8");
			return parser;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
