/*
 * Shows a web page inside an embedded WebView and offers a click handler that opens a video in the
 * YouTube app. onCreate loads a banner ad into the layout's ad view, reads the "url" extra from
 * the launching intent and loads it with JavaScript enabled. watch takes a View, the shape of a
 * click handler bound from a layout, and builds a view intent that is limited to the YouTube
 * package.
 */
package com.cytator.android.dayoff;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class WapViewActivity extends AppCompatActivity {

    private WebView myWebView;
    Button youTU;
    String id;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wap_view);
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        //ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //ad
        AdView adView = new AdView(WapViewActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        myWebView = findViewById(R.id.wapView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing each
        // link to an outside browser.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(url);


        youTU = findViewById(R.id.youTu);

    }

    public void watch(View view) {
        // setPackage limits the intent to the YouTube app, so the chooser lists only that app's
        // handlers, and the new-task flag starts it in its own task.
        Intent youtube = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=w8Z8vI2dF9E&feature=youtu.be"));
        youtube.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        youtube.setPackage("com.google.android.youtube");
        startActivity(Intent.createChooser(youtube, "مشاهدة ..."));

    }

}
