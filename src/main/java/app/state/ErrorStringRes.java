/*
 * String ids for the texts of failed requests, the update download and install steps, and warnings
 * about the device or its permissions, all under their R names in one holder.
 */
package app.state;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ErrorStringRes {
    /**
     * download, downloading, downloadCompleted, downloadFailed, readyToInstall and install are
     * separate ids whose names follow the update steps; their order in this list is alphabetical,
     * not the order of the steps.
     */
    public static final int download = app.R.string.download;
    public static final int downloadCompleted = app.R.string.downloadCompleted;
    public static final int downloadFailed = app.R.string.downloadFailed;
    public static final int downloading = app.R.string.downloading;
    public static final int emptyDescription = app.R.string.emptyDescription;
    public static final int error_server = app.R.string.error_server;
    public static final int exception_request_500 = app.R.string.exception_request_500;
    public static final int exception_request_socket = app.R.string.exception_request_socket;
    public static final int gateway_timeout = app.R.string.gateway_timeout;
    public static final int install = app.R.string.install;
    public static final int internet_access_failed = app.R.string.internet_access_failed;
    public static final int invalid_token_confirm = app.R.string.invalid_token_confirm;
    public static final int mualern_error = app.R.string.mualern_error;
    public static final int network_exception = app.R.string.network_exception;
    public static final int network_exception_title = app.R.string.network_exception_title;
    public static final int readyToInstall = app.R.string.readyToInstall;
    public static final int retry = app.R.string.retry;
    public static final int setting = app.R.string.setting;
    public static final int socket_timeout_exception = app.R.string.socket_timeout_exception;
    public static final int storagePermissionRequired = app.R.string.storagePermissionRequired;
    /**
     * update_title, update_message and update_dismiss are three ids; none of them is the text
     * itself, which getString gives.
     */
    public static final int update_dismiss = app.R.string.update_dismiss;
    public static final int update_message = app.R.string.update_message;
    public static final int update_title = app.R.string.update_title;
    public static final int vpn_active_warning = app.R.string.vpn_active_warning;
}
