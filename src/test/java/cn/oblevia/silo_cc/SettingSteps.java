/*
 * Reads the operation log kept in the app service's database, where the newest entry is at index
 * 0.
 */
package cn.oblevia.silo_cc;

import appservice.AppService;

/** What the app-service stand-in holds, as the settings tests read it. */
final class SettingSteps {

    private SettingSteps() {
    }

    static int logSize(AppService server) {
        return server.db().getJSONArray("opLog").size();
    }

    /** The operation content of the newest log entry. */
    static String lastLog(AppService server) {
        // An empty log throws here, since there is no entry 0 to read.
        return server.db().getJSONArray("opLog").getJSONObject(0).getString("cznr");
    }
}
