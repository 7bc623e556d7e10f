package com.zalrilia.meetingapp.fragment;

import static com.zalrilia.meetingapp.Harness.fromDrawer;
import static com.zalrilia.meetingapp.Harness.mainAsAdmin;
import static com.zalrilia.meetingapp.Harness.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalrilia.meetingapp.MainActivity;
import com.zalrilia.meetingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebviewFragmentTest {

    @Test
    public void loadsTheWebSiteWithJavaScript() throws Exception {
        MainActivity main = mainAsAdmin();
        fromDrawer(main, R.id.nav_web);
        WebviewFragment web = onScreen(main, WebviewFragment.class);
        assertEquals("https://meetings.example/", shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
    }
}
