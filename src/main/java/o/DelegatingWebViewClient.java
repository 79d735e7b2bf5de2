/*
 * WebViewClient that passes every callback to a swappable delegate client and falls back to the
 * WebViewClient base behaviour when no delegate is set. Each override copies the delegate field
 * into a local once, then either forwards the arguments unchanged and returns the delegate's
 * answer or calls super. Some overrides first reject a null argument through
 * Preconditions.checkNotNull. Only page start and resource load also notify a separate
 * WebViewListener, which happens before the delegate runs.
 */
package o;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DelegatingWebViewClient extends WebViewClient {

    /**
     * Public and reassignable at any time; null means base WebViewClient behaviour for every
     * callback.
     */
    public WebViewClient delegate;

    /**
     * Read only by onPageStarted and onLoadResource; null skips notification.
     */
    public WebViewListener listener;


    @Override
    public final boolean shouldOverrideUrlLoading( final WebView view, final String url) {
        // Reading the field once means a reassignment between the null check and the call cannot
        // reach a null delegate.
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(view, url);
        }
        // With no delegate the base client decides whether the URL load is overridden.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading( final WebView view,  final WebResourceRequest request) {
        // The request overload rejects a null request, while the String overload above passes a
        // null url through.
        Preconditions.checkNotNull(request, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(view, request);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideKeyEvent( final WebView view,  final KeyEvent event) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // The delegate's answer tells WebView whether the key event is consumed.
            return delegate.shouldOverrideKeyEvent(view, event);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest( final WebView view,  final String url) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // The delegate's response is returned even when null; a null response leaves WebView
            // to fetch the resource itself.
            final WebResourceResponse  response = delegate.shouldInterceptRequest(view, url);
            return response;
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest( final WebView view,  final WebResourceRequest request) {
        // A null request fails here before any delegate or base code sees it.
        Preconditions.checkNotNull(request, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            final WebResourceResponse  response = delegate.shouldInterceptRequest(view, request);
            return response;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onUnhandledKeyEvent( final WebView view,  final KeyEvent event) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // Returns right away so the base handler does not also run after the delegate.
            delegate.onUnhandledKeyEvent(view, event);
            return;
        }
        super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public final void onTooManyRedirects( final WebView view,  final Message cancelMessageObsolete,  final Message continueMessageObsolete) {
        // Only the cancel message must be non-null; the continue message may be null.
        Preconditions.checkNotNull(cancelMessageObsolete, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMessageObsolete, continueMessageObsolete);
            return;
        }
        super.onTooManyRedirects(view, cancelMessageObsolete, continueMessageObsolete);
    }

    @Override
    public final void onScaleChanged( final WebView view, final float oldScale, final float newScale) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // The scale values are passed on untouched.
            delegate.onScaleChanged(view, oldScale, newScale);
            return;
        }
        super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public final void onSafeBrowsingHit( final WebView view,  final WebResourceRequest request, final int threatType,
                                          final SafeBrowsingResponse callback) {
        // The callback is required because the delegate or base class must answer through it; the
        // request is not checked.
        Preconditions.checkNotNull(callback, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onSafeBrowsingHit(view, request, threatType, callback);
            return;
        }
        super.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public final boolean onRenderProcessGone( final WebView view,
                                               final RenderProcessGoneDetail detail) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // The boolean reports whether the lost renderer was handled; without a delegate the
            // base class's answer is returned.
            return delegate.onRenderProcessGone(view, detail);
        }
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public final void onReceivedSslError( final WebView view,  final SslErrorHandler handler,  final SslError error) {
        // The handler must be present since it is the only way to proceed or cancel the load.
        Preconditions.checkNotNull(handler, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
            return;
        }
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public final void onReceivedLoginRequest( final WebView view,
                                               final String realm,
                                               final String account,
                                               final String args) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // realm, account and args may each be null and are forwarded as given.
            delegate.onReceivedLoginRequest(view, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public final void onReceivedHttpError( final WebView view,
                                            final WebResourceRequest request,
                                             final WebResourceResponse response) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // Request and response are not null-checked here.
            delegate.onReceivedHttpError(view, request, response);
            return;
        }
        super.onReceivedHttpError(view, request, response);
    }

    @Override
    public final void onReceivedHttpAuthRequest( final WebView view,
                                                  final HttpAuthHandler handler,
                                                  final String host,
                                                  final String realm) {
        // Only the handler is required; host and realm pass through unchecked.
        Preconditions.checkNotNull(handler, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
            return;
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final void onReceivedError( final WebView view,
                                        final WebResourceRequest request,
                                         final WebResourceError error) {
        // The request-based overload needs both request and error to be non-null.
        Preconditions.checkNotNull(request, "");
        Preconditions.checkNotNull(error, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
            return;
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedError( final WebView view,
                                        final int errorCode,
                                        final String description,
                                        final String failingUrl) {
        // The legacy int-code overload has no null checks and forwards its code, description and
        // URL as given.
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedClientCertRequest( final WebView view,
                                                    final ClientCertRequest request) {
        // The certificate request must be non-null before it is forwarded.
        Preconditions.checkNotNull(request, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
            return;
        }
        super.onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onPageStarted( final WebView view, final String url, final Bitmap favicon) {
        // The listener hears only starts with a real view and url, and hears them before the
        // delegate, so it is still notified if the delegate throws.
        if (view != null && url != null) {
            final WebViewListener listener = this.listener;
            if (listener != null) {
                listener.pageStarted(view, url);
            }
        }
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
            return;
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished( final WebView view, final String url) {
        // Page finish is forwarded without notifying the listener.
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageFinished(view, url);
            return;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageCommitVisible( final WebView view, final String url) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
            return;
        }
        super.onPageCommitVisible(view, url);
    }

    @Override
    public final void onLoadResource( final WebView view, final String url) {
        // Same guard as onPageStarted, but the listener receives only the view, not the url.
        if (view != null && url != null) {
            final WebViewListener listener = this.listener;
            if (listener != null) {
                listener.resourceLoaded(view);
            }
        }
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onLoadResource(view, url);
            return;
        }
        super.onLoadResource(view, url);
    }

    @Override
    public final void onFormResubmission( final WebView view,
                                           final Message dontResend,
                                           final Message resend) {
        // Only the do-not-resend message is required.
        Preconditions.checkNotNull(dontResend, "");
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
            return;
        }
        super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public final void doUpdateVisitedHistory( final WebView view, final String url, final boolean isReload) {
        final WebViewClient delegate = this.delegate;
        if (delegate != null) {
            // The reload flag is forwarded unchanged.
            delegate.doUpdateVisitedHistory(view, url, isReload);
            return;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }
}
