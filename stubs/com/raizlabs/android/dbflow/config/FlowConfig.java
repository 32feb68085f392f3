// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** What FlowManager.init needs: the context, the database holders, and whether to open the databases at once. */
public final class FlowConfig {
    final Context context;
    final List<Class<? extends d_2>> holders;
    final boolean openDatabasesOnInit;

    FlowConfig(Builder builder) {
        context = builder.context;
        holders = builder.holders;
        openDatabasesOnInit = builder.openDatabasesOnInit;
    }

    public static final class Builder {
        final Context context;
        final List<Class<? extends d_2>> holders = new ArrayList<>();
        boolean openDatabasesOnInit;

        public Builder(Context context) {
            // Falls back to the given context; DBFlow's Builder stores getApplicationContext()
            // with no fallback.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder openDatabasesOnInit(boolean open) {
            openDatabasesOnInit = open;
            return this;
        }

        public Builder addDatabaseHolder(Class<? extends d_2> holder) {
            holders.add(holder);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
