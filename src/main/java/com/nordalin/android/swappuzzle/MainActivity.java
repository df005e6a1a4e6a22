/*
 * Embeds a Unity player in a LinearLayout and answers it through public methods that play sounds,
 * open screens, unlock gallery images and report values back to the Unity object "GameManager".
 * Replies from those methods and from the ad callback pass through the Handler as message codes 0
 * to 2, after the field each code reads has been set. The DataManager singleton holds the shared
 * sound flag, the sell mode and the two JSON lists read from assets in onCreate. The unlock
 * counter is read from the "Pref" preferences in onCreate and written back in onStop, so its value
 * lasts between runs.
 */
package com.nordalin.android.swappuzzle;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;
import com.nordalin.image.ImageIndexMapImageFolderIndexForClient;
import com.gardeto.android.ad.AdType;
import com.gardeto.android.ad.NemoAd;
import com.gardeto.android.ad.NemoAdListener;
import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class MainActivity extends UnityPlayerActivity{
	
	private UnityPlayer m_UnityPlayer;
	private LinearLayout unityLayout;
	private DisplayMetrics displayM;
	
	private MediaPlayer mp_gameBGM;
	private MediaPlayer mp_gameClearSound;
	private MediaPlayer mp_gameOverSound;
	private MediaPlayer mp_gameClicksound;
	
	String strLanguage;
	Locale locale;
	
	private boolean b_gameStart;
	
	
	JSONArray json_gameList;
	JSONArray json_japanModel;//日本モデルだけのJSONリスト
	private DataManager dm;
	
	private static final String INTENT_KEY_FULL_SCREEN = "full_screen";
	
	private int unlockImageNumber;
	private String actors;
	/**
	 * The no-argument Handler is bound to the looper of the thread that builds this field, which
	 * is the thread constructing the activity. Code 0 shows the unlock toast and advances the
	 * counter, code 1 sends the field actors, and code 2 sends adScreenHeight. Callers must set
	 * those fields before posting.
	 */
	public Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			String toastMsg = null;
			String [] strArray;
			switch(msg.what){
			case 0:
				strArray = getResources().getStringArray( R.array.array_text_image_unlocked );
				if( strLanguage == locale.getLanguage() ){
					// 序数の接尾辞を選ぶ (11〜13は例外)
					switch ( (unlockImageNumber + 1) % 100 ) {
					case 11:
					case 12:
					case 13:
						toastMsg = strArray[3];
						break;
					default:
						// Worked example: unlockImageNumber 0 gives 1, so 1 % 100 is 1 and 1 % 10
						// is 1, which picks strArray[0]. A value of 11 gives 12, which falls in
						// the 11 to 13 case and picks strArray[3].
						switch ( (unlockImageNumber + 1) % 10 ) {
						case 1:
							toastMsg = strArray[0];
							break;
						case 2:
							toastMsg = strArray[1];
							break;
						case 3:
							toastMsg = strArray[2];
							break;
						default:
							toastMsg = strArray[3];
							break;
						}
						break;
					}
				}
				final Toast toast = Toast.makeText( getApplicationContext(), (unlockImageNumber + 1) + toastMsg, Toast.LENGTH_LONG );
				
				toast.show();
				// The count goes up only after the toast uses the 1-based number. unlockImage
				// accepts only picNum equal to this counter, so this step is what allows the next
				// picture to unlock.
				unlockImageNumber++;
				break;
			case 1:
				UnityPlayer.UnitySendMessage("GameManager", "getModelName", actors);
				break;
			case 2:
				UnityPlayer.UnitySendMessage("GameManager", "receiveAdScreenHeight", String.format("%d",adScreenHeight));
				break;
			}
		}
	};
	
	//////// アテネ広告　//////////
	private LinearLayout ad_Layout;
	private int adScreenHeight;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		displayM = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayM);
		
		m_UnityPlayer = new UnityPlayer(this);
		// The GLES mode comes from the player's own settings and falls back to 1 when none is
		// stored.
		int glesMode = m_UnityPlayer.getSettings().getInt("gles_mode",1);
		m_UnityPlayer.init(glesMode, false);
		unityLayout = (LinearLayout)findViewById(R.id.unitylayout);
		// The player view fills the width and takes the full display height in pixels. It is
		// inserted at index 0 so it sits first in the layout.
		android.view.ViewGroup.LayoutParams lp = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,displayM.heightPixels);
		unityLayout.addView(m_UnityPlayer,0,lp);
		
		SharedPreferences pref = getSharedPreferences("Pref",MODE_PRIVATE);
		// On a first run no key is stored, so the counter starts at 0.
		unlockImageNumber = pref.getInt("unlockImageNumber", 0);
		
		locale = getResources().getConfiguration().locale;
		strLanguage = locale.getLanguage();
		dm = DataManager.getInstance();
		dm.setBgmEffect( true );
		// Locale.JAPANESE.toString() is "ja", so sell mode is on only for a Japanese device
		// language.
		if( strLanguage.equals(Locale.JAPANESE.toString()) ) dm.setSellMode( true );
		else dm.setSellMode( false );

		b_gameStart = false;
		
		mediaPlayerInit();
		json_japanModel = null;
		json_gameList = null;
		
		// makeJsonArray hands back its first argument when the asset cannot be read or parsed, so
		// either list can reach DataManager as null.
		json_japanModel = makeJsonArray(json_japanModel,"japan-model.json");
		json_gameList = makeJsonArray(json_gameList,"gamelist.json");
		
		dm.setJson_gameList(json_gameList);
		dm.setModelListData(json_japanModel);
		
		initAd();
		
	}
	
	
	@Override
	protected void onDestroy() {
		// release media player object
		mp_gameBGM.release();
		mp_gameClicksound.release();
		mp_gameClearSound.release();
		mp_gameOverSound.release();
		
		super.onDestroy();
	}
	
    public void mediaPlayerInit(){
        mp_gameBGM = MediaPlayer.create(this, R.raw.bgm);
        mp_gameBGM.setLooping(true);
        mp_gameClicksound = MediaPlayer.create(this, R.raw.click);
        mp_gameClearSound = MediaPlayer.create(this, R.raw.gameclear);
        mp_gameOverSound = MediaPlayer.create(this, R.raw.gameover);
    }
    /**
     * Reads the named asset line by line and joins the lines without line breaks, then parses the
     * text as one JSON array. On an IOException or a JSONException the trace is printed and
     * j_array is returned unchanged.
     */
    public JSONArray makeJsonArray(JSONArray j_array, String jsonName){
    	String buf; // Stringへの変換作業用バッファ
    	
    	try {
    		InputStream is = getAssets().open(jsonName);

	    	InputStreamReader isr = null;
	    	BufferedReader br = null;
	    	StringBuilder sb = null;
	    		
	        try {
	        	isr = new InputStreamReader(is);
	        	br = new BufferedReader(isr);
	        	sb = new StringBuilder(); // Stringに変換したものを代入
	        	while ((buf = br.readLine()) != null) {
	        		sb.append(buf);
	        	}
	        	
	        }catch(IOException e) {
	        	// 入出力エラー
	        	e.printStackTrace();
	        }
	        finally {
	    		try {
	    			
	    			if(is != null) is.close();
	    			if(isr != null) isr.close();
	    			if(br != null) br.close();
	    		} catch (IOException e) {
	    		} 
		    }	        
				
			try {
				j_array = new JSONArray(sb.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			is.close();
	    		        
    	}catch(IOException ex) {
    		ex.printStackTrace();
		}
    	
        return j_array;
    }
	
	@Override
	protected void onPause() {
		// BGM is paused or resumed only while a game is running. startBGM sets and clears this
		// flag.
		if(b_gameStart){
			mp_gameBGM.pause();
		}
		super.onPause();
	}
	@Override
	protected void onRestart() {
		if(b_gameStart){
			// onRestart runs when the activity returns from the stopped state, so BGM resumes only
			// after the activity was fully hidden.
			mp_gameBGM.start();			
		}
		super.onRestart();
	}

	public void GetLocaleLanguage(){
        //地域判断言語コードを送る
        UnityPlayer.UnitySendMessage("GameManager", "AndroidGetLocaleLanguage", strLanguage);

	}

	@Override
	protected void onStop() {
		super.onStop();
	    SharedPreferences pref = getSharedPreferences("Pref",MODE_PRIVATE);
	    SharedPreferences.Editor editor = pref.edit();	
	    
		editor.putInt("unlockImageNumber", unlockImageNumber);
		// commit writes synchronously, so the counter is stored before the activity can be killed
		// in the stopped state.
		editor.commit();
	}

	/**
	 * Code 0 opens the gallery with the full-screen extra, 1 opens the shop and 2 opens
	 * MyActivity. Each switch is followed by a fade in and fade out.
	 */
	public void startActivity(int num){
		Intent intent = null;
    	switch(num){
    		case 0:
    			intent = new Intent(getApplicationContext(),ModelGalleryViewerActivity.class);
    			intent.putExtra(INTENT_KEY_FULL_SCREEN, true);
    			break;
    		case 1:
    			intent = new Intent(getApplicationContext(),ShopActivity.class);
    			break;	
    		case 2:
    			intent = new Intent(getApplicationContext(),MyActivity.class);
    			break;
    	}
    	//起動するActivityを明示インテントで指定
    	startActivity(intent);
    	//アニメーションを行う
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public void startProfileActivity(int selectCardNum){
		// -1 means no card is selected, and in that case nothing happens. Other values are mapped
		// through FOLDER_INDEX_MAP, and the result is what DataManager stores.
		if(selectCardNum != -1){
			DataManager dm = DataManager.getInstance();
			dm.setSelectCardNum(ImageIndexMapImageFolderIndexForClient.FOLDER_INDEX_MAP[selectCardNum]);
	    	//ProfileActivityに遷移
	    	Intent intent = new Intent(getApplicationContext(),ProfileActivity.class);
	    	startActivity(intent);
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Back is consumed here and forwarded to Unity as "KeyDownBack". Combined with the empty
	    // onBackPressed, back never closes the activity by itself.
	    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
	    {
	    	UnityPlayer.UnitySendMessage("GameManager", "KeyDownBack", "");
	        return true;
	    }

	    return false;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
	    return false;
	}
	public void onBackPressed() {
	}

    public void getModelName(int selectCardNum){
		DataManager dm = DataManager.getInstance();
		// The card index is mapped to a folder index before the lookup. The reply to Unity goes
		// out through message 1 on the handler.
		actors = dm.getModelItem(ImageIndexMapImageFolderIndexForClient.FOLDER_INDEX_MAP[selectCardNum]).getActors();
		handler.sendEmptyMessage(1);
	}
    
    public void sameCardEffectSound(String effectName){
    	// effectName is not read. The click rewinds to 0 before start so each tap replays it from
    	// the beginning.
    	if( !dm.isBgmEffect() ) return;
    	mp_gameClicksound.seekTo(0);
    	mp_gameClicksound.start();
    }
    
    public void unlockImage(int picNum){
        Log.i("Bug","sendMessage picNum = " + picNum);
        // Worked example: with the counter at 5, a picNum of 5 that is not yet revealed gets
        // revealed and shows the "6th" toast, and the counter moves to 6. A picNum of 4, 7 or 39
        // and above is ignored.
        if (picNum == unlockImageNumber && picNum < 39 && !isMainImageUnlocked(picNum)){
        	unlockMainImage(picNum);
        	handler.sendEmptyMessage( 0 );
        }
    }

	protected void unlockMainImage( int index )
	{
		// Puzzle indices are mapped to gallery image indices before the reveal flag is stored.
		// isMainImageUnlocked uses the same mapping to read it.
		int mainImageIndex = PuzzleModel.getGalleryImageIndex( index );
		ImageExtraInfoUtils.setImageReveal( this, mainImageIndex, true );
	}
    


    public void startBGM(String str){
    	
    	// With the sound flag off, both "start" and "stop" return here. Any other string is also
    	// ignored.
    	if( !dm.isBgmEffect() ) return;
    	if(str.equals("start")){
    		mp_gameBGM.start();
    		b_gameStart = true;
    	}
    	else if(str.equals("stop")){
    		mp_gameBGM.pause();
    		// "stop" rewinds after pausing, so the next "start" plays from the beginning.
    		mp_gameBGM.seekTo(0);    		
    		b_gameStart = false;
    	}    	
    }

    public void gameClearSound(String str){
    	if( !dm.isBgmEffect() ) return;
    	if(str.equals("start")){
    		mp_gameClearSound.start();
    	}
    	else if(str.equals("stop")){
    		mp_gameClearSound.pause();
    		mp_gameClearSound.seekTo(0);
    	}
    }
    public void gameOverSound(String str){
    	if( !dm.isBgmEffect() ) return;
    	if(str.equals("start")){
    		mp_gameOverSound.start();
		}
		else if(str.equals("stop")){
			mp_gameOverSound.pause();
    		mp_gameOverSound.seekTo(0);    		
		}
    }
	
	//////// アテネ広告　//////////	
	
	private void initAd()
	{
		if( !ASettings.AD_ACTIVATE )
		{
			return;
		}

		// A full-screen vertical layout with bottom gravity is laid over the content with
		// addContentView. This pins the ad to the bottom edge above the Unity view.
		ad_Layout = new LinearLayout(this);
		ad_Layout.setOrientation( LinearLayout.VERTICAL );
		ad_Layout.setGravity( Gravity.BOTTOM );
		
        // 幅、長さ　MATCH_PARENT:フルサイズ
		LinearLayout.LayoutParams adLayoutParam = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
		addContentView( ad_Layout, adLayoutParam );

		NemoAd.setAd( this, ad_Layout, AdType.ADMOB, ASettings.ADMOB_ID, new NemoAdListener(){
			public void onAdViewDisplayed(int width, int height)
			{
			    // The displayed ad height is stored first and then sent to Unity through message
			    // 2.
			    adScreenHeight = height;
				handler.sendEmptyMessage(2);
				
			}
			public void onReceiveAd( String networkName )
			{
			}
			public void onFailedToReceiveAd( String networkName, String errorCode )
			{
			}
			public void onDismissScreen( String networkName )
			{
			}
			public void onPresentScreen( String networkName )
			{
			}
			public void onLeaveApplication( String networkName )
			{
			}
		});
	}
	
	protected boolean isMainImageUnlocked( int index )
	{
		int mainImageIndex = PuzzleModel.getGalleryImageIndex( index );
		return ImageExtraInfoUtils.isImageReveal( this, mainImageIndex );
	}

}
