/*
 * Abstraction for any object able to supply an Android Context on request.
 */
package app.base;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
