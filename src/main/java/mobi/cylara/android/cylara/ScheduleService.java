/*
 * Refreshes the stored schedules on a background thread. Start intents and the bound stub's
 * refreshSchedule both go through startRefresh, which launches run unless a pass is already going.
 * run checks the network, then gives each alert team a schedule row, fetches its games with
 * fetchGames and inserts or updates them, broadcasting any changed status or score. It then
 * deletes the schedules of teams no longer alerted and tells the widget what to show. The static
 * flags guarded by sLock are shared by every instance, so there is at most one worker per process;
 * setAlarm keeps or cancels the repeating alarm that sends ACTION_REFRESH_SCHEDULE back here.
 */
package mobi.cylara.android.cylara;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Fills the schedule provider with the alert teams' games from the site, and keeps the alarm that
 * refreshes them. One worker thread runs at a time, as in the other services.
 */
public class ScheduleService extends Service implements Runnable {

    /**
     * onStart treats these actions differently: only the network-alarm and cancel actions change
     * the alarm, and any other action, ACTION_SCHEDULE_TEAMS and a null action included, starts a
     * refresh.
     */
    public static final String ACTION_REFRESH_SCHEDULE = "mobi.cylara.provider.schedule.ACTION_REFRESH_SCHEDULE";
    public static final String ACTION_SCHEDULE_TEAMS = "mobi.cylara.provider.schedule.ACTION_SCHEDULE_TEAMS";
    public static final String ACTION_NETWORK_ALARM = "mobi.cylara.provider.schedule.ACTION_NETWORK_ALARM";
    public static final String ACTION_CANCEL_ALARMS = "mobi.cylara.provider.schedule.ACTION_CANCEL_ALARMS";

    /**
     * True from the moment startRefresh launches a worker until that worker finishes its last
     * pass; it is set under sLock, so two starts can't both see false.
     */
    private static boolean sThreadRunning = false;

    /** Set when a refresh is asked for while one runs, so that the thread makes another pass. */
    private static boolean sRefreshAgain = false;

    /**
     * Static, so that every instance and the binder calls coordinate through one monitor.
     */
    private static Object sLock = new Object();

    /**
     * Set in onCreate and read by the worker thread.
     */
    private ContentResolver mResolver;

    /**
     * Binder clients pass through the same single-worker gate as start intents.
     */
    private final IGameService.Stub mBinder = new IGameService.Stub() {
        public void refreshSchedule() {
            startRefresh();
        }
    };

