/*
 * Static helpers that query, insert, update and delete game rows at Game.CONTENT_URI through a
 * ContentResolver, turning result rows into Game objects with Game.fromCursor. Rows are selected
 * either by schedule id or by the pair of league id and game id, using selection strings built
 * once in static initializers. The selection arguments go through shared static arrays, so every
 * method that fills them is synchronized on the class. Each cursor is closed in a finally block,
 * even when reading a row throws.
 */
package mobi.cylara.android.cylara;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;

public class GameManager {
    /**
     * The argument arrays are shared across calls, so the methods that use them are synchronized
     * to keep them to one thread at once.
     */
    private static String[] sArguments1 = new String[1];
    /**
     * Holds league id then game id, in the order of the placeholders in sGameSelection.
     */
    private static String[] sArguments2 = new String[2];

    /**
     * Only the row count matters to gamesExist, so one column is enough.
     */
    private static final String[] PROJECTION_ID = new String[] {
        Game.SCHEDULEID
    };

    /**
     * Gives "scheduleId=?", filled from sArguments1.
     */
    private static String sScheduleIdSelection;
	static {
	    StringBuilder selection = new StringBuilder();
	    selection.append(Game.SCHEDULEID);
	    selection.append("=?");
	    sScheduleIdSelection = selection.toString();
	}

	/**
	 * Gives "leagueId=? AND gameId=?", filled from sArguments2.
	 */
	private static String sGameSelection;
    static {
        StringBuilder selection = new StringBuilder();
        selection.append(Game.LEAGUEID);
        selection.append("=? AND ");
        selection.append(Game.GAMEID);
        selection.append("=?");
        sGameSelection = selection.toString();
    }
	
	private GameManager() {}
	
