/*
 * A menu screen with a back button, an entry to the shopping basket shown only in sell mode, and a
 * button that toggles the DataManager sound flag. The button's on or off image always shows the
 * current flag.
 */
package com.nordalin.android.swappuzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nordalin.android.swappuzzle.google.R;

public class MyActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_my);
		//データ関数のインスタンスを取得
		final DataManager dm = DataManager.getInstance();
		
		Button btn_back = (Button) findViewById(R.id.btn_my_BarBackButton);
		btn_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		LinearLayout btn_goSB = (LinearLayout) findViewById(R.id.btn_my_goShoppingBasket);
		btn_goSB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//買い物かごアクティビティに遷移
		    	//明示的インテントのオブジェクト生成
		    	Intent intent = new Intent(getApplicationContext(),ShoppingBasketActivity.class);
		    	//起動するActivityを明示インテントで指定
		    	startActivity(intent);
			}
		});
		// GONE also removes the space of the layout, so the basket entry takes no room outside
		// sell mode.
		if( !dm.isSellMode() ) btn_goSB.setVisibility(View.GONE);
		
		final Button btn_bgm = (Button) findViewById(R.id.btn_my_bgm);
		btn_bgm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				boolean bgmEffect = dm.isBgmEffect();
				// The image shows the new state and is set from the old flag before that flag is
				// inverted.
				if( bgmEffect ) btn_bgm.setBackgroundResource( R.drawable.off );
				else btn_bgm.setBackgroundResource( R.drawable.on );
				
				dm.setBgmEffect( !bgmEffect );
			}
		});
		if( dm.isBgmEffect() ) btn_bgm.setBackgroundResource( R.drawable.on );
		else btn_bgm.setBackgroundResource( R.drawable.off );	
	}		

}
