/*
 * Shows one series' name and screenshot, asks STBApi for its seasons, then lays them out as
 * numbered cells in a four-column grid. The work is event driven: onCreate sends getSeriesDetail,
 * onEventSezon keeps the seasons in sezonList and builds the grid, a cell tap opens episodeDialog
 * for that index, and a picked episode sends getLinkCreateSeries, whose answer onEventlink turns
 * into a VideoPlayActivity launch. Events reach this screen only between onStart and onStop, while
 * it is registered on the default EventBus, so an answer posted while it is stopped is not handled
 * here.
 */
package com.lornerex.playes.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.R;
import com.lornerex.playes.adapter.AdapterSezon;
import com.lornerex.playes.model.CreateLink;
import com.lornerex.playes.model.series.SeriesDatum;
import com.lornerex.playes.model.series.SeriesJs;
import com.lornerex.playes.util.STBApi;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Detail screen for one series, passed in the intent as the serializable extra "data". Its seasons
 * arrive as a karar 5 SeriesJs; picking an episode asks STBApi for a link, which arrives as a
 * CreateLink event.
 */
public class ActivitySeries extends AppCompatActivity {
    /**
     * The series from the intent; its id filters the season events and its name is passed on as
     * the video title.
     */
    SeriesDatum data;
    /**
     * Set only by onEventSezon; episodeDialog indexes it by cell position, which lines up because
     * cell i+1 is built for element i.
     */
    List<SeriesDatum> sezonList;

    private ImageView seriesImg;
    private TextView seriesName;
    private RecyclerView recyclerView;
    AdapterSezon adapterSezon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        // Every later step reads data, so the launching intent is expected to carry a SeriesDatum
        // under "data".
        data = (SeriesDatum) getIntent().getSerializableExtra("data");
        seriesImg = findViewById(R.id.series_detail_img);
        seriesName = findViewById(R.id.series_detail_name);
        recyclerView = findViewById(R.id.rec_sezon);

        seriesName.setText(data.getName());
        Glide.with(this).load(data.getScreenshotUri()).into(seriesImg);

        // The answer does not come back here; it arrives later as a SeriesJs event handled by
        // onEventSezon.
        STBApi.getInstance().getSeriesDetail(data.getId());
    }

    /**
     * Each datum is one season with its cmd and episode numbers; the cells show 1, 2, ... in order.
     */
    @Subscribe
    public void onEventSezon(SeriesJs seriesJs) {
        // SeriesJs events with another karar or for another series' id are ignored, so only this
        // series' season list rebuilds the grid.
        if (seriesJs.getKarar() == 5 && seriesJs.getCategoryId().equals(data.getId())) {
            sezonList = seriesJs.data;
            List<String> sezonNumbers = new ArrayList<>();
            // Labels run from 1 to the size; three seasons give "1", "2", "3", and an empty list
            // gives no cells.
            for (int i = 1; i <= sezonList.size(); i++) {
                sezonNumbers.add(String.valueOf(i));
            }
            // Each matching event makes a new adapter and layout manager, replacing any grid built
            // before.
            adapterSezon = new AdapterSezon(R.layout.sezon_rec_line, sezonNumbers);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapterSezon);
            adapterSezon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is the tapped cell's index, which is also its index in sezonList.
                    episodeDialog(position);
                }
            });
        }
    }

    /**
     * Lists the season's episodes as "Episode n"; the picked number goes to getLinkCreateSeries
     * with the season's cmd.
     */
    void episodeDialog(int position) {
        SeriesDatum sezon = sezonList.get(position);
        List<Integer> episodes = sezon.getSeries();
        String[] items = new String[episodes.size()];
        for (int i = 0; i < items.length; i++) {
            // The numbers come from the list, not from a counter: episodes [1, 2, 5] give three
            // rows, the last ending in "5".
            items[i] = getString(R.string.episode) + " " + episodes.get(i);
        }
        // The title uses position + 1 so it matches the cell's label.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.season) + " " + (position + 1))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // which indexes items, built in the same order as episodes, so
                        // episodes.get(which) is the tapped episode's number; sezon and episodes
                        // are captured from the enclosing call.
                        STBApi.getInstance().getLinkCreateSeries(sezon.getCmd(), String.valueOf(episodes.get(which)));
                    }
                })
                .show();
    }

    /**
     * Only "series" links are handled here, as ActivityVod handles "vod".
     */
    @Subscribe
    public void onEventlink(CreateLink list) {
        if (list.getKarar().equalsIgnoreCase("series")) {
            Intent intent = new Intent(ActivitySeries.this, VideoPlayActivity.class);
            intent.putExtra("videourl", list.getLink());
            intent.putExtra("videoname", data.getName());
            // The link and the series name travel as the extras "videourl" and "videoname", with
            // request code 33.
            startActivityForResult(intent, 33);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps each register paired with exactly one
        // unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
