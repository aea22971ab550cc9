package maaz.canpr.myapplication.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.viewmodel.WebViewModel;

/**
 * Shows one web page, keeping the WebView behind a progress bar until a page finishes loading;
 * back, reload and next buttons drive its history.
 */
public class WebFragment extends Fragment {

    static String mLink;
    private WebViewModel mViewModel;

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.spin_kit)
    ProgressBar mProgressBar;

    /**
     * The link goes into a static field and is read later in onActivityCreated, not when the
     * fragment is constructed.
     */
    public static WebFragment newInstance(String link) {
        mLink = link;
        return new WebFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment, container, false);
        // Binding must happen here, before onActivityCreated, because init uses mWebView and
        // mProgressBar.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        init(mLink);
    }

    private void init(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // This runs after every finished page, including back, forward and reload, so the views
        // stay in their loaded state.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
        });
        mWebView.loadUrl(url);
    }

    @OnClick(R.id.btnBack)
    public void onBackClick() {
        mWebView.goBack();
    }

    @OnClick(R.id.btnReload)
    public void onReloadClick() {
        mWebView.reload();
    }

    @OnClick(R.id.btnNext)
    public void onNextClick() {
        mWebView.goForward();
    }

}
