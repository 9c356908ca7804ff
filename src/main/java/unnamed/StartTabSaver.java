/*
 * Remembers the last visited tab as the start tab. onRouteChanged compares the new destination
 * route with each visible tab's route. On the first match it writes that route to shared
 * preferences under startTab. A route that matches no visible tab leaves the stored value
 * unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

public final class StartTabSaver implements RouteListener {
    // Stores the new route as start tab when it belongs to one of the visible tabs.
    @Override
    public final void onRouteChanged(ActiveRoute navigator) {
        TabCatalog catalog = TabItem.CATALOG;
        List tabsFiltered = TabsProvider.visibleTabs();
        if (tabsFiltered == null || !tabsFiltered.isEmpty()) {
            Iterator it = tabsFiltered.iterator();
            while (it.hasNext()) {
                if (SharedUtils.areEqual(((TabItem) it.next()).route, (String) navigator.destination.route)) {
                    SharedPreferences sharedPreferences = PreferencesHolder.preferences;
                    if (sharedPreferences == null) {
                        // PreferencesHolder must be set before a matching route arrives. If the
                        // helper returns, throw null still stops the method.
                        SharedUtils.throwUninitialized("preferences");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("startTab", (String) navigator.destination.route);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background; return then stops after the first matching tab.
                    edit.apply();
                    return;
                }
            }
        }
    }
}
