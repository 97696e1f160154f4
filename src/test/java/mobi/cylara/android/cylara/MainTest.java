package mobi.cylara.android.cylara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
            titles.add(((TextView) cell.getChildAt(1)).getText().toString());
        }
        return titles;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridShowsRootLeaguesAndOpensSubGrids() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        GridView grid = (GridView) main.findViewById(R.id.menu_grid);
        assertEquals(Arrays.asList("NFL", "MLB", "NBA", "NHL", "Football", "NCAA", "Auto", "Futbol",
                "Golf", "Tennis", "LocalTap"), titles(grid));

        grid.getChildAt(4).performClick();
        idle();
        assertEquals(Arrays.asList("NCAA", "CFL"), titles(grid));

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(11, titles(grid).size());
    }
}
