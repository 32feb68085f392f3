/*
 * Gives the aa package one list-row layout id, read from app.R.layout.
 */
package aa;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int itemVehiclePackageBuy = app.R.layout.list_item_vehicale_oil_request;
}
