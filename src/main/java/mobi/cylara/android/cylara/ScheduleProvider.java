/*
 * Stores games and per-team schedule rows in a local SQLite database and serves them through the
 * ContentResolver API. Each operation matches the URI to a table, then turns the path segments
 * after the first into equality filters by pairing them, in order, with the column prefixes in
 * gameList or scheduleList. Delete and update merge that filter with the caller's selection into
 * one where clause, query appends it to an SQLiteQueryBuilder, and insert ignores the path. Each
 * write notifies observers of the URI it was given, and query registers its cursor on its URI so
 * those notifications reach it.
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

/**
 * Provider for two SQLite tables, Game and TeamGame, under the authority
 * "mobi.cylara.provider.schedule". URIs under "game" go to Game and URIs under "team" go to
 * TeamGame.
 */
public class ScheduleProvider extends ContentProvider {
    
	private static final String TAG = "ScheduleProvider";
    private static final String DATABASE_NAME = "schedule.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops both tables and
     * recreates them empty.
     */
    private static final int DATABASE_VERSION = 21;
    private static final String GAME_TABLE = "Game";
    private static final String SCHEDULE_TABLE = "TeamGame";
    /**
     * Column prefixes are matched by position to the path segments after the table segment. A
     * segment left with no prefix is ignored, so team/5/7/9 filters only on league 5 and team 7.
     */
    private static final List<String> gameList = new ArrayList<String>();
    private static final List<String> scheduleList = new ArrayList<String>();
    private static final int GAME = 1;
    private static final int SCHEDULE = 2;

