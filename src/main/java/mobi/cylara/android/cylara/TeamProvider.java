/*
 * Serves a read-write SQLite database of sports teams and their conferences to other components
 * through the ContentResolver interface. The nested helper creates both tables and fills them with
 * fixed seed rows the first time the database file is opened, and it drops and reseeds them
 * whenever the stored version is below DATABASE_VERSION. Every data operation takes the same
 * route: the UriMatcher picks the table from the first path segment, the remaining segments are
 * paired with the prefixes in teamList or groupList to form a WHERE clause, and that clause is
 * joined with the caller's selection. The provider's onCreate must open teamDB before query,
 * insert, update or delete run, since all four use it. Writes notify observers of the request URI,
 * which is the URI that query registers its cursors on.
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
 * Content provider for the team and conference tables, addressed by authority
 * "mobi.cylara.provider.team". Paths are "team" or "group", followed by up to two segments that
 * filter on league and then team or group id. For example, "team/4/103" selects the row with
 * leagueId 4 and teamId 103. Every row it serves is seeded in the helper's onCreate.
 */
public class TeamProvider extends ContentProvider {

	/**
	 * Log tag for the warning that onUpgrade writes before it drops both tables.
	 */
	private static final String TAG = "TeamProvider";

	// Define database object
	private SQLiteDatabase teamDB;

	// Define characteristics of database
	private static final String DATABASE_NAME = "team.db";
	/**
	 * SQLiteOpenHelper compares this with the version stored in team.db. A file that has never
	 * been created runs onCreate. A lower stored version runs onUpgrade, which drops and reseeds
	 * both tables, so raising this number discards every row added or changed through insert,
	 * update or delete. A higher stored version reaches the helper's onDowngrade, which this class
	 * does not override and whose platform default throws.
	 */
	private static final int DATABASE_VERSION = 23;
	/**
	 * The CREATE, DROP and CRUD code use these constants, but the seed INSERT statements spell
	 * Team and Conference out literally. If either constant were renamed on its own, the first
	 * INSERT naming the old table would throw, and the catch in onCreate would skip every
	 * statement after it.
	 */
	private static final String TEAM_TABLE = "Team";
	/**
	 * Holds the conference rows that "group" paths reach. The seed keys each row by the pair of
	 * leagueId and groupId, not by groupId alone.
	 */
	private static final String GROUP_TABLE = "Conference";
	
	// Define the selection strings
	private static final List<String> teamList = new ArrayList<String>();
	
	/**
	 * Prefixes for "group" paths, used the same way as teamList but with groupId as the second
	 * key. For example, "group/4/9" selects the league 4 row whose groupId is 9, which the seed
	 * names 'Pac-12'.
	 */
	private static final List<String> groupList = new ArrayList<String>();
	
	static {
		// The first prefix has no leading AND because it opens the clause; the second starts with
		// " AND " so it can follow the first value directly. The list length caps the path filter
		// at two segments, since the loops in delete, query and update stop as soon as either
		// iterator runs out. Both lists are filled only here and afterwards are only read, each
		// call taking its own iterator.
		teamList.add("leagueId=");
		teamList.add(" AND teamId=");

		groupList.add("leagueId=");
		groupList.add(" AND groupId=");
	}

	// For UriMatcher
	private static final int TEAMS = 1;
	/**
	 * Codes returned by uriMatcher.match. Any path not registered below yields
	 * UriMatcher.NO_MATCH, which every switch in this class sends to its default branch.
	 */
	private static final int GROUPS = 2;

	// URI Matcher
	private static final UriMatcher uriMatcher;
	static {
		// NO_MATCH is given as the root node's code, so a URI with the authority and no path
		// matches nothing.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// A path of just "team" matches with zero filter segments, so the built clause is empty
		// and only the caller's selection limits the rows.
		uriMatcher.addURI("mobi.cylara.provider.team", "team", TEAMS);
		// "*" matches exactly one segment of any text, digits included, so both "team/4" and
		// "team/abc" reach TEAMS. Non-numeric text is still quoted and compared with the integer
		// column, where it can never be equal, so it selects no row.
		uriMatcher.addURI("mobi.cylara.provider.team", "team/*", TEAMS);
		// Two segments give the league and the second key. A third filter segment, as in
		// "team/4/103/1", matches none of these patterns.
		uriMatcher.addURI("mobi.cylara.provider.team", "team/*/*", TEAMS);
		// The "#" forms return the same TEAMS code as the "*" forms above, so numeric segments are
		// handled no differently from any other text.
		uriMatcher.addURI("mobi.cylara.provider.team", "team/#", TEAMS);
		uriMatcher.addURI("mobi.cylara.provider.team", "team/#/#", TEAMS);
		// The group paths mirror the team paths one for one and differ only in the table and the
		// second key they lead to.
		uriMatcher.addURI("mobi.cylara.provider.team", "group", GROUPS);
		uriMatcher.addURI("mobi.cylara.provider.team", "group/*", GROUPS);
		uriMatcher.addURI("mobi.cylara.provider.team", "group/*/*", GROUPS);
		uriMatcher.addURI("mobi.cylara.provider.team", "group/#", GROUPS);
		uriMatcher.addURI("mobi.cylara.provider.team", "group/#/#", GROUPS);
	}

	// Inner class to execute database helper class
	private static class teamDatabaseHelper extends SQLiteOpenHelper {

		// Define create statement
		private static final String TEAM_TABLE_CREATE =
				"CREATE TABLE " + TEAM_TABLE + " (" +
						"_ID INTEGER PRIMARY KEY AUTOINCREMENT, " + 
						"leagueId int, " +
						"teamId int, " +
						"providerId text, " +
						"groupId int, " +
						"teamName text);";

		/**
		 * Neither table declares a foreign key. A Team row refers to its conference only by
		 * holding the same leagueId and groupId values, and nothing checks that a matching
		 * Conference row exists. Team has the same _ID key plus teamId, a text providerId, the
		 * groupId link and teamName.
		 */
		private static final String GROUP_TABLE_CREATE =
				"CREATE TABLE " + GROUP_TABLE + " (" +
						"_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
						"leagueId int, " +
						"groupId int, " +
						"groupName text);";


		// Constructor
		public teamDatabaseHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			// Only records the name and version. The file is not opened or created until
			// getWritableDatabase is called in the provider's onCreate.
			super(context, name, factory, version);
		}

