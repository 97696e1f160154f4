/*
 * Exposes a SQLite table of leagues through a ContentProvider under the authority
 * mobi.cylara.provider.league. onCreate opens the database through the nested helper, which builds
 * and seeds the table on first open and drops and rebuilds it when DATABASE_VERSION rises. query,
 * update and delete share one scheme: the first path segment is skipped, and each following
 * segment is paired in order with a prefix from leagueList to form an equality filter. That filter
 * is then ANDed with the caller's selection. Writes notify observers on the request URI, and query
 * registers its cursor on that same URI so those notifications reach it.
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

public class LeagueProvider extends ContentProvider {

	/**
	 * Public name of the row key; SQLite column names are case-insensitive, so it matches the _ID
	 * column created below.
	 */
	public static final String	_ID					= "_id";

	private static final String	TAG									= "LeagueProvider";

	private static final String	DATABASE_NAME				= "league.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database, which discards
	 * all rows, including any written through insert or update, and reseeds the defaults.
	 */
	private static final int			DATABASE_VERSION		= 13;
	private static final String	LEAGUE_TABLE				= "League";
	
	private static final int			LEAGUES							= 1;

	/**
	 * Column prefixes applied, in order, to the path segments after "league". With one entry only
	 * the second segment filters: league/7 and league/7/3 both become leagueId='7', and any later
	 * segment is ignored.
	 */
	private static final List<String>				leagueList							= new ArrayList<String>();
	static
	{
		leagueList.add("leagueId=");
	}
	
	private static final UriMatcher	uriMatcher;
	static
	{
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// Every pattern maps to the same code, so match order does not matter; because * accepts
		// any segment, the # patterns match nothing the * patterns would not.
		uriMatcher.addURI("mobi.cylara.provider.league", "league", LEAGUES);
		uriMatcher.addURI("mobi.cylara.provider.league", "league/*", LEAGUES);
		uriMatcher.addURI("mobi.cylara.provider.league", "league/*/*", LEAGUES);
		uriMatcher.addURI("mobi.cylara.provider.league", "league/#", LEAGUES);
		uriMatcher.addURI("mobi.cylara.provider.league", "league/#/#", LEAGUES);
	}

	// Database declarations
	private SQLiteDatabase	leagueDB;

	/**
	 * SQLiteOpenHelper calls onCreate when league.db has no schema yet and onUpgrade when the
	 * stored version is lower than the one passed to the constructor.
	 */
	private static class leagueDatabaseHelper extends SQLiteOpenHelper {
		
		/**
		 * leagueId, not _ID, is the value the provider's path filters compare against; _ID is
		 * assigned by SQLite on each insert.
		 */
		private static final String	LEAGUE_TABLE_CREATE			=
			"CREATE TABLE League (_ID INTEGER PRIMARY KEY AUTOINCREMENT, leagueId int, leagueName text, leagueTitle text, root text, path text, teamPrefix text, gamePrefix text, iconId int, indexOrder int, isRoot int, hasSub int, isVisible int);";

		public leagueDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		/**
		 * Creates the table and seeds the fixed league set. Rows with isRoot 1 have distinct
		 * indexOrder values 0 through 10. Each row with isRoot 0 has indexOrder 0, an empty path,
		 * and a root equal to the leagueName of an isRoot 1 row, e.g. nascarsprintcup under auto.
		 * hasSub is 1 on exactly the six rows that some other row names as its root.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// Holds the R.drawable id for the next row; it is concatenated into the SQL as a
			// number, so the stored iconId is the id from the build that ran this method.
			Integer iconId;
			// Any SQLException ends seeding at the failing statement and is swallowed. Rows
			// already inserted stay, and because onCreate returns normally the helper still
			// records the new version.
			try
			{
				db.execSQL(LEAGUE_TABLE_CREATE);
				iconId = R.drawable.nfl;
				// String values are inlined as SQL literals; an apostrophe inside a title must be
				// doubled, as in 'Men''s' below.
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (0, 'nfl', 'NFL', 'nfl', 'http://scores.example/nfl', 'l.nfl.com-t.', '',"+ iconId+",0,1,0,1)");
				iconId = R.drawable.mlb;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (1, 'mlb', 'MLB', 'mlb', 'http://scores.example/mlb', 'l.mlb.com-t.', '',"+ iconId+",1,1,0,1)");
				iconId = R.drawable.nba;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (2, 'nba', 'NBA', 'nba', 'http://scores.example/nba', 'l.nba.com-t.', '',"+ iconId+",2,1,0,1)");
				iconId = R.drawable.nhl;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (3, 'nhl', 'NHL', 'nhl', 'http://scores.example/nhl', 'l.nhl.com-t.', '',"+ iconId+",3,1,0,1)");
				iconId = R.drawable.ncaaf;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (4, 'ncaafootball', 'Football', 'ncaa', '', 'l.ncaa.org.mfoot-t.', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.ncaab;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (5, 'ncaamensbasketball', 'Men''s', 'ncaa', '', 'l.ncaa.org.mbasket-t.', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.auto;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (6, 'auto', 'Auto', 'auto', 'http://scores.example/auto', '', '',"+ iconId+", 6,1,1,1)");
				iconId = R.drawable.futbol;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (7, 'futbol', 'Futbol', 'futbol', 'http://scores.example/futbol', 'futbol-', '',"+ iconId+", 7,1,1,1)");
				iconId = R.drawable.golf;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (8, 'golf', 'Golf', 'golf', 'http://scores.example/golf', '', '',"+ iconId+", 8,1,1,1)");
				iconId = R.drawable.tennis;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (9, 'tennis', 'Tennis', 'tennis', 'http://scores.example/tennis', '', '',"+ iconId+", 9,1,1,1)");
				iconId = R.drawable.localtap;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (10, 'localtap', 'LocalTap', 'localtap', 'http://scores.example/localtap', '', '',"+ iconId+", 10,1,0,1)");
				iconId = R.drawable.ncaa;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (11, 'ncaa', 'NCAA', 'ncaa', 'http://scores.example/ncaa', '', '',"+ iconId+", 5,1,1,1)");
				iconId = R.drawable.football;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (12, 'football', 'Football', 'ncaa', 'http://scores.example/football', '', '',"+ iconId+", 4,1,1,1)");
				iconId = R.drawable.ncaab;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (13, 'ncaawomensbasketball', 'Women''s', 'ncaa', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.cfl;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (15, 'cfl', 'CFL', 'football', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.nascar_cup;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (16, 'nascarsprintcup', 'Sprint Cup', 'auto', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.nascar_nationwide;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (17, 'nascarnationwide', 'Nationwide', 'auto', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.nascar_truck;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (18, 'nascartruck', 'Truck', 'auto', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.formula_one;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (19, 'formulaone', 'F1', 'auto', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.indycar;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (20, 'indycar', 'Indy Car', 'auto', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.england;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (21, 'england', 'England', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.serie_a;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (22, 'italia', 'Italia', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.la_liga_spain;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (23, 'espana', 'Espana', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.liga_germany;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (24, 'germany', 'Germany', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.ifp_france;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (25, 'france', 'France', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.spl;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (26, 'scotland', 'Scotland', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.eredivisie_dutch;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (27, 'dutch', 'Dutch', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.mls;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (28, 'mls', 'USA', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.brasil;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (29, 'brasil', 'Brasil', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.argentina;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (30, 'argentina', 'Argentina', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.mexico;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (31, 'mexico', 'Mexico', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.uefa_cup;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (32, 'uefacup', 'UEFA Cup', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.uefa_champions;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (33, 'uefachampions', 'Champions', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.worldcup;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (34, 'worldcup', 'World Cup', 'futbol', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.pga;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (35, 'pga', 'PGA', 'golf', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.lpga;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (36, 'lpga', 'LPGA', 'golf', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.champions_tour;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (37, 'pgachampions', 'Champions', 'golf', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.nationwide_pga;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (38, 'pganationwide', 'Nationwide', 'golf', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.euro_tour;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (39, 'pgaeurope', 'Europe', 'golf', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.canada_pga;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (40, 'pgacanada', 'Canada', 'golf', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.atp;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (41, 'atp', 'ATP', 'tennis', '', '', '',"+ iconId+",0,0,0,1)");
				iconId = R.drawable.wta;
				db.execSQL("INSERT INTO League (leagueId, leagueName, leagueTitle, root, path, teamPrefix, gamePrefix, iconId, indexOrder, isRoot, hasSub, isVisible) VALUES (42, 'wta', 'WTA', 'tennis', '', '', '',"+ iconId+",0,0,0,1)");
			}
			catch (SQLException e) {
			}
		}

		/**
		 * Runs for any rise in version, whatever the old number was: the table and all its data
		 * are dropped and onCreate rebuilds the default rows.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {

			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");

			db.execSQL("DROP TABLE IF EXISTS " + LEAGUE_TABLE);
			onCreate(db);
		}
		
	}

	/**
	 * Deletes the rows matching the path filter and the caller's selection, and returns the count
	 * that SQLiteDatabase.delete reports.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Skip the first segment, which is "league" for any matched URI, so the next segment lines
		// up with the first leagueList prefix.
		Iterator<String> uriIt = uri.getPathSegments().iterator();
		if (uriIt.hasNext())
		{
			uriIt.next();
		}
		Iterator<String> columnIt = leagueList.iterator();

		switch (uriMatcher.match(uri)) {
		case LEAGUES:
			String where = null;
			while (uriIt.hasNext() && columnIt.hasNext())
			{
				// sqlEscapeString quotes the segment as a SQL string literal, so league/7 yields
				// leagueId='7' and a quote inside a segment cannot end the literal.
				String term = columnIt.next() + DatabaseUtils.sqlEscapeString(uriIt.next());
				where = (where == null) ? term : where.concat(term);
			}
			// The path's where clause is ANDed with the caller's selection. For the bare "league"
			// URI with no selection, every row is deleted.
			int count = leagueDB.delete(LEAGUE_TABLE, DatabaseUtils.concatenateWhere(where, selection), selectionArgs);
			// Observers of the request URI, including cursors that query returned for it, are
			// notified even when count is 0.
			getContext().getContentResolver().notifyChange(uri, null);
			return count;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	// This handle MIME type of data
	@Override
	public String getType(Uri uri) {
		// Every matched URI, even one that names a single leagueId, reports the directory MIME
		// type.
		switch (uriMatcher.match(uri)) {
		case LEAGUES:
			return "vnd.android.cursor.dir/vnd.cylara.league";
		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	// Handles inserting a new league
	@Override
	public Uri insert(Uri uri, ContentValues values) {

		// Inserts values as one new row. The path is not read here, so leagueId and every other
		// column come only from values.
		switch (uriMatcher.match(uri)) {
		case LEAGUES:
			long rowID = leagueDB.insert(LEAGUE_TABLE,
					"league", values);

			// insert returns -1 on failure. Control then falls through into default, so a failed
			// insert throws the same SQLException as an unmatched URI.
			if (rowID > 0) // If record is added successfully
			{
				// The returned URI appends the new row's _ID, e.g. league/43; passed back to
				// query, update or delete, that segment is compared with leagueId.
				Uri _uri = ContentUris.withAppendedId(uri, rowID);
				// The notification goes to the request URI, not to the URI returned to the caller.
				getContext().getContentResolver().notifyChange(uri, null);
				return _uri;
			}

		default:
			throw new SQLException("Failed to insert row into " + uri);
		}
	}

	@Override
	public boolean onCreate() {
		// getWritableDatabase is where the helper's onCreate or onUpgrade actually runs. An
		// SQLException there is swallowed and shows only through the false return.
		Context context = getContext();
		leagueDatabaseHelper dbHelper = new leagueDatabaseHelper(context,
				DATABASE_NAME, null, DATABASE_VERSION);
		try
		{
			leagueDB = dbHelper.getWritableDatabase();
		}
		catch (SQLException e)
		{
		}
		// True only when a database was opened; query, insert, update and delete all use leagueDB,
		// so they rely on this having succeeded.
		return leagueDB != null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Unlike delete and update, the path filter goes through SQLiteQueryBuilder, which ANDs it
		// with selection when the query runs.
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		Iterator<String> uriIt = uri.getPathSegments().iterator();
		if (uriIt.hasNext())
		{
			uriIt.next();
		}
		Iterator<String> columnIt = leagueList.iterator();

		switch (uriMatcher.match(uri)) {
		case LEAGUES:
			qb.setTables(LEAGUE_TABLE);
			while (uriIt.hasNext() && columnIt.hasNext())
			{
				// appendWhere adds the prefix as raw text and appendWhereEscapeString adds the
				// segment as a quoted literal, giving leagueId='7' for league/7. A bare league URI
				// appends nothing, so selection alone applies.
				qb.appendWhere(columnIt.next());
				qb.appendWhereEscapeString(uriIt.next());
			}
			break;
		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}

		// No grouping or having clause is passed; with a null sortOrder the row order is left to
		// SQLite.
		Cursor c = qb.query(leagueDB, projection, selection, selectionArgs,
				null, null, sortOrder);
		// Registering on the request URI lets the notifyChange calls in insert, update and delete
		// reach this cursor.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	// Handles updating
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// Same segment skip as in delete, so the leagueId segment pairs with the first prefix.
		Iterator<String> uriIt = uri.getPathSegments().iterator();
		if (uriIt.hasNext())
		{
			uriIt.next();
		}
		Iterator<String> columnIt = leagueList.iterator();

		switch (uriMatcher.match(uri)) {
		case LEAGUES:
			// The path segments filter as in delete, ANDed with the caller's selection.
			String where = selection;
			// concatenateWhere returns the other side when one is empty. With no path filter the
			// selection passes through unchanged, and with no selection the path term stands
			// alone. For example, league/7 with selection isVisible=1 gives (leagueId='7') AND
			// (isVisible=1).
			while (uriIt.hasNext() && columnIt.hasNext())
			{
				where = DatabaseUtils.concatenateWhere(columnIt.next() + DatabaseUtils.sqlEscapeString(uriIt.next()), where);
			}
			// Returns the number of rows changed. values may set any column, including leagueId,
			// which changes which path URIs will match the row afterwards.
			int count = leagueDB.update(LEAGUE_TABLE, values, where,
					selectionArgs);
			// Observers of the request URI are notified whether or not any row changed.
			getContext().getContentResolver().notifyChange(uri, null);
			return count;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}
}
