/*
 * Keeps favourite teams in one SQLite table (leagueId, teamId, teamName) and serves them through a
 * content provider. Every accepted URI maps to the same match code. The path segments after "team"
 * become equality filters on leagueId and then teamId, and query, update and delete join these
 * with the caller's selection. Insert ignores the path and returns the request URI with the new
 * row id appended. onCreate opens the database through a helper that creates the table and, on a
 * version change, drops and recreates it. Each write notifies the resolver.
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
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavTeamProvider extends ContentProvider {
    private static final String DATABASE_NAME = "favTeam.db";
    /**
     * Raising this triggers onUpgrade, which drops the table, so every stored favourite is lost.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String FAVTEAM_TABLE = "FavTeam";

    public static final Uri CONTENT_URI = Uri.parse("content://mobi.cylara.provider.favorites");

    /**
     * All five patterns share this one code, so "team", "team/x" and "team/x/y" take the same
     * branch; how many filters apply is set by the number of segments, not by the match.
     */
    private static final int FAVTEAMS = 1;

    private static final UriMatcher uriMatcher;

    private static final String TAG = "FavTeamProvider";

    // Column prefixes matched, in order, against the path segments after "team"
    private static final List<String> favTeamList = new ArrayList<String>();

    static {
        // The second prefix carries its own " AND ", so for "team/5/12" the built clause reads
        // leagueId='5' AND teamId='12'; a third segment is ignored because the list holds two
        // prefixes.
        favTeamList.add("leagueId=");
        favTeamList.add(" AND teamId=");
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("mobi.cylara.provider.favorites", "team", FAVTEAMS);
        uriMatcher.addURI("mobi.cylara.provider.favorites", "team/*", FAVTEAMS);
        uriMatcher.addURI("mobi.cylara.provider.favorites", "team/*/*", FAVTEAMS);
        // Numeric and text segments map to the same code, so ids are never checked to be numbers.
        uriMatcher.addURI("mobi.cylara.provider.favorites", "team/#", FAVTEAMS);
        uriMatcher.addURI("mobi.cylara.provider.favorites", "team/#/#", FAVTEAMS);
    }

    /**
     * Set in onCreate; it stays null if opening fails, and onCreate then returns false.
     */
    private SQLiteDatabase favTeamDB;

    private static class favTeamDatabaseHelper extends SQLiteOpenHelper {
        /**
         * Nothing makes the leagueId/teamId pair unique, so the same team can be stored twice.
         */
        private static final String FAVTEAM_TABLE_CREATE = "CREATE TABLE " + FAVTEAM_TABLE + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "leagueId int, teamId int, teamName text);";

        public favTeamDatabaseHelper(Context context, String dbname, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, dbname, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(FAVTEAM_TABLE_CREATE);
            } catch (SQLException e) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            // Drops and recreates the table on any version increase, without migrating rows.
            db.execSQL("DROP TABLE IF EXISTS " + FAVTEAM_TABLE);
            onCreate(db);
        }

    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        String where = "";
        int count = 0;
        // The first segment is the fixed "team", skipped so the driver starts at the league id.
        Iterator<String> driver = uri.getPathSegments().iterator();
        if (driver.hasNext()) {
        	driver.next();
        }
        Iterator<String> lister = favTeamList.iterator();
        // A URI that doesn't match deletes nothing and returns 0, yet still notifies below.
        switch (uriMatcher.match(uri)) {
        case FAVTEAMS:
        	// Segments are quoted through sqlEscapeString before being concatenated. With a bare
        	// "team" URI and no selection the WHERE stays empty and every row is deleted.
        	while (driver.hasNext() && lister.hasNext()) {
        		where = where.concat(lister.next() + DatabaseUtils.sqlEscapeString(driver.next()));
        	}
            // The caller's selection is ANDed with the path's WHERE and takes the selectionArgs.
            count = favTeamDB.delete(FAVTEAM_TABLE, DatabaseUtils.concatenateWhere(where, selection), selectionArgs);
            break;
        default:
            break;
        }

        // The notification goes to the request URI even when no row was removed.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public String getType(final Uri uri) {
        switch (uriMatcher.match(uri)) {
        case FAVTEAMS:
            // A directory type is returned for every matched URI, including one that names a
            // single team.
            return "vnd.android.cursor.dir/vnd.cylara.favorites";
        default:
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(final Uri url, final ContentValues values) {
        
    	switch (uriMatcher.match(url)) {
            case FAVTEAMS:
                // Only values supply the ids; insert returns -1 on failure, and then this method
                // returns null without notifying.
                final long rowID = favTeamDB.insert(FAVTEAM_TABLE, "favTeam", values);

                if (rowID > 0L) {
                    // For example, inserting through ".../team" with row id 7 yields ".../team/7".
                    final Uri uri = ContentUris.withAppendedId(url, rowID);

                    getContext().getContentResolver().notifyChange(uri, null);

                    return uri;
                }
                return null;
    
            default:
                throw new SQLException("Failed to insert row into " + url);
    	}
    }

    @Override
    public boolean onCreate() {
        final Context context = getContext();

        final favTeamDatabaseHelper dbHelper = new favTeamDatabaseHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
        try {
            // The helper's onCreate or onUpgrade runs here; getReadableDatabase returns a writable
            // handle unless the database can only be opened read-only.
            favTeamDB = dbHelper.getReadableDatabase();
        } catch (SQLException e) {
        }

        return favTeamDB != null;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs,
                        final String sortOrder) {

    	final SQLiteQueryBuilder qb  = new SQLiteQueryBuilder();
    	Iterator<String> driver = uri.getPathSegments().iterator();
    	if (driver.hasNext()) {
        	driver.next();
        }
        Iterator<String> lister = favTeamList.iterator();
        
        switch (uriMatcher.match(uri)) {
        case FAVTEAMS:
            qb.setTables(FAVTEAM_TABLE);
            // appendWhere adds no separator, so the second prefix's own " AND " joins the two
            // filters; the query builder then ANDs the caller's selection.
            while (driver.hasNext() && lister.hasNext()) {
        		qb.appendWhere(lister.next() + DatabaseUtils.sqlEscapeString(driver.next()));
        	}
            break;
        default:
            break;
        }

        // No grouping or having; selectionArgs bind only to placeholders in the caller's
        // selection.
        final Cursor c = qb.query(favTeamDB, projection, selection, selectionArgs, null, null, sortOrder);
        // Cursors are registered on the request URI, and insert notifies on the team URI/rowId.
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
    	
    	String where = "";
    	int count;
    	Iterator<String> driver = uri.getPathSegments().iterator();
    	if (driver.hasNext()) {
        	driver.next();
        }
        Iterator<String> lister = favTeamList.iterator();
        
    	// Unlike delete, an unmatched URI throws here instead of returning 0.
    	switch (uriMatcher.match(uri)) {
            case FAVTEAMS:
            	// An empty where (a bare "team" URI with no selection) updates every row.
            	while (driver.hasNext() && lister.hasNext()) {
            		where = where.concat(lister.next() + DatabaseUtils.sqlEscapeString(driver.next()));
            	}
                count = favTeamDB.update(FAVTEAM_TABLE, values, DatabaseUtils.concatenateWhere(where, selection), selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
            }	
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
        
    }
}