		// Override onCreate method
		@Override
		public void onCreate(SQLiteDatabase db) {
			// SQLiteOpenHelper calls onCreate inside a transaction that commits when this method
			// returns normally. Because the catch below swallows SQLException, a failing statement
			// skips every statement after it in this block. The rows already inserted are still
			// committed and the version is still recorded, so onCreate will not run again for this
			// file. Running all seeds in one transaction also keeps the many INSERTs quick.
			try {
				// The Conference table is created and filled before Team is created. A failure
				// among the conference rows therefore leaves no Team table at all.
				db.execSQL(GROUP_TABLE_CREATE);
				// NCAAF conferences
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,1,'ACC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,4,'Big 12')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,10,'Big East')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,5,'Big Ten')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,12,'Conference USA')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,18,'IA Independents')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,15,'Mid-American')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,17,'Mountain West')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,9,'Pac-12')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,8,'SEC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,37,'Sun Belt')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,16,'WAC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,20,'Big Sky')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,40,'Big South')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,48,'Colonial')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,43,'Great West')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,32,'IAA Independents')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,22,'Ivy')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,24,'MEAC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,21,'Missouri Valley')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,25,'Northeast')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,26,'Ohio Valley')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,27,'Patriot League')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,28,'Pioneer')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,29,'Southern')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,30,'Southland')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (4,31,'SWAC')");
				// NCAAB conferences
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,1,'America East')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,3,'Atlantic 10')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,2,'ACC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,46,'Atlantic Sun')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,8,'Big 12')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,4,'Big East')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,5,'Big Sky')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,6,'Big South')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,7,'Big Ten')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,9,'Big West')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,10,'Colonial')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,11,'Conference USA')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,43,'Independents')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,57,'Great West')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,45,'Horizon')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,12,'Ivy')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,13,'MAAC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,14,'Mid-American')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,16,'MEAC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,18,'Missouri Valley')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,44,'Mountain West')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,19,'Northeast')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,20,'Ohio Valley')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,21,'Pac-12')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,22,'Patriot League')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,23,'SEC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,24,'Southern')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,25,'Southland')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,26,'SWAC')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,49,'Summit League')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,27,'Sun Belt')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,29,'West Coast')");
				db.execSQL("INSERT INTO Conference (leagueId, groupId, groupName) VALUES (5,30,'WAC')");
				// The Team table is created only after all conference rows are in. Its providerId
				// column is text while the other keys are integers, so codes that mix letters and
				// digits, such as those in the league 5 rows, are stored as written.
				db.execSQL(TEAM_TABLE_CREATE);
				// NFL teams
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,1,'1',0,' Bills')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,2,'2',0,' Colts')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,3,'3',0,' Dolphins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,4,'4',0,' Patriots')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,5,'5',0,' Jets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,6,'6',0,' Ravens')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,7,'7',0,' Bengals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,8,'8',0,' Browns')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,9,'9',0,' Jaguars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,10,'10',0,' Steelers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,11,'11',0,' Titans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,12,'12',0,' Broncos')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,13,'13',0,' Chiefs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,14,'14',0,' Raiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,15,'15',0,' Chargers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,16,'16',0,' Seahawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,17,'17',0,' Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,18,'18',0,' Cowboys')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,19,'19',0,' Giants')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,20,'20',0,' Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,21,'21',0,' Redskins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,22,'22',0,' Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,23,'23',0,' Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,24,'24',0,' Packers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,25,'25',0,' Vikings')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,26,'26',0,' Buccaneers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,27,'27',0,' Falcons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,28,'28',0,' Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,29,'29',0,' Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,30,'30',0,' Saints')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,31,'31',0,' 49ers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (0,32,'32',0,' Texans')");
				// MLB teams
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,1,'1',0,' Orioles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,2,'2',0,' Red Sox')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,3,'3',0,' Yankees')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,4,'4',0,' Rays')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,5,'5',0,' Blue Jays')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,6,'6',0,' White Sox')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,7,'7',0,' Indians')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,8,'8',0,' Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,9,'9',0,' Royals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,10,'10',0,' Twins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,11,'11',0,' Angels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,12,'12',0,' Athletics')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,13,'13',0,' Mariners')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,14,'14',0,' Rangers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,15,'15',0,' Braves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,16,'16',0,' Marlins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,17,'17',0,' Nationals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,18,'18',0,' Mets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,19,'19',0,' Phillies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,20,'20',0,' Cubs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,21,'21',0,' Reds')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,22,'22',0,' Astros')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,23,'23',0,' Brewers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,24,'24',0,' Pirates')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,25,'25',0,' Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,26,'26',0,' Diamondbacks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,27,'27',0,' Rockies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,28,'28',0,' Dodgers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,29,'29',0,' Padres')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (1,30,'30',0,' Giants')");
				// NBA teams
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,1,'1',0,' Celtics')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,2,'2',0,' Heat')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,3,'3',0,' Nets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,4,'4',0,' Knicks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,5,'5',0,' Magic')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,6,'6',0,' 76ers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,7,'7',0,' Wizards')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,8,'8',0,' Hawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,9,'9',0,' Hornets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,10,'10',0,' Bulls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,11,'11',0,' Cavaliers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,12,'12',0,' Pistons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,13,'13',0,' Pacers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,14,'14',0,' Bucks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,15,'15',0,' Raptors')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,16,'16',0,' Mavericks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,17,'17',0,' Nuggets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,18,'18',0,' Rockets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,19,'19',0,' Grizzlies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,20,'20',0,' Timberwolves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,21,'21',0,' Spurs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,22,'22',0,' Jazz')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,23,'23',0,' Warriors')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,24,'24',0,' Clippers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,25,'25',0,' Lakers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,26,'26',0,' Suns')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,27,'27',0,' Trail Blazers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,28,'28',0,' Kings')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,29,'29',0,' Thunder')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (2,32,'32',0,' Bobcats')");
				// NHL teams
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,1,'1',0,' Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,2,'2',0,' Islanders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,3,'3',0,' Rangers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,4,'4',0,' Flyers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,5,'5',0,' Penguins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,6,'6',0,' Hurricanes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,7,'7',0,' Lightning')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,8,'8',0,' Capitals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,9,'9',0,' Thrashers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,10,'10',0,' Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,11,'11',0,' Bruins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,12,'12',0,' Sabres')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,13,'13',0,' Canadiens')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,14,'14',0,' Senators')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,15,'15',0,' Maple Leafs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,16,'16',0,' Blackhawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,17,'17',0,' Red Wings')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,18,'18',0,' Blues')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,19,'19',0,' Predators')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,20,'20',0,' Blue Jackets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,21,'21',0,' Stars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,22,'22',0,' Ducks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,23,'23',0,' Kings')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,24,'24',0,' Sharks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,25,'25',0,' Coyotes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,26,'26',0,' Canucks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,27,'27',0,' Avalanche')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,28,'28',0,' Flames')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,29,'29',0,' Oilers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (3,30,'30',0,' Wild')");
				// NCAAF teams
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,103,'468',1,'Boston College Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,228,'478',1,'Clemson Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,150,'490',1,'Duke Blue Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,52,'498',1,'Florida St. Seminoles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,59,'504',1,'Georgia Tech Yellow Jackets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,120,'534',1,'Maryland Terrapins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2390,'538',1,'Miami Hurricanes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,152,'562',1,'N.C. State Wolfpack')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,153,'560',1,'North Carolina Tar Heels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,258,'623',1,'Virginia Cavaliers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,259,'625',1,'Virginia Tech Hokies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,154,'626',1,'Wake Forest Demon Deacons')");
				// groupId 4 is 'Big 12' in league 4, while in league 5 the number 4 is 'Big East'
				// and 'Big 12' is 8. Always read a groupId together with the row's leagueId.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,239,'465',4,'Baylor Bears')");
				// Row order does not decide conference membership; only groupId does. This row
				// sits among the groupId 4 rows, but a groupId=9 selection returns it with the
				// 'Pac-12' teams.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,38,'480',9,'Colorado Buffaloes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,66,'518',4,'Iowa St. Cyclones')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2305,'521',4,'Kansas Jayhawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2306,'522',4,'Kansas St. Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,142,'547',4,'Missouri Tigers')");
				// groupId 5 is 'Big Ten' in league 4, so this row is returned with the groupId 5
				// block that starts a few rows below.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,158,'553',5,'Nebraska Cornhuskers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,201,'574',4,'Oklahoma Sooners')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,197,'575',4,'Oklahoma St. Cowboys')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,245,'610',4,'Texas A&M Aggies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,251,'609',4,'Texas Longhorns')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2641,'615',4,'Texas Tech Red Raiders')");
				// groupId 5 rows, which league 4 names 'Big Ten'. In league 5 the number 5 is 'Big
				// Sky' instead.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,356,'513',5,'Illinois Fighting Illini')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,84,'515',5,'Indiana Hoosiers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2294,'517',5,'Iowa Hawkeyes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,127,'541',5,'Michigan St. Spartans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,130,'540',5,'Michigan Wolverines')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,135,'543',5,'Minnesota Golden Gophers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,77,'569',5,'Northwestern Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,194,'572',5,'Ohio St. Buckeyes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,213,'579',5,'Penn St. Nittany Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2509,'584',5,'Purdue Boilermakers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,275,'638',5,'Wisconsin Badgers')");
				// groupId 8 rows, 'SEC' in league 4. In league 5 the same conference name has
				// groupId 23.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,333,'453',8,'Alabama Crimson Tide')");
				// teamId 8 is also used in leagues 0 to 3. "team/4/8" still reaches only this row
				// because the leagueId test is part of the same clause.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,8,'459',8,'Arkansas Razorbacks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2,'462',8,'Auburn Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,57,'496',8,'Florida Gators')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,61,'502',8,'Georgia Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,96,'524',8,'Kentucky Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,99,'529',8,'LSU Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,145,'544',8,'Ole Miss Rebels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,344,'545',8,'Mississippi St. Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2579,'591',8,'South Carolina Gamecocks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2633,'605',8,'Tennessee Volunteers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,238,'622',8,'Vanderbilt Commodores')");
				// groupId 9 rows, named 'Pac-12' in league 4; the Colorado and Utah rows placed
				// elsewhere share this groupId.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,9,'458',9,'Arizona St. Sun Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,12,'457',9,'Arizona Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,25,'474',9,'California Golden Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2483,'576',9,'Oregon Ducks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,204,'577',9,'Oregon St. Beavers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,24,'602',9,'Stanford Cardinal')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,26,'619',9,'UCLA Bruins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,30,'594',9,'USC Trojans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,264,'627',9,'Washington Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,265,'628',9,'Washington St. Cougars')");
				// groupId 10 rows, 'Big East' in league 4. In league 5 the number 10 is
				// 'Colonial'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2132,'476',10,'Cincinnati Bearcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,41,'483',10,'Connecticut Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,97,'531',10,'Louisville Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,221,'581',10,'Pittsburgh Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,164,'588',10,'Rutgers Scarlet Knights')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,58,'709',10,'South Florida Bulls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,183,'603',10,'Syracuse Orange')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,277,'635',10,'West Virginia Mountaineers')");
				// groupId 12 rows, 'Conference USA' in league 4. In league 5 that name has groupId
				// 11 and 12 is 'Ivy'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2116,'648',12,'Central Florida Golden Knights')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,151,'491',12,'East Carolina Pirates')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,248,'509',12,'Houston Cougars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,276,'533',12,'Marshall Thundering Herd')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,235,'537',12,'Memphis Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,242,'586',12,'Rice Owls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2567,'596',12,'SMU Mustangs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2572,'597',12,'Southern Miss. Golden Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2655,'617',12,'Tulane Green Wave')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,202,'618',12,'Tulsa Golden Hurricane')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,5,'703',12,'UAB Blazers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2638,'613',12,'UTEP Miners')");
				// groupId 15 rows, 'Mid-American' in league 4. League 5 has no conference with
				// groupId 15, and uses 14 for that name.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2006,'452',15,'Akron Zips')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2050,'464',15,'Ball St. Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,189,'470',15,'Bowling Green Falcons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2084,'664',15,'Buffalo Bulls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2117,'475',15,'Central Michigan Chippewas')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2199,'495',15,'Eastern Michigan Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2309,'523',15,'Kent St. Golden Flashes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,193,'539',15,'Miami (Ohio) RedHawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2459,'567',15,'Northern Illinois Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,195,'573',15,'Ohio Bobcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,218,'604',15,'Temple Owls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2649,'616',15,'Toledo Rockets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2711,'633',15,'Western Michigan Broncos')");
				// groupId 17 is 'Mountain West' in league 4, so this row joins the groupId 17 rows
				// further down even though it is written before the groupId 16 block.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,68,'467',17,'Boise St. Broncos')");
				// groupId 16 rows, named 'WAC' in league 4. In league 5 the number 16 is 'MEAC'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,278,'499',16,'Fresno St. Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,62,'507',16,'Hawaii Warriors')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,70,'511',16,'Idaho Vandals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2348,'530',16,'Louisiana Tech Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2440,'555',16,'Nevada Wolf Pack')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,166,'558',16,'New Mexico St. Aggies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,23,'590',16,'San Jose St. Spartans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,328,'621',16,'Utah State Aggies')");
				// groupId 17 rows, 'Mountain West' in league 4. League 5 has no conference with
				// groupId 17 and uses 44 for that name.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2005,'451',17,'Air Force Falcons')");
				// groupId 18 is 'IA Independents' in league 4, the group of the rows that follow
				// this block.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,252,'471',18,'BYU Cougars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,36,'481',17,'Colorado St. Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,167,'557',17,'New Mexico Lobos')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,21,'589',17,'San Diego St. Aztecs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2628,'612',17,'TCU Horned Frogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2439,'554',17,'UNLV Rebels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,254,'620',9,'Utah Utes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2751,'639',17,'Wyoming Cowboys')");
				// groupId 18 rows, 'IA Independents' in league 4. In league 5 the number 18 is
				// 'Missouri Valley'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,349,'461',18,'Army Black Knights')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2426,'552',18,'Navy Midshipmen')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,87,'571',18,'Notre Dame Fighting Irish')");
				// groupId 20 rows, 'Big Sky' in league 4. In league 5 the number 20 is 'Ohio
				// Valley'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,331,'489',20,'Eastern Washington Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,304,'512',20,'Idaho St. Bengals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,149,'548',20,'Montana Grizzlies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,147,'549',20,'Montana St. Bobcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2464,'566',20,'Northern Arizona Lumberjacks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2458,'826',20,'Northern Colorado Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2502,'717',20,'Portland St. Vikings')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,16,'716',20,'Sacramento St. Hornets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2692,'629',20,'Weber St. Wildcats')");
				// groupId 21 rows, 'Missouri Valley' in league 4. In league 5 the number 21 is
				// 'Pac-12'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2287,'514',21,'Illinois St. Redbirds')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,282,'516',21,'Indiana St. Sycamores')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2623,'599',21,'Missouri St. Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2449,'713',21,'North Dakota St. Bison')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2460,'568',21,'Northern Iowa Panthers')");
				// providerId values are not always digits, as 'V36' here shows, which is why the
				// column is text; compare it as a string in selections.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2571,'V36',21,'South Dakota St. Jackrabbits')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,79,'595',21,'Southern Illinois Salukis')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2710,'631',21,'Western Illinois Leathernecks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2754,'641',21,'Youngstown St. Penguins')");
				// groupId 22 rows, 'Ivy' in league 4. In league 5 the number 22 is 'Patriot
				// League' and 'Ivy' is 12.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,225,'472',22,'Brown Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,171,'482',22,'Columbia Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,172,'484',22,'Cornell Big Red')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,159,'485',22,'Dartmouth Big Green')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,108,'506',22,'Harvard Crimson')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,219,'580',22,'Penn Quakers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,163,'583',22,'Princeton Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,43,'640',22,'Yale Bulldogs')");
				// groupId 24 rows, 'MEAC' in league 4. In league 5 the number 24 is 'Southern'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2065,'466',24,'Bethune-Cookman Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2169,'488',24,'Delaware St. Hornets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,50,'497',24,'Florida A&M Rattlers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2261,'528',24,'Hampton Pirates')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,47,'510',24,'Howard Bison')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2415,'642',24,'Morgan St. Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2448,'561',24,'N.C. A&T Aggies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2450,'578',24,'Norfolk St. Spartans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2569,'592',24,'S. Carolina St. Bulldogs')");
				// groupId 25 rows, which league 4 names 'Northeast'. teamId 399 is also the first
				// league 5 row, with a different providerId and groupId.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,399,'801',25,'Albany, N.Y. Great Danes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2803,'771',25,'Bryant Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2115,'666',25,'Central Connecticut St. Blue Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2184,'657',25,'Duquesne Dukes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2405,'708',25,'Monmouth, N.J. Hawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2523,'655',25,'Robert Morris Colonials')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2529,'728',25,'Sacred Heart Pioneers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2598,'653',25,'St. Francis, Pa. Red Flash')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2681,'668',25,'Wagner Seahawks')");
				// groupId 26 rows, 'Ohio Valley' in league 4. In league 5 the number 26 is 'SWAC'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2046,'463',26,'Austin Peay Governors')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2197,'493',26,'Eastern Illinois Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2198,'494',26,'Eastern Kentucky Colonels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,55,'669',26,'Jacksonville St. Gamecocks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,93,'551',26,'Murray St. Racers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2546,'649',26,'SE Missouri St. Redhawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2630,'650',26,'Tenn.-Martin Skyhawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2634,'607',26,'Tennessee St. Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2635,'608',26,'Tennessee Tech Golden Eagles')");
				// groupId 27 rows, 'Patriot League' in league 4. In league 5 the number 27 is 'Sun
				// Belt'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2083,'473',27,'Bucknell Bison')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2142,'479',27,'Colgate Raiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2230,'646',27,'Fordham Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,46,'659',27,'Georgetown Hoyas')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,107,'508',27,'Holy Cross Crusaders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,322,'525',27,'Lafayette Leopards')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2329,'527',27,'Lehigh Mountain Hawks')");
				// groupId 28 rows, 'Pioneer' in league 4. League 5 has no conference row with
				// groupId 28.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2086,'706',28,'Butler Bulldogs')");
				// Another providerId with letters, 'EE1', kept as text like the rest.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2097,'EE1',28,'Campbell Fighting Camels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2166,'486',28,'Davidson Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2168,'651',28,'Dayton Flyers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2181,'652',28,'Drake Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,294,'781',28,'Jacksonville Dolphins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2368,'654',28,'Marist Red Foxes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2413,'550',28,'Morehead St. Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,301,'665',28,'San Diego Toreros')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2674,'707',28,'Valparaiso Crusaders')");
				// groupId 29 rows, 'Southern' in league 4. In league 5 the number 29 is 'West
				// Coast'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2026,'456',29,'Appalachian St. Mountaineers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,236,'606',29,'Chattanooga Mocs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2210,'745',29,'Elon Fighting Christians')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,231,'501',29,'Furman Palladins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,290,'503',29,'Georgia Southern Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2535,'647',29,'Samford Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2643,'477',29,'Citadel Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2717,'630',29,'Western Carolina Catamounts')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2747,'636',29,'Wofford Terriers')");
				// groupId 30 rows, 'Southland' in league 4. In league 5 the number 30 is 'WAC'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2110,'849',30,'Central Arkansas Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2320,'YX4',25,'Lamar Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2377,'536',30,'McNeese St. Cowboys')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2447,'559',30,'Nicholls St. Colonels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2466,'570',30,'Northwestern St. Demons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2534,'593',30,'Sam Houston St. Bearkats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2545,'848',30,'SE Louisiana Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2617,'611',30,'Stephen F. Austin Lumberjacks')");
				// groupId 32 is the league 4 conference row named 'IAA Independents', so this row
				// is returned for groupId=32.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,326,'600',32,'Texas State Bobcats')");
				// groupId 31 rows, 'SWAC' in league 4. League 5 has no conference with groupId 31
				// and uses 26 for that name.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2010,'670',31,'Alabama A&M Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2011,'454',31,'Alabama St. Hornets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2016,'455',31,'Alcorn St. Braves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2029,'701',31,'Ark.-Pine Bluff Golden Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2755,'505',31,'Grambling St. Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2296,'519',31,'Jackson St. Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2400,'B73',31,'Miss Valley St Delta Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2504,'582',31,'Prairie View Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2582,'598',31,'Southern U. Jaguars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2640,'614',31,'Texas Southern Tigers')");
				// groupId 24 here ties this row and the next to the 'MEAC' rows further up,
				// despite their position in the file.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2428,'764',24,'N.C. Central Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2542,'763',24,'Savannah St. Tigers')");
				// groupId 37 rows, 'Sun Belt' in league 4. League 5 has no conference with groupId
				// 37.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2032,'460',37,'Arkansas St. Red Wolves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2229,'820',37,'Fla. International Golden Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2226,'710',37,'Florida Atlantic Owls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,309,'601',37,'Louisiana-Lafayette Ragin Cajuns')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2433,'565',37,'Louisiana-Monroe Warhawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2393,'542',37,'Middle Tenn. St. Blue Raiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,249,'563',37,'North Texas Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2653,'634',37,'Troy Trojans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,98,'632',37,'Western Kentucky Hilltoppers')");
				// groupId 40 rows, 'Big South' in league 4. In league 5 that name has groupId 6.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2127,'765',40,'Charleston Southern Buccaneers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,324,'850',40,'Coastal Carolina Chanticleers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2241,'469',40,'Gardner-Webb Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2335,'645',40,'Liberty Flames')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2506,'777',40,'Presbyterian Blue Hose')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2619,'722',40,'Stony Brook Seawolves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2678,'624',40,'Virginia Military Keydets')");
				// groupId 43 rows, named 'Great West' in league 4. In league 5 the number 43 is
				// 'Independents' and 'Great West' is 57.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,13,'500',43,'Cal Poly-SLO Mustangs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,155,'V37',43,'North Dakota Fighting Sioux')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,233,'V38',43,'South Dakota Coyotes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,253,'705',43,'Southern Utah Thunderbirds')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,302,'775',43,'UC Davis Aggies')");
				// groupId 48 rows, 'Colonial' in league 4. These close the league 4 team rows.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,48,'487',48,'Delaware Blue Hens')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,256,'520',48,'James Madison Dukes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,311,'532',48,'Maine Black Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,160,'556',48,'New Hampshire Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,111,'564',48,'Northeastern Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,295,'YX1',48,'Old Dominion Monarchs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,227,'585',48,'Rhode Island Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,257,'587',48,'Richmond Spiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,119,'644',48,'Towson Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,113,'535',48,'UMass Minutemen')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,222,'643',48,'Villanova Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (4,2729,'637',48,'William & Mary Tribe')");
				// NCAAB teams
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,399,'A07',1,'Albany, N.Y. Great Danes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2066,'A24',1,'Binghamton Bearcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,104,'A28',1,'Boston U. Terriers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,42,'B09',1,'Hartford Hawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,311,'B53',1,'Maine Black Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,160,'B88',1,'New Hampshire Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2619,'C75',1,'Stony Brook Seawolves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2378,'B59',1,'UMBC Retrievers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,261,'D03',1,'Vermont Catamounts')");
				// groupId 2 rows, named 'ACC' in league 5. League 4 has no conference with groupId
				// 2; there 'ACC' is 1.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,103,'A27',2,'Boston College Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,228,'A56',2,'Clemson Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,150,'A77',2,'Duke Blue Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,52,'A93',2,'Florida St. Seminoles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,59,'B05',2,'Georgia Tech Yellow Jackets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,120,'B58',2,'Maryland Terrapins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2390,'B65',2,'Miami Hurricanes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,152,'B99',2,'N.C. State Wolfpack')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,153,'B95',2,'North Carolina Tar Heels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,258,'D05',2,'Virginia Cavaliers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,259,'D08',2,'Virginia Tech Hokies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,154,'D10',2,'Wake Forest Demon Deacons')");
				// groupId 3 rows, 'Atlantic 10' in league 5. League 4 has no conference with
				// groupId 3.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2429,'A51',3,'Charlotte 49ers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2168,'A69',3,'Dayton Flyers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2184,'A78',3,'Duquesne Dukes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2230,'A94',3,'Fordham Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,45,'A99',3,'George Washington Colonials')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2325,'B37',3,'La Salle Explorers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,227,'C32',3,'Rhode Island Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,257,'C34',3,'Richmond Spiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,139,'C45',3,'Saint Louis Billikens')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,179,'C40',3,'St. Bonaventure Bonnies')");
				// A doubled single quote is how SQL writes an apostrophe inside a string literal,
				// so the stored name has one apostrophe. A single quote here would end the literal
				// early, the statement would throw, and the catch would skip every row after it.
				// The same escape appears in the other names with an apostrophe.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2603,'C44',3,'St. Joseph''s Hawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,218,'C77',3,'Temple Owls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,113,'B61',3,'UMass Minutemen')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2752,'D28',3,'Xavier Musketeers')");
				// groupId 4 rows, 'Big East' in league 5, where league 4 uses the number 4 for
				// 'Big 12'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2132,'A54',4,'Cincinnati Bearcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,41,'A63',4,'Connecticut Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,305,'A73',4,'DePaul Blue Demons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,46,'B01',4,'Georgetown Hoyas')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,97,'B49',4,'Louisville Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,269,'B56',4,'Marquette Golden Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,87,'C09',4,'Notre Dame Fighting Irish')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,221,'C23',4,'Pittsburgh Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2507,'C28',4,'Providence Friars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,164,'C37',4,'Rutgers Scarlet Knights')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2550,'C56',4,'Seton Hall Pirates')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,58,'C61',4,'South Florida Bulls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2599,'C43',4,'St. John''s Red Storm')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,183,'C76',4,'Syracuse Orange')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,222,'D04',4,'Villanova Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,277,'D14',4,'West Virginia Mountaineers')");
				// groupId 5 rows, 'Big Sky' in league 5. League 4 names that conference with
				// groupId 20.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,331,'A84',5,'Eastern Washington Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,304,'B18',5,'Idaho St. Bengals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,149,'B77',5,'Montana Grizzlies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,147,'B78',5,'Montana St. Bobcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2464,'C04',5,'Northern Arizona Lumberjacks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2458,'E91',5,'Northern Colorado Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2502,'C25',5,'Portland St. Vikings')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,16,'C38',5,'Sacramento St. Hornets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2692,'D13',5,'Weber St. Wildcats')");
				// groupId 6 rows, 'Big South' in league 5. The Campbell row near the end also
				// carries groupId 6.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2127,'A50',6,'Charleston Southern Buccaneers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,324,'A58',6,'Coastal Carolina Chanticleers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2241,'A97',6,'Gardner-Webb Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2272,'B12',6,'High Point Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2335,'B41',6,'Liberty Flames')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2506,'I67',6,'Presbyterian Blue Hose')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2515,'C31',6,'Radford Highlanders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2427,'B97',6,'UNC-Asheville Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2678,'D07',6,'Virginia Military Keydets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2737,'D21',6,'Winthrop Eagles')");
				// groupId 7 rows, 'Big Ten' in league 5. The Nebraska row a few lines down shares
				// this groupId.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,356,'B19',7,'Illinois Fighting Illini')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,84,'B22',7,'Indiana Hoosiers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2294,'B27',7,'Iowa Hawkeyes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,127,'B68',7,'Michigan St. Spartans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,130,'B67',7,'Michigan Wolverines')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,135,'B70',7,'Minnesota Golden Gophers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,77,'C07',7,'Northwestern Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,194,'C12',7,'Ohio St. Buckeyes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,213,'C21',7,'Penn St. Nittany Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2509,'C29',7,'Purdue Boilermakers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,275,'D22',7,'Wisconsin Badgers')");
				// groupId 8 rows, 'Big 12' in league 5. The Colorado and Nebraska rows inside this
				// block carry other groupIds and are returned with those conferences.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,239,'A21',8,'Baylor Bears')");
				// groupId 21 ties this row to 'Pac-12' in league 5, not to the groupId 8 rows
				// around it.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,38,'A60',21,'Colorado Buffaloes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,66,'B28',8,'Iowa St. Cyclones')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2305,'B33',8,'Kansas Jayhawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2306,'B34',8,'Kansas St. Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,142,'B74',8,'Missouri Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,158,'B85',7,'Nebraska Cornhuskers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,201,'C13',8,'Oklahoma Sooners')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,197,'C14',8,'Oklahoma St. Cowboys')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,245,'C83',8,'Texas A&M Aggies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,251,'C82',8,'Texas Longhorns')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2641,'C86',8,'Texas Tech Red Raiders')");
				// groupId 9 rows, 'Big West' in league 5; in league 4 the number 9 is 'Pac-12'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,13,'A40',9,'Cal Poly-SLO Mustangs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2239,'A41',9,'Cal. St.-Fullerton Titans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2463,'A42',9,'Cal. St.-Northridge Matadors')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,299,'B43',9,'Long Beach St. 49ers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,279,'C19',9,'Pacific Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,302,'E64',9,'UC Davis Aggies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,300,'A37',9,'UC Irvine Anteaters')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,27,'A38',9,'UC Riverside Highlanders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2540,'A39',9,'UC Santa Barbara Gauchos')");
				// groupId 10 rows, 'Colonial' in league 5; in league 4 that name is 48 and 10 is
				// 'Big East'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,48,'A70',10,'Delaware Blue Hens')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2182,'A76',10,'Drexel Dragons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2244,'A98',10,'George Mason Patriots')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2247,'B04',10,'Georgia St. Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2275,'B13',10,'Hofstra Pride')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,256,'B32',10,'James Madison Dukes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,111,'C03',10,'Northeastern Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,295,'C15',10,'Old Dominion Monarchs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,119,'C93',10,'Towson Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,350,'C01',10,'UNC-Wilmington Seahawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2670,'D06',10,'Va. Commonwealth Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2729,'D20',10,'William & Mary Tribe')");
				// groupId 11 rows, 'Conference USA' in league 5. League 4 has no conference with
				// groupId 11.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2116,'A47',11,'Central Florida Golden Knights')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,151,'A79',11,'East Carolina Pirates')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,248,'B15',11,'Houston Cougars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,276,'B57',11,'Marshall Thundering Herd')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,235,'B63',11,'Memphis Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,242,'C33',11,'Rice Owls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2567,'C66',11,'SMU Mustangs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2572,'C67',11,'Southern Miss. Golden Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2655,'C95',11,'Tulane Green Wave')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,202,'C96',11,'Tulsa Golden Hurricane')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,5,'A06',11,'UAB Blazers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2638,'C89',11,'UTEP Miners')");
				// groupId 12 rows, 'Ivy' in league 5. League 4 uses the number 12 for 'Conference
				// USA'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,225,'A32',12,'Brown Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,171,'A62',12,'Columbia Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,172,'A65',12,'Cornell Big Red')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,159,'A67',12,'Dartmouth Big Green')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,108,'B10',12,'Harvard Crimson')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,219,'C20',12,'Penn Quakers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,163,'C27',12,'Princeton Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,43,'D29',12,'Yale Bulldogs')");
				// groupId 13 rows, 'MAAC' in league 5. League 4 has no conference with groupId 13.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2099,'A44',13,'Canisius Golden Griffins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2217,'A87',13,'Fairfield Stags')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,314,'B26',13,'Iona Gaels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2352,'B52',13,'Loyola, Md. Greyhounds')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2363,'B54',13,'Manhattan Jaspers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2368,'B55',13,'Marist Red Foxes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,315,'B92',13,'Niagara Purple Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2520,'C35',13,'Rider Broncs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2561,'C57',13,'Siena Saints')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2612,'C47',13,'St. Peter''s Peacocks')");
				// groupId 14 rows, 'Mid-American' in league 5. League 4 names that conference with
				// groupId 15.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2006,'A02',14,'Akron Zips')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2050,'A20',14,'Ball St. Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,189,'A29',14,'Bowling Green Falcons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2084,'A34',14,'Buffalo Bulls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2117,'A48',14,'Central Michigan Chippewas')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2199,'A83',14,'Eastern Michigan Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2309,'B35',14,'Kent St. Golden Flashes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,193,'B66',14,'Miami (Ohio) RedHawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2459,'C05',14,'Northern Illinois Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,195,'C11',14,'Ohio Bobcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2649,'C92',14,'Toledo Rockets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2711,'D18',14,'Western Michigan Broncos')");
				// groupId 16 rows, 'MEAC' in league 5. The N.C. Central and Savannah St. rows near
				// the end also carry groupId 16.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2065,'A23',16,'Bethune-Cookman Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2154,'A64',16,'Coppin St. Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2169,'A71',16,'Delaware St. Hornets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,50,'A90',16,'Florida A&M Rattlers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2261,'B08',16,'Hampton Pirates')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,47,'B16',16,'Howard Bison')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2379,'B60',16,'Md.-Eastern Shore Hawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2415,'B80',16,'Morgan St. Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2448,'B96',16,'N.C. A&T Aggies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2450,'B94',16,'Norfolk St. Spartans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2569,'C60',16,'S. Carolina St. Bulldogs')");
				// groupId 18 rows, 'Missouri Valley' in league 5. League 4 uses the number 18 for
				// 'IA Independents'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,71,'A30',18,'Bradley Braves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,156,'A66',18,'Creighton Bluejays')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2181,'A75',18,'Drake Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,339,'A86',18,'Evansville Aces')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2287,'B20',18,'Illinois St. Redbirds')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,282,'B23',18,'Indiana St. Sycamores')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2623,'C70',18,'Missouri St. Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2460,'C06',18,'Northern Iowa Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,79,'C65',18,'Southern Illinois Salukis')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2724,'D19',18,'Wichita St. Shockers')");
				// groupId 19 rows, 'Northeast' in league 5. League 4 has no conference with
				// groupId 19.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2803,'JL9',19,'Bryant Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2115,'A46',19,'Cent. Connecticut St. Blue Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,161,'A88',19,'Fairleigh Dickinson Knights')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2341,'B44',19,'Long Island U. Blackbirds')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2405,'B76',19,'Monmouth Hawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,116,'B82',19,'Mount St. Mary''s, Md. Mountaineers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2514,'C30',19,'Quinnipiac Bobcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2523,'C36',19,'Robert Morris Colonials')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2529,'C39',19,'Sacred Heart Pioneers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2597,'C41',19,'St. Francis, NY Terriers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2598,'C42',19,'St. Francis, Pa. Red Flash')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2681,'D09',19,'Wagner Seahawks')");
				// groupId 20 rows, 'Ohio Valley' in league 5. The SIU-Edwardsville row near the
				// end also carries groupId 20.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2046,'A19',20,'Austin Peay Governors')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2197,'A81',20,'Eastern Illinois Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2198,'A82',20,'Eastern Kentucky Colonels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,55,'B31',20,'Jacksonville St. Gamecocks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2413,'B79',20,'Morehead St. Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,93,'B83',20,'Murray St. Racers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2546,'C62',20,'SE Missouri St. Indians')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2634,'C80',20,'Tennessee St. Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2635,'C81',20,'Tennessee Tech Golden Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2630,'C79',20,'Tennessee-Martin Skyhawks')");
				// groupId 21 rows, 'Pac-12' in league 5. The Colorado and Utah rows placed
				// elsewhere share it.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,9,'A12',21,'Arizona St. Sun Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,12,'A11',21,'Arizona Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,25,'A36',21,'California Golden Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2483,'C17',21,'Oregon Ducks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,204,'C18',21,'Oregon St. Beavers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,24,'C72',21,'Stanford Cardinal')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,26,'C97',21,'UCLA Bruins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,30,'C64',21,'USC Trojans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,264,'D11',21,'Washington Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,265,'D12',21,'Washington St. Cougars')");
				// groupId 22 rows, 'Patriot League' in league 5. League 4 uses the number 22 for
				// 'Ivy'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,44,'A09',22,'American U. Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,349,'A17',22,'Army Black Knights')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2083,'A33',22,'Bucknell Bison')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2142,'A59',22,'Colgate Raiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,107,'B14',22,'Holy Cross Crusaders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,322,'B38',22,'Lafayette Leopards')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2329,'B40',22,'Lehigh Mountain Hawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2426,'B84',22,'Navy Midshipmen')");
				// groupId 23 rows, 'SEC' in league 5. League 4 has no conference with groupId 23.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,333,'A03',23,'Alabama Crimson Tide')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,8,'A13',23,'Arkansas Razorbacks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2,'A18',23,'Auburn Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,57,'A89',23,'Florida Gators')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,61,'B02',23,'Georgia Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,96,'B36',23,'Kentucky Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,99,'B45',23,'LSU Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,145,'B71',23,'Ole Miss Rebels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,344,'B72',23,'Mississippi St. Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2579,'C59',23,'South Carolina Gamecocks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2633,'C78',23,'Tennessee Volunteers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,238,'D02',23,'Vanderbilt Commodores')");
				// groupId 24 rows, 'Southern' in league 5. League 4 uses the number 24 for 'MEAC'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2026,'A10',24,'Appalachian St. Mountaineers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,232,'A49',24,'Charleston Cougars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,236,'A52',24,'Chattanooga Mocs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2166,'A68',24,'Davidson Wildcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2210,'A85',24,'Elon Phoenix')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,231,'A96',24,'Furman Palladins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,290,'B03',24,'Georgia Southern Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2535,'C49',24,'Samford Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2643,'A55',24,'Citadel Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2430,'B98',24,'UNC Greensboro Spartans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2717,'D15',24,'Western Carolina Catamounts')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2747,'D25',24,'Wofford Terriers')");
				// groupId 25 rows, 'Southland' in league 5. League 4 uses the number 25 for
				// 'Northeast'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2110,'D56',25,'Central Arkansas Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2320,'B39',25,'Lamar Cardinals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2377,'B62',25,'McNeese St. Cowboys')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2447,'B93',25,'Nicholls St. Colonels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2466,'C08',25,'Northwestern St. Demons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2534,'C48',25,'Sam Houston St. Bearkats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2545,'C63',25,'SE Louisiana Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2617,'C73',25,'Stephen F. Austin Lumberjacks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,357,'C88',25,'Texas A&M-Corpus Christi Islanders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,326,'C71',25,'Texas State Bobcats')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,250,'C87',25,'Texas-Arlington Mavericks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2636,'C91',25,'Texas-San Antonio Roadrunners')");
				// groupId 26 rows, 'SWAC' in league 5. League 4 uses the number 26 for 'Ohio
				// Valley'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2010,'A04',26,'Alabama A&M Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2011,'A05',26,'Alabama St. Hornets')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2016,'A08',26,'Alcorn St. Braves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2029,'A16',26,'Ark.-Pine Bluff Golden Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2755,'B07',26,'Grambling St. Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2296,'B29',26,'Jackson St. Tigers')");
				// Unlike its neighbours this providerId has only digits, but it is stored as the
				// text '546' like every other providerId.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2400,'546',26,'MVSU Delta Devils')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2504,'C26',26,'Prairie View Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2582,'C68',26,'Southern U. Jaguars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2640,'C85',26,'Texas Southern Tigers')");
				// groupId 27 rows, 'Sun Belt' in league 5. League 4 uses the number 27 for
				// 'Patriot League'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2031,'A15',27,'Ark.-Little Rock Trojans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2032,'A14',27,'Arkansas St. Red Wolves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2172,'A72',27,'Denver Pioneers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2229,'A92',27,'Fla. International Golden Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2226,'A91',27,'Florida Atlantic Owls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,309,'B47',27,'Louisiana-Lafayette Ragin Cajuns')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2433,'B48',27,'Louisiana-Monroe Warhawks')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2393,'B69',27,'Middle Tenn. St. Blue Raiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,249,'C02',27,'North Texas Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,6,'C58',27,'South Alabama Jaguars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2653,'C94',27,'Troy Trojans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,98,'D17',27,'Western Kentucky Hilltoppers')");
				// groupId 29 rows, 'West Coast' in league 5. The BYU row further down also carries
				// groupId 29.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2250,'B06',29,'Gonzaga Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2351,'B50',29,'Loyola Marymount Lions')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2492,'C22',29,'Pepperdine Waves')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2501,'C24',29,'Portland Pilots')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,301,'C50',29,'San Diego Toreros')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2539,'C52',29,'San Francisco Dons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2541,'C54',29,'Santa Clara Broncos')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2608,'C46',29,'St. Mary''s, Calif. Gaels')");
				// groupId 44 is 'Mountain West' in league 5, so this row belongs with the groupId
				// 44 rows further down, not with the groupId 30 rows that follow.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,68,'A26',44,'Boise St. Broncos')");
				// groupId 30 rows, 'WAC' in league 5. League 4 uses the number 30 for 'Southland'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,278,'A95',30,'Fresno St. Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,62,'B11',30,'Hawaii Rainbows')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,70,'B17',30,'Idaho Vandals')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2348,'B46',30,'Louisiana Tech Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2440,'B86',30,'Nevada Wolf Pack')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,166,'B90',30,'New Mexico St. Aggies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,23,'C53',30,'San Jose St. Spartans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,328,'C99',30,'Utah State Aggies')");
				// groupId 57 rows, 'Great West' in league 5. League 4 has no conference with
				// groupId 57.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2130,'A53',57,'Chicago St. Cougars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2277,'G79',57,'Houston Baptist Huskies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2885,'I45',57,'NJIT Highlanders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,292,'C90',57,'Texas-Pan American Broncos')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,3084,'G35',57,'Utah Valley Wolverines')");
				// groupId 43 rows, 'Independents' in league 5. League 4 uses the number 43 for
				// 'Great West'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,155,'F01',43,'North Dakota Fighting Sioux')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2934,'G97',43,'Cal State Bakersfield Roadrunners')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2344,'G89',43,'Longwood Lancers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2428,'E17',16,'N.C. Central Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2542,'C55',16,'Savannah St. Tigers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2547,'H02',43,'Seattle Redhawks')");
				// The name is stored with a trailing space, so an exact teamName match must
				// include it; the groupId 20 places this row in 'Ohio Valley'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2565,'G01',20,'SIU-Edwardsville ')");
				// groupId 44 rows, 'Mountain West' in league 5, apart from the BYU and Utah rows
				// mixed in with other groupIds.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2005,'A01',44,'Air Force Falcons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,252,'A31',29,'BYU Cougars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,36,'A61',44,'Colorado St. Rams')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,167,'B89',44,'New Mexico Lobos')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,21,'C51',44,'San Diego St. Aztecs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2628,'C84',44,'TCU Horned Frogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2439,'B87',44,'UNLV Runnin Rebels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,254,'C98',21,'Utah Utes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2751,'D27',44,'Wyoming Cowboys')");
				// groupId 45 rows, 'Horizon' in league 5. League 4 has no conference with groupId
				// 45.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2086,'A35',45,'Butler Bulldogs')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,325,'A57',45,'Cleveland St. Vikings')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2174,'A74',45,'Detroit Titans')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,82,'B21',45,'Ill.-Chicago Flames')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2350,'B51',45,'Loyola of Chicago Rambers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2674,'D01',45,'Valparaiso Crusaders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2739,'D23',45,'Wis.-Green Bay Phoenix')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,270,'D24',45,'Wis.-Milwaukee Panthers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2750,'D26',45,'Wright St. Raiders')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2754,'D30',45,'Youngstown St. Penguins')");
				// groupId 46 rows, 'Atlantic Sun' in league 5. The Campbell row inside this block
				// carries groupId 6 and is returned with 'Big South'.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2057,'A22',46,'Belmont Bruins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2097,'A43',6,'Campbell Fighting Camels')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2193,'A80',46,'East Tennessee St. Buccaneers')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,526,'F75',46,'Florida Gulf Coast Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,294,'B30',46,'Jacksonville Dolphins')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,338,'E97',46,'Kennesaw St. Owls')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,288,'B42',46,'Lipscomb Bisons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2382,'B64',46,'Mercer Bears')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2454,'G22',46,'North Florida Ospreys')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,56,'C74',46,'Stetson Hatters')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2908,'E45',46,'USC Upstate Spartans')");
				// groupId 49 rows, 'Summit League' in league 5. League 4 has no conference with
				// groupId 49.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2113,'A45',49,'Centenary Gentlemen')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2870,'B25',49,'IPFW Mastodons')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,85,'B24',49,'IUPU-Indianapolis Jaguars')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2449,'H20',49,'North Dakota St. Bison')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2473,'C10',49,'Oakland, Mich. Golden Grizzlies')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,198,'C16',49,'Oral Roberts Golden Eagles')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2571,'H21',49,'South Dakota St. Jackrabbits')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,233,'JM1',49,'South Dakota Coyotes')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,253,'C69',49,'Southern Utah Thunderbirds')");
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,140,'B75',49,'UMKC Kangaroos')");
				// Last seed row. When no statement has thrown, the catch below is never entered
				// and the helper commits every seeded row at once.
				db.execSQL("INSERT INTO Team (leagueId, teamId, providerId, groupId, teamName) VALUES (5,2710,'D16',49,'Western Illinois Leathernecks')");
			} catch (SQLException e) {
			}
		}

		// Override onUpgrade method
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Runs when the stored version is lower than DATABASE_VERSION. The code below keeps
			// nothing from the old tables, whatever oldVersion is.
			Log.w(TAG, "Upgrading database from version "+oldVersion+" to "+newVersion+", "
					+ "which will destroy all old data");
			// Dropping first is required. The CREATE TABLE statements in onCreate have no IF NOT
			// EXISTS, so on an existing table the first one would throw, the catch would swallow
			// it, and the old rows would remain. IF EXISTS lets the drop succeed even when an
			// earlier failed seed never created a table.
			db.execSQL("DROP TABLE IF EXISTS " + TEAM_TABLE);
			// Neither table has a foreign key, so the order of the two drops does not matter.
			db.execSQL("DROP TABLE IF EXISTS " + GROUP_TABLE);
			// Reuses the full seed, so an upgraded file ends with the same rows as a new one.
			onCreate(db);
		}
	}
	
	/**
	 * Deletes rows selected by the URI path and the caller's selection. Each path segment after the
	 * first is quoted with sqlEscapeString and appended after its prefix from teamList or groupList.
	 * For example, "team/4/103" becomes leagueId='4' AND teamId='103'. The columns have integer
	 * affinity, so SQLite converts these quoted numbers to integers before comparing.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Starts empty, so a bare "team" or "group" URI with no selection passes an empty WHERE
		// clause. SQLiteDatabase.delete treats an empty clause as no filter and removes every row
		// of the table.
		String whereClause = "";
		Iterator<String> uriIterator = uri.getPathSegments().iterator();
		if(uriIterator.hasNext()) {
			uriIterator.next(); // get rid of path segment one
		}
		// Each call makes its own iterators over the shared prefix lists, so concurrent calls do
		// not share a read position.
		Iterator<String> teamIterator = teamList.iterator();
		Iterator<String> groupIterator = groupList.iterator();
		int count;
		switch(uriMatcher.match(uri)) {
	      case TEAMS:
	    	while(uriIterator.hasNext() &&
					teamIterator.hasNext()) {
				// Each pass adds one prefix and one quoted segment. With only "team/4" the loop
				// stops after one pass, because uriIterator runs out, leaving leagueId='4'.
				// sqlEscapeString doubles any quote inside a segment, so a segment cannot close
				// the literal early.
				whereClause = whereClause.concat(teamIterator.next() + DatabaseUtils.sqlEscapeString(uriIterator.next()));
			}
	    	// The URI's clause is ANDed with the caller's selection, which takes the selectionArgs.
	    	// With an empty clause every row is deleted, as noted above.
	    	count = teamDB.delete(TEAM_TABLE, DatabaseUtils.concatenateWhere(whereClause, selection), selectionArgs);
	    	break;
	      case GROUPS:
	    	  while(uriIterator.hasNext() &&
						groupIterator.hasNext()) {
					whereClause = whereClause.concat(groupIterator.next() + DatabaseUtils.sqlEscapeString(uriIterator.next()));
				}
	    	  // Same construction on the Conference table: "group/5/1" deletes the league 5 row
	    	  // with groupId 1, 'America East' in the seed. Team rows that point at a deleted
	    	  // conference are left as they are. Seeded rows deleted here return only when
	    	  // onUpgrade reseeds.
	    	  count = teamDB.delete(GROUP_TABLE, DatabaseUtils.concatenateWhere(whereClause, selection), selectionArgs);
	    	  break;	
		  // Paths with four or more segments, or a first segment other than team or group, end
		  // here before any row is touched.
		  default: 
			  throw new IllegalArgumentException("Unknown URI " + uri);
		}    
	    // The notification goes out even when count is 0, and it uses the request URI. Cursors
	    // from query are registered on their own request URI, so a change to "team/4" also reaches
	    // cursors opened on "team".
	    getContext().getContentResolver().notifyChange(uri, null);
	    return count;
	}
	

	/**
	 * Every matched path, with zero, one or two filter segments, reports a directory type, which
	 * fits results that can hold several rows, such as "team/4" returning all league 4 teams.
	 */
	@Override
	public String getType(Uri uri) {
		// Return a string that identifies the MIME type
		// for a Content Provider URI
		String contentType;
		switch (uriMatcher.match(uri)) {
		case TEAMS:
			contentType = "vnd.android.cursor.dir/vnd.cylara.team";
			break;
		case GROUPS:
			contentType = "vnd.android.cursor.dir/vnd.cylara.group";
			break;
		// Unmatched URIs throw rather than returning null.
		default: throw new IllegalArgumentException("Unsupported URI: " + uri);
	    }
	    return contentType;
	}

	/**
	 * Any filter segments in the URI are ignored here. Inserting at "team/4" stores whatever
	 * leagueId the ContentValues hold, and the path only selects the table.
	 */
	@Override
	public Uri insert(Uri _uri, ContentValues _initialValues) {
		// SQLiteDatabase.insert returns the new rowid, or -1 if the insert failed; its second
		// argument is used only when the values are empty.
		long rowID;
		// Insert the new row, will return the row number if
		// successful
		switch (uriMatcher.match(_uri)) {
		case TEAMS:
			rowID = teamDB.insert(TEAM_TABLE, "team", _initialValues);
			break;
		case GROUPS:
			rowID = teamDB.insert(GROUP_TABLE, null, _initialValues);
			break;
		default:
			// Unlike delete and update, an unmatched URI here raises SQLException, so callers that
			// catch IllegalArgumentException will not catch this one.
			throw new SQLException("Failed to insert row into " + _uri);
		}
		// Return a URI to the newly inserted row on success
		if (rowID > 0) {
			// ContentUris.withAppendedId adds the rowid as a new last segment. Inserting into
			// ".../group" on a freshly seeded file, where the seed took _ID 1 to 60, gives
			// ".../group/61".
			Uri uri = ContentUris.withAppendedId(_uri, rowID);
			// Observers are told about the collection URI that was passed in, not the new row's
			// URI, so cursors opened on "group" are refreshed.
			getContext().getContentResolver().notifyChange(_uri, null);
			return uri;
		}
		// Reached when insert returned -1, which SQLiteDatabase.insert does instead of throwing on
		// a constraint or SQL error.
		throw new SQLException("Failed to insert row into " + _uri);
	}

	/**
	 * The platform calls this before any other method of the provider. Opening the database here
	 * means the seeding or upgrade work happens during provider startup.
	 */
	@Override
	public boolean onCreate() {
		Context context = getContext();
		teamDatabaseHelper dbHelper;
		// The helper lives only in this local variable. teamDB is the one handle that the other
		// methods share.
		dbHelper = new teamDatabaseHelper(context, DATABASE_NAME,
				null, DATABASE_VERSION);
		try {
			// On a new file this call runs the helper's onCreate and seeds every row; on an older
			// version it runs onUpgrade; otherwise it only opens the file.
			teamDB = dbHelper.getWritableDatabase();
		} catch (SQLException e) {
		}
		// If opening threw, teamDB stays null and the method returns false. The catch keeps the
		// exception from propagating out of provider startup.
		return teamDB != null;
	}

	/**
	 * Unlike delete and update, the path filter is built inside SQLiteQueryBuilder, which places
	 * it ahead of the caller's selection as (path filter) AND (selection). The caller's
	 * selectionArgs bind only placeholders in the selection, since the path values are inlined as
	 * literals.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Use SQLiteQueryBuilder instead of query() method
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		// Segment handling matches delete: the first segment names the table and is skipped.
		Iterator<String> uriIterator = uri.getPathSegments().iterator();
		if(uriIterator.hasNext()) {
			uriIterator.next(); // get rid of path segment one
		}
		Iterator<String> teamIterator = teamList.iterator();
		Iterator<String> groupIterator = groupList.iterator();
		// Remaining path segments restrict the rows returned
		switch (uriMatcher.match(uri)) {
		case TEAMS:
			// Set the table
			queryBuilder.setTables(TEAM_TABLE);
			while(uriIterator.hasNext() &&
					teamIterator.hasNext()) {
				// appendWhere adds the prefix text unchanged and appendWhereEscapeString adds the
				// segment as a quoted literal. For example, "team/3/5" builds leagueId='3' AND
				// teamId='5', which selects ' Penguins'.
				queryBuilder.appendWhere(teamIterator.next());
				queryBuilder.appendWhereEscapeString(uriIterator.next());
			}
			break;

		case GROUPS: 
			// Set the table
			queryBuilder.setTables(GROUP_TABLE);
			while(uriIterator.hasNext() &&
					groupIterator.hasNext()) {
				// "group/4/9" builds leagueId='4' AND groupId='9', the single seeded row named
				// 'Pac-12'.
				queryBuilder.appendWhere(groupIterator.next());
				queryBuilder.appendWhereEscapeString(uriIterator.next());
			}
			
			break;
		default: 
			break;
		}
		// A null projection returns all six Team columns or all four Conference columns. No
		// grouping is applied, and with a null sortOrder the row order is left to SQLite.
		Cursor c = queryBuilder.query(teamDB, projection, selection,
				selectionArgs, null, null, sortOrder);
		// Registers the cursor on the request URI. notifyChange from insert, update or delete on
		// this URI, on a parent such as "team", or on a child path reaches it and tells its holder
		// to requery.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	/**
	 * Updates rows selected by the URI path and the caller's selection, built exactly as in delete.
	 * A bare "team" or "group" URI with no selection updates every row of the table.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		String whereClause = "";
		// The path is read exactly as in delete; only the final database call differs.
		Iterator<String> uriIterator = uri.getPathSegments().iterator();
		if(uriIterator.hasNext()) {
			uriIterator.next(); // get rid of path segment one
		}
		Iterator<String> teamIterator = teamList.iterator();
		Iterator<String> groupIterator = groupList.iterator();
		int count;
		
		switch(uriMatcher.match(uri)) {
	        case TEAMS:
	            while(uriIterator.hasNext() &&
						teamIterator.hasNext()) {
					// For "team/4" the clause is just leagueId='4'. An update with values
					// groupId=0 and no selection therefore sets groupId 0 on every league 4 team.
					whereClause = whereClause.concat(teamIterator.next() + DatabaseUtils.sqlEscapeString(uriIterator.next()));
				}
	            // The path's clause is ANDed with the caller's selection.
	            count = teamDB.update(TEAM_TABLE, values, DatabaseUtils.concatenateWhere(whereClause, selection), selectionArgs);
	            break;
	        case GROUPS:
	        	while(uriIterator.hasNext() &&
						groupIterator.hasNext()) {
					whereClause = whereClause.concat(groupIterator.next() + DatabaseUtils.sqlEscapeString(uriIterator.next()));
				}
	        	// Conference updates change only Conference rows. Team rows that hold the old
	        	// leagueId and groupId pair are not changed with them, since the tables are linked
	        	// by value only.
	        	count = teamDB.update(GROUP_TABLE, values, DatabaseUtils.concatenateWhere(whereClause, selection), selectionArgs);
	        	break;	
	        default: 
	    			// Unmatched URIs throw before the database is touched, as in delete.
	    			throw new IllegalArgumentException(
	    					"Unknown URI " + uri);
	    	}
		// Notifies on the request URI even when no row changed.
		getContext().getContentResolver().notifyChange(uri, null);
	    return count;
	}
}
