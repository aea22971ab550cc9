/*
 * Shows a web page for a link given at creation. newInstance stores the link in the arguments,
 * onCreateView inflates the layout and binds the views, and onActivityCreated reads the link back
 * and starts the load. The progress bar stays visible until a page finishes, and then the WebView
 * is shown. The back, reload and next buttons move through the WebView's own history, and
 * onDestroyView releases the WebView before the bindings are cleared.
 */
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
import butterknife.Unbinder;

import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.viewmodel.WebViewModel;

public class WebFragment extends Fragment {

    String mLink;
    private WebViewModel mViewModel;

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.spin_kit)
    ProgressBar mProgressBar;
    private Unbinder mUnbinder;

    /**
     * The link goes into the arguments and is read later in onActivityCreated, so each instance, a
     * restored one too, loads its own link.
     */
    public static WebFragment newInstance(String link) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("link", link);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment, container, false);
        // The unbinder is kept so that onDestroyView can drop the view references. Binding has to
        // happen here, before onActivityCreated uses mWebView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroy runs before unbind because unbind sets mWebView to null.
        mWebView.destroy();
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        // getArguments is null unless the fragment was built with newInstance, so this line needs
        // that path.
        mLink = getArguments().getString("link");
        init(mLink);
    }

    private void init(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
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
