// Stand-in for Sophix hotfix (not served): an outside patch service; there are never patches, so a
// query only logs.
package com.taobao.sophix;

import android.util.Log;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        Log.d("SophixManager", "queryAndLoadNewPatch: no patch");
    }
}
