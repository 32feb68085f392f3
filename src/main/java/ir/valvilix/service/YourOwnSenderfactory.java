package ir.valvilix.service;

import android.content.Context;

import org.acra.sender.ReportSenderFactory;

/**
 * Hands ACRA a sender factory that is always enabled and always builds a fresh
 * DefaultReportSender.
 */
public class YourOwnSenderfactory implements ReportSenderFactory {

    //Override this method so that your factory creates an instance of your class
    @Override
    public org.acra.sender.ReportSender create(Context context, org.acra.config.CoreConfiguration config) {
        return new DefaultReportSender();
    }

    @Override
    public boolean enabled(org.acra.config.CoreConfiguration config) {
        // Never disabled, whatever the config says.
        return true;
    }
}
