/*
 * Loads the address passed as the "link" extra into a JavaScript-enabled WebView, showing a
 * progress bar from page start until the page finishes or an error is reported. The activity
 * forwards its pause and resume to the WebView.
 */
package com.caltarel.vaggelis.AlterEco.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.caltarel.vaggelis.AlterEco.R;

public class Virtualtourint extends AppCompatActivity {
   /**
    * Made visible on each page start and hidden on finish or on either kind of error.
    */
   ProgressBar myprogressbar;
    WebView mywebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtualtourslayout);
       myprogressbar=(ProgressBar)findViewById(R.id.myprogressbar1);
         mywebview = (WebView)findViewById(R.id.mywebview360);
        mywebview.getSettings().setJavaScriptEnabled(true);
        String mylink=getIntent().getStringExtra("link");

        // loadUrl is called only on a fresh start; when the activity is re-created with saved
        // state, this method does not load anything.
        if (savedInstanceState == null) {
            Log.e("savedInstanceState", "savedInstanceState == null");
            mywebview.loadUrl(mylink);
        }
        // Set in the same onCreate call as loadUrl, so this client is in place before the main
        // thread delivers that load's page events.
        mywebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                Log.e("onPageFinished", "onPageFinished");
                myprogressbar.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                Log.e("onPageStarted", "onPageStarted");
                myprogressbar.setVisibility(View.VISIBLE);
            }

            // Both error callbacks hide the bar, so a failed load does not leave it showing. These
            // overloads take a WebResourceRequest, which exists only from the API levels named in
            // the annotations.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("einaierror", "einaierror");
                myprogressbar.setVisibility(View.INVISIBLE);
            }
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view,
                                            WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.e("onReceivedHttpError", "onReceivedHttpError");
                myprogressbar.setVisibility(View.INVISIBLE);
            }

        });


    }

    /**
     * Forwarding onPause lets the WebView pause the processing it can, such as animations, while
     * the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mywebview.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        mywebview.onResume();
    }



}
