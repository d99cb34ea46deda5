package com.lornerex.playes.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.R;
import com.lornerex.playes.adapter.EpgTableAdapter;
import com.lornerex.playes.model.epg.EpgTable;
import com.lornerex.playes.model.epg.EpgWeekJs;
import com.lornerex.playes.model.epg.EpgWeekJsData;
import com.lornerex.playes.util.STBApi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Programme guide of the channel passed as the extra "channel_id": one tab per day of the week
 * from getWeek, and the selected day's programmes paged in from getDateTable.
 */
public class ActivityEpg extends AppCompatActivity {
    String channelId;
    List<EpgWeekJsData> weekList;
    /**
     * f_mysql of the selected day, sent again with every following page.
     */
    String date;
    /**
     * The page asked last; page 1 replaces the list, later pages are appended.
     */
    int page = 1;
    int totalcontaner = 0;

    /**
     * Set again with each first page, so paging starts over for the newly selected day.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (epgTableAdapter.getData().size() >= totalcontaner) {
                epgTableAdapter.loadMoreEnd();
            } else {
                page++;
                STBApi.getInstance().getDateTable(channelId, String.valueOf(page), date);
            }
        }
    };

    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    EpgTableAdapter epgTableAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epg);
        channelId = getIntent().getStringExtra("channel_id");
        tabLayout = findViewById(R.id.epg_tab_layout);
        recyclerView = findViewById(R.id.rec_epg);

        epgTableAdapter = new EpgTableAdapter(R.layout.epg_rec_line, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(epgTableAdapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getDateTable sends its second argument as p and its third as date.
                date = weekList.get(tab.getPosition()).fMysql;
                page = 1;
                STBApi.getInstance().getDateTable(channelId, "1", date);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        STBApi.getInstance().getWeek();
    }

    @Subscribe
    public void onEventWeek(EpgWeekJs epgWeekJs) {
        weekList = epgWeekJs.js;
        // Adding today's tab selected fires onTabSelected, which loads its programmes.
        for (EpgWeekJsData day : weekList) {
            tabLayout.addTab(tabLayout.newTab().setText(day.fHuman), day.today == 1);
        }
    }

    @Subscribe
    public void onEventTable(EpgTable epgTable) {
        totalcontaner = epgTable.js.totalItems;
        if (page == 1) {
            epgTableAdapter.setNewData(epgTable.js.data);
            epgTableAdapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        } else {
            epgTableAdapter.addData(epgTable.js.data);
            epgTableAdapter.loadMoreComplete();
        }
    }

    @Subscribe
    public void onEventEpgNull(String data) {
        // A day without programmes shows an empty list.
        if (data.equalsIgnoreCase("epgnull")) {
            epgTableAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
