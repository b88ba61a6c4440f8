/*
 * Holds shared static settings: the preference file name and keys, launch-count targets, a
 * close-button setting, and the isLog flag that setLogMode writes.
 */
package com.wellelin.moon;

public class StatisticsConfig {
	//评级的相关配置参数
	public static int targetLaunchNum_recommend = 0;
	public static int targetLaunchNum_evaluate = 0;
	public static int targetLaunchNum_ad = 0;
	public static String  settingName		= "Cocos2dxPrefsFiles";			//配置信息
	public static String key_launchNum		= "launchNum";
	public static String key_isEvaluate		= "isEvaluate";
	public static int viewCloseButton = 0;
	
	public static boolean isLog = true;
	public static boolean isStatistics = false;
}
