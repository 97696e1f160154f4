/*
 * Static helpers that pack Game, Team and League lists into nested Android Bundles keyed by id
 * strings, unpack them again, and pick games out of a list by time, status and league. Each unpack
 * method reads back the "GameObject", "TeamObject" or "LeagueObject" sub-bundle that the matching
 * pack method writes, so both sides must agree on those keys. setWidgetGamesFromNextGamesBundle
 * chains these steps: it unpacks the games, picks one per favourite team with
 * currentTeamGameFromArray, and groups the results by league name. The time-based pickers read the
 * clock in GMT on each call, so their results depend on when they run.
 */
package mobi.cylara.android.cylara;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

/**
 * Holds no fields; each method is static and works on its arguments, plus Data.mSportIdHash for
 * league names in the widget bundle.
 */
public class BundleUtils
{
    // build nextGames array from Bundle
    public static ArrayList<Game> unBundleNextGames (Bundle nextGamesBundle)
    {
        ArrayList<Game> nextGames = new ArrayList<Game>();
        // A Bundle's key set does not promise an order, so the returned list follows key iteration
        // rather than the order the games were packed in.
        Set<String> keyset = nextGamesBundle.keySet ();
        for (Iterator<String> ksi = keyset.iterator (); ksi.hasNext();)
        {
            // An entry that is not a bundle, lacks a "GameObject" sub-bundle, or that
            // Game.fromBundle turns into null is skipped rather than failing the whole list.
            Bundle bundleGame = nextGamesBundle.getBundle (ksi.next());
            if (bundleGame != null)
            {
                Bundle bundleGameObject = bundleGame.getBundle ("GameObject");
                if (bundleGameObject != null)
                {
                    Game g = Game.fromBundle(bundleGameObject);
                    if (g != null)
                    {
                        nextGames.add(g);
                    }
                }
            }
        }
        return nextGames;
    }
    
    // stub
    public static ArrayList<Game> unBundleNextGames ()
    {
        // Returns a new empty list on each call, so a caller may add to it without affecting other
        // callers.
        ArrayList<Game> nextGames = new ArrayList<Game>();
        return nextGames;
    }
    
    
    // build Bundle from games array
    public static Bundle enBundleNextGames (ArrayList<Game> nextGames)
    {
        // Keys are "leagueId_gameId", so league 3, game 42 gives "3_42"; a second game with the
        // same pair replaces the first.
        Bundle gamesBundle = new Bundle();
        for (Iterator<Game> ngi = nextGames.iterator(); ngi.hasNext();)
        {
            Game g = ngi.next();
            
            if (g != null)
            {
                // Only games that have a date and a status id below 2 are packed; the Game text,
                // gameId and leagueId stored beside GameObject are not read back by
                // unBundleNextGames.
                if (g.mGameDate != null && (g.mGameStatusId) < 2)
                {
                    Bundle bundleGame = new Bundle();
                    Bundle bundleGameObject = Game.writeToBundle(g);
                    bundleGame.putBundle("GameObject", bundleGameObject);
                    bundleGame.putString("Game", g.toString());
                    bundleGame.putInt("gameId", g.mGameId);
                    bundleGame.putInt("leagueId", g.mLeagueId);
                    String key = g.mLeagueId.toString() + "_" + g.mGameId.toString();
                    gamesBundle.putBundle(key, bundleGame);
                }
            }
        }
        return gamesBundle;
    }
    
    // get earliest game from array
    public static Game nextGameFromArray (ArrayList<Game> nextGames)
    {
        // Keeps the first non-null game and replaces it only with a strictly earlier date, so on a
        // tie the earlier list position wins; an empty or all-null list gives null.
        Game result = null;
        
        for (Iterator<Game> ngi = nextGames.iterator(); ngi.hasNext();)
        {
            Game g = ngi.next();
            if (g != null)
            {
                if (result == null)
                {
                    result = g;
                }
                else
                {
                    if (g.mGameDate.getTime() < result.mGameDate.getTime())
                    {
                        result = g;
                    }
                }
            }
        }
        return result;
    }
    
