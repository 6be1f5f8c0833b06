/*
 * Reads and writes the game's stored values in one private preferences file, reached through the
 * director's activity.
 */
package com.lorberen.aslotsparty.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

/**
 * The game's stored values, kept in the app's SharedPreferences.
 */
public class SharedPref {
	private static SharedPreferences prefs() {
		// Fetched on every call, so the director must already have its activity, as it does once
		// MainActivity attaches the view.
		return CCDirector.sharedDirector().getActivity().getSharedPreferences("aslotsparty", Context.MODE_PRIVATE);
	}

	public static String getStringValue(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static int getIntValue(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public static boolean getBooleanValue(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static void putValue(String key, String value) {
		// apply makes the value visible to the next read at once and writes it to disk in the
		// background; each put is its own edit.
		prefs().edit().putString(key, value).apply();
	}

	public static void putValue(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	public static void putValue(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}
}
