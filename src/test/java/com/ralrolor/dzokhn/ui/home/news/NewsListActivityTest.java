/*
 * Robolectric tests of the news screens against the stub server. The code extra picks the starting
 * tab; each tab fragment fills its own RecyclerView from the server, and tapping a row starts
 * NewsDetailActivity with the article's id. The detail screen fills the title, source, body and
 * time for a known id and leaves the title empty for an unknown one. The last check opens the
 * picture-news screen with an empty intent and checks that it stays open.
 */
package com.ralrolor.dzokhn.ui.home.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.index.HomePicNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    private StubServer s;

    @Before
    public void setUp() {
        s = TestServer.reset();
    }

    /**
     * Title text of the attached row at position i; it throws if that row is not laid out yet.
     */
    private static String title(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Returns the view of the first fragment of the class; both tab fragments are added, so the
     * unselected tab can be checked too.
     */
    private static View fragment(NewsListActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    @Test
    public void tabsListTheirCategoryNewestFirstAndOpenTheArticle() {
        NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class, new Intent().putExtra("code", 1)).setup().get();
        // code 1 selects tab index 1, whose list is read from NewsTwoFragment below.
        assertEquals(1, ((SlidingTabLayout) a.findViewById(R.id.tabLayout)).getCurrentTab());
        View two = fragment(a, NewsTwoFragment.class);
        RecyclerView rv = two.findViewById(R.id.recyclerView_news);
        TestServer.await(() -> rv.getChildCount() == 2);
        // Newest first: row 0 is the more recent of this tab's two articles.
        assertEquals("电代煤补贴申请流程说明", title(rv, 0));
        assertEquals("冬季农产品供需信息汇总", title(rv, 1));
        RecyclerView rvOne = fragment(a, NewsOneFragment.class).findViewById(R.id.recyclerView_news);
        // The first tab loads on its own as well, with its own newest article at the top.
        TestServer.await(() -> rvOne.getChildCount() == 2 && title(rvOne, 0).equals("今冬清洁取暖设备维护指南发布"));

        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked row's article id, 4, goes as the int extra id; 0 would mean the extra was
        // missing.
        assertEquals(4, detail.getIntExtra("id", 0));
    }

    @Test
    public void detailShowsTheArticleAndAnUnknownIdStaysBlank() {
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("id", 3)).setup().get();
        TextView title = a.findViewById(R.id.tv_news_title);
        TestServer.await(() -> title.getText().length() > 0);
        assertEquals("电代煤补贴申请流程说明", title.getText().toString());
        assertEquals("县发改局", ((TextView) a.findViewById(R.id.tv_news_home)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_news_context)).getText().toString().startsWith("已完成电代煤改造的农户"));
        assertTrue(((TextView) a.findViewById(R.id.tv_news_time)).getText().length() > 0);

        NewsDetailActivity none = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("id", 99)).setup().get();
        // Waits for the request that carries id 99, then lets its response be handled before
        // checking that the title stayed empty.
        TestServer.await(() -> s.lastRequest("/home/getNews").str("id").equals("99"));
        TestServer.await(() -> true);
        assertEquals("", ((TextView) none.findViewById(R.id.tv_news_title)).getText().toString());

        assertFalse(Robolectric.buildActivity(HomePicNewsActivity.class, new Intent()).setup().get().isFinishing());
    }
}
