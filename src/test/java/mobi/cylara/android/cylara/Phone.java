package mobi.cylara.android.cylara;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import site.Site;

/** What the launcher and the tests share: the site stand-in, launching Main, reading its grid. */
final class Phone {

    /**
     * Null until the first start, so settle can run before any launch.
     */
    private static PausedExecutorService sNetwork;
    private static ActivityController<Main> sMain;
    private static File sSiteData;

    private Phone() {
    }

    /** Starts the site stand-in on a copy of stubs/site's data in a new folder, which a test may change. */
    static Site startSite() throws IOException {
        // A new folder per start keeps one test's edits away from the next.
        sSiteData = Files.createTempDirectory("site").toFile();
        // Only top-level files are copied as files. A subfolder would be copied empty.
        for (File file : new File("stubs/site").listFiles()) {
            Files.copy(file.toPath(), new File(sSiteData, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return Site.start(sSiteData);
    }

    /** Changes the running site's data: the text from becomes to in the data file. */
    static void editSite(String file, String from, String to) throws IOException {
        Path path = new File(sSiteData, file).toPath();
        String data = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        // An edit whose text is not in the file fails here instead of changing nothing.
        assertTrue(from, data.contains(from));
        // Every occurrence of from is replaced.
        Files.write(path, data.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Launches Main with the intent and lets it settle. As on a phone, its feeds answer after the
     * first frame: the AsyncTasks wait until the screen is laid out.
     */
    static Main launch(Intent intent) {
        start(intent);
        settle();
        return sMain.get();
    }

    /** Launches Main with the intent; its AsyncTasks wait until settle. */
    static Main start(Intent intent) {
        sNetwork = new PausedExecutorService();
        // AsyncTasks go to a paused executor, so none runs until settle.
        ShadowPausedAsyncTask.overrideExecutor(sNetwork);
        // setup takes Main through create, start, resume and onto the screen.
        sMain = Robolectric.buildActivity(Main.class, intent).setup();
        return sMain.get();
    }

    /** Brings the launched Main back to the front, as when the page it opened is left. */
    static void returnToMain() {
        // The same lifecycle steps Main goes through when the page it opened is left.
        sMain.pause().stop().restart().start().resume();
        settle();
    }

    /** Runs the waiting AsyncTasks, then the main looper a frame at a time, until all is done. */
    static void settle() {
        do {
            // Runs 20 ms of main-looper time, then the waiting tasks. Their results may post work
            // that queues more tasks, so this repeats until a round runs none.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (sNetwork != null && sNetwork.runAll() > 0);
    }

    /**
     * Builds and starts the app's service with the intent it was sent, as the system would, and
     * waits for the worker thread it starts.
     */
    static void runService(Class<? extends Service> type, Intent intent) throws InterruptedException {
        // Flags 0 and start id 1, as on a first start.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        awaitWorkers();
    }

    /** Waits for the services' worker threads (all named Refresh...), then idles the main looper. */
    static void awaitWorkers() throws InterruptedException {
        // Threads are matched only by name prefix. Each join waits at most 10 s and does not fail
        // when the time runs out.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Refresh")) {
                thread.join(10000);
            }
        }
        // Broadcasts and posts from the workers are delivered here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the system: runs each service the app has asked for, and those they ask for, in turn. */
    @SuppressWarnings("unchecked")
    static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Each call takes one intent off the queue. Services started by those that run are added
        // to it and handled by this same loop.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // An action-only intent is resolved through the manifest, as the system would.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
            runService((Class<? extends Service>) Class.forName(name), intent);
        }
    }

    /** The grid's cells: each holds the icon, the title and the count badge. */
    static List<ViewGroup> cells(GridView grid) {
        List<ViewGroup> cells = new ArrayList<ViewGroup>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid child wraps its cell as its first child.
            cells.add((ViewGroup) ((ViewGroup) grid.getChildAt(i)).getChildAt(0));
        }
        return cells;
    }

    static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<String>();
        for (ViewGroup cell : cells(grid)) {
            titles.add(((TextView) cell.getChildAt(1)).getText().toString());
        }
        return titles;
    }
}
