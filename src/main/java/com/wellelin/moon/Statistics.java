/*
 * Collects gameplay and ad statistics and ships each event on a new background thread. Counters
 * and flags are persisted through Utils key-value storage, and several are also cached in static
 * fields. init or initTestMode must run first: it stores the Activity that later version and
 * screen lookups need, and it records the first-launch time that total run time is measured from.
 * levelInfoEvent is the main path: it updates level progress, folds in per-level fail and ad-click
 * counters, timing and spare fields, and builds three positional JSON arrays for level, user and
 * one-time device data. onEvent is a lighter string-based path that sends through LevelStateSender
 * instead.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.util.Log;

import java.util.Locale;

import org.json.JSONArray;

public class Statistics {
	
	/**
	 * Set by initData; levelInfoEvent passes it to Utils for the version code and screen
	 * resolution, so it must be set before any event is reported.
	 */
	static Activity mActivity 	= null;
	public static String levelState_start = "start"; 	//关卡开始
	public static String levelState_fail = "fail";		//关卡失败
	public static String levelState_finish = "finish";	//关卡完成
	/**
	 * levelInfoEvent uses these numeric states, while onEvent uses the string states above; each
	 * set drives its own start timestamp below.
	 */
	public static int newLevelState_start = 1; 	//关卡开始
	public static int newLevelState_fail = 3;	//关卡失败
	public static int newLevelState_finish = 2;	//关卡完成
	/**
	 * mLevelStartTimeSec serves the int-state timer and levelStartTimeSec serves the string-state
	 * timer, so a start recorded through one path is not seen by the other.
	 */
	private static long mLevelStartTimeSec = 0;	//关卡开始时间
	private static long levelStartTimeSec = 0;	//关卡开始时间
	/**
	 * -1 means not yet loaded; getFirstAppLaunchTimeSec reads the stored value on first use.
	 */
	private static long mFirstRunTimeSec = -1;//第一次进入游戏的时间,保存在内存中
	//预留字段
	public static int[] mLevelGameSpareList		= new int[10];
	/**
	 * Each list has ten entries. Every level and user array sent by levelInfoEvent ends with all
	 * ten values, which stay until they are overwritten through the setters.
	 */
	public static int[] mPlayerGameSpareList	= new int[10];
	
	/**
	 * The three ad counters use -1 to mean not yet loaded from storage; the getters fill them
	 * lazily and the add methods persist each increment.
	 */
	public  static int		mAdShowNum				= -1; 		//游戏总共广告展示次数
	public	static int 		mBannerAdClickNum		= -1;		//联排广告总共点击次数	
	public  static int 		mInterstitialAdClickNum	= -1;		//插屏广告总共点击次数
	
	/**
	 * Same -1 lazy-load convention as the ad counters.
	 */
	private static int 		mCurMaxLevel			= -1;		//当前游戏最大关卡数
	private static int 		mCurLevel				= -1;		//当前游戏进度的关卡数
	public static void initTestMode(Activity activity){
		setTestMode( true );
		initData( activity );
	}
	
	public static void init(Activity activity){
		
		setTestMode( false );
		initData( activity );
	}
	
	//设置日志模式
	public static void setLogMode( boolean isLog ){
		StatisticsConfig.isLog = isLog;
	}
	/**
	 * Switches getUrlFromParameter to its test address; the address built by
	 * getLuaErrorUrlFromParameter does not change.
	 */
	public static void setTestUrlMode(){
		UrlHelper.setIsTestUrl( true );
	}
	private static void setTestMode( boolean isTest ){
	}
	
	private static void initData( Activity activity ){
		mActivity = activity;
		Utils.activity = mActivity;
		
		// isFirstLaunchApp marks its stored flag on the call that finds it unset, so the launch
		// time is saved only then and later inits keep the original time.
		if( isFirstLaunchApp() ){			//第一次进入全局统计
			setFirstAppLaunchTimeSec(); //保存第一次进入app的时间
		}
		
	}
	//////////////////////////////游戏崩溃统计///////////////////////////////////////////////////////////
	public static void luaErrorEvent( String lua_file_id, String row, String error, String traceback){
		
		// The sender runs on its own thread so the caller is not blocked; nothing is returned or
		// awaited.
		new Thread( new LuaErrorSender( lua_file_id, row, error, traceback) ).start();		
	}
	//////////////////////////////关卡信息统计/////////////////////////////////////////////////////////
	public static void levelInfoEvent( String ud_str, 
			int event_type, int event_level, int event_level_state, int event_level_moves, int event_level_score, 
			int event_level_star, int event_sub_level, int event_sub_level_flag){
		
		// The try also covers the checked encoding exception from getBytes("UTF8"). Any exception
		// ends the method before the sender thread starts, so that event is not sent.
		try{
			
			setCurMaxLevel( event_level );
			setCurLevel( event_level );
			
			// The fail count is recorded for the current level, while the counters read below
			// belong to event_level-1.
			if( event_level_state == newLevelState_fail ){
				addLevelFailNum( event_level );
			}
			
			//LevelInfo 统计
			int event_level_try_fail = getLevelFailNum( event_level-1 );
			// Fail and ad-click data are read for the level before event_level. For example,
			// event_level 5 reads level 4's fail count, and any count above 0 collapses to the
			// flag 1.
			if( event_level_try_fail > 0 ){
				event_level_try_fail = 1;
			}
			int event_level_click = getLevelAdClick( event_level-1 );
			
			int event_level_click_first = 0;
			// The first-click flag is 1 only once per level. The first event that sees clicks for
			// level 4 sets it and stores the sent marker, so later events with clicks for that
			// level report 0.
			if(event_level_click > 0 && !getIsLevelAdClickSend( event_level-1 ) ){
				event_level_click_first = 1;		
				setLevelAdClickSendFinished( event_level-1 );
			}
			
			// The previous level's click count is cleared after it is read, so each click is
			// reported in one event only; the sent marker is left in place.
			setLevelAdClick( event_level-1, 0 );
			

			int event_level_first = 0;
			// The numbers are turned into strings so the same first-time key store serves both
			// event paths.
			if( isFirstLevelState( event_type+"", event_level+"", event_level_state+"")){		//是否是首次统计
				event_level_first = 1;
				
			}
			
			// Resolves to the int overload. A start state records the time and yields 0; fail or
			// finish yields the seconds since that start.
			long event_level_run_time = getLevelRunTimeSec( event_level_state );//关卡运行时间
				
			
			
			// Seconds since the first recorded launch; this depends on initData having stored that
			// time.
			long event_total_run_time = getIntervalAppLaunchTimeSec();	//全局运行时间

			int event_version = Utils.getVersionCode( mActivity );
			
			// Positional array read by index: 15 event fields, then 5 zero placeholders, then the
			// 10 level spare values, 30 entries in all. Keep this order when adding fields.
			JSONArray level_jsobObject = new JSONArray();
			level_jsobObject.put( event_level );
			level_jsobObject.put( event_version );
			level_jsobObject.put( event_type );
			level_jsobObject.put( event_level_state );
			
			level_jsobObject.put( event_level_first );
			level_jsobObject.put( event_level_run_time );
			level_jsobObject.put( event_total_run_time );
			level_jsobObject.put( event_level_moves );
			
			level_jsobObject.put( event_level_score );
			level_jsobObject.put( event_level_star );
			
			level_jsobObject.put( event_sub_level );
			level_jsobObject.put( event_sub_level_flag );
					
			level_jsobObject.put( event_level_try_fail );
			level_jsobObject.put( event_level_click );
			
			level_jsobObject.put( event_level_click_first );
			
			level_jsobObject.put( 0 );		//留空,填充元素
			level_jsobObject.put( 0 );		//留空,填充元素
			
			level_jsobObject.put( 0 );		//留空,填充元素
			level_jsobObject.put( 0 );		//留空,填充元素
			level_jsobObject.put( 0 );  	//预留5个字段,填充元素
			
			// Appends the shared array's current values, so whatever was set before this call is
			// what gets sent.
			int[] levelGameSpareList = getLevelGameSpareList();
			for( int i=0; i<levelGameSpareList.length; i++ ){
				level_jsobObject.put( levelGameSpareList[i] );
			}
		
			
			///////////////////////////////////////////////////////////////////////////////////////////////////////		
			//UserInfo 统计
			int event_uf_level = getCurMaxLevel();
			int event_uf_ad_interstitial	= getInterstitialAdClickNum();
			int event_uf_ad_show			= getAdShowNum();
			int event_uf_ad_banner			= getBannerAdClickNum();

			
			// Positional user array: ud_str, max level, ad shows, interstitial clicks, sub-level
			// flag, version, total run time, a zero, banner clicks, four zeros, then the 10 player
			// spare values, 23 entries in all.
			JSONArray user_jsobObject = new JSONArray();
			user_jsobObject.put(ud_str);
			user_jsobObject.put( event_uf_level);
			user_jsobObject.put( event_uf_ad_show);
			user_jsobObject.put( event_uf_ad_interstitial);

			user_jsobObject.put( event_sub_level_flag);
			user_jsobObject.put( Utils.getVersionCode( mActivity ) );//版本号（当前游戏版本号）
			user_jsobObject.put( event_total_run_time ); //距第一次进入游戏的时长
			user_jsobObject.put( 0 );
			user_jsobObject.put( event_uf_ad_banner );
			user_jsobObject.put( 0 );
			user_jsobObject.put( 0 );
			user_jsobObject.put( 0 );
			user_jsobObject.put( 0 );
			
			int[] playerdGameSpareList =  getPlayerGameSpareList();
			for( int i=0; i<playerdGameSpareList.length; i++ ){
				user_jsobObject.put( playerdGameSpareList[i] );
			}
			
			////////////////////////////////////////////////////////////////////////////////////////////////////////
			//DeviceInfo 统计
			JSONArray device_jsobObject = new JSONArray();
			
			// Device details are filled only while the stored flag is unset; after that, an empty
			// array is sent.
			if( !isSendDeviceInfoFinished() ){
				
				// Each value is logged, then replaced by the string that AesCipher.encrypt returns
				// for its UTF-8 bytes.
				AesCipher aes = new AesCipher();
				
				String deviceVersion 	= android.os.Build.VERSION.RELEASE;
				Utils.log_v( "sam_statistics", "deviceVersion:" + deviceVersion);
				deviceVersion = aes.encrypt( deviceVersion.getBytes("UTF8") );
				
				String deciceScreen 	= Utils.getDisplayScreenResolution( mActivity );
				Utils.log_v( "sam_statistics", "deciceScreen:" + deciceScreen);
				deciceScreen = aes.encrypt( deciceScreen.getBytes("UTF8") );
				
				String deviceName		= android.os.Build.MODEL;
				Utils.log_v( "sam_statistics", "deviceName:" + deviceName);
				deviceName = aes.encrypt( deviceName.getBytes("UTF8") );
				
				String language 		= getLanguage();
				Utils.log_v( "sam_statistics", "language:" + language);
				language = aes.encrypt( language.getBytes("UTF8") );
				
				String country			= Locale.getDefault().getCountry();
				Utils.log_v( "sam_statistics", "country:" + country);
				country = aes.encrypt( country.getBytes("UTF8") );
									
				// The order in the array (version, model, screen, language, country) differs from
				// the order in which the values are read.
				device_jsobObject.put( deviceVersion );//系统版本 AES库加密处理
				device_jsobObject.put( deviceName );//设备型号 AES库加密处理
				device_jsobObject.put( deciceScreen );//屏幕分辨率 AES库加密处理
				device_jsobObject.put( language );//系统语言 AES库加密处理
				device_jsobObject.put( country );//系统的地域信息 AES库加密处理
				
				// The flag is stored as soon as the array is built, before the sender thread
				// starts, so it does not depend on the send succeeding.
				setSendDeviceInfoFinished();
			}
	
			
			
			//////////////////////////////////////////////////////////////////////////////////////////////////////////
			//发送请求
			new Thread( new LevelInfoSender( level_jsobObject, user_jsobObject, device_jsobObject ) ).start();
		}
		catch( Exception e ){
			
		}
	}
	
	

	/**
	 * String-based path: if the level fails to parse, the max and current level updates are
	 * skipped, but the event is still sent.
	 */
	public static void onEvent( String ud_str, 
			String event_type, String event_level, String event_level_state, int event_level_moves, int event_level_score ){
		
		try{
			int curLevel = Integer.parseInt( event_level );
			setCurMaxLevel( curLevel );
			setCurLevel(  curLevel );
		}
		catch( Exception e ){
			
		}
		
		boolean is_first_level_state = isFirstLevelState( event_type, event_level, event_level_state );		//是否是首次统计
		
		// Resolves to the String overload, which compares against levelState_start,
		// levelState_fail and levelState_finish and keeps its own start time.
		long level_run_time = getLevelRunTimeSec( event_level_state );//关卡运行时间
		long app_run_time 	= getIntervalAppLaunchTimeSec();	//全局运行时间
	

		request_sendLevelState( ud_str, event_type, event_level, event_level_state, is_first_level_state,
				app_run_time, 
				level_run_time,
				event_level_moves,
				event_level_score
				);

	}

	private static void request_sendLevelState( String ud_str, String event_type, 						
			String event_level, String event_level_state, 
			boolean is_first_level_state, 
			long app_run_time, long level_run_time,
			int event_level_moves,
			int event_level_score
			){
		
			//参数拼写
			String language = getLanguage();
			// The current language is read on the caller's thread and passed with the other values
			// to LevelStateSender on a new thread.
			new Thread( new LevelStateSender( language, ud_str, is_first_level_state, 
					app_run_time, event_type, event_level, event_level_state, level_run_time, event_level_score, event_level_moves ) ).start();
	}
	/**
	 * A start state stores the current time and returns 0; fail and finish return now minus that
	 * time. For example, a start at 1000 and a finish at 1090 gives 90. Any other value logs an
	 * error and returns 0, and with no recorded start the stored 0 is subtracted.
	 */
	private static long getLevelRunTimeSec( int levelState ){
		
		long level_run_time = 0;//关卡运行时间
		
		if( levelState == newLevelState_start ){
			mLevelStartTimeSec = Utils.getCurTimeSec();
		}
		else if( levelState == newLevelState_fail ){
			long curTime = Utils.getCurTimeSec();
			level_run_time = curTime - mLevelStartTimeSec;	
		}
		else if( levelState == newLevelState_finish ){
			long curTime = Utils.getCurTimeSec();
			level_run_time = curTime - mLevelStartTimeSec;			
		}
		else {
			Log.e( "Statistics_sendLevelState", "levelState不是有效字段" );
		}
		
		return level_run_time;
	}
	
	/**
	 * Mirrors the int overload, but compares text with equals and keeps a separate start time.
	 */
	private static long getLevelRunTimeSec( String levelState ){
		
		long level_run_time = 0;//关卡运行时间
		
		if( levelState.equals( levelState_start) ){
			levelStartTimeSec = Utils.getCurTimeSec();
		}
		else if( levelState.equals( levelState_fail )){
			long curTime = Utils.getCurTimeSec();
			level_run_time = curTime - levelStartTimeSec;	
		}
		else if( levelState.equals( levelState_finish) ){
			long curTime = Utils.getCurTimeSec();
			level_run_time = curTime - levelStartTimeSec;			
		}
		else {
			Log.e( "Statistics_sendLevelState", "levelState不是有效字段" );
		}
		
		return level_run_time;
	}
	
	//是否游戏中首次进入此关
	private static boolean isFirstLevelState( String type, String level, String state ){
		
		
		// Plain concatenation with no separator: "1", "5" and "2" give "152". A stored 0 means
		// first; the key is then set to 1, so later calls with the same key return false.
		String key = type + level + state;
		int num = Utils.getIntForKey( key );
		boolean is_first = true;
		if( num == 0){
			is_first = true;
			Utils.putIntForKey( key, 1 );
		}
		else{
			is_first = false;
		}
		
		return is_first;
		
	}

	//是否是首次启动此游戏
	private static boolean isFirstLaunchApp(){
		
		// Same check-and-mark pattern on a fixed key, so only the call that finds 0 returns true.
		String key = "isFirstLaunchApp";
		int num = Utils.getIntForKey( key );
		boolean is_first = true;
		if( num == 0){
			is_first = true;
			Utils.putIntForKey( key, 1 );
		}
		else{
			is_first = false;
		}
		
		return is_first;
	}
	//玩家的基础数据是否已经发送成功
	private static boolean isSendDeviceInfoFinished(){
		
		String key =  "isSendDeviceInfoFinished";
		int isFinished =  Utils.getIntForKey( key );
		
		// Any nonzero stored value counts as sent.
		return isFinished != 0;
	}
	
	private static void setSendDeviceInfoFinished(){
		
		String key =  "isSendDeviceInfoFinished";
		Utils.putIntForKey( key, 1 );
		
	}
	
	//添加一次此关卡失败次数
	private static void addLevelFailNum( int level ){
		
		// Read, increment and write back; for example, a stored 2 becomes 3.
		String key = level+"levelFailNum";
		int levelFailNum =  Utils.getIntForKey( key );
		levelFailNum++;
		
		Utils.putIntForKey( level + "levelFailNum", levelFailNum );
	}
	
	//获取当前关卡失败次数
	private static int getLevelFailNum( int level ){
		
		String key = level+"levelFailNum";
		return Utils.getIntForKey( key );
	}
	
	//保存第一次进入游戏的时间戳
	private static void setFirstAppLaunchTimeSec(){
		// Writes both storage and the cache, so getFirstAppLaunchTimeSec does not need to reread
		// it.
		long longtime = Utils.getCurTimeSec();
		
		Utils.putLongForKey( "firstRunTimeSec", longtime );
		mFirstRunTimeSec = longtime;
	}
	//获取第一次进入游戏的时间戳
	private static long getFirstAppLaunchTimeSec(){		
		// Loads from storage only while the cache still holds -1.
		if( mFirstRunTimeSec == -1 ){
			mFirstRunTimeSec = Utils.getLongForKey( "firstRunTimeSec" );
		}
		return mFirstRunTimeSec;
	}
	//获取距第一次进入游戏经过的时长
	private static long getIntervalAppLaunchTimeSec(){
		
		// For example, a first launch stored at 5000 and a current time of 5600 gives 600 seconds.
		long longtime = Utils.getCurTimeSec();
		long firstTime = getFirstAppLaunchTimeSec();
		return  longtime - firstTime;
	}

	//获取当前系统语言
	public static String getLanguage(){
		// The language code of the default Locale, for example "en"; onEvent also sends it with
		// each event.
		return Locale.getDefault().getLanguage();
	}
	
	//获取当前的mLevelGameSpareList
	public static int[] getLevelGameSpareList(){
		// Returns the live array rather than a copy, so writes through it change what later events
		// send.
		return mLevelGameSpareList;
	}
	
	//对mLevelGameSparList中的单个元素赋值
	public static void setLevelGameSpareForIndex( int index, int value ){
		// Valid indexes are 0 to 9; out-of-range indexes are ignored without notice.
		if( index >= 0 && index < mLevelGameSpareList.length ){
			mLevelGameSpareList[ index ] = value;
		}
	}
	
	//获取当前的mPlayerGamSparList
	public static int[] getPlayerGameSpareList(){
		// Also returns the live array rather than a copy.
		return mPlayerGameSpareList;
	}
	
	//对mPlayerGameSparList中的单个元素赋值
	public static void setPlayerGameSpareForIndex( int index, int value ){
		if( index >= 0 && index < mPlayerGameSpareList.length ){
			mPlayerGameSpareList[ index ] = value;
		}
	}
	//添加广告展示次数
	public static void addAdShowNum(){
		// Loads through the getter first, so an unloaded -1 is replaced by the stored count before
		// incrementing; for example, a stored 4 becomes 5 in memory and in storage.
		mAdShowNum = getAdShowNum();	//读取广告展示次数
		mAdShowNum++;

		Utils.putIntForKey( "TotalAdShowNum", mAdShowNum );

	}
	//获取广告展示次数
	public static int getAdShowNum(){
		if( mAdShowNum == -1 ){
			mAdShowNum = Utils.getIntForKey( "TotalAdShowNum");
		}
		return mAdShowNum;
	}
	
	//添加联排广告点击次数
	public static void addBannerAdClickNum(){
		// Same load, increment and store pattern as addAdShowNum, under its own key.
		mBannerAdClickNum = getBannerAdClickNum(); //读取联排广告点击次数
		mBannerAdClickNum++;

		Utils.putIntForKey( "TotalBannerAdClickNum", mBannerAdClickNum );

	}
	//获取联排广告点击次数
	public static int getBannerAdClickNum(){
		if( mBannerAdClickNum == -1 ){
			mBannerAdClickNum = Utils.getIntForKey( "TotalBannerAdClickNum" );
		}
		return mBannerAdClickNum;
	}
	
	//添加插屏广告点击次数
	public static void addInterstitialAdClickNum(){
		// Same pattern again, under the interstitial key.
		mInterstitialAdClickNum = getInterstitialAdClickNum(); //读取插屏广告点击次数
		mInterstitialAdClickNum++;
		
		Utils.putIntForKey( "TotalInterstitialAdClickNum", mInterstitialAdClickNum );

	}
	//获取插屏广告点击次数
	public static int getInterstitialAdClickNum(){
		if( mInterstitialAdClickNum == -1 ){			
			mInterstitialAdClickNum = Utils.getIntForKey( "TotalInterstitialAdClickNum" );
		}
		return mInterstitialAdClickNum;
	}
	
	//增加某关广告点击次数
	public static void addLevelAdClick( int level ){
		// Counts per level under a key made of the level number and "LevelAdClick"; levelInfoEvent
		// reads and resets the previous level's count.
		int levelAdClickNum = getLevelAdClick( level );
		levelAdClickNum++;
		setLevelAdClick( level, levelAdClickNum );		
	}
	
	//设置某关广告点击次数
	public static void setLevelAdClick( int level, int value ){
		Utils.putIntForKey( level+"LevelAdClick", value );
	}
	//获取某关广告点击次数
	public static int getLevelAdClick( int level ){
		return Utils.getIntForKey( level+"LevelAdClick" );
		
	}
	//某关广告点击统计是否已发送
	public static void setLevelAdClickSendFinished( int level ){
		// Written once and never cleared in this class, so getIsLevelAdClickSend stays true for
		// that level.
		Utils.putIntForKey( level+"IsLevelAdClickSend", 1 );	
	}
	//获取某关广告点击统计是否已发送
	public static boolean getIsLevelAdClickSend( int level ){
		int isLevelAdClickSend = Utils.getIntForKey( level+"IsLevelAdClickSend");
		// Only the exact value 1 counts as sent.
		return isLevelAdClickSend == 1;	
	}
	
	//设置当前游戏到达的最大关卡数
	public static void setCurMaxLevel( int level ){
		// Only raises the maximum: with a stored max of 7, level 5 changes nothing, and level 9 is
		// cached and stored.
		int maxLevel = getCurMaxLevel();
		if( level > maxLevel ){
			mCurMaxLevel = level;
			Utils.putIntForKey( "CurMaxLevel", mCurMaxLevel );		
		}		
	}
	
	//获取当前游戏到达的最大关卡数
	public static int getCurMaxLevel(){
		if( mCurMaxLevel == -1 ){
			mCurMaxLevel = Utils.getIntForKey( "CurMaxLevel");
		}
		
		return mCurMaxLevel;
	}

	//设置当前游戏进度的关卡数
	public static void setCurLevel( int curLevel ){
		// Unlike setCurMaxLevel, this always overwrites, so returning to an earlier level lowers
		// it.
		mCurLevel = curLevel;
		
		Utils.putIntForKey( "CurLevel", mCurLevel );		
	}
	
	//获取当前游戏进度的关卡数
	public static int getCurLevel(){
		// A cached -1 triggers a load from storage.
		if( mCurLevel == -1 ){
			mCurLevel = Utils.getIntForKey( "CurLevel" );
		}
		return mCurLevel;
	}
	
	
	
}
