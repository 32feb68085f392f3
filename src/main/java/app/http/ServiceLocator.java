package app.http;

import android.content.Context;

import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import listener.ResponseListener;
import request.RequestCallback;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Gives the app's Retrofit and runs a call through ApiRequestManager, telling a RequestCallback how
 * it goes: the start hooks first, then the success hooks when the server accepts the request, the failure hooks when it
 * refuses it, onError (and onConnectionError when the connection failed) when the call fails, and
 * the finish hooks after each.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static final ServiceLocator mockAndroidComponent = INSTANCE;

    /** Reached as ServiceLocator.Companion.getInstance() from Kotlin callers. */
    public static final class Companion {

        private Companion() {
        }

        public static ServiceLocator getInstance() {
            return INSTANCE;
        }
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Retrofit getRetrofit() {
        return ApiRequestManager.Companion.getInstance().getRetrofit();
    }

    /** RequestExecutor has already called onStart. */
    public <T> void execute(Context context, Call<T> call, RequestCallback<T> listener, CoroutineScope scope) {
        listener.onStarted();
        listener.onRequestStart();
        listener.onRequestStarted();
        listener.onLoading();
        listener.showLoading();
        listener.showProgress();
        listener.showLoadingIndicator();
        listener.clearResults();
        listener.onRefreshing();
        ApiRequestManager.Companion.getInstance().fetchRequest(context, call, new ResponseListener<T>() {
            @Override
            public void onSuccess(T response) {
                listener.onSuccess(response);
                listener.onResult(response);
                listener.onResponse(response);
                listener.onRawResponse(response);
                listener.onTurnResult(response);
                finish(listener);
            }

            @Override
            public void onFailedResponse(T response) {
                listener.onFailure(response);
                listener.onFailed(response);
                listener.onFailedResponse(response);
                listener.onRequestFailed(response);
                listener.onResponseFailed(response);
                listener.onResponseError(response);
                listener.onLoadFailed(response);
                listener.onCacheLoaded(response);
                listener.showMessage(response);
                listener.onMessage(response);
                listener.showErrorMessage(response);
                listener.showResponseError(response);
                finish(listener);
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
                if (throwable instanceof IOException) {
                    listener.onConnectionError();
                }
                finish(listener);
            }
        }, scope);
    }

    private static void finish(RequestCallback<?> listener) {
        listener.onFinish();
        listener.onFinished();
        listener.onComplete();
        listener.onRequestFinished();
        listener.hideLoading();
        listener.onHide();
        listener.hideAdsLayout();
    }
}
