/*
 * Serves the alert team table of a local SQLite database through the content provider interface
 * for the authority mobi.cylara.provider.alerts. Every accepted URI starts with team. Up to two
 * further path segments become, in order, leagueId and teamId equality tests, which are ANDed with
 * the caller's selection for query, update and delete. Changes notify observers of the URI that
 * was touched. onCreate opens the writable database once, and query, insert, update and delete all
 * use that handle.
 */
package mobi.cylara.android.cylara;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AlertTeamProvider extends ContentProvider {

    private static final String TAG = "AlertTeamProvider";
    private static final String DATABASE_NAME = "alertTeam.db";
    /**
     * Raising this number makes onUpgrade drop and recreate the table, losing every stored row.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String ALERTTEAM_TABLE = "AlertTeam";
    public static final Uri CONTENT_URI = Uri
            .parse("content://mobi.cylara.provider.alerts");

    private static final int ALERTTEAMS = 1;
    /**
     * Fragments paired in order with the path segments after team. The second one carries its own
     * AND because the where text is built by plain concatenation. With only two entries, any
     * segment after the second is ignored.
     */
    private static final List<String> alertTeamList = new ArrayList<String>();
    private static final UriMatcher uriMatcher;

    static {
        alertTeamList.add(AlertTeam.LEAGUEID + "=");
        alertTeamList.add(" AND " + AlertTeam.TEAMID + "=");

        // All five patterns map to the same code, so team, team/x and team/x/y are accepted
        // whether or not the segments are numeric. Any other path gives NO_MATCH.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("mobi.cylara.provider.alerts", "team", ALERTTEAMS);
        uriMatcher.addURI("mobi.cylara.provider.alerts", "team/*",
                ALERTTEAMS);
        uriMatcher.addURI("mobi.cylara.provider.alerts", "team/*/*",
                ALERTTEAMS);
        uriMatcher.addURI("mobi.cylara.provider.alerts", "team/#",
                ALERTTEAMS);
        uriMatcher.addURI("mobi.cylara.provider.alerts", "team/#/#",
                ALERTTEAMS);
    }

    private SQLiteDatabase alertTeamDB;

    private static class alertTeamDatabaseHelper extends SQLiteOpenHelper {
        /**
         * _ID is the autoincrement key whose value insert appends to the returned URI. The
         * teamName column is read back by AlertTeamManager.
         */
        private static final String ALERTTEAM_TABLE_CREATE = "CREATE TABLE " + ALERTTEAM_TABLE + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, " 
        		+ AlertTeam.LEAGUEID + " int, " + AlertTeam.TEAMID + " int, " + "teamName" + " text);";

        public alertTeamDatabaseHelper(Context context, String name,
                SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(ALERTTEAM_TABLE_CREATE);
            } catch (SQLException e) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS " + ALERTTEAM_TABLE);
            // After the drop, the table is rebuilt with the current schema and starts empty.
            onCreate(db);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = "";
        int count = 0;
        Iterator<String> paths = uri.getPathSegments().iterator();
        // Skip the "team" segment
        if (paths.hasNext()) {
            paths.next();
        }
        Iterator<String> params = alertTeamList.iterator();

        switch (uriMatcher.match(uri)) {
        case ALERTTEAMS:
            // Trace for team/3/7: after skipping team, the loop yields leagueId='3' and then AND
            // teamId='7'. sqlEscapeString quotes each segment, so a path value goes into the SQL
            // only as a string literal.
            while (paths.hasNext() && params.hasNext()) {
                where = where.concat(params.next() + DatabaseUtils.sqlEscapeString(paths.next()));
            }

            // The path-built where is ANDed with the caller's selection, whose placeholders take
            // selectionArgs; a plain team URI with no selection deletes every row.
            count = alertTeamDB.delete(ALERTTEAM_TABLE, DatabaseUtils.concatenateWhere(where, selection), selectionArgs);
            break;
        }
        // Runs whether or not the URI matched; for an unmatched URI, count stays 0.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
        case ALERTTEAMS:
            // Every accepted URI reports a directory type, even team/x/y, which names a single
            // league and team pair.
            return "vnd.android.cursor.dir/vnd.cylara.alerts";
        default:
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri _uri, ContentValues values) {
        Uri newUri = null;
        switch (uriMatcher.match(_uri)) {
        case ALERTTEAMS:
            // SQLiteDatabase.insert returns -1 on failure, so only rowID > 0 counts as a stored
            // row. Otherwise null is returned and no one is notified. For a team URI and row 5,
            // the result is team/5.
            long rowID = alertTeamDB.insert(ALERTTEAM_TABLE, "alertTeam",
                    values);
            if (rowID > 0) {
                newUri = ContentUris.withAppendedId(_uri, rowID);
                getContext().getContentResolver().notifyChange(newUri, null);
            }
            return newUri;
        default:
            throw new SQLException("Failed to insert row into " + _uri);
        }
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        alertTeamDatabaseHelper dbHelper = new alertTeamDatabaseHelper(context,
                DATABASE_NAME, null, DATABASE_VERSION);
        try {
            // If opening fails, the exception is swallowed and alertTeamDB stays null, so onCreate
            // returns false.
            alertTeamDB = dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
        }
        return (alertTeamDB != null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        Iterator<String> paths = uri.getPathSegments().iterator();
        // Skip the "team" segment
        if (paths.hasNext()) {
            paths.next();
        }
        Iterator<String> params = alertTeamList.iterator();

        switch (uriMatcher.match(uri)) {
        case ALERTTEAMS:
            qb.setTables(ALERTTEAM_TABLE);

            while (paths.hasNext() && params.hasNext()) {
                // appendWhere adds raw text, so the fragments join exactly as in delete. qb.query
                // then ANDs this with the caller's selection and fills its placeholders from
                // selectionArgs.
                qb.appendWhere(params.next() + DatabaseUtils.sqlEscapeString(paths.next()));
            }
            break;
        }

        Cursor c = qb.query(alertTeamDB, projection, selection, selectionArgs,
                null, null, sortOrder);
        // Registers the cursor for notifyChange calls on this URI, such as those issued by delete,
        // insert and update.
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {

        String where = "";
        Iterator<String> paths = uri.getPathSegments().iterator();
        // Skip the "team" segment
        if (paths.hasNext()) {
            paths.next();
        }
        Iterator<String> params = alertTeamList.iterator();

        switch (uriMatcher.match(uri)) {
        case ALERTTEAMS:
            while (paths.hasNext() && params.hasNext()) {
                where = where.concat(params.next() + DatabaseUtils.sqlEscapeString(paths.next()));
            }

            // Same where building as delete. Unlike delete, an unmatched URI throws below instead
            // of returning 0.
            int count = alertTeamDB.update(ALERTTEAM_TABLE, values,
                    DatabaseUtils.concatenateWhere(where, selection), selectionArgs);

            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }
}