    // get current (if available) or nearest future or previous game if none is current
    public static Game currentTeamGameFromArray (ArrayList<Game> nextGames, Team team)
    {
        
        // prev and next, with their distances from now, are found in a single pass; null means no
        // game of that kind has been seen yet.
        Game prev = null;
        Game next = null;
        long DIFF = 18000000L; // 5 hours, in milliseconds
        long nexttime = 0;
        long prevtime = 0;
        
        Calendar cal = Calendar.getInstance (TimeZone.getTimeZone ("GMT"));
        Date now = cal.getTime();
        // now is read before the calendar moves, so afterDate is exactly one hour before now.
        cal.add (Calendar.HOUR, -1);
        Date afterDate = cal.getTime();

        for (Iterator<Game> ngi = nextGames.iterator(); ngi.hasNext();)
        {
            Game g = ngi.next();
            if (g != null)
            {
                // Only games in the team's league in which the team plays at home or away are
                // considered; all others are ignored.
                if (g.mLeagueId.equals(team.getLeagueId())
                    && (g.mHomeTeamId.equals(team.getTeamId()) || g.mAwayTeamId.equals(team.getTeamId())))
                {
                    // A game with status id 1 is returned at once, before any date comparison, so
                    // among several such games the first in the list wins.
                    if (g.mGameStatusId == 1)
                    {
                        return g;
                    }
                    // next is the earliest game after afterDate, prev the latest one before it.
                    if (g.mGameDate.compareTo(afterDate) > 0) {
                        if (next == null || g.mGameDate.compareTo(next.mGameDate) < 0) {
                            next = g;
                            // nexttime is game time minus now, so it is negative for a game that
                            // began in the last hour.
                            nexttime = g.mGameDate.getTime() - now.getTime();
                        }
                    } else if (prev == null || g.mGameDate.compareTo(prev.mGameDate) > 0) {
                        prev = g;
                        // prevtime is always at least one hour, because prev games are dated at or
                        // before afterDate.
                        prevtime = now.getTime() - g.mGameDate.getTime();
                    }
                }
            }
        }

        // With both, returns next only when prevtime exceeds nexttime by more than five hours, for
        // example prevtime 6h and nexttime 0 picks next; otherwise prev. With one, that one.
        return (prev == null || next != null && prevtime - DIFF > nexttime) ? next : prev;
    }
    // given a game and leagueId, return next league game
    public static Game nextLeagueGameFromArray (ArrayList<Game> games, Game lastGame, Integer leagueId)
    {
        // Walks forward from lastGame, wrapping from the end to index 0, until it reaches a game
        // of leagueId or lastGame itself; with 4 games and lastGame at 3 it checks 0, 1, 2 in
        // turn. If lastGame is not in the list, an empty new Game is returned.
        Game result = new Game();
        if (games.contains(lastGame))
        {
            int length = games.size();
            // lastIndexOf matches by equals, so with equal entries the walk starts after the last
            // one, while the loop's stop test compares objects with !=.
            int index = games.lastIndexOf(lastGame);
            do
            {
                if (index < length - 1)
                {
                    result = games.get(index + 1);
                }
                else
                {
                    result = games.get(0);
                    // Setting -1 lets the shared index++ below land on 0, so the next pass reads
                    // position 1.
                    index = -1;
                }
                index++;
            }
            while (!result.mLeagueId.equals(leagueId) && result != lastGame);
        }
        return result;
    }
    
    // given a game and leagueId, return prev league game
    public static Game prevLeagueGameFromArray (ArrayList<Game> games, Game lastGame, Integer leagueId)
    {
        // Mirror of the forward search: it steps backward, wrapping from 0 to the last position,
        // until a game of leagueId or lastGame turns up; with 4 games and lastGame at 0 it checks
        // 3, 2, 1.
        Game result = new Game();
        if (games.contains(lastGame))
        {
            int length = games.size();
            int index = games.lastIndexOf(lastGame);
            do
            {
                if (index > 0)
                {
                    result = games.get(index - 1);
                }
                else
                {
                    result = games.get(length - 1);
                    // index = length followed by index-- gives length-1, so the next pass reads
                    // length-2.
                    index = length;
                }
                index--;
            }
            while (!result.mLeagueId.equals(leagueId) && result != lastGame);
        }
        return result;
    }
    
