package org.cocos2dx.lib;

/**
 * Stand-in for the Cocos2d-x engine's helper: the writable path is the app's own files folder,
 * set when the Cocos2dxActivity is created.
 */
public class Cocos2dxHelper {

	static String sWritablePath;

	public static String getCocos2dxWritablePath() {
		return sWritablePath;
	}
}
