/*
 * Shows a page in an in-app WebView under a title, both taken from the starting Intent, with a
 * back button that closes the screen. ButterKnife binds the views before the extras are applied.
 * onDestroy releases the WebView before the base class tears down.
 */
package cn.oblevia.silo_cc.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.manager.base.BaseActivity;

/**
 * 功能描述:网页查看（用户协议、隐私保护指导）
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    String url = "";
    String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // The caller passes both as String extras ("url", "title").
        url = getIntent().getStringExtra("url");
        // A missing extra gives null, and setText shows null as empty.
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // Links followed inside the page stay in this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // destroy runs before super.onDestroy, while the view still exists. Nothing may use the
        // WebView after this.
        webView.destroy();
        super.onDestroy();
    }
}