    // given a leagueId, find the game in the next league closest to the current time
    public static Game nextNonLeagueGameFromArray (ArrayList<Game> games, Game lastGame, Integer leagueId)
    {
        // First collects the distinct league ids in order of first appearance, then takes the one
        // after leagueId, wrapping to the first; leagues [3, 7, 9] with leagueId 9 give 3.
        Iterator<Game> gi = games.iterator();
        ArrayList<Integer> leagues = new ArrayList<Integer>();
        while (gi.hasNext())
        {
            Game g = gi.next();
            Integer thisLeague = g.mLeagueId;
            if (!leagues.contains(thisLeague))
            {
                leagues.add(thisLeague);
            }
        }
        Integer leagueCount = leagues.size ();
        // If leagueId is absent from a non-empty list, indexOf gives -1 and the +1 below selects
        // the first league.
        Integer leagueIndex = leagues.indexOf (leagueId);
        Integer useLeague;
        if (leagueIndex.equals(leagueCount-1))
            {
                useLeague = leagues.get(0);
            }
        else
        {
            useLeague = leagues.get(leagueIndex+1);
        }
        Calendar cal = Calendar.getInstance (TimeZone.getTimeZone ("GMT"));
        Date now = cal.getTime();
        Long nowtime = now.getTime();
        // Picks the useLeague game whose date is nearest to now in either direction; on equal
        // distance the earlier one in the list stays, and null is returned if no game has that
        // league.
        Game result = null;
        Long lastdiff = null;
        Iterator<Game> ngi = games.iterator();
        while (ngi.hasNext())
        {
            Game g = ngi.next();
            if (g != null)
            {
                if (g.mLeagueId.equals(useLeague))
                {
                    if (result == null)
                    {
                        result = g;
                        lastdiff = Math.abs(g.mGameDate.getTime() - nowtime);
                    }
                    else
                    {
                        Long thisdiff = Math.abs(g.mGameDate.getTime() - nowtime);
                        if (thisdiff.compareTo(lastdiff) < 0)
                        {
                            result = g;
                            lastdiff = thisdiff;
                        }
                    }
                }
            }
        }
        return result;
    }
    
    
    // return list of games that start later than one hour ago
    public static ArrayList<Game> nextGamesFromArray (ArrayList<Game> nextGames)
    {
        // Keeps list order and only games dated strictly after one hour before now; a game
        // starting at exactly that instant is dropped.
        ArrayList<Game> result = new ArrayList<Game>();
        
        Calendar cal = Calendar.getInstance (TimeZone.getTimeZone ("GMT"));
        cal.add (Calendar.HOUR, -1);
        Date afterDate = cal.getTime();
        
        for (Iterator<Game> ngi = nextGames.iterator(); ngi.hasNext();)
        {
            Game g = ngi.next();
            if (g != null)
            {
                if ((g.mGameDate.compareTo (afterDate)) > 0)
                {
                    result.add (g);
                }
            }
        }
        return result;
    }
    
    // return list of games that are currently in progress
    public static ArrayList<Game> currentGamesFromArray (ArrayList<Game> nextGames)
    {
        ArrayList<Game> result = new ArrayList<Game>();
        
        Calendar cal = Calendar.getInstance (TimeZone.getTimeZone ("GMT"));
        // The same calendar is moved -2 hours and then +4, so the window runs from two hours
        // before now to two hours after.
        cal.add (Calendar.HOUR, -2);
        Date afterDate = cal.getTime();
        cal.add (Calendar.HOUR, 4);
        Date beforeDate = cal.getTime();
        
        for (Iterator<Game> ngi = nextGames.iterator(); ngi.hasNext();)
        {
            Game g = ngi.next();
            if (g != null)
            {
                // Status id 1 keeps a game whatever its date; otherwise its date must fall
                // strictly inside the window.
                if (g.mGameStatusId == 1
                     || (g.mGameDate.compareTo (afterDate)) > 0 && ((g.mGameDate.compareTo (beforeDate)) < 0))
                {
                    result.add(g);
                }
            }
        }
        return result;
    }
    
