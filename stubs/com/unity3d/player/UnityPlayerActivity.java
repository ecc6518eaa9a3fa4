/*
 * Stand-in for the Unity engine's player activity (the engine is not to be had here):
 * a plain Activity that MainActivity extends.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
