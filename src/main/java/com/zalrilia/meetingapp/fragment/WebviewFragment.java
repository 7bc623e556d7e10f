/*
 * Loads a fixed site in a WebView with JavaScript, file access and HTML5 storage enabled, and
 * registers this fragment as a JavaScript interface named "dsr". onCreateView sets the clients and
 * settings before loadUrl, so they apply to the first page. onDestroyView clears the static
 * reference only for its own instance.
 */
package com.zalrilia.meetingapp.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrilia.meetingapp.R;

/**
 * Hosts the web version at url in a WebView. The static webviewFragment points to the most
 * recently created instance while its view exists.
 */
public class WebviewFragment extends Fragment {
    RelativeLayout progress;
    public static WebviewFragment webviewFragment;
    public WebView webView;
    FragmentManager fragmentManager;
    String url = "https://meetings.example/";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = rootView.findViewById(R.id.webview);
        progress = rootView.findViewById(R.id.progress);
        fragmentManager=getFragmentManager();
        // Set on every view creation, so the newest instance replaces the previous one.
        webviewFragment=this;
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "dsr");
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // Each setting is invoked by name through reflection. If a method is missing on the
        // device's WebView, the call throws, the catch logs it, and every call after it in this
        // block is skipped, so the order of these calls decides which settings still apply.
        try {
            //noinspection JavaReflectionMemberAccess
            WebSettings.class.getMethod("setDomStorageEnabled", Boolean.TYPE).invoke(webSettings, Boolean.TRUE);

            //noinspection JavaReflectionMemberAccess
            WebSettings.class.getMethod("setDatabaseEnabled", Boolean.TYPE).invoke(webSettings, Boolean.TRUE);

            // Path built from the package name under /data/data.
            String databasePath = "/data/data/" + getActivity().getPackageName() + "/databases/";
            WebSettings.class.getMethod("setDatabasePath", String.class).invoke(webSettings, databasePath);

            //noinspection JavaReflectionMemberAccess
            WebSettings.class.getMethod("setAppCacheMaxSize", Long.TYPE).invoke(webSettings, 1024*1024*8);

            String appCachePath = "/data/data/" + getActivity().getPackageName() + "/cache/";
            WebSettings.class.getMethod("setAppCachePath", String.class).invoke(webSettings, appCachePath);

            //noinspection JavaReflectionMemberAccess
            WebSettings.class.getMethod("setAppCacheEnabled", Boolean.TYPE).invoke(webSettings, Boolean.TRUE);

            Log.d("|------------", "Enabled HTML5-Features");
        }
        catch (Throwable e) {
            Log.e("|------------", "Reflection fail", e);
        }

        webView.loadUrl(url);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The identity check stops an older instance's teardown from clearing a newer instance
        // that already took the slot.
        if (webviewFragment == this)
            webviewFragment = null;
    }


    private final WebChromeClient webChromeClient = new WebChromeClient()
    {
        @Override
        public void onProgressChanged(WebView view, int progress)
        {


        }
    };
    /**
     * Setting any WebViewClient keeps link navigation inside this WebView instead of handing it to
     * a browser, even though both overrides are empty.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

    };
}
