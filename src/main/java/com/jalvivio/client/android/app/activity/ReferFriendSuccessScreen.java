/*
 * Shows a full-screen success confirmation after a recharge or a survey. The heading and thanks
 * text depend on the "screen" intent extra, and the check image is sized from the caller's screen
 * width. onCreate reads the extras, applies the primary font, and sets the image size and margins.
 * It then registers a tap on the root layout and a 3-second timer, and both leave the screen by
 * routing on fromScreen. Whichever runs first finishes the activity; the timer checks isFinishing
 * so it does nothing after a tap has already closed the screen.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;

public class ReferFriendSuccessScreen extends Activity{

	TextView tvsuccess,tvthanks;
	InputStream isStreamPrimary;
	Typeface primaryTypeface;
	LinearLayout linearLayout;
	int width,height;
	public String fromScreen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_referfriend_success_screen);
		
		// Fills width and height from the default display; the sizing below uses the caller's
		// screenwidth extra instead.
		calculateScreenSize();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		}
		
		linearLayout= (LinearLayout) findViewById(R.id.llmainlayout);
		tvsuccess = (TextView) findViewById(R.id.tvsuccess);
		tvthanks = (TextView) findViewById(R.id.tvthanks);
		ImageView ivcorrect = (ImageView) findViewById(R.id.imgcorrect);
		// The integer resource is used as the alpha of the root background, so it belongs in the
		// 0–255 range that setAlpha takes.
		int opacity = (Integer) getResources().getInteger(R.integer.opacity_referfriend_success_bg);
        LinearLayout ll = (LinearLayout) findViewById(R.id.llmainlayout);
		ll.getBackground().setAlpha(opacity);
		
		Intent intent = getIntent();
		fromScreen=intent.getStringExtra("screen");
		// When these extras are absent they default to 0, which gives a zero-size image and no
		// bottom margins.
		int screenwidth=intent.getIntExtra("screenwidth", 0);
		int topbottomSpace=intent.getIntExtra("topbottomspace", 0);
		// The image side is 15.5% of the caller's width, truncated: a width of 1080 gives 167.4,
		// so 167 px.
		int imgSize = (int) (screenwidth*0.155);
		
		setfont();
		
		// The caller must supply the "screen" extra, because fromScreen is dereferenced here. Any
		// value other than these three keeps the layout's default texts.
		if (fromScreen.equals("recharge")){
			tvsuccess.setText(getResources().getString(R.string.recharge_success));
			tvthanks.setText(getResources().getString(R.string.recharged_text));
		}else if (fromScreen.equals("survey") || fromScreen.equals("surveyDashboard")){
			tvsuccess.setText(getResources().getString(R.string.survey_page_title_design1));
			tvthanks.setText(getResources().getString(R.string.successfully_completed));
		}
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivcorrect.getLayoutParams();
		params.width = imgSize;
		params.height = imgSize;
		// The bottom margin is twice the caller's spacing: a topbottomspace of 12 gives 24 px
		// below the image.
		params.setMargins(0, 0, 0, 2*topbottomSpace);
		ivcorrect.setLayoutParams(params);
		
		LinearLayout.LayoutParams paramstext = (LinearLayout.LayoutParams) tvsuccess.getLayoutParams();
		paramstext.setMargins(0, 0, 0, 2*topbottomSpace);
		tvsuccess.setLayoutParams(paramstext);
		
		linearLayout.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A tap routes the same way as the timer. The one difference is that
				// "surveyDashboard" goes home through the AppUtil helper, while the timer builds
				// its own HomeActivity intent.
				if (fromScreen.equals("survey")){
					Intent intent = new Intent(ReferFriendSuccessScreen.this, MyMessageActivityDesign1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);	
					finish();
				} else if (fromScreen.equals("surveyDashboard")){
					AppUtil.navigateHomeScreen(ReferFriendSuccessScreen.this);
					finish();
				}
				else{
					finish();		
				}
			}
		});
		
		dismissLayout();
	}
	
	/**
	 * Loads the asset font named by the primary_font string, but only when that string is
	 * non-empty. Any failure is printed and the layout's own font stays. The finally block closes
	 * the stream opened by am.open.
	 */
	private void setfont() {
		String primary_font = getResources().getString(R.string.primary_font);
		AssetManager am = getResources().getAssets();

		if (!TextUtils.isEmpty(primary_font)) {
			try {

				isStreamPrimary = am.open(primary_font);
				primaryTypeface = Typeface.createFromAsset(getAssets(), primary_font);
				tvthanks.setTypeface(primaryTypeface);
				tvsuccess.setTypeface(primaryTypeface);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				try {
					if (isStreamPrimary != null) {
						isStreamPrimary.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Stores the default display's pixel size in the width and height fields.
	 */
	private void calculateScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		d.getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
	}
	
	/**
	 * After 3000 ms, unless a tap or the back key has closed the screen already, routes by
	 * fromScreen: "survey" to the messages screen with CLEAR_TOP, "surveyDashboard" to home, and
	 * anything else simply finishes.
	 */
	private void dismissLayout() {
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				if (fromScreen.equals("survey")){
					Intent intent = new Intent(ReferFriendSuccessScreen.this, MyMessageActivityDesign1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);	
					finish();
				} else if (fromScreen.equals("surveyDashboard")){
					Intent intent = new Intent(getPackageName()+".HomeActivity");
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);	
					finish();
				} else {
					finish();	
				}
				
			}
		}, 3000L);

	}
}
