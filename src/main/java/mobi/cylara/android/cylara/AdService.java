package mobi.cylara.android.cylara;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.ads.internal.AdWebView;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Runs as its own Runnable; onStart starts one background thread per burst of requests, and a
 * start that comes while that thread is alive gets another pass of it.
 */
public class AdService extends Service implements Runnable {

    public static final String ACTION_GET_AD = "mobi.cylara.provider.ad.ACTION_GET_AD";
    public static final String ACTION_PUT_AD = "mobi.cylara.provider.ad.ACTION_PUT_AD";

    private static boolean sThreadRunning = false;
    private static boolean put = false;
    private static Object sLock = new Object();
    private static Queue<Integer> sIds = new LinkedList<Integer>();

    private AdWebView mAd;

    @Override
    public void onStart(Intent intent, int startId) {

        if (intent != null) {
            // Any action other than ACTION_PUT_AD, including the get action, clears put. A null
            // action throws here.
            if (intent.getAction().equals(ACTION_PUT_AD)) {
                put = true;
            } else {
                put = false;
            }
            synchronized (sLock) {
                // sLock guards only the check-and-set, so at most one worker thread is started at
                // a time.
                if (!sThreadRunning) {
                    sThreadRunning = true;
                    Thread adThread = new Thread(null, this,
                            "RefreshAd");
                    adThread.start();
                } else {
                    sIds.add(startId);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void run() {
        if (!put) {
            syncAd();
        }
        // Cleared under sLock; a start that arrived during this pass gets another one, and with
        // none left the service stops.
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

    private void syncAd() {

    }
}
