package ir.valvilix.service;

import android.content.Context;
import android.os.Bundle;

/**
 * Sends reports by handing off to the shared qg.e_2 helpers, passing itself in.
 */
public class DefaultReportSender implements qg.f {


    @Override
    public void a(Context context, fg.a_2 reportData, Bundle bundle) {
        try {
            // Any throwable from the helper, checked or not, leaves this method unchanged in type.
            qg.e_2.b(this, context, reportData, bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean b() {
        return qg.e_2.a(this);
    }

    @Override
    public void c(Context context, fg.a_2 reportData) throws qg.g_2 {

    }

    // Passes on a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes as is; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
