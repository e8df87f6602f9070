package com.melnetro.zenvevel.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.main.home.HomeFragment;
import com.melnetro.zenvevel.ui.main.home.NewHomeFragment;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 21: the Home user grid. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    // Job 21: the Home tab shows the grid of queryHomePages (newest first); a user opens the profile.
    @Test
    public void browseTheHomeGrid() throws InterruptedException {
        Users.create("Older");
        Thread.sleep(5);
        Users.create("Newest");
        Users.login("Bob");
        MainActivity main = JourneyJobsTest.openMain();
        RecyclerView grid = openHomeGrid(main);
        assertEquals("Bob", name(grid, 0));
        assertEquals("Newest", name(grid, 1));
        assertEquals("Older", name(grid, 2));
        grid.getLayoutManager().findViewByPosition(1).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getStringExtra("bundle_key_user_info").contains("Newest"));
    }

    // Job 21 rules: the grid pages 25 at a time (scrolling to the end loads the next page and appends it), and the
    // filter panel (sex, region alliance) reloads page 1 with only the matching users.
    @Test
    public void homeGridPagesAndFilters() {
        for (int i = 1; i <= 30; i++) Users.create("P" + i, "sex", 0, "country", "TH");
        Users.create("Man", "sex", 1, "country", "TH");
        Users.create("Woman", "sex", 0, "country", "US");
        Users.login("Bob");
        MainActivity main = JourneyJobsTest.openMain();
        RecyclerView grid = openHomeGrid(main);
        assertEquals(25, grid.getAdapter().getItemCount());
        grid.smoothScrollToPosition(24);
        AppHost.settle(2500);
        assertEquals(33, grid.getAdapter().getItemCount());
        java.util.Set<String> firstPage = new java.util.HashSet<>();
        for (int i = 0; i < 25; i++) firstPage.add(name(grid, i));
        assertFalse(firstPage.contains(name(grid, 25)));

        View home = JourneyJobsTest.fragment(main, NewHomeFragment.class).requireView();
        home.findViewById(R.id.iv_home_more_selection).performClick();
        home.findViewById(R.id.btn_select_woman).performClick();
        home.findViewById(R.id.button5).performClick();
        home.findViewById(R.id.tv_sure).performClick();
        AppHost.settle(2500);
        assertEquals(25, grid.getAdapter().getItemCount());
        assertEquals("P30", name(grid, 0));
        assertEquals("P6", name(grid, 24));
    }

    // Job 21 rules: a filter picked and then cancelled is dropped; reopening the panel shows the filter in force, and
    // confirming it keeps every user in the grid.
    @Test
    public void cancelledFilterIsNotApplied() {
        Users.create("Man", "sex", 1);
        Users.create("Woman", "sex", 0);
        Users.login("Bob");
        MainActivity main = JourneyJobsTest.openMain();
        RecyclerView grid = openHomeGrid(main);
        assertEquals(3, grid.getAdapter().getItemCount());
        View home = JourneyJobsTest.fragment(main, NewHomeFragment.class).requireView();
        home.findViewById(R.id.iv_home_more_selection).performClick();
        home.findViewById(R.id.btn_select_woman).performClick();
        home.findViewById(R.id.im_cancel).performClick();
        home.findViewById(R.id.iv_home_more_selection).performClick();
        assertTrue(home.findViewById(R.id.btn_all).isSelected());
        home.findViewById(R.id.tv_sure).performClick();
        AppHost.settle(2500);
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    static RecyclerView openHomeGrid(MainActivity main) {
        main.findViewById(R.id.home_layout).performClick();
        AppHost.settle(2500);
        HomeFragment page = null;
        for (androidx.fragment.app.Fragment f : JourneyJobsTest.fragment(main, NewHomeFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.getUserVisibleHint()) page = (HomeFragment) f;
        }
        return page.requireView().findViewById(R.id.recyclerView);
    }

    /** The name a grid row shows (the row is bound, then read). */
    static String name(RecyclerView grid, int position) {
        return nameOf(grid, position, R.id.tv_name);
    }

    /** The text a list row shows in the given view (the row is bound, then read). */
    static String nameOf(RecyclerView list, int position, int textId) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(textId)).getText().toString();
    }
}
