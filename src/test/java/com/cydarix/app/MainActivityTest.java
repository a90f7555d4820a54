/*
 * Checks under Robolectric that the launcher intent opens MainActivity, which then loads its
 * bridge WebView at localhost, and that the web page asset is bundled.
 */
package com.cydarix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsBridgeAndShowsWebApp() throws Exception {
    // Sets the WebView package Robolectric reports before the activity creates its WebView.
    var webView = new PackageInfo();
    webView.versionName = "120.0";
    ShadowWebView.setCurrentWebViewPackage(webView);
    var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.cydarix.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() runs the activity through create, start and resume, so the bridge has loaded its URL
    // before the check.
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // open throws if the asset is absent, failing the test.
    activity.getAssets().open("public/index.html").close();
  }
}
