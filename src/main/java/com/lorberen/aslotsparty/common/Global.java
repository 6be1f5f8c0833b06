package com.lorberen.aslotsparty.common;

/**
 * Values shared by the layers.
 */
public class Global {
	/**
	 * Horizontal scale the layers give their images; the art is drawn for the screen as it is.
	 */
	public static float G_RY = 1.0f;
}
