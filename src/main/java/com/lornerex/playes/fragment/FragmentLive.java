/*
 * Shows live TV channels with a horizontal genre bar, a channel list or 3-column grid, and a name
 * search, all driven by EventBus events received between onAttach and onDetach. A ChannelJs event
 * supplies the full channel list and a Genres event with karar 1 supplies the genre bar, and
 * either may arrive first. Picking a genre copies the matching channels into channelFilterList.
 * channelRecLoad then rebuilds the adapter from that list, and typing filters it again by name.
 * Tapping a channel starts VideoPlayActivity, either directly or once STBApi answers with a
 * CreateLink event; a long press opens ActivityEpg.
 */
package com.lornerex.playes.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.R;
import com.lornerex.playes.activity.ActivityEpg;
import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.activity.VideoPlayActivity;
import com.lornerex.playes.adapter.AdapterChannel;
import com.lornerex.playes.adapter.AdapterChannelGrid;
import com.lornerex.playes.adapter.AdapterGenresAndCategory;
import com.lornerex.playes.model.CreateLink;
import com.lornerex.playes.model.channel.ChannelDatum;
import com.lornerex.playes.model.channel.ChannelJs;
import com.lornerex.playes.model.genres.Genres;
import com.lornerex.playes.model.genres.GenresJ;
import com.lornerex.playes.util.STBApi;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentLive extends Fragment implements SearchView.OnQueryTextListener {

    View view;
    RecyclerView recyclerViewchannel;
    RecyclerView recyclerView;
    SearchView searchView;
    ShimmerRecyclerView shimmerRecycler;
    List<GenresJ> genresJList;
    /**
     * Full channel list from the last ChannelJs event; it stays null until that event arrives,
     * which the genre click and onResume both check.
     */
    List<ChannelDatum> channelJsList;
    /**
     * Channels of the selected genre (all of them at first); the source both for the adapters
     * built by channelRecLoad and for the name search.
     */
    List<ChannelDatum> channelFilterList;
    /**
     * Reused buffer for search results: cleared and refilled on each query change, then handed to
     * the current adapter.
     */
    List<ChannelDatum> channelqueryfilterList;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ImageButton gridlistBtn;
    AdapterChannel adapterChannel;
    AdapterChannelGrid adapterGridChannel;
    AdapterGenresAndCategory adapterGenres;
    /**
     * Mirrors the "grid" preference as of the last channelRecLoad, so onQueryTextChange feeds the
     * adapter that is actually on screen.
     */
    boolean gridlistselected = false;
    /**
     * Name of the channel whose link is being created through STBApi, kept until the CreateLink
     * reply arrives in onEventlink.
     */
    String videoDispleyName = "";
    /**
     * One intent reused for every playback; its videourl and videoname extras are overwritten
     * before each start.
     */
    Intent videoActivitIntent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.live_fragment, container, false);

        // The "grid" boolean in this "accont" preferences file picks list or grid layout;
        // FragmentSeries reads the same key from the same file.
        sharedPreferences = getActivity().getSharedPreferences("accont",Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        recyclerView = view.findViewById(R.id.rec_tv_genre);
        recyclerViewchannel = view.findViewById(R.id.rec_tvchannel);
        gridlistBtn = view.findViewById(R.id.livefragmentgridvslist);
        searchView = view.findViewById(R.id.searchViewLive);
        searchView.setOnQueryTextListener(this);
        // Tapping anywhere on the search view expands it into an editable field, not only tapping
        // its icon.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchView.onActionViewExpanded();


            }
        });

        videoActivitIntent = new Intent(getActivity(), VideoPlayActivity.class);
        shimmerRecycler = view.findViewById(R.id.shimmer_recycler_view);

        channelqueryfilterList = new ArrayList<>();

        // The button shows the layout it would switch to: the list icon while in grid mode, the
        // grid icon while in list mode.
        if (sharedPreferences.getBoolean("grid",false) == true){
            Glide.with(getActivity()).load(R.drawable.ic_list).into(gridlistBtn);
        }
        else {
            Glide.with(getActivity()).load(R.drawable.ic_grid).into(gridlistBtn);
        }


        // Flips the stored preference, rebuilds this fragment's channel view, and posts
        // "livelistchange" so FragmentSeries, which listens for that string, rebuilds in the new
        // layout too.
        gridlistBtn.setOnClickListener(view -> {
            if (sharedPreferences.getBoolean("grid",false)==true){
                editor.putBoolean("grid",false);
                editor.apply();
                Glide.with(getActivity()).load(R.drawable.ic_grid).into(gridlistBtn);
            }
            else {
                editor.putBoolean("grid",true);
                editor.apply();
                Glide.with(getActivity()).load(R.drawable.ic_list).into(gridlistBtn);
            }
            // Runs after apply(), whose in-memory update is seen at once by the getBoolean inside
            // channelRecLoad.
            channelRecLoad();
            EventBus.getDefault().post("livelistchange");
        });


        return view;

    }

    /**
     * Handles only Genres events with karar 1; FragmentSeries takes those with karar 3.
     */
    @Subscribe
    public void onEventGenres(Genres genres){
        if (genres.getKarar()==1){
            genresJList = genres.getJs();
            adapterGenres = new AdapterGenresAndCategory(R.layout.rec_text_line,genresJList);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.HORIZONTAL,false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerViewchannel.getRecycledViewPool().clear();
            recyclerView.setAdapter(adapterGenres);

            // The loads arrive in any order: when the channels came first, the list starts from them.
            channelFilterList = channelJsList == null ? new ArrayList<>() : new ArrayList<>(channelJsList);

            // Filters by genre id, ignoring case: choosing genre "5" keeps only channels whose
            // tvGenreId is "5", while id "*" keeps all of them. Before the channels arrive, a tap
            // only shows a toast.
            adapterGenres.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (channelJsList != null){
                        channelFilterList.clear();
                        if (!genresJList.get(position).id.equalsIgnoreCase("*")){
                            for (ChannelDatum channelDatum : channelJsList) {
                                if (genresJList.get(position).id.equalsIgnoreCase(channelDatum.tvGenreId)){
                                    channelFilterList.add(channelDatum);
                                }
                            }
                        }else {
                            channelFilterList.addAll(channelJsList);
                        }
                        // The adapter is rebuilt rather than notified, so the list shown is the
                        // genre result alone until the next query change.
                        channelRecLoad();
                    }else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.loading_channels), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Replaces the channel adapter with a new 3-column grid or vertical list adapter over
     * channelFilterList, chosen by the "grid" preference, and wires its tap and long-press
     * listeners. It also resets the toggle icon and gridlistselected to match. Called on a layout
     * toggle, on a genre choice, when channels arrive and when another fragment changes layout.
     */
    private void channelRecLoad(){
        if (sharedPreferences.getBoolean("grid",false)==true) {
             gridlistselected = true;
            adapterGridChannel = new AdapterChannelGrid(R.layout.channel_rec_line_grid,channelFilterList);
            recyclerViewchannel.setLayoutManager(new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false));
            recyclerViewchannel.setItemAnimator(new DefaultItemAnimator());
            recyclerViewchannel.setHasFixedSize(true);
            // Cached view holders from the other layout are dropped, so rows built for one layout
            // are not reused in the other.
            recyclerViewchannel.getRecycledViewPool().clear();
            recyclerViewchannel.setAdapter(adapterGridChannel);
            Glide.with(getActivity()).load(R.drawable.ic_list).into(gridlistBtn);
            // A long press opens the programme guide for that channel's id; returning true
            // consumes the press so no click follows.
            adapterGridChannel.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    ChannelDatum channelDatum = (ChannelDatum) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), ActivityEpg.class).putExtra("channel_id",channelDatum.getId()));
                    return true;
                }
            });
            adapterGridChannel.setOnItemClickListener((adapter, view, position) -> {
                ChannelDatum channelDatum = (ChannelDatum) adapter.getItem(position);
                // Commands containing "localhost" need a link from STBApi first: the name is saved
                // here and playback starts in onEventlink. Other commands are played directly
                // after removing "ffmpeg ", so a cmd of the form "ffmpeg <url>" is passed on as
                // "<url>".
                if (channelDatum.getCmd().contains("localhost")) {
                    videoDispleyName = channelDatum.getName();
                    STBApi.getInstance().getLinkCreate(channelDatum.cmd);
                } else {
                    videoActivitIntent.putExtra("videourl", channelDatum.getCmd().replace("ffmpeg ", ""));
                    videoActivitIntent.putExtra("videoname", channelDatum.getName());
                    // Started from the host activity with request code 33, so the result goes to
                    // that activity's onActivityResult, not to this fragment.
                    getActivity().startActivityForResult(videoActivitIntent, 33);
                }
            });

        }else {
            gridlistselected = false;
            Glide.with(getActivity()).load(R.drawable.ic_grid).into(gridlistBtn);
            adapterChannel = new AdapterChannel(R.layout.channel_rec_line,channelFilterList);
            recyclerViewchannel.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false));
            recyclerViewchannel.setHasFixedSize(true);
            recyclerViewchannel.setItemAnimator(new DefaultItemAnimator());
            recyclerViewchannel.getRecycledViewPool().clear();
            recyclerViewchannel.setAdapter(adapterChannel);
            // Same long-press and tap handling as the grid branch, over the list adapter.
            adapterChannel.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    ChannelDatum channelDatum = (ChannelDatum) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), ActivityEpg.class).putExtra("channel_id",channelDatum.getId()));
                    return true;
                }
            });
            adapterChannel.setOnItemClickListener((adapter, view, position) -> {
                ChannelDatum channelDatum = (ChannelDatum) adapter.getItem(position);
                if (channelDatum.getCmd().contains("localhost")) {
                    videoDispleyName = channelDatum.getName();
                    STBApi.getInstance().getLinkCreate(channelDatum.cmd);
                } else {
                    videoActivitIntent.putExtra("videourl", channelDatum.getCmd().replace("ffmpeg ", ""));
                    videoActivitIntent.putExtra("videoname", channelDatum.getName());
                    getActivity().startActivityForResult(videoActivitIntent, 33);
                }
            });

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The progress dialog is dismissed here only once the channel list has loaded; before
        // that, onEventChannelAll dismisses it.
        if (channelJsList != null){
            if (MainActivity.progressDialog.isShowing()){
                MainActivity.progressDialog.dismiss();
            }
        }
    }
    @Subscribe
    public void onEventlink(CreateLink createLink){
        // Only replies tagged "channel" are handled; the link from the reply is played under the
        // name saved when the channel was tapped.
        if (createLink.getKarar().equalsIgnoreCase("channel")) {
            videoActivitIntent.putExtra("videourl",createLink.getLink());
            videoActivitIntent.putExtra("videoname", videoDispleyName);
            getActivity().startActivityForResult(videoActivitIntent,33);
        }
    }
    /**
     * Rebuilds the channel view when the series or VOD screens toggle the shared layout; its own
     * "livelistchange" is ignored because the toggle handler has already rebuilt.
     */
    @Subscribe
    public void onEventGridList(String data){
        if (data.equalsIgnoreCase("serieslistchange") || data.equalsIgnoreCase("vodlistchange")){
                channelRecLoad();
        }
    }

    @Subscribe
    public void onEventChannelAll(ChannelJs channelJs){
        // A reply without data changes nothing, so the shimmer and progress dialog stay. A reply
        // with data resets the genre filter to all channels.
        if (channelJs.data != null){
            MainActivity.progressDialog.dismiss();
            channelJsList = channelJs.data;
            channelFilterList = new ArrayList<>(channelJsList);
            shimmerRecycler.hideShimmerAdapter();
            channelRecLoad();
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Subscribed for the whole time the fragment is attached; the @Subscribe methods receive
        // events only within that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering happens on every
        // text change instead.
        return false;

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters the genre-filtered list by case-insensitive substring of the name: "news"
        // matches "World NEWS". An empty query matches every name and so restores the whole genre
        // list.
        if (channelFilterList != null){
            channelqueryfilterList.clear();
            for (ChannelDatum channelDatum : channelFilterList){
                if (channelDatum.getName().toLowerCase().contains(newText.toLowerCase())){
                    channelqueryfilterList.add(channelDatum);
                }
            }
            // The same buffer is set on whichever adapter gridlistselected says is shown.
            if (gridlistselected){
                adapterGridChannel.setNewData(channelqueryfilterList);
            }else {
                adapterChannel.setNewData(channelqueryfilterList);
            }
        }
        return false;
    }




}
