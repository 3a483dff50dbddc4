/*
 * Shows a server field and a connect button. A click runs the typed text through
 * ServerAddress.normalize and, if the text is accepted, replaces the whole screen with a
 * JavaScript-enabled WebView that loads the result. Inside that WebView, same-origin links load in
 * place and all others go to an ACTION_VIEW intent. Rejected input keeps the form on screen and
 * flags the field.
 */
package com.renberel.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        EditText server = new EditText(this);
        server.setText(BuildConfig.DEFAULT_SERVER);
        server.setHint(R.string.server_hint);
        Button connect = new Button(this);
        connect.setText(R.string.connect);
        connect.setOnClickListener(view -> {
            try {
                open(ServerAddress.normalize(server.getText().toString(), true));
            } catch (IllegalArgumentException invalid) {
                server.setError(getString(R.string.server_invalid));
            }
        });
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(server);
        screen.addView(connect);
        setContentView(screen);
    }

    private void open(String address) {
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (ServerAddress.sameOrigin(address, url)) return false;
                // Other origins go to whatever app handles ACTION_VIEW, and returning true stops
                // this WebView from loading them itself.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });
        web.loadUrl(address);
        setContentView(web);
    }
}
