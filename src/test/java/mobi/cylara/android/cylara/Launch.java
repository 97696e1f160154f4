package mobi.cylara.android.cylara;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.Site;

/**
 * Plays the phone: the site stand-in is started, the app is created, Main is launched from the
 * launcher intent, the grid's leagues are printed and the screen is saved as target/main.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // The launcher intent comes from the package manager, so the manifest's launcher entry is
        // used as tapping the icon would.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("mobi.cylara.android.cylara");
        // The site starts before Main so that Main's first feeds reach it.
        Site site = Phone.startSite();
        Main main = Phone.launch(launcher);

        // Each cell holds the icon, then the title at 1 and the badge at 2.
        for (ViewGroup cell : Phone.cells((GridView) main.findViewById(R.id.menu_grid))) {
            TextView title = (TextView) cell.getChildAt(1);
            TextView badge = (TextView) cell.getChildAt(2);
            System.out.println(title.getText()
                    + (badge.getVisibility() == View.VISIBLE ? " [" + badge.getText() + "]" : ""));
        }

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality of 100 does not change the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/main.png");
        site.stop();
    }
}
