package mobi.cylara.android.cylara;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;

// Static class used to retrieve, create, update, delete alert teams.

public class AlertTeamManager {

    private static String sLeagueSelection;
    private static String sTeamSelection;
    /**
     * Shared argument arrays are refilled on every call; the methods that use them are
     * synchronized, so concurrent calls from different threads cannot overwrite each other's.
     */
    private static String[] sArguments1 = new String[1];
    private static String[] sArguments2 = new String[2];

    // Cannot create an instance of this class.
    private AlertTeamManager() {
    	
    }
    
    static {

        // Generate the selection queries once.
        StringBuilder selection = new StringBuilder();
        selection.append(AlertTeam.LEAGUEID).append("=?");
        sLeagueSelection = selection.toString();
        selection = new StringBuilder();
        // Placeholder order is league then team; sArguments2 must be filled in that order.
        selection.append(AlertTeam.LEAGUEID).append("=? AND ");
        selection.append(AlertTeam.TEAMID).append("=?");
        sTeamSelection = selection.toString();
    }

    public static ArrayList<Team> getAllAlertTeams(ContentResolver cr) {
    	
    	// Return all the alerts stored at the local device.
    	
        ArrayList<Team> result = new ArrayList<Team>();
        Cursor c = null;

        try {
            c = cr.query(AlertTeam.CONTENT_URI, null, null, null, null);
            // query may return null, in which case this throws before the finally block closes
            // anything.
            if (c.getCount() > 0) {

                // Ensure that there is at least one row to return.
                if (c.moveToFirst()) {
                    do {
                        Team t = new Team();
                        t.mLeagueId = c.getInt(c
                                .getColumnIndexOrThrow(AlertTeam.LEAGUEID));
                        t.mTeamId = c.getInt(c
                                .getColumnIndexOrThrow(AlertTeam.TEAMID));
                        // The provider table has a teamName column, but AlertTeam.getContentValues
                        // never fills it, so rows inserted through it read back a null name.
                        t.mTeamName = c.getString(c
                                .getColumnIndexOrThrow("teamName"));
                        result.add(t);
                    } while (c.moveToNext());
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }
    

    public static synchronized ArrayList<Team> getAlertTeams(ContentResolver cr,
    		Integer leagueId) {
    	
    	// Returns all the alerts for a given leagueId
    	
        ArrayList<Team> result = new ArrayList<Team>();
        Cursor c = null;

        // A null leagueId throws here, before any query is made.
        sArguments1[0] = leagueId.toString();

        try {
            c = cr.query(AlertTeam.CONTENT_URI, null, sLeagueSelection,
                    sArguments1, null);
            if (c.getCount() > 0) {

                // Ensure that there is at least one row to return.
                if (c.moveToFirst()) {
                    do {
                        Team t = new Team();
                        t.mLeagueId = c.getInt(c
                                .getColumnIndexOrThrow(AlertTeam.LEAGUEID));
                        t.mTeamId = c.getInt(c
                                .getColumnIndexOrThrow(AlertTeam.TEAMID));
                        t.mTeamName = c.getString(c
                                .getColumnIndexOrThrow("teamName"));
                        result.add(t);
                    } while (c.moveToNext());
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    public static boolean insertAlertTeam(ContentResolver cr, ContentValues values) {

        boolean result = false;
        
        if (values != null) {
            // A null Uri means the provider did not insert the row. With values null, no call is
            // made and false is returned.
            Uri uri = cr.insert(AlertTeam.CONTENT_URI, values);

            // Determine the success or failure of the operation.
            if (uri != null) {
                result = true;
            }
        }
        return result;
    }

    public static synchronized void updateAlertTeam(ContentResolver cr, ContentValues values,
    		Integer leagueId, Integer teamId) {

        sArguments2[0] = leagueId.toString();
        sArguments2[1] = teamId.toString();

        if (values != null) {
            cr.update(AlertTeam.CONTENT_URI, values, sTeamSelection, sArguments2);
        }
    }

    public static synchronized void updateAlertTeam(ContentResolver cr, Parcel in) {

        // Reads the parcel as a Team, so it must have been written by Team, not AlertTeam.
        Team team = Team.CREATOR.createFromParcel(in);

        // Dereferences team before the null check below, so a null team or id throws here.
        sArguments2[0] = team.mLeagueId.toString();
        sArguments2[1] = team.mTeamId.toString();

        if (team != null) {
            cr.update(AlertTeam.CONTENT_URI, team.getContentValues(), sTeamSelection,
            		sArguments2);
        }
    }

    public static boolean deleteAllAlertTeams(ContentResolver cr) {
        // Reports false on an empty table even though nothing failed.
        return (cr.delete(AlertTeam.CONTENT_URI, null, null) > 0);
    }

    public static synchronized boolean alertTeamExists(ContentResolver cr, Integer leagueId,
    		Integer teamId) {
    	
    	// Look up an alert to check if it exists.
    	
        Cursor c = null;
        try {
            sArguments2[0] = leagueId.toString();
            sArguments2[1] = teamId.toString();
            c = cr.query(AlertTeam.CONTENT_URI, null, sTeamSelection, sArguments2,
                    null);
            // Only existence is tested; duplicate rows for the same pair still count as true.
            return (c.getCount() > 0);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
}
