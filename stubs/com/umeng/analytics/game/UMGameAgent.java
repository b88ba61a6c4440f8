/** Stand-in for UMGameAgent (Umeng game analytics): records levels, payments and items in MobclickAgent.events. */
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {

	public static void init(Context context) {
		record("init", context.getPackageName());
	}

	public static void startLevel(String level) {
		record("startLevel", level);
	}

	public static void failLevel(String level) {
		record("failLevel", level);
	}

	public static void finishLevel(String level) {
		record("finishLevel", level);
	}

	public static void pay(double money, double coin) {
		record("pay", money, coin);
	}

	public static void pay(double money, double coin, int source) {
		record("pay", money, coin, source);
	}

	public static void buy(String item, int number, double price) {
		record("buy", item, number, price);
	}

	public static void use(String item, int number, double price) {
		record("use", item, number, price);
	}

	public static void bonus(String item, int number, double price, int trigger) {
		record("bonus", item, number, price, trigger);
	}

	public static void bonus(double coin, int trigger) {
		record("bonus", coin, trigger);
	}
}
