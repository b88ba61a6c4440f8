/*
 * Game activity built on Cocos2dxActivity: the cocos2dcpp native library loads when the class
 * initializes, then onCreate configures RedSdkManager and registers one listener per event source,
 * each given this activity. The lifecycle overrides from onStart to onDestroy, and
 * onWindowFocusChanged, call the superclass before the matching RedSdkManager method, while
 * onActivityResult and the back key let RedSdkManager claim the event first. onDestroy ends the
 * whole process after that cleanup.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity
{

    private static Activity mActivity = null;
    private static int currentLeaderboardID = -1;
    private static ArrayList<Long> friendsArray = null;
    public GameActivity() {
        mActivity = this;
    }

    static {
        // Runs once at class initialization, before any constructor; if the library can't be
        // found, UnsatisfiedLinkError is thrown here.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The log flag is set before init, and every listener, price and file name below is
        // registered only after init returns.
        RedSdkManager.setLogMode(false);
        RedSdkManager.init(this, false);

        RedSdkManager.setUserIconSize(100, 100);

        RedSdkManager.setAdmobListener(new BonusAdListener(this));
        RedSdkManager.setSkuPriceArray(new double[] { 0.99, 2.99, 4.99, 9.99, 29.99, });
        RedSdkManager.setPopularizeListener(new PopularizeListener(this));
        RedSdkManager.setRedSdkListener(new RedSdkListener(this));
        RedSdkManager.setAdPromptListener(new AdPromptListener(this));

        RedSdkManager.setFacebookListener(new FacebookListener(this));


		// PreferencesProvider returns this same list object, so the name added here is visible
		// through the provider handed to the reader built next.
		RedSdkManager.preferencesFiles.add("Cocos2dxPrefsFile");

		SdkFileReader sdkReader = new SdkFileReader(this, new PreferencesProvider(this));
		sdkReader.readDataFromSDCard();

        // Passing FLAG_KEEP_SCREEN_ON as both the flags and the mask keeps the display on while
        // this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RedSdkManager.onActivityResult(requestCode, resultCode, data)) {
            // 开启其他特殊Activity后，处理其他Activity处理后返回的事件
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        AdUtils.log_v("finish","onResume");
        super.onResume();
        RedSdkManager.onResume();
    }

    @Override
    protected void onPause() {
        AdUtils.log_v("finish","onPause");
        super.onPause();
        RedSdkManager.onPause();
    }

    @Override
    protected void onDestroy() {
        AdUtils.log_v("finish","onDestroy");
        super.onDestroy();
        RedSdkManager.onDestroy();

        // Ends the process right after RedSdkManager.onDestroy, so static state such as mActivity
        // is discarded and the next launch runs the static loader again.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onStart() {
        AdUtils.log_v("finish","onStart");
        super.onStart();
        RedSdkManager.onStart();
    }
    @Override
    protected void onStop() {
        AdUtils.log_v("finish","onStop");
        super.onStop();
        RedSdkManager.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        RedSdkManager.onWindowFocusChanged(hasFocus);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Unlike the lifecycle methods, this calls RedSdkManager before the superclass builds the
        // view.
        RedSdkManager.onCreateView(this);

        return super.onCreateView();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK){

            // RedSdkManager may consume the press; if it doesn't, NativeBridge.onBackKeyPressed
            // decides, and only a true result calls showAdReturnIsButtonValid with "7".
            if(!RedSdkManager.onBackPressed()) {

                if (NativeBridge.onBackKeyPressed()) {

                    RedSdkManager.showAdReturnIsButtonValid("7");

                }
            }


        }
        // Returns true for every key, back or not, so no key-up reaches the superclass.
        return true;
    }
}
