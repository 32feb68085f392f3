/*
 * An ACRA report sender whose bundle-taking send hands off to the interface's default send,
 * rethrowing failures unchecked.
 */
package ir.valvilix.service;

import android.content.Context;
import android.os.Bundle;

public class DefaultReportSender implements org.acra.sender.ReportSender {


    @Override
    public void send(Context context, org.acra.data.CrashReportData reportData, Bundle bundle) {
        // The default send declares a checked exception that this override does not, so the call
        // is wrapped and any throwable is passed on.
        try {
            org.acra.sender.ReportSender.super.send(context, reportData, bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean requiresForeground() {
        return org.acra.sender.ReportSender.super.requiresForeground();
    }

    @Override
    public void send(Context context, org.acra.data.CrashReportData reportData) throws org.acra.sender.ReportSenderException {

    }

    // Passes on a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
