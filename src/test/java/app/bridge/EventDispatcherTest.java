/*
 * Exercises EventDispatcher in two ways. bindArguments is checked against a statement compiled on
 * an in-memory SQLite database and read back through a cursor, including the message for a type it
 * refuses. dispatchError is checked with a WebEventReceiver and without one.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.WebEventReceiver;

/**
 * The dispatcher's two working roles: as a simple query it binds its arguments to a real SQLite
 * statement, and as an action's error reporter it sends onError to its receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventDispatcherTest {

    @Test
    public void bindsArgumentsByTypeAndRejectsOthers() {
        // A null name gives an in-memory database, so the table is created fresh by onCreate on
        // every run.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // The columns have no declared type, so SQLite keeps each bound
                                // value in the storage class it was bound with, and the cursor
                                // reads show exactly what bindArguments chose.
                                db.execSQL("CREATE TABLE t (a, b, c, d, e)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build()).getWritableDatabase();
        String sql = "INSERT INTO t VALUES (?, ?, ?, ?, ?)";
        SupportSQLiteStatement statement = db.compileStatement(sql);
        // Worked case: null is stored as NULL, 1.5f reads back as the double 1.5, true as the
        // integer 1, the short 3 as 3 and the string as text.
        new EventDispatcher(sql, new Object[] {null, 1.5f, true, (short) 3, "s"}, 0).bindArguments(statement);
        statement.executeInsert();

        Cursor cursor = db.query("SELECT a, b, c, d, e FROM t");
        cursor.moveToFirst();
        assertTrue(cursor.isNull(0));
        assertEquals(1.5, cursor.getDouble(1), 0);
        assertEquals(1, cursor.getLong(2));
        assertEquals(3, cursor.getLong(3));
        assertEquals("s", cursor.getString(4));

        try {
            // A Character is not among the bound types; the message names index 2 because the 'c'
            // is the second argument and statement indices count from 1.
            new EventDispatcher(sql, new Object[] {"s", 'c'}, 0).bindArguments(statement);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Cannot bind c at index 2"));
        }
    }

    @Test
    public void errorGoesToTheReceiverAndIsDroppedWithoutOne() throws JSONException {
        WebEventReceiver receiver = new WebEventReceiver();
        new EventDispatcher("load", receiver, 0).dispatchError("boom");
        assertEquals("onError", receiver.name);
        assertEquals("boom", receiver.data.getString("message"));
        assertEquals("load", receiver.data.getString("action"));

        // Without a receiver the error is dropped; the test only requires that this call returns
        // without throwing.
        new EventDispatcher("load").dispatchError("boom");
    }
}
