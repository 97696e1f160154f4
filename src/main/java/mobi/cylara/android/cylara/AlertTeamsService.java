package mobi.cylara.android.cylara;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Same one-worker-thread scheme as the other services. For a put, the list is stored in a static
 * field before the thread starts; a request that comes while it runs gets another pass.
 */
public class AlertTeamsService extends Service implements Runnable {

    public static final String ACTION_GET_TEAMS = "mobi.cylara.provider.alerts.ACTION_GET_TEAMS";
    public static final String ACTION_PUT_TEAMS = "mobi.cylara.provider.alerts.ACTION_PUT_TEAMS";

    private static boolean sThreadRunning = false;
    private static boolean put = false;
    private static Object sLock = new Object();
    private static Queue<Integer> sIds = new LinkedList<Integer>();

    private static ArrayList<Team> mTeams = new ArrayList<Team>();

    private ContentResolver mResolver;

    @Override
    public void onStart(Intent intent, int startId) {

        if (intent != null) {
            if (intent.getAction().equals(ACTION_PUT_TEAMS)) {
                Bundle bundleIn = intent.getBundleExtra(
                        "mobi.cylara.team.Teams");
                // Overwritten on each put start; a put arriving while a thread is already running
                // is queued and applied by another pass of that thread.
                mTeams = BundleUtils.unBundleTeams(bundleIn);
                put = true;
            } else {
                put = false;
            }
            synchronized (sLock) {
                if (!sThreadRunning) {
                    sThreadRunning = true;
                    Thread alertsThread = new Thread(null, this,
                            "RefreshAlertTeams");
                    alertsThread.start();
                } else {
                    sIds.add(startId);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        mResolver = getContentResolver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void run() {

        // Get all alert teams
        ArrayList<Team> inTeams;
        ArrayList<Team> outTeams;

        if (put) {
            // Get all alerts from local storage
            inTeams = AlertTeamManager.getAllAlertTeams(mResolver);

            boolean result = true;

            // Put replaces the whole local set rather than merging with it.
            if (!inTeams.isEmpty()) {
                AlertTeamManager.deleteAllAlertTeams(mResolver);
            }

            // And then add the new rows back in
            Iterator<Team> teams = mTeams.iterator();
            Team team;

            while (teams.hasNext()) {
                team = teams.next();
                AlertTeam alert = new AlertTeam();
                alert.mLeagueId = team.mLeagueId;
                alert.mTeamId = team.mTeamId;
                ContentValues values = alert.getContentValues();

                // Insert alert; if it does not exist
                if (!AlertTeamManager.alertTeamExists(mResolver,
                        alert.mLeagueId, alert.mTeamId)) {
                    boolean cv = AlertTeamManager.insertAlertTeam(mResolver,
                            values);
                    if (!cv) {
                        result = false;
                    }
                }
            }
            // When any insert fails, App.AlertTeams, the schedule and the widget are all left as
            // they were.
            if (result) {
                inTeams = AlertTeamManager.getAllAlertTeams(mResolver);
                outTeams = new ArrayList<Team>();
                if (!inTeams.isEmpty()) {
                    Iterator<Team> iti = inTeams.iterator();
                    while (iti.hasNext()) {
                        Team inTeam = iti.next();
                        // Teams that TeamManager cannot resolve are dropped from the published
                        // list.
                        Team outTeam = TeamManager.getTeam(mResolver,
                                inTeam.mLeagueId, inTeam.mTeamId);
                        if (outTeam != null) {
                            outTeams.add(outTeam);
                        }
                    }
                }
                // This locks the old list object while the field is swapped, so it does not
                // exclude another thread that locks the new list.
                synchronized (App.AlertTeams) {
                    App.AlertTeams = outTeams;
                }

                // Let's update the schedule service to retrieve the updated games for the
                // newly added teams
                Intent i = new Intent(
                        "mobi.cylara.provider.schedule.ACTION_SCHEDULE_TEAMS");
                startService(i.setPackage(getPackageName()));

                // Let's update the widget to reflect the new team schedule
                if (outTeams.isEmpty()) {
                    Intent j = new Intent(
                            "mobi.cylara.broadcast.widget.APPWIDGET_NO_TEAMS");
                    sendBroadcast(j);
                }
            }
        } else {

            // Get all alerts from local storage
            inTeams = AlertTeamManager.getAllAlertTeams(mResolver);
            outTeams = new ArrayList<Team>();

            // With no stored alerts, App.AlertTeams and noAlerts are left unchanged.
            if (!inTeams.isEmpty()) {
                Iterator<Team> iti = inTeams.iterator();
                while (iti.hasNext()) {
                    Team inTeam = iti.next();
                    Team outTeam = TeamManager.getTeam(mResolver,
                            inTeam.mLeagueId, inTeam.mTeamId);
                    if (outTeam != null) {
                        outTeams.add(outTeam);
                    }
                }
                synchronized (App.AlertTeams) {
                    App.AlertTeams = outTeams;
                }
                App.noAlerts = false;
            }
        }
        // Requests that came during this pass get another one; with none left the service stops.
        synchronized (sLock) {
            sThreadRunning = !sIds.isEmpty();
            sIds.clear();
        }
        if (sThreadRunning) {
            run();
        } else {
            stopSelf();
        }
    }
}
