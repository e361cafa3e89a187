package com.cytator.android.dayoff.backup;

import com.cytator.android.dayoff.Main2Activity;

/**
 * Remote backup of the database. Main2Activity only creates it; no screen offers it yet.
 */
public class RemoteBackup {

    public RemoteBackup(Main2Activity activity) {
    }
}