    /**
     * Builds and returns a per-league bundle of each favourite team's chosen game.
     */
    public static Bundle setWidgetGamesFromNextGamesBundle (Bundle nextGamesBundle, ArrayList<Team> favTeams)
    {
        // The result maps each league name to a bundle of per-team entries keyed
        // "leagueId_teamId"; a team with no matching game is left out.
        Bundle widgetBundle = new Bundle();
        ArrayList<Game> nextGames = unBundleNextGames (nextGamesBundle);
        for(Iterator<Team> fti = favTeams.iterator(); fti.hasNext(); )
        {
            Bundle bundleChannel = new Bundle();
            Bundle bundleTeam = new Bundle();
            Team favTeam = fti.next ();
            if (favTeam != null)
            {
                Game g = currentTeamGameFromArray (nextGames, favTeam);
                if (g != null)
                {
                    Bundle bundleGameObject = Game.writeToBundle(g);
                    bundleTeam.putBundle ("GameObject", bundleGameObject);
                    bundleTeam.putString ("Game", g.toString());
                    bundleTeam.putInt ("gameId", g.mGameId);
                    bundleTeam.putString ("Team", favTeam.getTeamId().toString());
                    bundleTeam.putInt ("teamId", favTeam.getTeamId());
                    String leagueName = Data.mSportIdHash.get(g.mLeagueId);
                    bundleTeam.putString("League", leagueName);
                    bundleTeam.putInt("leagueId", g.mLeagueId);
                    
                    // An existing channel for this league name is reused and put back under the
                    // same name, so teams accumulate per league instead of each replacing the
                    // last.
                    if (widgetBundle.getBundle (leagueName) != null)
                    {
                        bundleChannel = widgetBundle.getBundle (leagueName);
                    }
                    
                    String key = g.mLeagueId.toString () + "_" + favTeam.getTeamId().toString ();
                    bundleChannel.putBundle (key, bundleTeam);
                    widgetBundle.putBundle(leagueName, bundleChannel);
                }
            }
        }
        return widgetBundle;
    }
    /**
     * Reads each entry's "TeamObject" sub-bundle as enBundleTeams writes it and drops entries that
     * Team.fromBundle turns into null.
     */
    public static ArrayList<Team> unBundleTeams (Bundle teamsBundle)
    {
        ArrayList<Team> teams = new ArrayList<Team>();
        Set<String> keyset = teamsBundle.keySet ();
        for (Iterator<String> ksi = keyset.iterator (); ksi.hasNext();)
        {
            Bundle bundleTeam = teamsBundle.getBundle (ksi.next());
            if (bundleTeam != null)
            {
                Bundle bundleTeamObject = bundleTeam.getBundle ("TeamObject");
                if (bundleTeam != null)
                {
                    Team t = Team.fromBundle (bundleTeamObject);
                    if (t != null)
                    {
                        teams.add (t);
                    }
                }
            }
        }
        return teams;
    }
    
    /**
     * Reads each entry's "LeagueObject" sub-bundle as enBundleLeagues writes it and drops entries
     * that League.fromBundle turns into null.
     */
    public static ArrayList<League> unBundleLeagues (Bundle leaguesBundle)
    {
        ArrayList<League> leagues = new ArrayList<League>();
        Set<String> keyset = leaguesBundle.keySet ();
        for (Iterator<String> ksi = keyset.iterator (); ksi.hasNext();)
        {
            Bundle bundleLeague = leaguesBundle.getBundle (ksi.next());
            if (bundleLeague != null)
            {
                Bundle bundleLeagueObject = bundleLeague.getBundle ("LeagueObject");
                if (bundleLeague != null)
                {
                    League t = League.fromBundle (bundleLeagueObject);
                    if (t != null)
                    {
                        leagues.add (t);
                    }
                }
            }
            
        }
        return leagues;
    }
    