    @Override
    public void onCreate() {
        mResolver = getContentResolver();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // A null intent is ignored.
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_NETWORK_ALARM.equals(action)) {
                // The network preference, off by default, decides whether the repeating alarm is
                // set or cleared.
                setAlarm(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Preferences.PREF_NETWORK, false));
            } else if (ACTION_CANCEL_ALARMS.equals(action)) {
                setAlarm(false);
            } else {
                startRefresh();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * While a worker is running, this only raises sRefreshAgain, so any number of requests made
     * during one pass collapse into a single extra pass.
     */
    private void startRefresh() {
        synchronized (sLock) {
            if (!sThreadRunning) {
                sThreadRunning = true;
                // The service itself is the Runnable, so the thread runs run() with this
                // instance's resolver.
                new Thread(null, this, "RefreshSchedule").start();
            } else {
                sRefreshAgain = true;
            }
        }
    }

    /**
     * A repeating alarm asks for a refresh every PREF_UPDATE_FREQ minutes; off clears it.
     */
    private void setAlarm(boolean on) {
        AlarmManager alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The same explicit intent with request code 0 yields a matching PendingIntent, which is
        // how cancel finds the alarm that was set earlier.
        Intent refresh = new Intent(ACTION_REFRESH_SCHEDULE).setPackage(getPackageName());
        PendingIntent operation = PendingIntent.getService(this, 0, refresh, 0);
        if (on) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The preference stores minutes as a string; for example, the default "15" gives 15 ×
            // 60000 = 900000 ms.
            long every = Long.parseLong(prefs.getString(Preferences.PREF_UPDATE_FREQ, "15")) * DateUtils.MINUTE_IN_MILLIS;
            // ELAPSED_REALTIME does not wake the device; the first request comes one interval from
            // now and then repeats every interval.
            alarms.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + every, every, operation);
        } else {
            alarms.cancel(operation);
        }
    }

    public void run() {
        ConnectivityManager connect = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connect.getActiveNetworkInfo();
        // With no active or connected network, nothing is fetched or deleted; the widget is told
        // instead, and the pass still ends through the flag check below.
        if (network == null || !network.isConnected()) {
            sendBroadcast(new Intent(ScheduleBroadcastReceiver.APPWIDGET_NO_NET));
        } else {
            ArrayList<Team> teams = AlertTeamManager.getAllAlertTeams(mResolver);
            for (Team team : teams) {
                // Each alert team owns one schedule row, keyed by league and team. A missing row
                // is inserted and then looked up again to get its generated id, which every
                // fetched game then carries.
                Integer scheduleId = ScheduleManager.findScheduleId(mResolver, team.mLeagueId, team.mTeamId);
                if (scheduleId == null) {
                    Schedule schedule = new Schedule();
                    schedule.mLeagueId = team.mLeagueId;
                    schedule.mTeamId = team.mTeamId;
                    schedule.mLastModified = Calendar.getInstance();
                    ScheduleManager.insertSchedule(mResolver, schedule.getContentValues());
                    scheduleId = ScheduleManager.findScheduleId(mResolver, team.mLeagueId, team.mTeamId);
                }
                // fetchGames returns only what it managed to parse, so stored games of a team
                // whose feed failed stay as they were.
                for (Game game : fetchGames(team)) {
                    game.mScheduleId = scheduleId;
                    // Games are matched by league and game id, not by schedule, so a game already
                    // stored is updated in place.
                    Game stored = GameManager.findGame(mResolver, game.mLeagueId, game.mGameId);
                    if (stored == null) {
                        GameManager.insertGame(mResolver, game.getContentValues());
                    } else {
                        // The row is always rewritten, but the game is pushed to the widget only
                        // when its status id or either score differs from the stored one; for
                        // example, an away score going from 17 to 24 sends APPWIDGET_GAME_UPDATE
                        // with the game bundled.
                        GameManager.updateGame(mResolver, game.getContentValues(), game.mLeagueId, game.mGameId);
                        if (!stored.mGameStatusId.equals(game.mGameStatusId) || !stored.mAwayScore.equals(game.mAwayScore)
                                || !stored.mHomeScore.equals(game.mHomeScore)) {
                            Intent update = new Intent(ScheduleBroadcastReceiver.APPWIDGET_GAME_UPDATE);
                            update.putExtra("mobi.cylara.android.cylara.Game", Game.writeToBundle(game));
                            sendBroadcast(update);
                        }
                    }
                }
            }
            // Schedules of teams that are no longer alert teams go, with their games.
            for (Integer scheduleId : ScheduleManager.getAllScheduleIds(mResolver)) {
                // findSchedule takes the id as a string.
                Schedule schedule = ScheduleManager.findSchedule(mResolver, scheduleId.toString());
                boolean alerted = false;
                for (Team team : teams) {
                    // The |= keeps scanning every team, and any single match marks the schedule as
                    // still wanted.
                    alerted |= team.mLeagueId.equals(schedule.mLeagueId) && team.mTeamId.equals(schedule.mTeamId);
                }
                if (!alerted) {
                    // Games go first, matched by schedule id, and then the schedule row itself is
                    // deleted.
                    GameManager.deleteGames(mResolver, scheduleId);
                    ScheduleManager.deleteSchedule(mResolver, scheduleId);
                }
            }
            // ScheduleWidgetService asks for a refresh when it finds no games, so it is only
            // started when there are some. With no alert teams the widget keeps its set-up view.
            if (teams.isEmpty()) {
                sendBroadcast(new Intent(ScheduleBroadcastReceiver.APPWIDGET_NO_TEAMS));
            } else if (GameManager.getAllGames(mResolver).isEmpty()) {
                sendBroadcast(new Intent(ScheduleBroadcastReceiver.APPWIDGET_NO_GAMES));
            } else {
                startService(new Intent(this, ScheduleWidgetService.class));
            }
        }
        // Under the lock, a pending sRefreshAgain becomes the running flag and is then cleared. A
        // request that arrived during this pass therefore causes exactly one more pass, and
        // otherwise the worker is marked finished before it returns.
        synchronized (sLock) {
            sThreadRunning = sRefreshAgain;
            sRefreshAgain = false;
        }
        if (sThreadRunning) {
            // The extra pass runs on the same thread through recursion, so each pass adds a stack
            // frame.
            run();
        }
    }

    /**
     * The team's games from the site's schedule feed, whose game attributes are named as Game's
     * columns. Nothing is returned when the feed can't be read.
     */
    private ArrayList<Game> fetchGames(Team team) {
        ArrayList<Game> games = new ArrayList<Game>();
        try {
            // The path is /schedule/<league>/<team>/ on the host named by the domain string
            // resource; for example, league 0 and team 1 give /schedule/0/1/.
            URL url = new URL("http://" + getString(R.string.domain) + "/schedule/" + team.mLeagueId + "/"
                    + team.mTeamId + "/");
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            // Any status other than 200 returns an empty list without logging anything.
            if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // External general and parameter entities are turned off, so the parser doesn't
                // fetch outside resources named in the feed.
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // Every game element anywhere in the document becomes one Game, in document order.
                NodeList nl = dbf.newDocumentBuilder().parse(urlConn.getInputStream()).getElementsByTagName("game");
                // Feed times are read in this pattern as GMT.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                for (int i = 0; i < nl.getLength(); i++) {
                    Element e = (Element) nl.item(i);
                    Game game = new Game();
                    // The league comes from the team that was asked for, not from the feed.
                    game.mLeagueId = team.mLeagueId;
                    game.mGameId = number(e, Game.GAMEID);
                    game.mGameDate = sdf.parse(e.getAttribute(Game.GAMEDATE));
                    game.mAwayTeamId = number(e, Game.AWAYTEAMID);
                    game.mAwayTeam = e.getAttribute(Game.AWAYTEAM);
                    game.mHomeTeamId = number(e, Game.HOMETEAMID);
                    game.mHomeTeam = e.getAttribute(Game.HOMETEAM);
                    game.mAwayScore = number(e, Game.AWAYSCORE);
                    game.mHomeScore = number(e, Game.HOMESCORE);
                    game.mGameResult = number(e, Game.GAMERESULT);
                    game.mTelevision = e.getAttribute(Game.TELEVISION);
                    game.mGameStatusId = number(e, Game.GAMESTATUSID);
                    game.mGameStatus = e.getAttribute(Game.GAMESTATUS);
                    game.mPeriod = number(e, Game.PERIOD);
                    game.mHalfInning = number(e, Game.HALFINNING);
                    game.mClock = e.getAttribute(Game.CLOCK);
                    game.mLink = e.getAttribute(Game.LINK);
                    game.mEventToken = e.getAttribute(Game.EVENTTOKEN);
                    games.add(game);
                }
            }
            urlConn.disconnect();
        } catch (IOException | ParserConfigurationException | SAXException | ParseException e) {
            // A failure part way through the loop is logged, and the games added before it are
            // still returned.
            Log.e("ScheduleService", "Could not read the schedule of " + team, e);
        }
        return games;
    }

    /**
     * Parses the attribute as a decimal int; for example, "17" gives 17.
     */
    private static Integer number(Element e, String name) {
        return Integer.valueOf(e.getAttribute(name));
    }
}
