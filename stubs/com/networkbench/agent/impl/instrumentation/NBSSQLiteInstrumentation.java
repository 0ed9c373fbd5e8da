/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry): the hooks the
 * app calls, with no monitoring; where the hook wraps a real call, it makes that call.
 */
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {
    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }
}
