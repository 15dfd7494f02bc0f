package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the Cocos2d-x engine's activity: the engine is not part of this project. onCreate
 * gives the screen a plain game view where the engine would put its GL surface.
 */
public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.sWritablePath = getFilesDir().getAbsolutePath();
		setContentView(new View(this));
	}
}