    /**
     * Reads every row with all columns and keeps each distinct schedule id in first-seen order.
     * The contains check scans the list, so the cost grows with rows times distinct ids. No shared
     * array is touched, so the method is not synchronized.
     */
    public static ArrayList<Integer> getAllScheduleIds(ContentResolver cr) {
        ArrayList<Integer> result = new ArrayList<Integer>();

        // Query for all existing scheduleIds
        Cursor c = null;
        try {
            c = cr.query(Game.CONTENT_URI, null, null, null, null);
            // The do-while reads before it advances, so it must start only when a first row
            // exists; the same guard appears in every loop and lookup below.
            if (c.getCount() > 0 && c.moveToFirst()) {
                do {
                    Integer internalId = c.getInt(c.getColumnIndexOrThrow(Game.SCHEDULEID));
                    if (!result.contains(internalId)) {
                        result.add(internalId);
                    }
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }	

    /**
     * True when at least one row has the schedule id; scheduleId must be non-null because it is
     * converted with toString.
     */
    public static synchronized boolean gamesExist(ContentResolver cr, Integer scheduleId) {
        boolean result = false;
        Cursor c = null;
        try  {
            sArguments1[0] = scheduleId.toString();
            c = cr.query(Game.CONTENT_URI, PROJECTION_ID, sScheduleIdSelection, sArguments1, null);
            if (c.getCount() <= 0) {
                result = false;
            } else {
                result = true;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Returns false without calling the provider when values is null; otherwise true when the
     * provider returns a Uri for the new row.
     */
    public static boolean insertGame(ContentResolver cr, ContentValues values) {
        boolean result = false;
        if (values != null) {
            Uri uri = cr.insert(Game.CONTENT_URI, values);
            if (uri != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The ids are converted before the null check on values, so both must be non-null even when
     * nothing is updated. The method returns true when at least one matching row changed.
     */
    public static synchronized boolean updateGame(ContentResolver cr, ContentValues values, Integer leagueId, Integer gameId) {
        int updateCount = 0;
        sArguments2[0] = leagueId.toString();
        sArguments2[1] = gameId.toString();
        if (values != null) {
            updateCount = cr.update(Game.CONTENT_URI, values, sGameSelection, sArguments2);
        }
        return updateCount > 0;		
    }

    /**
     * The parcel must hold data written by Game.writeToParcel and be positioned at its start. The
     * matching row then gets every column from getContentValues, and the update count is not
     * returned.
     */
    public static synchronized void updateGame(ContentResolver cr, Parcel p) {
    	Game game = Game.CREATOR.createFromParcel(p);
        sArguments2[0] = game.mLeagueId.toString();
        sArguments2[1] = game.mGameId.toString();
        if (game != null) {
            cr.update(Game.CONTENT_URI, game.getContentValues(), sGameSelection, sArguments2);
        }
    }
    
    /**
     * Removes every game of the schedule and returns true if any row went away.
     */
    public static synchronized boolean deleteGames(ContentResolver cr, Integer scheduleId) {
        sArguments1[0] = scheduleId.toString();
        return cr.delete(Game.CONTENT_URI, sScheduleIdSelection, sArguments1) > 0;
    }

    /**
     * First row matching league and game id, or null when none; this is the same query as the
     * two-id findGame.
     */
    public static synchronized Game getGame(ContentResolver cr, Integer leagueId, Integer gameId) {
    	sArguments2[0] = leagueId.toString();
    	sArguments2[1] = gameId.toString();
        Game game = null;
        Cursor c = null;
        try {
            c = cr.query(Game.CONTENT_URI, null, sGameSelection, sArguments2, null);
            if (c.getCount()>0 && c.moveToFirst()) {
                game = Game.fromCursor(c);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }	
        return game;
    }

    /**
     * With no sort order given, which game of the schedule comes first is up to the provider.
     */
    public static synchronized Game findGame(ContentResolver cr, Integer scheduleId) {
        sArguments1[0] = scheduleId.toString();
        Game game = null;
        Cursor c = null;
        try {
            c = cr.query(Game.CONTENT_URI, null, sScheduleIdSelection, sArguments1, null);
            if (c.getCount()>0 && c.moveToFirst()) {
                game = Game.fromCursor(c);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }	
        return game;
    }

    public static synchronized Game findGame(ContentResolver cr, Integer leagueId, Integer gameId) {
    	sArguments2[0] = leagueId.toString();
    	sArguments2[1] = gameId.toString();
        Game game = null;
        Cursor c = null;
        try {
            c = cr.query(Game.CONTENT_URI, null, sGameSelection, sArguments2, null);
            if (c.getCount()>0 && c.moveToFirst()) {
                game = Game.fromCursor(c);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }	
        return game;
    }

    /**
     * The caller chooses the Uri, and no shared array is used, so the method is not synchronized;
     * only the first row is read.
     */
    public static Game findGame(ContentResolver cr, Uri gameUri) {
        Game game = null;
        Cursor c = null;
        try {
            c = cr.query(gameUri, null, null, null, null);
            if (c.getCount()>0 && c.moveToFirst()) {
                game = Game.fromCursor(c);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }	
        return game;
    }

    /**
     * Returns an empty list, never null, when the schedule has no games.
     */
    public static synchronized ArrayList<Game> getGames(ContentResolver cr, Integer scheduleId) {
    	ArrayList<Game> games = new ArrayList<Game>();
        sArguments1[0] = scheduleId.toString();
        Cursor c = null;
        try {
            c = cr.query(Game.CONTENT_URI, null, sScheduleIdSelection, sArguments1, null);
            if (c.getCount()>0 && c.moveToFirst()) {
                do {
                	Game game = Game.fromCursor(c);
                    games.add(game);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return games;
    }    

    /**
     * Sorted by the gameDate column. Dates are fixed-width GMT text in year-to-second order, so
     * text order matches time order.
     */
    public static ArrayList<Game> getAllGames(ContentResolver cr) {
    	ArrayList<Game> games = new ArrayList<Game>();
        Cursor c = null;
        try {
            c = cr.query(Game.CONTENT_URI, null, null, null, Game.GAMEDATE);
            if (c.getCount()>0 && c.moveToFirst()) {
                do {
                	Game game = Game.fromCursor(c);
                    games.add(game);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return games;
    }  
}
