// Stands in for firebase-installations (not served by Maven Central), which firebase-messaging requires
// before FirebaseMessaging.getInstance() can be had: the installation id is made and kept on this
// device; the auth token comes only from Google's installations server, which this machine does not
// reach, so asking for it fails and the messaging token request fails with it.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstallationsApi.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new LocalInstallations(c.get(Context.class)))
                .build());
    }

    static final class LocalInstallations implements FirebaseInstallationsApi {
        private final SharedPreferences prefs;

        LocalInstallations(Context context) {
            prefs = context.getSharedPreferences("firebase_installations", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized Task<String> getId() {
            String fid = prefs.getString("fid", null);
            if (fid == null) {
                // Hex digits of a random UUID, cut to 22; the library's FID is also 22 characters
                // but URL-safe base64.
                fid = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                prefs.edit().putString("fid", fid).apply();
            }
            return Tasks.forResult(fid);
        }

        @Override
        public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
            return Tasks.forException(new FirebaseException("The installations server is not reachable"));
        }

        @Override
        public Task<Void> delete() {
            prefs.edit().remove("fid").apply();
            return Tasks.forResult(null);
        }

        @Override
        public FidListenerHandle registerFidListener(FidListener listener) {
            // Never calls the listener, which the library calls when the FID changes.
            return () -> { };
        }
    }
}