    /**
     * Keys are "leagueId_teamId", so one team id can appear in several leagues without a clash,
     * but a repeat within one league overwrites the earlier entry.
     */
    public static Bundle enBundleTeams (ArrayList<Team> teams)
    {
        Bundle teamsBundle = new Bundle();
        for(Iterator<Team> fti = teams.iterator(); fti.hasNext(); )
        {
            Team t = fti.next();
            if (t != null)
            {
                Bundle bundleTeam = new Bundle();
                Bundle bundleTeamObject = Team.writeToBundle(t);
                bundleTeam.putBundle("TeamObject", bundleTeamObject);
                bundleTeam.putString("Team", t.toString());
                bundleTeam.putInt("teamId", t.mTeamId);
                bundleTeam.putInt("leagueId", t.mLeagueId);
                bundleTeam.putString("teamName", t.mTeamName);
                String key = t.mLeagueId.toString () + "_" + t.mTeamId.toString ();
                teamsBundle.putBundle(key, bundleTeam);
            }
        }
        return teamsBundle;
    }
    
    /**
     * Keyed by league id alone; besides LeagueObject, each league field is copied as a plain value
     * next to it.
     */
    public static Bundle enBundleLeagues (ArrayList<League> leagues)
    {
        Bundle leaguesBundle = new Bundle();
        for(Iterator<League> fti = leagues.iterator(); fti.hasNext(); )
        {
            League t = fti.next();
            if (t != null)
            {
                Bundle bundleLeague = new Bundle();
                Bundle bundleLeagueObject = League.writeToBundle(t);
                bundleLeague.putBundle("LeagueObject", bundleLeagueObject);
                bundleLeague.putString("League", t.toString());
                bundleLeague.putInt("leagueId", t.mLeagueId);
                bundleLeague.putString("leagueName", t.mLeagueName);
                bundleLeague.putString("leagueTitle", t.mLeagueTitle);
                bundleLeague.putString("root", t.mRoot);
                bundleLeague.putString("path", t.mPath);
                bundleLeague.putString("teamPrefix", t.mTeamPrefix);
                bundleLeague.putString("gamePrefix", t.mGamePrefix);
                bundleLeague.putInt("iconId", t.mIconId);
                bundleLeague.putInt("indexOrder", t.mIndexOrder);
                bundleLeague.putInt("isRoot", t.mIsRoot);
                bundleLeague.putInt("hasSub", t.mHasSub);
                bundleLeague.putInt("isVisible", t.mIsVisible);
                String key = t.mLeagueId.toString();
                leaguesBundle.putBundle(key, bundleLeague);
            }
        }
        return leaguesBundle;
    }
    
    /**
     * Merges the adjacent runs games[leftPos..rightPos-1] and games[rightPos..rightEnd], each
     * expected sorted by date, into a new list holding just that range; games itself is never
     * modified. Because the test is a strict <, ties take the right run first: left [1, 4] and
     * right [2, 4] give 1, 2, right 4, left 4.
     */
    public static ArrayList<Game> mergeGames (ArrayList<Game> games, int leftPos, int rightPos, int rightEnd)
    {
        int tmpPos;
        
        ArrayList<Game> result = new ArrayList<Game>();
        int leftEnd = rightPos - 1;
        // result holds only the merged range, so its positions start at 0 whatever leftPos is.
        tmpPos = 0;
        
        while (leftPos <= leftEnd && rightPos <= rightEnd)
        {
            if (games.get (leftPos).mGameDate.getTime() < games.get (rightPos).mGameDate.getTime())
            {
                result.add(tmpPos++, games.get(leftPos++));
            }
            else
            {
                result.add(tmpPos++, games.get(rightPos++));
            }
        }
        
        // Only one of these two loops adds anything: it copies whichever run is left once the
        // other is used up.
        while (leftPos <= leftEnd)
        {
            result.add(tmpPos++, games.get(leftPos++));
        }
        
        while (rightPos <= rightEnd)
        {
            result.add(tmpPos++, games.get(rightPos++));
        }
        
        return result;
    }
}
