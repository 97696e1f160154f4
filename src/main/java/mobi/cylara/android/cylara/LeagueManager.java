/*
 * Reads league rows from a content provider through a ContentResolver and turns each row into a
 * League object, with one static method per filter: all rows, one league id, a root value, an
 * isRoot flag, or rows that are both visible and root. A static initializer builds the "column=?"
 * selection strings once, and the filtered methods put their values into two shared static
 * argument arrays just before querying, which is why those methods are synchronized on the class.
 * Every read method copies the same twelve columns and closes its cursor in a finally block.
 * updateLeague writes caller-supplied values back to the row for one league id, using the same id
 * selection as getLeague.
 */
package mobi.cylara.android.cylara;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public class LeagueManager {

    /**
     * Selection "leagueId=?" is shared by getLeague and updateLeague, and both bind its single
     * placeholder from sArguments1.
     */
    private static String sLeagueSelection;

    private static String sIsRootSelection;
    private static String sRootSelection;
    private static String sVisibleSelection;
    /**
     * Selection "isVisible=? AND isRoot=?": placeholders bind in order from sArguments2, so index
     * 0 feeds isVisible and index 1 feeds isRoot.
     */
    private static String sVisibleRootSelection;

    /**
     * Argument arrays are reused across calls rather than allocated per query. Each method that
     * uses one overwrites every slot before its query, so no value from an earlier call is left
     * behind.
     */
    private static String[] sArguments1 = new String[1];
    private static String[] sArguments2 = new String[2];

    static {

        // Values are bound as selection arguments against these "?" placeholders rather than
        // concatenated into the SQL text.
        sLeagueSelection = new StringBuilder().append("leagueId").append("=?").toString();

        sVisibleSelection = new StringBuilder().append("isVisible").append("=?").toString();

        sRootSelection = new StringBuilder().append("root").append("=?").toString();

        sIsRootSelection = new StringBuilder().append("isRoot").append("=?").toString();

        sVisibleRootSelection = new StringBuilder().append("isVisible").append("=? AND ").append("isRoot").append("=?").toString();
    }

    private LeagueManager() {

    }


    /**
     * Queries with no selection and a null sort order, so rows come back in the provider's default
     * order. It touches neither shared argument array, so it does not need the class lock.
     */
    public static List<League> getAllLeagues(ContentResolver cr)
    {
        List<League> leagues = new ArrayList<League>();

        Cursor c = null;
        try {
            c = cr.query(League.CONTENT_URI,
                    null, null, null,
                    null);

            // An empty cursor returns an empty list, never null. A do-while is used because
            // moveToFirst already sits on the first row, and a plain while on moveToNext would
            // skip it.
            if (c.getCount() > 0 && c.moveToFirst()) {
                do {
                    League t = new League();
                    // The projection is null (all columns), and getColumnIndexOrThrow throws
                    // IllegalArgumentException for any name the provider's cursor lacks, so every
                    // column read here must exist.
                    t.mLeagueId = c.getInt(c.getColumnIndexOrThrow("leagueId"));
                    t.mLeagueName = c.getString(c.getColumnIndexOrThrow("leagueName"));
                    t.mLeagueTitle = c.getString(c.getColumnIndexOrThrow("leagueTitle"));
                    t.mRoot = c.getString(c.getColumnIndexOrThrow("root"));
                    t.mPath = c.getString(c.getColumnIndexOrThrow("path"));
                    t.mTeamPrefix = c.getString(c.getColumnIndexOrThrow("teamPrefix"));
                    t.mGamePrefix = c.getString(c.getColumnIndexOrThrow("gamePrefix"));
                    t.mIconId = c.getInt(c.getColumnIndexOrThrow("iconId"));
                    t.mIndexOrder = c.getInt(c.getColumnIndexOrThrow("indexOrder"));
                    // isRoot, hasSub and isVisible are read as ints; the filtered queries compare
                    // them against string arguments such as "1".
                    t.mIsRoot = c.getInt(c.getColumnIndexOrThrow("isRoot"));
                    t.mHasSub = c.getInt(c.getColumnIndexOrThrow("hasSub"));
                    t.mIsVisible = c.getInt(c.getColumnIndexOrThrow("isVisible"));

                    leagues.add(t);
                } while (c.moveToNext());
            }

        } finally {
            // Runs even if a column lookup throws, so the cursor is always released; the null
            // check covers a failure before query assigned c.
            if (c != null) {
                c.close();
            }
        }

        return leagues;
    }

    /**
     * Returns every row whose leagueId matches, as a list, so an unknown id gives an empty list. A
     * null leagueId throws NullPointerException at toString before any query is made.
     */
    public static synchronized List<League> getLeague(ContentResolver cr, Integer leagueId)
    {
        List<League> leagues = new ArrayList<League>();
        // Writes into the shared static argument array; the methods that use it are synchronized,
        // so another thread cannot overwrite leagueId before the query reads it.
        sArguments1[0] = leagueId.toString();

        Cursor c = null;
        try {
            c = cr.query(League.CONTENT_URI,
                    null, sLeagueSelection, sArguments1,
                    null);

            if (c.getCount() > 0 && c.moveToFirst()) {
                do {
                    League t = new League();
                    t.mLeagueId = c.getInt(c.getColumnIndexOrThrow("leagueId"));
                    t.mLeagueName = c.getString(c.getColumnIndexOrThrow("leagueName"));
                    t.mLeagueTitle = c.getString(c.getColumnIndexOrThrow("leagueTitle"));
                    t.mRoot = c.getString(c.getColumnIndexOrThrow("root"));
                    t.mPath = c.getString(c.getColumnIndexOrThrow("path"));
                    t.mTeamPrefix = c.getString(c.getColumnIndexOrThrow("teamPrefix"));
                    t.mGamePrefix = c.getString(c.getColumnIndexOrThrow("gamePrefix"));
                    t.mIconId = c.getInt(c.getColumnIndexOrThrow("iconId"));
                    t.mIndexOrder = c.getInt(c.getColumnIndexOrThrow("indexOrder"));
                    t.mIsRoot = c.getInt(c.getColumnIndexOrThrow("isRoot"));
                    t.mHasSub = c.getInt(c.getColumnIndexOrThrow("hasSub"));
                    t.mIsVisible = c.getInt(c.getColumnIndexOrThrow("isVisible"));

                    leagues.add(t);
                } while (c.moveToNext());
            }

        } finally {
            if (c != null) {
                c.close();
            }
        }

        return leagues;
    }

    /**
     * Binds root unchanged and sorts by indexOrder ascending; for example root "a" returns the
     * rows whose root column equals "a", lowest indexOrder first.
     */
    public static synchronized List<League> getLeaguesByRoot(ContentResolver cr, String root)
    {
        List<League> leagues = new ArrayList<League>();
        sArguments1[0] = root;

        Cursor c = null;
        try {
            c = cr.query(League.CONTENT_URI,
                    null, sRootSelection, sArguments1,
                    "indexOrder");

            if (c.getCount() > 0 && c.moveToFirst()) {
                do {
                    League t = new League();
                    t.mLeagueId = c.getInt(c.getColumnIndexOrThrow("leagueId"));
                    t.mLeagueName = c.getString(c.getColumnIndexOrThrow("leagueName"));
                    t.mLeagueTitle = c.getString(c.getColumnIndexOrThrow("leagueTitle"));
                    t.mRoot = c.getString(c.getColumnIndexOrThrow("root"));
                    t.mPath = c.getString(c.getColumnIndexOrThrow("path"));
                    t.mTeamPrefix = c.getString(c.getColumnIndexOrThrow("teamPrefix"));
                    t.mGamePrefix = c.getString(c.getColumnIndexOrThrow("gamePrefix"));
                    t.mIconId = c.getInt(c.getColumnIndexOrThrow("iconId"));
                    t.mIndexOrder = c.getInt(c.getColumnIndexOrThrow("indexOrder"));
                    t.mIsRoot = c.getInt(c.getColumnIndexOrThrow("isRoot"));
                    t.mHasSub = c.getInt(c.getColumnIndexOrThrow("hasSub"));
                    t.mIsVisible = c.getInt(c.getColumnIndexOrThrow("isVisible"));

                    leagues.add(t);
                } while (c.moveToNext());
            }

        } finally {
            if (c != null) {
                c.close();
            }
        }

        return leagues;
    }

    /**
     * isRoot is bound as its decimal string, so 1 becomes "1" and the query returns rows with
     * isRoot=1 in indexOrder.
     */
    public static synchronized List<League> getLeaguesByIsRoot(ContentResolver cr, Integer isRoot)
    {
        List<League> leagues = new ArrayList<League>();
        sArguments1[0] = isRoot.toString();

        Cursor c = null;
        try {
            c = cr.query(League.CONTENT_URI,
                    null, sIsRootSelection, sArguments1,
                    "indexOrder");

            if (c.getCount() > 0 && c.moveToFirst()) {
                do {
                    League t = new League();
                    t.mLeagueId = c.getInt(c.getColumnIndexOrThrow("leagueId"));
                    t.mLeagueName = c.getString(c.getColumnIndexOrThrow("leagueName"));
                    t.mLeagueTitle = c.getString(c.getColumnIndexOrThrow("leagueTitle"));
                    t.mRoot = c.getString(c.getColumnIndexOrThrow("root"));
                    t.mPath = c.getString(c.getColumnIndexOrThrow("path"));
                    t.mTeamPrefix = c.getString(c.getColumnIndexOrThrow("teamPrefix"));
                    t.mGamePrefix = c.getString(c.getColumnIndexOrThrow("gamePrefix"));
                    t.mIconId = c.getInt(c.getColumnIndexOrThrow("iconId"));
                    t.mIndexOrder = c.getInt(c.getColumnIndexOrThrow("indexOrder"));
                    t.mIsRoot = c.getInt(c.getColumnIndexOrThrow("isRoot"));
                    t.mHasSub = c.getInt(c.getColumnIndexOrThrow("hasSub"));
                    t.mIsVisible = c.getInt(c.getColumnIndexOrThrow("isVisible"));

                    leagues.add(t);
                } while (c.moveToNext());
            }

        } finally {
            if (c != null) {
                c.close();
            }
        }

        return leagues;
    }

    /**
     * Takes no filter from the caller: both placeholders are fixed to "1", giving isVisible=1 AND
     * isRoot=1, the visible root rows in indexOrder.
     */
    public static synchronized List<League> getVisibleLeagues(ContentResolver cr)
    {
        List<League> leagues = new ArrayList<League>();
        // Both slots must be set on each call because the array is shared, and the selection needs
        // exactly two arguments.
        sArguments2[0] = "1";
        sArguments2[1] = "1";

        Cursor c = null;
        try {
            c = cr.query(League.CONTENT_URI,
                    null, sVisibleRootSelection, sArguments2,
                    "indexOrder");

            if (c.getCount() > 0 && c.moveToFirst()) {
                do {
                    League t = new League();
                    t.mLeagueId = c.getInt(c.getColumnIndexOrThrow("leagueId"));
                    t.mLeagueName = c.getString(c.getColumnIndexOrThrow("leagueName"));
                    t.mLeagueTitle = c.getString(c.getColumnIndexOrThrow("leagueTitle"));
                    t.mRoot = c.getString(c.getColumnIndexOrThrow("root"));
                    t.mPath = c.getString(c.getColumnIndexOrThrow("path"));
                    t.mTeamPrefix = c.getString(c.getColumnIndexOrThrow("teamPrefix"));
                    t.mGamePrefix = c.getString(c.getColumnIndexOrThrow("gamePrefix"));
                    t.mIconId = c.getInt(c.getColumnIndexOrThrow("iconId"));
                    t.mIndexOrder = c.getInt(c.getColumnIndexOrThrow("indexOrder"));
                    t.mIsRoot = c.getInt(c.getColumnIndexOrThrow("isRoot"));
                    t.mHasSub = c.getInt(c.getColumnIndexOrThrow("hasSub"));
                    t.mIsVisible = c.getInt(c.getColumnIndexOrThrow("isVisible"));

                    leagues.add(t);
                } while (c.moveToNext());
            }

        } finally {
            if (c != null) {
                c.close();
            }
        }

        return leagues;
    }

    //content://mobi.cylara.provider.league/league/
    public static synchronized void updateLeague(ContentResolver cr, ContentValues values, Integer leagueId)
    {
        // The target URI is parsed from a literal on every call, separate from the
        // League.CONTENT_URI the read methods query.
        Uri CONTENT_URI = Uri.parse("content://mobi.cylara.provider.league/league/");

        // The id is written under the class lock, like the read methods, so a concurrent getLeague
        // or getLeaguesByRoot cannot replace it before update runs.
        sArguments1[0] = leagueId.toString();

        // Null values skip the update, so the call has no effect. The count returned by update is
        // discarded, so callers cannot tell whether any row matched the id.
        if (values != null)
        {
            cr.update(CONTENT_URI, values, sLeagueSelection, sArguments1);
        }
    }
}