    private SQLiteOpenHelper mOpenHelper;
    
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
        	
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        	
            try {
				// Game rows are filtered by leagueId and gameId, and TeamGame rows by leagueId and
				// teamId, matching the prefixes in gameList and scheduleList.
				db.execSQL(GAME_TABLE_CREATE);
	            db.execSQL(SCHEDULE_TABLE_CREATE);
			} catch (SQLException e) {
			}
        }

        private static final String GAME_TABLE_CREATE =
            "CREATE TABLE Game (_ID INTEGER PRIMARY KEY AUTOINCREMENT, scheduleId INTEGER, leagueId INTEGER, gameId INTEGER, gameDate INTEGER, awayTeamId INTEGER, awayTeam TEXT, homeTeamId INTEGER, homeTeam TEXT, awayScore INTEGER, homeScore INTEGER, gameResult INTEGER, television TEXT, gameStatusId INTEGER, gameStatus TEXT, period INTEGER, halfInning INTEGER, clock TEXT, link TEXT, lastModified INTEGER NULL, eventToken TEXT);";
        
        private static final String SCHEDULE_TABLE_CREATE =
            "CREATE TABLE TeamGame (_ID INTEGER PRIMARY KEY AUTOINCREMENT, scheduleId INTEGER, leagueId INTEGER, teamId INTEGER, lastModified INTEGER NULL, eventToken TEXT);";
        
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion
                    + " to " + newVersion + ", which will destroy all old data");
            // The upgrade is destructive: both tables are dropped whatever the old version and
            // rebuilt by onCreate, so all cached rows are lost.
            db.execSQL("DROP TABLE IF EXISTS " + GAME_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + SCHEDULE_TABLE);
            onCreate(db);
        }
    }
    
	static {
    	// Example: for game/3/42 the loops build leagueId='3' AND gameId='42', with each value
    	// quoted and escaped as an SQL string literal.
    	gameList.add("leagueId=");
    	gameList.add(" AND gameId=");
    	scheduleList.add("leagueId=");
    	scheduleList.add(" AND teamId=");
    }

	private static final UriMatcher uriMatcher;
    
    static {
    	// Wildcard and numeric patterns map to the same code, so any segment text is accepted and
    	// becomes a quoted comparison; more than two value segments under game, or three under
    	// team, do not match.
    	uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "game", GAME);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "game/*", GAME);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "game/*/*", GAME);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "game/#", GAME);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "game/#/#", GAME);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "team", SCHEDULE);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "team/*", SCHEDULE);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "team/*/*", SCHEDULE);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "team/*/*/*", SCHEDULE);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "team/#", SCHEDULE);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "team/#/#", SCHEDULE);
    	uriMatcher.addURI("mobi.cylara.provider.schedule", "team/#/#/#", SCHEDULE);
    }
    
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		String whereValue = "";

        // The first segment ("game" or "team") only picks the table, so it is skipped before
        // pairing values with prefixes. The path's filter is ANDed with the caller's selection.
        Iterator<String> uriValueList = uri.getPathSegments().iterator();
		if (uriValueList.hasNext()) {
			uriValueList.next();
		}
        
        Iterator<String> uriParamList;
        int count;
        switch (uriMatcher.match(uri)) {
	        case GAME:
	        	uriParamList = gameList.iterator();
	        	while (uriValueList.hasNext() && uriParamList.hasNext()) {
	        		whereValue = whereValue.concat(uriParamList.next() + DatabaseUtils.sqlEscapeString(uriValueList.next()));
	        	}
	        	// concatenateWhere returns the other clause when one is empty and otherwise joins
	        	// both in parentheses with AND; with a bare game URI and no selection the clause
	        	// is null and every Game row is deleted.
	        	count = db.delete(GAME_TABLE, DatabaseUtils.concatenateWhere(whereValue, selection), selectionArgs);
	        	break;
	        case SCHEDULE:
	        	uriParamList = scheduleList.iterator();
	        	while (uriValueList.hasNext() && uriParamList.hasNext()) {
	        		whereValue = whereValue.concat(uriParamList.next() + DatabaseUtils.sqlEscapeString(uriValueList.next()));
	        	}
	        	count = db.delete(SCHEDULE_TABLE, DatabaseUtils.concatenateWhere(whereValue, selection), selectionArgs);
	        	break;
	        default:
	            throw new IllegalArgumentException("Unknown URI " + uri);
        }
     
        // Notification uses the URI as given, filter segments included.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        String url;
        switch (uriMatcher.match(uri)) {

            case GAME:
                // Both tables report a directory MIME type whatever the path, so even a fully
                // filtered URI is described as a set of rows.
                url = "vnd.android.cursor.dir/vnd.cylara.game";
                break;

            case SCHEDULE:
                url = "vnd.android.cursor.dir/vnd.cylara.schedule";
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        return url;
    }

    @Override
    public Uri insert(Uri _uri, ContentValues values) {

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        long rowID;
        Uri uri;
        switch (uriMatcher.match(_uri)) {

            case GAME:
            	// Path segments are not applied on insert, so columns such as leagueId must be
            	// present in values themselves.
            	rowID = db.insert(GAME_TABLE, null, values);
                break;

            case SCHEDULE:
            	rowID = db.insert(SCHEDULE_TABLE, null, values);
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + _uri);
        }

        /**
         * If record is added successfully
         */
        if (rowID > 0) {
            // SQLiteDatabase.insert returns -1 on failure, so only a positive row id yields a
            // result; for example, row 7 inserted through .../game gives .../game/7, while the
            // notification uses the URI without the id.
            uri = ContentUris.withAppendedId(_uri, rowID);
            getContext().getContentResolver().notifyChange(_uri, null);
            return uri;
        }

        // Failure surfaces as an SQLException rather than a null URI.
        throw new SQLException("Failed to insert row into " + _uri);
    }

	
    @Override
    public boolean onCreate() {
    	
        mOpenHelper = new DatabaseHelper(getContext());

        // Returning true reports the provider as loaded; the database itself is opened on the
        // first getWritableDatabase call.
        return true;
    }

	
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, 
    		String[] selectionArgs, String sortOrder) {
        
    	SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		Iterator<String> uriValueList = uri.getPathSegments().iterator();
		if (uriValueList.hasNext()) {
			uriValueList.next();
		}
        
        Iterator<String> uriParamList;
        switch (uriMatcher.match(uri)) {
	        case GAME:
	        	qb.setTables(GAME_TABLE);
	        	uriParamList = gameList.iterator();
	        	while (uriValueList.hasNext() && uriParamList.hasNext()) {
	        		// appendWhere adds the raw prefix and appendWhereEscapeString the quoted
	        		// value, producing the same clause as the write methods; the builder then ANDs
	        		// it with the caller's selection inside query.
	        		qb.appendWhere(uriParamList.next());
	        		qb.appendWhereEscapeString(uriValueList.next());
	        	}
	            break;
	        case SCHEDULE:
	        	qb.setTables(SCHEDULE_TABLE);
	        	uriParamList = scheduleList.iterator();
	        	while (uriValueList.hasNext() && uriParamList.hasNext()) {
	        		qb.appendWhere(uriParamList.next());
	        		qb.appendWhereEscapeString(uriValueList.next());
	        	}
	            break;
	        default:
        }
        
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        
        // Registering the cursor on the request URI lets notifyChange calls from delete, insert
        // and update on a matching URI mark it as changed.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        
        return c;
    }

	
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    	
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		String whereValue = "";

        Iterator<String> uriValueList = uri.getPathSegments().iterator();
		if (uriValueList.hasNext()) {
			uriValueList.next();
		}
        
        Iterator<String> uriParamList;
        int count;
        
        switch (uriMatcher.match(uri)) {
        
	        case GAME:
	        	uriParamList = gameList.iterator();
	        	while (uriValueList.hasNext() && uriParamList.hasNext()) {
	        		whereValue = whereValue.concat(uriParamList.next() + DatabaseUtils.sqlEscapeString(uriValueList.next()));
	        	}
	        	// Same filter construction as delete; values give the new column contents, and a
	        	// bare game URI with no selection updates every Game row.
	        	count = db.update(GAME_TABLE, values, DatabaseUtils.concatenateWhere(whereValue, selection), selectionArgs);
	        	break;
	        case SCHEDULE:
	        	uriParamList = scheduleList.iterator();
	        	while (uriValueList.hasNext() && uriParamList.hasNext()) {
	        		whereValue = whereValue.concat(uriParamList.next() + DatabaseUtils.sqlEscapeString(uriValueList.next()));
	        	}
	        	count = db.update(SCHEDULE_TABLE, values, DatabaseUtils.concatenateWhere(whereValue, selection), selectionArgs);
	        	break;
        	default:
        		throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Observers are notified even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
